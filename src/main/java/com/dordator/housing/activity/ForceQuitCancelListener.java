package com.dordator.housing.activity;

import android.view.View;

/**
 * "取消": the signed-out app stays where it is.
 */
class ForceQuitCancelListener implements View.OnClickListener {
    private final ForceQuitActivity activity;

    public ForceQuitCancelListener(ForceQuitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
