/*
 * Takes the generic mode-select callback's id as the house list's sort order, restarts paging,
 * empties the items, retitles the mode tab and requests the list again.
 */
package com.dordator.housing.fragment;

/**
 * The list's sort order: page 1 again in the chosen order.
 */
class ModeSelectListener implements com.dordator.housing.view.ModeSelectListener {
    private final HouseListFragment fragment;

    ModeSelectListener(HouseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void getBuildingArea(String onlyMinArea, int AreaID) {
        fragment.order = AreaID;
        fragment.resetPage();
        fragment.items.clear();
        fragment.updateTabTitle(fragment.modeView, onlyMinArea);
        fragment.requestHouseList();
    }
}
