package com.dordator.housing.fragment;

import android.os.Handler;
import android.os.Message;

/**
 * Message 1, posted once the space map has been moved to a place: loads the markers of the area now
 * shown, when they are due for a refresh.
 */
class MapHandler extends Handler {
    private final HouseSoilFragment fragment;

    public MapHandler(HouseSoilFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1 && fragment.needRefresh && fragment.mapView != null) {
            HouseSoilFragment.requestHouseMarkers(fragment, fragment.baiduMap.getMapStatus(), 1);
            HouseSoilFragment.clearRefreshFlag(fragment);
        }
    }
}
