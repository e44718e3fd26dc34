package com.dordator.housing.fragment;

import android.os.Handler;
import android.os.Message;

/**
 * Message 1, posted once the space map has been moved to a place: loads the markers of the area now
 * shown, when they are due for a refresh. On the industrial and shop maps, message 3 follows a
 * search: the markers of the area shown, with the keyword.
 */
class MapHandler extends Handler {
    private HouseSoilFragment fragment;
    private HouseIndustrialFragment industrial;
    private StoreMapFragment store;

    public MapHandler(HouseSoilFragment fragment) {
        this.fragment = fragment;
    }

    public MapHandler(HouseIndustrialFragment fragment) {
        this.industrial = fragment;
    }

    public MapHandler(StoreMapFragment fragment) {
        this.store = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        if (store != null) {
            if (store.mapView != null && (msg.what == 3 || msg.what == 1 && store.needsRefresh)) {
                store.needsRefresh = false;
                StoreMapFragment.requestMapHouses(store, store.baiduMap.getMapStatus(), msg.what);
            }
        } else if (industrial != null) {
            if (industrial.mapView != null && (msg.what == 3 || msg.what == 1 && industrial.refreshNeeded)) {
                industrial.refreshNeeded = false;
                industrial.requestHouses(industrial.baiduMap.getMapStatus(), msg.what);
            }
        } else if (msg.what == 1 && fragment.needRefresh && fragment.mapView != null) {
            HouseSoilFragment.requestHouseMarkers(fragment, fragment.baiduMap.getMapStatus(), 1);
            HouseSoilFragment.clearRefreshFlag(fragment);
        }
    }
}
