package com.dordator.housing.activity;

import android.view.View;

/**
 * "收藏" in the detail's menu collects the space, or drops it when it is collected.
 */
class CollectClickListener implements View.OnClickListener {
    private final SpaceDetailsActivity activity;

    public CollectClickListener(SpaceDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.popupWindow.dismiss();
        activity.collectSpace();
    }
}
