package com.dordator.housing.cropimg;

/** Crops the picture to the frame and saves it. */
class CropOneOkClickListener implements android.view.View.OnClickListener {
    private final CropImageOneActivity activity;

    CropOneOkClickListener(CropImageOneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View v) {
        CropImageOneActivity.cropAndSave(activity);
    }
}
