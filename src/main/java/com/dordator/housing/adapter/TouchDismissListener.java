package com.dordator.housing.adapter;

import com.dordator.housing.view.SwipeDownListener;

/**
 * Swiping the demand sheet's header down closes the sheet.
 */
class TouchDismissListener implements SwipeDownListener {
    private final FloorDetailActionSheet3 sheet;

    public TouchDismissListener(FloorDetailActionSheet3 sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onSwipeDown() {
        sheet.handleBackPressed();
    }
}
