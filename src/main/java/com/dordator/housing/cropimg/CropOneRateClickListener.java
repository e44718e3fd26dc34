/*
 * Forwards each click on its view to CropImageOneActivity.rotate for the screen it was made with,
 * keeping no state of its own.
 */
package com.dordator.housing.cropimg;

/** Turns the picture a quarter. */
class CropOneRateClickListener implements android.view.View.OnClickListener {
    private final CropImageOneActivity activity;

    CropOneRateClickListener(CropImageOneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View v) {
        CropImageOneActivity.rotate(activity);
    }
}
