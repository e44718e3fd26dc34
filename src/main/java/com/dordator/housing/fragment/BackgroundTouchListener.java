package com.dordator.housing.fragment;

import android.view.MotionEvent;
import android.view.View;

/**
 * A touch on the dark mask around the floor sheet closes the sheet.
 */
class BackgroundTouchListener implements View.OnTouchListener {
    private final FloorDetailActionSheet sheet;

    public BackgroundTouchListener(FloorDetailActionSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            sheet.dismiss();
        }
        return true;
    }
}
