package com.dordator.housing.cropimg;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * The crop frame over the shown picture: a rectangle in the picture's (rotated, sampled) pixels
 * that keeps inside the picture as it is dragged; outside it the picture is dimmed.
 */
public class HighlightView {
    private final RectF imageRect;
    private final RectF cropRect;
    private final Paint outside = new Paint();
    private final Paint border = new Paint();

    public HighlightView(RectF imageRect, RectF cropRect) {
        this.imageRect = imageRect;
        this.cropRect = cropRect;
        outside.setColor(0x99000000);
        border.setColor(Color.WHITE);
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(3);
    }

    /** The largest frame of the aspect (4:3 for the listings' pictures) within four fifths of the picture, centred. */
    public static HighlightView centred(int width, int height, int aspectX, int aspectY) {
        float w = width * 4 / 5f;
        float h = w * aspectY / aspectX;
        if (h > height * 4 / 5f) {
            h = height * 4 / 5f;
            w = h * aspectX / aspectY;
        }
        float left = (width - w) / 2, top = (height - h) / 2;
        return new HighlightView(new RectF(0, 0, width, height), new RectF(left, top, left + w, top + h));
    }

    /** The frame in the picture file's pixels, the shown picture being decoded at 1/sampleSize. */
    public Rect getScaledCropRect(int sampleSize) {
        return new Rect((int) (cropRect.left * sampleSize), (int) (cropRect.top * sampleSize),
                (int) (cropRect.right * sampleSize), (int) (cropRect.bottom * sampleSize));
    }

    public Rect getCropRect(int sampleSize) {
        return getScaledCropRect(sampleSize);
    }

    /** Moves the frame by the picture pixels, keeping it inside the picture. */
    void moveBy(float dx, float dy) {
        dx = Math.max(imageRect.left - cropRect.left, Math.min(imageRect.right - cropRect.right, dx));
        dy = Math.max(imageRect.top - cropRect.top, Math.min(imageRect.bottom - cropRect.bottom, dy));
        cropRect.offset(dx, dy);
    }

    /** Draws the frame on the view, which shows the picture through the matrix. */
    void draw(Canvas canvas, Matrix matrix) {
        RectF shown = new RectF();
        matrix.mapRect(shown, cropRect);
        canvas.save();
        canvas.clipOutRect(shown);
        canvas.drawRect(0, 0, canvas.getWidth(), canvas.getHeight(), outside);
        canvas.restore();
        canvas.drawRect(shown, border);
    }
}
