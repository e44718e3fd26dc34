/*
 * Carries one cropped bitmap to CropImageArrayActivity.saveOutput so the save can run as a
 * background job; the task itself neither copies nor frees the bitmap.
 */
package com.dordator.housing.cropimg;

import android.graphics.Bitmap;

/** Saves the cropped bitmap (a background job). */
class SaveRunnable implements Runnable {
    private final CropImageArrayActivity activity;
    private final Bitmap bitmap;

    SaveRunnable(CropImageArrayActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        CropImageArrayActivity.saveOutput(activity, bitmap);
    }
}
