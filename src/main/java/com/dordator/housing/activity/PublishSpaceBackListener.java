package com.dordator.housing.activity;

import android.view.View;

/**
 * The title's back button closes the list of my spaces.
 */
class PublishSpaceBackListener implements View.OnClickListener {
    private final MyPublishSpaceActivity activity;

    public PublishSpaceBackListener(MyPublishSpaceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
