package com.dordator.housing.fragment;

import com.dordator.housing.tools.ActionSheetListener;

/**
 * When a park's sheet closes, the industrial map's filter buttons show again.
 */
class FloorCallback implements ActionSheetListener {
    private final HouseIndustrialFragment fragment;

    public FloorCallback(HouseIndustrialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        fragment.showFilterButtons();
    }
}
