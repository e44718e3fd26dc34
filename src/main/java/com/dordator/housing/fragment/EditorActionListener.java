package com.dordator.housing.fragment;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * The keyboard's search key in the zone map's box searches, as its search button does.
 */
class EditorActionListener implements TextView.OnEditorActionListener {
    private final HouseZoneFragment fragment;

    public EditorActionListener(HouseZoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        fragment.doSearch();
        return true;
    }
}
