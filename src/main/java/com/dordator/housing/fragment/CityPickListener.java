package com.dordator.housing.fragment;

import android.view.View;

import com.dordator.housing.view.CityPickerDialog;

/**
 * A city chosen in the home tab's picker becomes the tab's city and is loaded.
 */
class CityPickListener implements CityPickerDialog.OnItemSelectListener {
    private final TabHomeFragment fragment;

    public CityPickListener(TabHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelect(CityPickerDialog dialog, View view, int position) {
        String cityName = fragment.cityNames.get(position);
        fragment.defaultPid = fragment.cityPids.get(position);
        fragment.citySpinner.setText(cityName);
        fragment.initCity(cityName);
    }
}
