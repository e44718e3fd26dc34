/*
 * Stores the chosen area id, clears the map bounds, restarts paging, empties the items and
 * retitles the area tab before requesting the list.
 */
package com.dordator.housing.fragment;

/**
 * The demand list's area filter: page 1 again with the chosen area.
 */
class IntentAreaSelectListener implements com.dordator.housing.view.AreaSelectListener {
    private final IntentListFragment fragment;

    IntentAreaSelectListener(IntentListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void getAreaValue(String areaMin, String areaMax, int areaID) {
        fragment.areaId = areaID;
        // Of the demand list's filters here, only the area filter also clears the map bounds.
        IntentListFragment.clearMapBounds(fragment);
        IntentListFragment.resetPage(fragment);
        fragment.items.clear();
        fragment.updateTabTitle(fragment.areaView, areaMin + areaMax);
        fragment.requestList();
    }
}
