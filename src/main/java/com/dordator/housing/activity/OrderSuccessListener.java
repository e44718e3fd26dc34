package com.dordator.housing.activity;

import android.app.Dialog;
import android.view.View;

/**
 * The booked dialog's button closes it; the booking can now be cancelled from the same button.
 */
class OrderSuccessListener implements View.OnClickListener {
    private final SpaceDetailsActivity activity;
    private final Dialog dialog;

    public OrderSuccessListener(SpaceDetailsActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.orderBtn.setText("取消预约");
    }
}
