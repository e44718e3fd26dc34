package com.dordator.housing.cropimg;

/** Frees a bitmap that the crop view no longer shows. */
class ReloadRecyclerCallback implements CropImageView.Recycler {
    private final CropImageOneActivity activity;

    ReloadRecyclerCallback(CropImageOneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void recycle(android.graphics.Bitmap bitmap) {
        bitmap.recycle();
    }
}
