package com.dordator.housing.view;

/**
 * Told which row of a CityPickerDialog was chosen.
 */
public interface MenuItemListener {
    void onMenuItemClick(int position);
}
