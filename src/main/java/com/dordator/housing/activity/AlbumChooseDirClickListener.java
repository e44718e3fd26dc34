package com.dordator.housing.activity;

import android.view.View;
import android.view.WindowManager;

/** The folder name: pops up the folder list above it and dims the grid. */
class AlbumChooseDirClickListener implements View.OnClickListener {
    private final AlbumActivity activity;

    AlbumChooseDirClickListener(AlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.dirPopup == null) {
            return;
        }
        activity.dirPopup.showAsDropDown(v, 0, 0);
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = .3f;
        activity.getWindow().setAttributes(params);
    }
}
