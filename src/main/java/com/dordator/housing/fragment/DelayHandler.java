package com.dordator.housing.fragment;

import android.os.Handler;
import android.os.Message;

/**
 * The zone map's delayed loads: message 1 after a move to a place (when the markers are due for a
 * refresh), message 3 after a search (the markers of the area shown, with the keyword).
 */
class DelayHandler extends Handler {
    private final HouseZoneFragment fragment;

    public DelayHandler(HouseZoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        if (fragment.mapView != null && (msg.what == 3 || msg.what == 1 && fragment.refreshNeeded)) {
            fragment.refreshNeeded = false;
            fragment.requestHouses(fragment.baiduMap.getMapStatus(), msg.what);
        }
    }
}
