/*
 * Closes the given dialog on click and does nothing else. The intent space detail activity it is
 * built with is left untouched.
 */
package com.dordator.housing.activity;

import android.app.Dialog;
import android.view.View;

/**
 * The no-phone dialog's button closes it.
 */
class IntentSpaceDialogDismissListener implements View.OnClickListener {
    private final Intent_SpaceDetailsActivity activity;
    private final Dialog dialog;

    public IntentSpaceDialogDismissListener(Intent_SpaceDetailsActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
