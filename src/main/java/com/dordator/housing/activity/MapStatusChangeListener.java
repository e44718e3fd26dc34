package com.dordator.housing.activity;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;

/**
 * The shop marker screen keeps the map's zoom once it settles, so a new marker keeps a closer zoom.
 */
class MapStatusChangeListener implements BaiduMap.OnMapStatusChangeListener {
    private final StoreMarkInMapActivity activity;

    public MapStatusChangeListener(StoreMarkInMapActivity activity) {
        this.activity = activity;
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
        activity.currentZoom = status.zoom;
    }
}
