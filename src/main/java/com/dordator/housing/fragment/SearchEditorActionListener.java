package com.dordator.housing.fragment;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * The keyboard's search key in the shop map's box searches, as its search button does.
 */
class SearchEditorActionListener implements TextView.OnEditorActionListener {
    private final StoreMapFragment fragment;

    public SearchEditorActionListener(StoreMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        fragment.search();
        return true;
    }
}
