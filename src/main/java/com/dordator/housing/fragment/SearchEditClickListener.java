package com.dordator.housing.fragment;

import android.view.View;

/**
 * A tap on the space map's search box shows the suggestion list again.
 */
class SearchEditClickListener implements View.OnClickListener {
    private final HouseSoilFragment fragment;

    public SearchEditClickListener(HouseSoilFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        HouseSoilFragment.houseSearchList.setVisibility(View.VISIBLE);
    }
}
