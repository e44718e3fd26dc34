/*
 * A matrix-scaled image view that fits a rotated picture into itself and draws a movable crop
 * frame over it. The picture is set through setImageRotateBitmapResetBase, which hands any bitmap
 * it stops showing to the recycler. fit() rebuilds the display matrix from the picture's rotation
 * and the view size whenever the picture or the layout changes. Touch drags are turned from view
 * pixels back into picture pixels and passed to the frame, unless the owning crop screen reports
 * that it is saving or cropping.
 */
package com.dordator.housing.cropimg;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.dordator.housing.cropimg.util.RotateBitmap;

/**
 * Shows the picture to crop, turned by its rotation and fitted to the view, with the crop frame
 * over it, which a finger drags. No dragging while the crop screen saves.
 */
public class CropImageView extends ImageView {

    /** Told of a bitmap that the view no longer shows. */
    public interface Recycler {
        void recycle(Bitmap bitmap);
    }

    /**
     * Set by the owning screen and read on each touch to decide whether dragging is allowed; null
     * never blocks dragging.
     */
    public MonitoredActivity activity;
    private Recycler recycler;
    private RotateBitmap shown;
    private HighlightView highlight;
    private final Matrix displayMatrix = new Matrix();
    /**
     * The last touch point in view pixels; each move event drags by the difference from it.
     */
    private float lastX, lastY;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The MATRIX scale type makes the view draw through the matrix that fit() sets.
        setScaleType(ScaleType.MATRIX);
    }

    public void setRecycler(Recycler recycler) {
        this.recycler = recycler;
    }

    /** Shows the picture, fitted anew; the frame goes until one is added. */
    public void setImageRotateBitmapResetBase(RotateBitmap bitmap, boolean resetFrame) {
        // Taken before replacing, so the old bitmap can go to the recycler once the view no longer
        // draws it.
        Bitmap old = shown == null ? null : shown.getBitmap();
        shown = bitmap;
        if (resetFrame) {
            highlight = null;
        }
        setImageBitmap(bitmap == null ? null : bitmap.getBitmap());
        // Recycled only after setImageBitmap has swapped it out, and never when the same bitmap is
        // shown again, since it would still be drawn.
        if (old != null && recycler != null && (bitmap == null || old != bitmap.getBitmap())) {
            recycler.recycle(old);
        }
        fit();
    }

    /** Puts the frame over the shown picture. */
    public void add(HighlightView frame) {
        highlight = frame;
        invalidate();
    }

    /** Shows nothing. */
    public void clear() {
        setImageRotateBitmapResetBase(null, true);
    }

    public void reset() {
        clear();
    }

    public void release() {
        clear();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Refitting after each layout recentres the picture when the view's size changes.
        fit();
    }

    private void fit() {
        displayMatrix.reset();
        if (shown != null && shown.getBitmap() != null) {
            displayMatrix.set(shown.getRotateMatrix());
            // The scale fits the shown size inside the view while keeping its aspect, and is 1
            // before layout (width 0). An 800x600 picture in a 400x400 view gets scale min(0.5,
            // 0.667) = 0.5, and the translate below gives (400-400)/2 = 0 and (400-300)/2 = 50 to
            // centre it.
            float scale = getWidth() == 0 ? 1 : Math.min((float) getWidth() / shown.getWidth(), (float) getHeight() / shown.getHeight());
            displayMatrix.postScale(scale, scale);
            displayMatrix.postTranslate((getWidth() - shown.getWidth() * scale) / 2, (getHeight() - shown.getHeight() * scale) / 2);
        }
        setImageMatrix(displayMatrix);
        invalidate();
    }

    /** The matrix from the shown (rotated) picture's pixels to the view. */
    private Matrix pictureToView() {
        // Undoing the rotation ahead of the display matrix makes points in the rotated picture's
        // pixels, where the frame lives, land in view pixels.
        Matrix m = new Matrix(displayMatrix);
        if (shown != null) {
            Matrix rotate = new Matrix();
            shown.getRotateMatrix().invert(rotate);
            m.preConcat(rotate);
        }
        return m;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (highlight != null) {
            highlight.draw(canvas, pictureToView());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Each crop screen reports its own busy flag; any other owner, or none, never blocks
        // dragging.
        boolean busy = activity instanceof CropImageOneActivity ? ((CropImageOneActivity) activity).isSaving()
                : activity instanceof CropImageArrayActivity && ((CropImageArrayActivity) activity).isCropping();
        // Returning false leaves the touch to other handlers and skips updating lastX and lastY.
        if (highlight == null || busy) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            Matrix back = new Matrix();
            // The inverse turns the finger's view-pixel movement into picture pixels, so the frame
            // follows the finger at any scale: at scale 0.5, a 10-pixel drag moves the frame 20
            // picture pixels. mapVectors ignores translation, so only the scale and rotation
            // apply.
            pictureToView().invert(back);
            float[] d = {event.getX() - lastX, event.getY() - lastY};
            back.mapVectors(d);
            highlight.moveBy(d[0], d[1]);
            invalidate();
        }
        // Updated on every action, ACTION_DOWN included, so a drag starts from where the finger
        // touched rather than from the previous gesture's end.
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }
}
