/*
 * Forwards each click on its view to CropImageArrayActivity.rotate for the multi-picture screen it
 * was made with, holding no other state.
 */
package com.dordator.housing.cropimg;

/** Turns the shown picture a quarter. */
class RateClickListener implements android.view.View.OnClickListener {
    private final CropImageArrayActivity activity;

    RateClickListener(CropImageArrayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View v) {
        CropImageArrayActivity.rotate(activity);
    }
}
