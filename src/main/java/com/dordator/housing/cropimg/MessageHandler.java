package com.dordator.housing.cropimg;

import android.os.Handler;
import android.os.Message;

/**
 * The crop screen's main-thread messages: 100 a picture was cropped (its thumbnail changes), 101
 * the screen is leaving (the shown picture is let go), 102 the crop is saved: the next picture is
 * shown, or after the last one the pictures are handed back.
 */
class MessageHandler extends Handler {
    private final CropImageArrayActivity activity;

    MessageHandler(CropImageArrayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 100 && activity.thumbAdapter != null) {
            activity.thumbAdapter.notifyDataSetChanged();
        } else if (msg.what == 101) {
            activity.cropImageView.clear();
        } else if (msg.what == 102) {
            if (activity.currentIndex < activity.images.size() - 1) {
                activity.currentIndex++;
                CropImageArrayActivity.selectImage(activity, activity.currentIndex);
            } else {
                activity.returnResult();
            }
        }
    }
}
