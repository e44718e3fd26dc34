/*
 * Carries one cropped bitmap to CropImageOneActivity.saveOutput so the save can run as a
 * background job; the task itself neither copies nor frees the bitmap.
 */
package com.dordator.housing.cropimg;

import android.graphics.Bitmap;

/** Saves the cropped bitmap (a background job). */
class SaveImageTask implements Runnable {
    private final CropImageOneActivity activity;
    private final Bitmap bitmap;

    SaveImageTask(CropImageOneActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        CropImageOneActivity.saveOutput(activity, bitmap);
    }
}
