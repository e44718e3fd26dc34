package com.dordator.housing.activity;

import android.view.ViewTreeObserver;

/**
 * Once the shop's page is laid out, its top bar is put where the scroll offset places it.
 */
class LayoutChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final StoreDetailActivity activity;

    LayoutChangeListener(StoreDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        activity.onScroll(activity.scrollView.getScrollY());
    }
}
