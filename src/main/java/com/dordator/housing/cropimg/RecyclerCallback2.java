package com.dordator.housing.cropimg;

/** Frees a bitmap that the crop view no longer shows. */
class RecyclerCallback2 implements CropImageView.Recycler {
    private final CropImageOneActivity activity;

    RecyclerCallback2(CropImageOneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void recycle(android.graphics.Bitmap bitmap) {
        bitmap.recycle();
    }
}
