package com.dordator.housing.activity;

import android.widget.TabHost;

/**
 * The industrial map and list screen's tabs: the mode follows the tab shown ("Map" or "List"), so keys
 * go to that tab's fragment.
 */
class IndustrialTabChangeListener implements TabHost.OnTabChangeListener {
    private final IndustrialActivity activity;

    public IndustrialTabChangeListener(IndustrialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabChanged(String tabId) {
        activity.isMapMode = "Map".equals(tabId);
    }
}
