/*
 * Dismisses the detail screen's popupWindow on a touch outside it and consumes that event; all
 * other touches return false and reach the popup as usual.
 */
package com.dordator.housing.activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * A touch outside the detail's menu closes it.
 */
class PopupTouchListener implements View.OnTouchListener {
    private final SpaceDetailsActivity activity;

    public PopupTouchListener(SpaceDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            activity.popupWindow.dismiss();
            return true;
        }
        return false;
    }
}
