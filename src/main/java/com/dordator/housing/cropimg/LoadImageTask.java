/*
 * Builds the centred crop frame for the picture the single-picture screen has loaded, on whatever
 * thread runs it. It then posts to the screen's handler to store the frame, put it on the crop
 * view and make the view visible.
 */
package com.dordator.housing.cropimg;

import android.view.View;

import com.dordator.housing.cropimg.util.RotateBitmap;

/** After a picture is loaded (a background job): the crop frame is put over it, centred. */
class LoadImageTask implements Runnable {
    private final CropImageOneActivity activity;

    LoadImageTask(CropImageOneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        final RotateBitmap shown = activity.rotateBitmap;
        // With no loaded picture nothing is posted, and the view stays as it was.
        if (shown == null) {
            return;
        }
        // spareFour and spareThree are passed as the aspect's x and y. With an aspect of 1:1 on a
        // 600x1000 picture, w = 480 and h = 480 (within 800), giving left 60 and top 260.
        final HighlightView frame = HighlightView.centred(shown.getWidth(), shown.getHeight(), activity.spareFour, activity.spareThree);
        // The field and view changes go through the handler so they happen on the main thread,
        // where views may be touched.
        activity.handler.post(new Runnable() {
            @Override
            public void run() {
                activity.highlightView = frame;
                activity.cropImageView.add(frame);
                activity.cropImageView.setVisibility(View.VISIBLE);
            }
        });
    }
}
