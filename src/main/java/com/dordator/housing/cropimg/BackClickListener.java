package com.dordator.housing.cropimg;

/** The back button: hands the pictures back as they stand. */
class BackClickListener implements android.view.View.OnClickListener {
    private final CropImageArrayActivity activity;

    BackClickListener(CropImageArrayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View v) {
        activity.returnResult();
    }
}
