/*
 * On a row click, stores the row's area text as showText and reports it to the listener with an
 * empty second value and the row's id.
 */
package com.dordator.housing.view;

import android.view.View;

import com.dordator.housing.adapter.ChooseItemAdapter;

class AreaItemClickListener implements ChooseItemAdapter.OnItemClickListener {
    private final ViewArea view;

    AreaItemClickListener(ViewArea view) {
        this.view = view;
    }

    @Override
    public void onItemClick(View row, int position) {
        view.showText = view.areas.get(position);
        if (view.listener != null) {
            // The id is parsed from values, and a non-integer value throws NumberFormatException.
            view.listener.getAreaValue(view.showText, "", Integer.parseInt(view.values.get(position)));
        }
    }
}
