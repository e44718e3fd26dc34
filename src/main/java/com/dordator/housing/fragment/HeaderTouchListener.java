package com.dordator.housing.fragment;

import com.dordator.housing.view.TouchListener2;

/**
 * Swiping the floor sheet's header down closes the sheet.
 */
class HeaderTouchListener implements TouchListener2 {
    private final FloorDetailActionSheet sheet;

    public HeaderTouchListener(FloorDetailActionSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onSwipeDown() {
        sheet.dismiss();
    }
}
