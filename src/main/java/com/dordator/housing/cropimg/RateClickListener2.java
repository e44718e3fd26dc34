package com.dordator.housing.cropimg;

/** Turns the picture a quarter. */
class RateClickListener2 implements android.view.View.OnClickListener {
    private final CropImageOneActivity activity;

    RateClickListener2(CropImageOneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View v) {
        CropImageOneActivity.rotate(activity);
    }
}
