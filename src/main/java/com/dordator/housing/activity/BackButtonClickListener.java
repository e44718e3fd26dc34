/*
 * Click handler for the picture browser's back button; it finishes the held browser activity.
 */
package com.dordator.housing.activity;

import android.view.View;

/**
 * The back button closes the picture browser.
 */
class BackButtonClickListener implements View.OnClickListener {
    private final ImagesBrowseActivity activity;

    public BackButtonClickListener(ImagesBrowseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
