package com.dordator.housing.view;

/**
 * Told the sort order chosen in a ViewMode: its label and its id.
 */
public interface ModeSelectListener {
    void getBuildingArea(String onlyMinArea, int AreaID);
}
