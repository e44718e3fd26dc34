/*
 * Only dismisses the dialog it was built with; no request is sent and nothing on the activity
 * changes, so the booking stays as it was.
 */
package com.dordator.housing.activity;

import android.app.Dialog;
import android.view.View;

/**
 * "再想想" in the cancel-booking dialog keeps the booking.
 */
class ThinkDismissListener implements View.OnClickListener {
    private final SpaceDetailsActivity activity;
    private final Dialog dialog;

    public ThinkDismissListener(SpaceDetailsActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
