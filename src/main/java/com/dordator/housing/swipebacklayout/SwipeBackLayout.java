/*
 * A FrameLayout that holds an activity's content and lets the user drag it right from the left
 * edge. ViewDragHelper does the touch handling: DragCallback captures the content only on a
 * left-edge touch, keeps it between 0 and the layout width, and on release settles it either
 * off-screen or back. listeners hear about every edge touch and, once, about the content fully
 * leaving.
 */
package com.dordator.housing.swipebacklayout;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 包住页面内容的布局：从边缘向右拖动内容，拖过三分之一宽度（或快速滑动）松手后内容滑出，页面关闭
 */
public class SwipeBackLayout extends FrameLayout {

	/**
	 * 页面滑动的监听
	 */
	public interface SwipeListener {

		/** 手指按在了可拖动的边缘上 */
		void onEdgeTouch(int edgeFlag);

		/** 内容已完全滑出 */
		void onSwipeFinished();
	}

	private final ViewDragHelper dragHelper;
	private final List<SwipeListener> listeners = new ArrayList<SwipeListener>();
	/**
	 * The decor view's former first child, set by attachToActivity and the only view that can be
	 * captured.
	 */
	private View content;
	/**
	 * Set once the content reaches the full width, so onSwipeFinished fires a single time.
	 */
	private boolean finished;

	public SwipeBackLayout(Context context) {
		super(context);
		dragHelper = ViewDragHelper.create(this, new DragCallback());
	}

	/** edgeFlags：1左 2右 4上 8下 */
	public void setEdgeTrackingEnabled(int edgeFlags) {
		dragHelper.setEdgeTrackingEnabled(edgeFlags);
	}

	public void addSwipeListener(SwipeListener listener) {
		listeners.add(listener);
	}

	/** 把页面的内容移进本布局，本布局放到页面的顶层View中 */
	public void attachToActivity(Activity activity) {
		// The activity's content must already be set, because child 0 of the decor view is taken
		// as the content.
		ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
		content = decor.getChildAt(0);
		decor.removeView(content);
		addView(content);
		decor.addView(this);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		return dragHelper.shouldInterceptTouchEvent(event);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		dragHelper.processTouchEvent(event);
		// Returning true keeps the touch stream coming to dragHelper after a capture.
		return true;
	}

	@Override
	public void computeScroll() {
		// Advances the settle animation started in onViewReleased by one frame and asks for the
		// next frame while it continues.
		if (dragHelper.continueSettling(true)) {
			ViewCompat.postInvalidateOnAnimation(this);
		}
	}

	private class DragCallback extends ViewDragHelper.Callback {

		@Override
		public boolean tryCaptureView(View child, int pointerId) {
			// Only a touch that began at the left edge captures, even if other edges are tracked.
			return child == content && dragHelper.isEdgeTouched(ViewDragHelper.EDGE_LEFT, pointerId);
		}

		@Override
		public void onEdgeTouched(int edgeFlags, int pointerId) {
			for (SwipeListener listener : listeners) {
				listener.onEdgeTouch(edgeFlags);
			}
		}

		@Override
		public int getViewHorizontalDragRange(View child) {
			// Any positive range lets ViewDragHelper treat horizontal movement past touch slop as
			// a drag, even over clickable children.
			return 1;
		}

		@Override
		public int clampViewPositionHorizontal(View child, int left, int dx) {
			// Keeps the content between 0 and the layout width, so it cannot be dragged left of
			// its resting place.
			return Math.max(0, Math.min(left, getWidth()));
		}

		@Override
		public void onViewReleased(View child, float xvel, float yvel) {
			// Any rightward fling, or a release past a third of the width, sends the content
			// off-screen. At width 1080, the threshold is left greater than 360.
			int left = xvel > 0 || child.getLeft() > getWidth() / 3 ? getWidth() : 0;
			dragHelper.settleCapturedViewAt(left, 0);
			invalidate();
		}

		@Override
		public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
			// Reaching the full width is the point at which the content has fully left.
			if (left >= getWidth() && !finished) {
				finished = true;
				for (SwipeListener listener : listeners) {
					listener.onSwipeFinished();
				}
			}
		}
	}
}
