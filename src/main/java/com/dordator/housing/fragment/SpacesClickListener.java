package com.dordator.housing.fragment;

import android.view.View;

/**
 * The spaces button of the space map switches between all projects and only those with spaces to
 * let, and reloads the markers.
 */
class SpacesClickListener implements View.OnClickListener {
    private final HouseSoilFragment fragment;

    public SpacesClickListener(HouseSoilFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.pjEnabled = !fragment.pjEnabled;
        fragment.havekjFilter = fragment.pjEnabled ? 0 : 1;
        v.setSelected(!fragment.pjEnabled);
        HouseSoilFragment.requestHouseMarkers(fragment, fragment.baiduMap.getMapStatus(), 1);
    }
}
