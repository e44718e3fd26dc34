/*
 * Reuses the generic mode-select callback: its id argument is taken as orderType, and its text
 * becomes the sort tab's title.
 */
package com.dordator.housing.fragment;

/**
 * The demand list's sort order: page 1 again in the chosen order.
 */
class IntentSortSelectListener implements com.dordator.housing.view.ModeSelectListener {
    private final IntentListFragment fragment;

    IntentSortSelectListener(IntentListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void getBuildingArea(String onlyMinArea, int AreaID) {
        fragment.orderType = AreaID;
        // Paging restarts and the old items are removed before the new request.
        IntentListFragment.resetPage(fragment);
        fragment.items.clear();
        fragment.updateTabTitle(fragment.sortView, onlyMinArea);
        fragment.requestList();
    }
}
