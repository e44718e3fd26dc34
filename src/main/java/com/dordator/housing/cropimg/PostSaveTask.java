/*
 * Runs after a save on the single-picture screen: it empties the crop view first, so no view still
 * draws a bitmap, and only then recycles the cropped bitmap it was given.
 */
package com.dordator.housing.cropimg;

import android.graphics.Bitmap;

/** After saving: the cropped bitmap is let go. */
class PostSaveTask implements Runnable {
    private final CropImageOneActivity activity;
    private final Bitmap bitmap;

    PostSaveTask(CropImageOneActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        activity.cropImageView.clear();
        bitmap.recycle();
    }
}
