/*
 * Click handler for the title's back button; it finishes the held certificate activity.
 */
package com.dordator.housing.activity;

import android.view.View;

/**
 * The title's back button closes the certificate.
 */
class ApproveBookClickListener implements View.OnClickListener {
    private final ApproveBookActivity activity;

    public ApproveBookClickListener(ApproveBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
