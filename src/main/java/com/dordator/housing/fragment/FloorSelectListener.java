package com.dordator.housing.fragment;

import com.dordator.housing.tools.ActionSheetListener;

/**
 * When a zone's sheet closes, the zone map's filter buttons show again.
 */
class FloorSelectListener implements ActionSheetListener {
    private final HouseZoneFragment fragment;

    public FloorSelectListener(HouseZoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        fragment.showFilterButtons();
    }
}
