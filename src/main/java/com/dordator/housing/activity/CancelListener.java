package com.dordator.housing.activity;

import android.content.DialogInterface;

/**
 * Back on the address lookup's progress closes it; the lookup's answer is still taken.
 */
class CancelListener implements DialogInterface.OnCancelListener {
    private final SelectMapActivity activity;

    public CancelListener(SelectMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.dismissProgressDialog();
    }
}
