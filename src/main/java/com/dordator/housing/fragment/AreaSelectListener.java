/*
 * Holds the list fragment and rewrites its filter state directly on each area choice.
 */
package com.dordator.housing.fragment;

/**
 * The list's area filter: page 1 again with the chosen area.
 */
class AreaSelectListener implements com.dordator.housing.view.AreaSelectListener {
    private final HouseListFragment fragment;

    AreaSelectListener(HouseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void getAreaValue(String areaMin, String areaMax, int areaID) {
        fragment.area = areaID;
        fragment.clearMapBounds();
        fragment.resetPage();
        fragment.items.clear();
        // The tab title is areaMin and areaMax joined with nothing between them.
        fragment.updateTabTitle(fragment.areaView, areaMin + areaMax);
        // Runs last, after the new area and the resets are in place.
        fragment.requestHouseList();
    }
}
