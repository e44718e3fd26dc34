package com.dordator.housing.cropimg;

/** 完成: hands the pictures back, cropped or not. */
class DoneClickListener implements android.view.View.OnClickListener {
    private final CropImageArrayActivity activity;

    DoneClickListener(CropImageArrayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View v) {
        activity.returnResult();
    }
}
