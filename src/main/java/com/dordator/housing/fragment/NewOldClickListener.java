package com.dordator.housing.fragment;

import android.view.View;

/**
 * The new/old (新房、旧房) button of the space map switches between all projects and new ones
 * (py_type 2), and reloads the markers.
 */
class NewOldClickListener implements View.OnClickListener {
    private final HouseSoilFragment fragment;

    public NewOldClickListener(HouseSoilFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.kjEnabled = !fragment.kjEnabled;
        fragment.pyTypeFilter = fragment.kjEnabled ? 0 : 2;
        v.setSelected(!fragment.kjEnabled);
        HouseSoilFragment.requestHouseMarkers(fragment, fragment.baiduMap.getMapStatus(), 1);
    }
}
