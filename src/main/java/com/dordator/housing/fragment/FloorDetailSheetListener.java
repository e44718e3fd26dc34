package com.dordator.housing.fragment;

import com.dordator.housing.tools.ActionSheetListener;

/**
 * When a project's floor sheet closes, the space map's bottom controls show again.
 */
class FloorDetailSheetListener implements ActionSheetListener {
    private final HouseSoilFragment fragment;

    public FloorDetailSheetListener(HouseSoilFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        HouseSoilFragment.showBottomViews(fragment);
    }
}
