/*
 * Opens the login screen and then finishes the forced-quit screen, so going back from login does
 * not return to this prompt.
 */
package com.dordator.housing.activity;

import android.content.Intent;
import android.view.View;

/**
 * "确定": the signed-out user signs in again.
 */
class ForceQuitOkListener implements View.OnClickListener {
    private final ForceQuitActivity activity;

    public ForceQuitOkListener(ForceQuitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
        activity.finish();
    }
}
