package com.dordator.housing.fragment;

import android.view.View;

import com.dordator.housing.http.response.FloorDetailResult.Kjinfo;

/**
 * A tap on a space cell of a floor opens that floor's vacant or soon-vacant spaces.
 */
class HouseInClickListener implements View.OnClickListener {
    private final HouseInFragment fragment;

    public HouseInClickListener(HouseInFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        HouseInFragment.onSpaceClick(fragment, (Kjinfo) v.getTag());
    }
}
