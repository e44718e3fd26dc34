package com.dordator.housing.activity;

import android.widget.TabHost;

/**
 * The zone map and list screen's tabs: the mode follows the tab shown ("Map" or "List"), so keys
 * go to that tab's fragment.
 */
class ZoneTabListener implements TabHost.OnTabChangeListener {
    private final ZoneActivity activity;

    public ZoneTabListener(ZoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabChanged(String tabId) {
        activity.isMapTab = "Map".equals(tabId);
    }
}
