package com.dordator.housing.cropimg;

/** The back button: hands the picture back as it stands. */
class CropOneBackClickListener implements android.view.View.OnClickListener {
    private final CropImageOneActivity activity;

    CropOneBackClickListener(CropImageOneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View v) {
        activity.finishWithResult();
    }
}
