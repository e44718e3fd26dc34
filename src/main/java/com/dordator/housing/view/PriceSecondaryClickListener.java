/*
 * Reports a tapped price band. Its label with 不限 removed becomes showText and is sent with an
 * empty max and the row index, so a row that is only 不限 sends an empty label.
 */
package com.dordator.housing.view;

import android.view.View;

import com.dordator.housing.adapter.ChooseItemAdapter;

class PriceSecondaryClickListener implements ChooseItemAdapter.OnItemClickListener {
    private final ViewPrice view;

    PriceSecondaryClickListener(ViewPrice view) {
        this.view = view;
    }

    @Override
    public void onItemClick(View row, int position) {
        view.showText = view.secondaryItems.get(position).replace("不限", "");
        if (view.listener != null) {
            view.listener.getPriceValue(view.showText, "", position);
        }
    }
}
