package com.dordator.housing.activity;

import android.view.View;

/**
 * The back button leaves the map without a place.
 */
class BackClickListener implements View.OnClickListener {
    private final SelectMapActivity activity;

    public BackClickListener(SelectMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
