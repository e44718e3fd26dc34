package com.dordator.housing.cropimg;

/** Frees a bitmap that the crop view no longer shows. */
class ReloadRecycler implements CropImageView.Recycler {
    private final CropImageArrayActivity activity;

    ReloadRecycler(CropImageArrayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void recycle(android.graphics.Bitmap bitmap) {
        bitmap.recycle();
    }
}
