package com.dordator.housing.activity;

import android.view.View;

/**
 * "分享" in the detail's menu opens the share board.
 */
class ShareClickListener implements View.OnClickListener {
    private final SpaceDetailsActivity activity;

    public ShareClickListener(SpaceDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.popupWindow.dismiss();
        activity.shareSpace();
    }
}
