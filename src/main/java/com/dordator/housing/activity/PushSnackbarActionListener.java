/*
 * Dismisses the snackbar it was given when its action is tapped; the PushActivity reference is
 * stored but the click does not use it.
 */
package com.dordator.housing.activity;

import android.support.design.widget.Snackbar;
import android.view.View;

/**
 * "知道了" on the push settings' notice closes it.
 */
class PushSnackbarActionListener implements View.OnClickListener {
    private final PushActivity activity;
    private final Snackbar snackbar;

    public PushSnackbarActionListener(PushActivity activity, Snackbar snackbar) {
        this.activity = activity;
        this.snackbar = snackbar;
    }

    @Override
    public void onClick(View v) {
        snackbar.dismiss();
    }
}
