package com.dordator.housing.view;

import android.view.View;

import com.dordator.housing.adapter.ChooseItemAdapter;

/**
 * A left row (rent or sale) fills the right column with its price bands.
 */
class PricePrimaryClickListener implements ChooseItemAdapter.OnItemClickListener {
    private final ViewPrice view;

    PricePrimaryClickListener(ViewPrice view) {
        this.view = view;
    }

    @Override
    public void onItemClick(View row, int position) {
        view.selectedIndex = position;
        view.secondaryItems.clear();
        if (position < view.itemsByIndex.size()) {
            view.secondaryItems.addAll(view.itemsByIndex.get(position));
        }
        view.secondaryAdapter.resetToPosition(-1);
    }
}
