/*
 * Dismisses the dialog handed in at construction when its button is tapped; the activity reference
 * is stored, but the click reads only the dialog, so nothing else changes.
 */
package com.dordator.housing.activity;

import android.app.Dialog;
import android.view.View;

/**
 * The no-phone dialog's button closes it.
 */
class NoTelDialogClickListener implements View.OnClickListener {
    private final IntentDetailsActivity activity;
    private final Dialog dialog;

    public NoTelDialogClickListener(IntentDetailsActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
