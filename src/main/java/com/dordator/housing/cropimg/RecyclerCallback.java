package com.dordator.housing.cropimg;

/** Frees a bitmap that the crop view no longer shows. */
class RecyclerCallback implements CropImageView.Recycler {
    private final CropImageArrayActivity activity;

    RecyclerCallback(CropImageArrayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void recycle(android.graphics.Bitmap bitmap) {
        bitmap.recycle();
    }
}
