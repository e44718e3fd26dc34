/*
 * Applies a business area chosen in the list's region filter to the house list fragment, sets the
 * tab title to its name and requests page 1 again.
 */
package com.dordator.housing.fragment;

/**
 * The list's region filter: page 1 again in the chosen business area.
 */
class RegionSelectListener implements com.dordator.housing.view.RegionSelectListener {
    private final HouseListFragment fragment;

    RegionSelectListener(HouseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void getRegionValue(String regionValue, int regionid) {
        fragment.sqId = regionid;
        fragment.resetPage();
        // Emptied before the request, so rows of the previous area are not shown beside the new
        // ones.
        fragment.items.clear();
        fragment.updateTabTitle(fragment.regionView, regionValue);
        fragment.requestHouseList();
    }
}
