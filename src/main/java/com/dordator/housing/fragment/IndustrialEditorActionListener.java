package com.dordator.housing.fragment;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * The keyboard's search key in the industrial map's box searches, as its search button does.
 */
class IndustrialEditorActionListener implements TextView.OnEditorActionListener {
    private final HouseIndustrialFragment fragment;

    public IndustrialEditorActionListener(HouseIndustrialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        fragment.search();
        return true;
    }
}
