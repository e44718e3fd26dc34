/*
 * Reports a tapped business area. Its name with 不限 removed becomes showText and goes to the
 * listener with the id at the same row, parsed to an int.
 */
package com.dordator.housing.view;

import android.view.View;

import com.dordator.housing.adapter.ChooseItemAdapter;

class RegionSecondaryClickListener implements ChooseItemAdapter.OnItemClickListener {
    private final ViewRegion view;

    RegionSecondaryClickListener(ViewRegion view) {
        this.view = view;
    }

    @Override
    public void onItemClick(View row, int position) {
        view.showText = view.secondaryNames.get(position).replace("不限", "");
        if (view.listener != null) {
            view.listener.getRegionValue(view.showText, Integer.parseInt(view.secondaryIds.get(position)));
        }
    }
}
