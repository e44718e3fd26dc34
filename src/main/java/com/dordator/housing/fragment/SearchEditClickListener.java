package com.dordator.housing.fragment;

import android.view.View;

/**
 * A tap on the space map's search box shows the suggestion list again, when it has suggestions.
 */
class SearchEditClickListener implements View.OnClickListener {
    private final HouseSoilFragment fragment;

    public SearchEditClickListener(HouseSoilFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (!fragment.suggestionInfos.isEmpty()) {
            HouseSoilFragment.houseSearchList.setVisibility(View.VISIBLE);
        }
    }
}
