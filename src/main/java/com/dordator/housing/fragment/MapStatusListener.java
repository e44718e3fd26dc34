package com.dordator.housing.fragment;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;

/**
 * When a map page stops moving, it loads the markers of the area now shown. On the space map, a move
 * that a cluster tap started asks for that cluster's buildings (mode 2); the zone map always asks
 * for its zones.
 */
class MapStatusListener implements BaiduMap.OnMapStatusChangeListener {
    private HouseSoilFragment houseFragment;
    private IntentFragment intentFragment;
    private HouseZoneFragment zoneFragment;

    public MapStatusListener(HouseSoilFragment fragment) {
        this.houseFragment = fragment;
    }

    public MapStatusListener(IntentFragment fragment) {
        this.intentFragment = fragment;
    }

    public MapStatusListener(HouseZoneFragment fragment) {
        this.zoneFragment = fragment;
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
        if (zoneFragment != null) {
            if (zoneFragment.mapView != null) {
                zoneFragment.requesting = true;
                zoneFragment.zoomLevel = status.zoom;
                zoneFragment.requestHouses(status, 1);
            }
        } else if (houseFragment != null) {
            if (houseFragment.mapView == null) {
                return;
            }
            houseFragment.pyLoading = true;
            HouseSoilFragment.requestHouseMarkers(houseFragment, status, houseFragment.spaceId > 0 ? 2 : 1);
            houseFragment.spaceId = 0;
            houseFragment.lastZoom = status.zoom;
        } else {
            if (intentFragment.mapView == null) {
                return;
            }
            intentFragment.requesting = true;
            intentFragment.zoomChanged = status.zoom != intentFragment.lastZoom;
            intentFragment.lastZoom = status.zoom;
            intentFragment.requestIntentData(status);
        }
    }
}
