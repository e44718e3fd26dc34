/*
 * Dismisses the given dialog on click, but only while its store detail activity is not finishing.
 * A tap that arrives as the screen closes leaves the dialog alone.
 */
package com.dordator.housing.activity;

import android.app.Dialog;
import android.view.View;

/**
 * The no-phone dialog's button closes it.
 */
class DialogOkListener implements View.OnClickListener {
    private final StoreDetailActivity activity;
    private final Dialog dialog;

    DialogOkListener(StoreDetailActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (!activity.isFinishing()) {
            dialog.dismiss();
        }
    }
}
