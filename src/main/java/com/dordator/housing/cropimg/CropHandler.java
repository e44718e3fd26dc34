package com.dordator.housing.cropimg;

import android.os.Handler;
import android.os.Message;

/**
 * The single crop screen's main-thread messages: 100 a picture was cropped (the thumbnails
 * change), 101 the screen is leaving (the shown picture is let go).
 */
class CropHandler extends Handler {
    private final CropImageOneActivity activity;

    CropHandler(CropImageOneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 100 && activity.imageAdapter != null) {
            activity.imageAdapter.notifyDataSetChanged();
        } else if (msg.what == 101) {
            activity.cropImageView.clear();
        }
    }
}
