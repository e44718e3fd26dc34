package com.dordator.housing.activity;

import android.os.Handler;
import android.os.Message;

/** The scan of the image store is done: the largest folder is shown and the folder list made. */
class AlbumScanHandler extends Handler {
    private final AlbumActivity activity;

    AlbumScanHandler(AlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
        AlbumActivity.showImages(activity);
        if (activity.currentDir != null) {
            AlbumActivity.initDirPopup(activity);
        }
    }
}
