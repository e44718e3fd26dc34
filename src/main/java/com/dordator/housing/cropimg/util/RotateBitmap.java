package com.dordator.housing.cropimg.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * A bitmap with the rotation (degrees, a multiple of 90) at which it is shown.
 */
public class RotateBitmap {
    private Bitmap bitmap;
    private final int rotation;

    public RotateBitmap(Bitmap bitmap, int rotation) {
        this.bitmap = bitmap;
        this.rotation = rotation % 360;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getRotation() {
        return rotation;
    }

    /** Whether the bitmap lies on its side as shown. */
    public boolean isOrientationChanged() {
        return rotation / 90 % 2 != 0;
    }

    /** The width as shown. */
    public int getWidth() {
        return bitmap == null ? 0 : isOrientationChanged() ? bitmap.getHeight() : bitmap.getWidth();
    }

    /** The height as shown. */
    public int getHeight() {
        return bitmap == null ? 0 : isOrientationChanged() ? bitmap.getWidth() : bitmap.getHeight();
    }

    /** Turns the bitmap about its centre and puts its shown corner at the origin. */
    public Matrix getRotateMatrix() {
        Matrix matrix = new Matrix();
        if (bitmap != null && rotation != 0) {
            matrix.preTranslate(-bitmap.getWidth() / 2f, -bitmap.getHeight() / 2f);
            matrix.postRotate(rotation);
            matrix.postTranslate(getWidth() / 2f, getHeight() / 2f);
        }
        return matrix;
    }

    public void recycle() {
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
    }
}
