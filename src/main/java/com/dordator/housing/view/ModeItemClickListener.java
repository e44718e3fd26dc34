/*
 * A tapped row stores its name as showText and sends it to the listener with the id at the same
 * position in the parallel ids list, parsed to an int.
 */
package com.dordator.housing.view;

import android.view.View;

import com.dordator.housing.adapter.ChooseItemAdapter;

class ModeItemClickListener implements ChooseItemAdapter.OnItemClickListener {
    private final ViewMode view;

    ModeItemClickListener(ViewMode view) {
        this.view = view;
    }

    @Override
    public void onItemClick(View row, int position) {
        view.showText = view.names.get(position);
        if (view.listener != null) {
            view.listener.getBuildingArea(view.showText, Integer.parseInt(view.ids.get(position)));
        }
    }
}
