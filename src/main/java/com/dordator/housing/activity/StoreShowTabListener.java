package com.dordator.housing.activity;

import android.widget.TabHost;

/**
 * The shop map and list screen's tabs: the mode follows the tab shown ("Map" or "List"), so keys
 * go to that tab's fragment.
 */
class StoreShowTabListener implements TabHost.OnTabChangeListener {
    private final StoreShowActivity activity;

    public StoreShowTabListener(StoreShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabChanged(String tabId) {
        activity.isMapTab = "Map".equals(tabId);
    }
}
