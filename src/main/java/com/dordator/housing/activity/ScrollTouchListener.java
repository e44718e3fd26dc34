package com.dordator.housing.activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * A touch on the shop's description keeps the page from taking its scroll, so the text scrolls.
 */
class ScrollTouchListener implements View.OnTouchListener {
    private final StoreDetailActivity activity;

    ScrollTouchListener(StoreDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.scrollView.requestDisallowInterceptTouchEvent(event.getAction() != MotionEvent.ACTION_UP);
        return false;
    }
}
