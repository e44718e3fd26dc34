package com.dordator.housing.view;

/**
 * Told the business area chosen in a ViewRegion: its label and its id.
 */
public interface RegionSelectListener {
    void getRegionValue(String regionValue, int regionid);
}
