/*
 * Draws the image through a zoom matrix that pinch and drag gestures change. A pinch scales about
 * the fingers' focus point and keeps the total scale between 1 and 4. While zoomed and no pinch is
 * running, each move pans by the finger's change since the previous event.
 */
package com.dordator.housing.view;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * 看大图：双指缩放（1到4倍），放大后可单指拖动
 */
public class ImageBrowseTouchImageView extends ImageView {

	private final Matrix zoom = new Matrix();
	private final ScaleGestureDetector scaleDetector;
	private float scale = 1f;
	private float lastX;
	private float lastY;

	public ImageBrowseTouchImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				// factor is chosen so that scale times factor stays in range. At scale 3.5, a
				// pinch of 1.5 would give 5.25, so factor becomes 4 / 3.5, about 1.14.
				float factor = Math.max(1f, Math.min(4f, scale * detector.getScaleFactor())) / scale;
				scale *= factor;
				zoom.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
				if (scale == 1f) {
					// Back at 1x the matrix is reset, which drops any pan so the image returns to
					// its unzoomed place.
					zoom.reset();
				}
				invalidate();
				return true;
			}
		});
	}

	public boolean isZoomed() {
		return scale > 1f;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		scaleDetector.onTouchEvent(event);
		if (event.getActionMasked() == MotionEvent.ACTION_MOVE && isZoomed() && !scaleDetector.isInProgress()) {
			zoom.postTranslate(event.getX() - lastX, event.getY() - lastY);
			invalidate();
		}
		// Stored on every event, including the down, so the first move pans from the touch point.
		lastX = event.getX();
		lastY = event.getY();
		return true;
	}

	@Override
	protected void onDraw(android.graphics.Canvas canvas) {
		canvas.save();
		canvas.concat(zoom);
		super.onDraw(canvas);
		canvas.restore();
	}
}
