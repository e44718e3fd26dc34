/*
 * Stores the chosen price band id, restarts paging, empties the loaded items and retitles the
 * price tab before requesting the list again.
 */
package com.dordator.housing.fragment;

/**
 * The demand list's price filter: page 1 again with the chosen price band.
 */
class IntentPriceSelectListener implements com.dordator.housing.view.PriceSelectListener {
    private final IntentListFragment fragment;

    IntentPriceSelectListener(IntentListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void getPriceValue(String priceMin, String priceMax, int priceID) {
        fragment.priceId = priceID;
        IntentListFragment.resetPage(fragment);
        // Items are cleared before the request, so page one replaces the list rather than
        // extending it.
        fragment.items.clear();
        fragment.updateTabTitle(fragment.priceView, priceMin + priceMax);
        fragment.requestList();
    }
}
