package com.dordator.housing.fragment;

import android.os.Handler;
import android.os.Message;

/**
 * Message 1, posted once the space map has been moved to a place: loads the markers of the area now
 * shown, when they are due for a refresh. On the industrial map, message 3 follows a search: the
 * markers of the area shown, with the keyword.
 */
class MapHandler extends Handler {
    private HouseSoilFragment fragment;
    private HouseIndustrialFragment industrial;

    public MapHandler(HouseSoilFragment fragment) {
        this.fragment = fragment;
    }

    public MapHandler(HouseIndustrialFragment fragment) {
        this.industrial = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        if (industrial != null) {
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
