/*
 * Lets the user drag and pinch-resize an image view inside its parent, keeping it within the
 * parent's bounds. A first finger starts a drag and a second finger starts a zoom. Move events
 * then either move the view with layout() or resize it with setFrame(). Lifting the last finger
 * writes the current frame into FrameLayout.LayoutParams as margins and size, so the next layout
 * pass keeps it. The parent's size and screen left are cached on the first gesture and reused
 * afterwards, and the size limits come from the bitmap or from setMaxWH.
 */
package com.dordator.housing.me.picture;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class ClippingFrameImageView extends ImageView {
	private static final String TAG = ClippingFrameImageView.class.getName();
	/**
	 * Used as both multiplier and divisor for the size limits: a 100x60 bitmap allows 200x120 at
	 * most and 50x30 at least.
	 */
	private static final int SCALE_FACTOR = 2;

	private int lastRawX;
	private int lastRawY;
	private int touchOffsetX;
	private int touchOffsetY;

	private int maxWidth;
	private int minWidth;
	private int maxHeight;
	private int minHeight;

	/**
	 * -1 means not yet measured; initParentBounds fills these once, so a parent that later changes
	 * size is not read again.
	 */
	private int parentLeft = -1;
	private int parentWidth = -1;
	private int parentHeight = -1;
	private int initialTop = -1;

	private MODE mode = MODE.NONE;
	private float lastDistance;

	public ClippingFrameImageView(Context context) {
		super(context);
	}

	public ClippingFrameImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void setImageBitmap(Bitmap bm) {
		super.setImageBitmap(bm);

		// 当设置图片时设定它的最大最小范围大小
		int imageWidth = bm.getWidth();
		int imageHeight = bm.getHeight();
		// Setting a bitmap overwrites the upper limit, so setMaxWH must be called after this to
		// override it.
		maxWidth = imageWidth * SCALE_FACTOR;
		maxHeight = imageHeight * SCALE_FACTOR;
		minWidth = imageWidth / SCALE_FACTOR;
		minHeight = imageHeight / SCALE_FACTOR;
	}

	public void setMaxWH(int width,int height){
		maxWidth=width;
		maxHeight=height;
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
							int bottom) {
		super.onLayout(changed, left, top, right, bottom);

		// Only the first layout's top is kept; later layouts caused by dragging leave it
		// unchanged.
		if (-1 == initialTop) {
			initialTop = top;
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {

		switch (event.getAction() & MotionEvent.ACTION_MASK) {
			case MotionEvent.ACTION_DOWN:
				beginDragMode(event);
				break;

			case MotionEvent.ACTION_POINTER_DOWN:
				beginZoom(event);
				break;

			case MotionEvent.ACTION_MOVE:
				onMove(event);

				break;

			case MotionEvent.ACTION_POINTER_UP:
				mode = MODE.NONE;
				break;

			case MotionEvent.ACTION_UP:

				// Storing the frame as layout params keeps the moved and resized bounds; without
				// this, a later layout pass would place the view from its old params.
				FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(getWidth(),
						getHeight(), Gravity.TOP | Gravity.LEFT);
				lp.leftMargin = getLeft();
				lp.topMargin = getTop();
				setLayoutParams(lp);
				mode = MODE.NONE;
				break;
		}
		return true;
	}

	private void initParentBounds() {

		if (-1 == parentWidth) {
			View container = (View) getParent();
			parentWidth = container.getWidth();
			parentHeight = container.getHeight();
			int[] location = new int[2];
			container.getLocationOnScreen(location);
			parentLeft = location[0];
			container.getTop();
		}
	}

	void beginDragMode(MotionEvent event) {
		mode = MODE.DRAG;
		initParentBounds();

		// 开始拖动时的坐标
		lastRawX = (int) event.getRawX();
		lastRawY = (int) event.getRawY();
		// 触摸坐标相对于组件的坐标
		touchOffsetX = (int) event.getX();
		// Distance of the finger below the view's top, taken against the raw Y so that onMove can
		// subtract it back out.
		touchOffsetY = lastRawY - getTop();
	}

	void beginZoom(MotionEvent event) {
		initParentBounds();
		if (event.getPointerCount() == 2) {
			mode = MODE.ZOOM;
			// 两点触摸时开始缩放
			lastDistance = spacing(event);
		}
	}

	void onMove(MotionEvent event) {

		if (MODE.DRAG == mode) {
			// Saves and uses the raw position of the current event.
			lastRawX = (int) event.getRawX();
			lastRawY = (int) event.getRawY();
			// Keeps the finger at the same spot on the view; subtracting parentLeft turns the raw
			// screen X into parent coordinates.
			int left = lastRawX - touchOffsetX - parentLeft;
			int right = left + getWidth();
			int top = lastRawY - touchOffsetY;
			int bottom = top + getHeight();

			// 限制在父view范围内
			if (left < 0) {
				left = 0;
				right = left + getWidth();
			}
			if (right > parentWidth) {
				right = parentWidth;
				left = right - getWidth();
			}
			if (top < 0) {
				top = 0;
				bottom = top + getHeight();
			}
			if (bottom > parentHeight) {
				bottom = parentHeight;
				top = bottom - getHeight();
			}
			layoutBounds(left, top, right, bottom);
		} else if (MODE.ZOOM == mode) {
			float newDistance = spacing(event);
			// Changes under 5 pixels are ignored; otherwise the ratio, e.g. 220/200 = 1.1, is
			// applied and the new distance becomes the baseline for the next move.
			if (Math.abs(newDistance - lastDistance) >= 5f) {
				setScale(newDistance / lastDistance);
				lastDistance = newDistance;
			}
		}
	}

	/**
	 * 触摸点为两点时计算两点间距离
	 */
	float spacing(MotionEvent event) {
		float x = event.getX(0) - event.getX(1);
		float y = event.getY(0) - event.getY(1);
		return (float) Math.sqrt(x * x + y * y);
	}

	/**
	 * 移动控件到指定位置
	 */
	private void layoutBounds(int l, int t, int r, int b) {
		layout(l, t, r, b);
	}

	/**
	 * 放大或缩小。缩放时中心点坐标不变，上下左右依次缩放
	 */
	void setScale(float v) {
		// dx、dy是控制上下左右缩放的
		int dx = (int) (getWidth() * Math.abs(1 - v)) / 4;
		int dy = (int) (getHeight() * Math.abs(1 - v)) / 4;

		// The limits are checked against the size before this step, so one step can end slightly
		// past a limit.
		if (v > 1 && getWidth() <= maxWidth && getHeight() <= maxHeight) {
			int left;
			int top;
			int right;
			int bottom;

			// Scale up
			if (getWidth() == maxWidth || getHeight() == maxHeight) {
				// 如果已经达到最大值了，不再横向增大范围
				left = getLeft();
				top = getTop();
				right = left + maxWidth;
				bottom = top + maxHeight;
			} else {
				left = getLeft() - dx;
				top = getTop() - dy;
				right = getRight() + dx;
				bottom = getBottom() + dy;
				if (right - left > maxWidth) {
					right = left + maxWidth;
				}
				if (bottom - top > maxHeight) {
					bottom = top + maxHeight;

				}
			}

			// Bounds that cross a parent edge are moved back inside while keeping the size; if the
			// view is larger than the parent, the later checks win.
			if (left < 0) {
				// 如果左侧坐标超过组件左侧坐标，向右侧平移
				right += 0 - left;
				left = 0;
			}
			if (top < 0) {
				// 如果上面坐标超过组件上面坐标，向下面平移
				bottom += 0 - top;
				top = 0;
			}
			if (right > parentWidth) {
				// 如果右侧坐标超过组件右侧坐标，向左侧平移
				left -= right - parentWidth;
				right = parentWidth;
			}
			if (bottom > parentHeight) {
				// 如果下面坐标超过组件下面坐标，向上面平移
				top -= bottom - parentHeight;
				bottom = parentHeight;
			}
			setFrame(left, top, right, bottom);
		} else if (v < 1
				&& getWidth() >= minWidth
				&& getHeight() >= minHeight) {
			// Scale down
			setFrame(getLeft() + dx, getTop() + dy, getRight() - dx, getBottom()
					- dy);
		}

	}

	private enum MODE {

		NONE, DRAG,

		ZOOM

	}

}
