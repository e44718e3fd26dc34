/*
 * Stores the chosen business area id as sqId, restarts paging, empties the loaded items and shows
 * the region name on its tab before requesting the list.
 */
package com.dordator.housing.fragment;

/**
 * The demand list's region filter: page 1 again in the chosen business area.
 */
class IntentRegionSelectListener implements com.dordator.housing.view.RegionSelectListener {
    private final IntentListFragment fragment;

    IntentRegionSelectListener(IntentListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void getRegionValue(String regionValue, int regionid) {
        fragment.sqId = regionid;
        // Map bounds stay as they are here, unlike with the area filter.
        IntentListFragment.resetPage(fragment);
        fragment.items.clear();
        fragment.updateTabTitle(fragment.regionView, regionValue);
        fragment.requestList();
    }
}
