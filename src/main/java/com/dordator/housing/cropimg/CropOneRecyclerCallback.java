package com.dordator.housing.cropimg;

/** Frees a bitmap that the crop view no longer shows. */
class CropOneRecyclerCallback implements CropImageView.Recycler {
    private final CropImageOneActivity activity;

    CropOneRecyclerCallback(CropImageOneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void recycle(android.graphics.Bitmap bitmap) {
        bitmap.recycle();
    }
}
