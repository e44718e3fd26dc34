package com.dordator.housing.fragment;

import android.app.AlertDialog;
import android.view.View;

/**
 * The ok button of the "can't rate yet" dialog closes it.
 */
class RatingDialogClickListener implements View.OnClickListener {
    private final RatingFragment fragment;
    private final AlertDialog dialog;

    public RatingDialogClickListener(RatingFragment fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
