package com.dordator.housing.fragment;

import android.view.View;

/**
 * The location button of a map page locates the device and centres the map on it.
 */
class LocationClickListener implements View.OnClickListener {
    private HouseSoilFragment houseFragment;
    private IntentFragment intentFragment;

    public LocationClickListener(HouseSoilFragment fragment) {
        this.houseFragment = fragment;
    }

    public LocationClickListener(IntentFragment fragment) {
        this.intentFragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (houseFragment != null) {
            houseFragment.isFirstLoc = true;
            houseFragment.locationClient.start();
        } else {
            intentFragment.firstLoad = true;
            intentFragment.locationClient.start();
        }
    }
}
