package com.dordator.housing.activity;

import android.view.View;

/**
 * The title's back button closes the offline maps.
 */
class OfflineMapBackListener implements View.OnClickListener {
    private final OfflineMapActivity activity;

    public OfflineMapBackListener(OfflineMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
