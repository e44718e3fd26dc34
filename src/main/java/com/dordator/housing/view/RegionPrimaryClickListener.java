/*
 * Refills the view's right-hand name and id lists in place from the lists stored for the tapped
 * index, then resets the secondary adapter to no selected row.
 */
package com.dordator.housing.view;

import android.view.View;

import com.dordator.housing.adapter.ChooseItemAdapter;

/**
 * A district fills the right column with its business areas.
 */
class RegionPrimaryClickListener implements ChooseItemAdapter.OnItemClickListener {
    private final ViewRegion view;

    RegionPrimaryClickListener(ViewRegion view) {
        this.view = view;
    }

    @Override
    public void onItemClick(View row, int position) {
        view.selectedIndex = position;
        view.secondaryNames.clear();
        view.secondaryIds.clear();
        // An index past the stored lists leaves both right-hand lists empty instead of failing.
        if (position < view.secondaryNamesByIndex.size()) {
            view.secondaryNames.addAll(view.secondaryNamesByIndex.get(position));
            view.secondaryIds.addAll(view.secondaryIdsByIndex.get(position));
        }
        view.secondaryAdapter.resetToPosition(-1);
    }
}
