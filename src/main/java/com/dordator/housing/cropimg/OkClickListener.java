package com.dordator.housing.cropimg;

/** Crops the shown picture to the frame and saves it. */
class OkClickListener implements android.view.View.OnClickListener {
    private final CropImageArrayActivity activity;

    OkClickListener(CropImageArrayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View v) {
        CropImageArrayActivity.onSaveClicked(activity);
    }
}
