package com.dordator.housing.fragment;

import com.dordator.housing.view.SwipeDownListener;

/**
 * Swiping the floor sheet's header down closes the sheet.
 */
class HeaderTouchListener implements SwipeDownListener {
    private final FloorDetailActionSheet sheet;

    public HeaderTouchListener(FloorDetailActionSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onSwipeDown() {
        sheet.dismiss();
    }
}
