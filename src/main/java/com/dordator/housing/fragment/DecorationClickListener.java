package com.dordator.housing.fragment;

import android.view.View;

/**
 * The decoration (装修) button of the space map switches between all projects and those with
 * decorated spaces, and reloads the markers.
 */
class DecorationClickListener implements View.OnClickListener {
    private final HouseSoilFragment fragment;

    public DecorationClickListener(HouseSoilFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.zxFilterOn = !fragment.zxFilterOn;
        fragment.pyGroupEnabled = !fragment.zxFilterOn;
        fragment.havezxFilter = fragment.zxFilterOn ? 1 : 0;
        v.setSelected(fragment.zxFilterOn);
        HouseSoilFragment.requestHouseMarkers(fragment, fragment.baiduMap.getMapStatus(), 1);
    }
}
