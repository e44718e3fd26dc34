/*
 * Finishes the bookings activity when the title's back button is tapped; the clicked view is
 * ignored.
 */
package com.dordator.housing.activity;

import android.view.View;

/**
 * The title's back button closes my bookings.
 */
class OrderListBackListener implements View.OnClickListener {
    private final OrderListActivity activity;

    public OrderListBackListener(OrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
