package com.dordator.housing.cropimg;

/** The single crop screen'"s */
class BackClickListener2 implements android.view.View.OnClickListener {
    private final CropImageOneActivity activity;

    BackClickListener2(CropImageOneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View v) {
        activity.finishWithResult();
    }
}
