/*
 * Posts the demand tab event through the tab fragment's static helper on every tab switch,
 * whichever tab id is given.
 */
package com.dordator.housing.fragment;

import android.widget.TabHost;

/**
 * Tells the demand pages that the tab changed.
 */
class TabChangeListener implements TabHost.OnTabChangeListener {
    private final TabIntentFragment fragment;

    public TabChangeListener(TabIntentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabChanged(String tabId) {
        TabIntentFragment.postIntentTabEvent();
    }
}
