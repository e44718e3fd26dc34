package com.dordator.housing.fragment;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;

/**
 * When the industrial map stops moving, it loads the markers of the area now shown; a move that a
 * cluster tap started asks for that cluster's parks (mode 2).
 */
class IndustrialMapStatusListener implements BaiduMap.OnMapStatusChangeListener {
    private final HouseIndustrialFragment fragment;

    public IndustrialMapStatusListener(HouseIndustrialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMapStatusChangeStart(MapStatus status) {
    }

    @Override
    public void onMapStatusChangeStart(MapStatus status, int reason) {
    }

    @Override
    public void onMapStatusChange(MapStatus status) {
    }

    @Override
    public void onMapStatusChangeFinish(MapStatus status) {
        if (fragment.mapView == null) {
            return;
        }
        fragment.loading = true;
        fragment.requestHouses(status, fragment.spaceId > 0 ? 2 : 1);
        fragment.spaceId = 0;
        fragment.lastZoom = status.zoom;
    }
}
