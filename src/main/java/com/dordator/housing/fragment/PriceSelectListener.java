/*
 * Applies a price band chosen in the list's price filter to the house list fragment, then requests
 * the list again from the first page.
 */
package com.dordator.housing.fragment;

/**
 * The list's price filter: page 1 again with the chosen price band.
 */
class PriceSelectListener implements com.dordator.housing.view.PriceSelectListener {
    private final HouseListFragment fragment;

    PriceSelectListener(HouseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void getPriceValue(String priceMin, String priceMax, int priceID) {
        fragment.price = priceID;
        fragment.resetPage();
        // The list is emptied before the request, so rows of the previous band are gone before the
        // new results arrive.
        fragment.items.clear();
        fragment.updateTabTitle(fragment.priceView, priceMin + priceMax);
        fragment.requestHouseList();
    }
}
