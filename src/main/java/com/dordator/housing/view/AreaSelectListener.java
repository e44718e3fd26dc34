package com.dordator.housing.view;

/**
 * Told the area row chosen in a ViewArea: its label and its id.
 */
public interface AreaSelectListener {
    void getAreaValue(String areaMin, String areaMax, int areaID);
}
