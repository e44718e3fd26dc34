/*
 * A ViewGroup that wraps one content child between a header container and a footer container, and
 * places all three in onLayout from pullDistance and pushDistance. onInterceptTouchEvent takes
 * over a vertical drag once it passes the touch slop and the content cannot scroll further that
 * way, marking it as a pull or a push. onTouchEvent turns half the finger travel into a distance,
 * capped at twice the container height, and relayouts on each move. On release, a distance of at
 * least the container's measured height holds it open and fires the listener; a shorter one
 * collapses it. While held open, no new drag is intercepted until setRefreshing(false) or
 * setLoadMore(false) is called.
 */
package com.dordator.housing.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * 包住一个列表的布局：列表到顶后下拉露出头部，拉过头部高度松手即刷新；列表到底后上拉露出底部，拉过底部高度松手即加载更多。
 * 头部默认是一个圆形进度条，可用setHeaderView换成自己的。
 */
public class SuperSwipeRefreshLayout extends ViewGroup {

	/** 下拉刷新的回调 */
	public interface OnPullRefreshListener {

		void onRefresh();

		void onPullDistance(int distance);

		/** 拉动距离是否已够松手刷新 */
		void onPullEnable(boolean enable);
	}

	/** 上拉加载更多的回调 */
	public interface OnPushLoadMoreListener {

		void onLoadMore();

		void onPushDistance(int distance);

		/** 拉动距离是否已够松手加载 */
		void onPushEnable(boolean enable);
	}

	/**
	 * True while the footer is held open; onInterceptTouchEvent ignores gestures until it is
	 * cleared.
	 */
	protected boolean loadingMore;
	/**
	 * Checked only when a drag starts; turning one off stops new pulls or pushes in that
	 * direction.
	 */
	protected boolean pullDownEnabled = true;
	protected boolean pullUpEnabled = true;

	private final FrameLayout headContainer;
	private final FrameLayout footContainer;
	private final ProgressBar defaultProgress;
	/**
	 * Oval background behind the default progress bar; setDefaultCircleBackgroundColor recolors
	 * it.
	 */
	private final GradientDrawable defaultCircle = new GradientDrawable();
	private final int touchSlop;
	private OnPullRefreshListener pullRefreshListener;
	private OnPushLoadMoreListener pushLoadMoreListener;
	private boolean targetScrollWithLayout = true;
	private boolean refreshing;
	private float downY;
	private boolean pulling;
	private boolean pushing;
	/**
	 * Pixels of header shown. It runs from 0 to twice the header height while dragging, and
	 * setRefreshing sets it to exactly the header height or 0.
	 */
	private int pullDistance;
	private int pushDistance;

	public SuperSwipeRefreshLayout(Context context) {
		this(context, null);
	}

	public SuperSwipeRefreshLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		headContainer = new FrameLayout(context);
		footContainer = new FrameLayout(context);
		defaultProgress = new ProgressBar(context);
		defaultCircle.setShape(GradientDrawable.OVAL);
		defaultProgress.setBackground(defaultCircle);
		// 40 dp in pixels; at density 3.0 this gives 120 px.
		int size = (int) (40 * getResources().getDisplayMetrics().density);
		headContainer.addView(defaultProgress, new FrameLayout.LayoutParams(size, size, android.view.Gravity.CENTER));
		// The containers are added first; target() skips them to find the content child.
		addView(headContainer);
		addView(footContainer);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// 列表在布局里加在头部和底部之后，把它们移到最上层，拉出时不被列表盖住
		headContainer.bringToFront();
		footContainer.bringToFront();
	}

	public void setHeaderView(View view) {
		headContainer.removeAllViews();
		headContainer.addView(view, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

	public void setFooterView(View view) {
		footContainer.removeAllViews();
		footContainer.addView(view, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

	/** 下拉时列表是否跟着下移 */
	public void setTargetScrollWithLayout(boolean targetScrollWithLayout) {
		this.targetScrollWithLayout = targetScrollWithLayout;
	}

	public void setOnPullRefreshListener(OnPullRefreshListener listener) {
		pullRefreshListener = listener;
	}

	public void setOnPushLoadMoreListener(OnPushLoadMoreListener listener) {
		pushLoadMoreListener = listener;
	}

	public void setDefaultCircleBackgroundColor(int color) {
		defaultCircle.setColor(color);
	}

	public void setDefaultCircleProgressColor(int color) {
		defaultProgress.setIndeterminateTintList(ColorStateList.valueOf(color));
	}

	/** true：露出头部；false：收起头部 */
	public void setRefreshing(boolean refreshing) {
		this.refreshing = refreshing;
		// Uses the last measured height, so a call before the first measure reveals 0 px.
		pullDistance = refreshing ? headContainer.getMeasuredHeight() : 0;
		requestLayout();
	}

	/** true：露出底部；false：收起底部 */
	public void setLoadMore(boolean loadMore) {
		loadingMore = loadMore;
		pushDistance = loadMore ? footContainer.getMeasuredHeight() : 0;
		requestLayout();
	}

	/**
	 * Returns the first child that is neither container, or null if there is none.
	 */
	private View target() {
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child != headContainer && child != footContainer) {
				return child;
			}
		}
		return null;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int width = getMeasuredWidth();
		int height = getMeasuredHeight();
		View target = target();
		if (target != null) {
			// The content always fills the whole layout; only its position moves.
			target.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
		}
		int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
		// Full width and unspecified height, so each container takes its content's natural height.
		headContainer.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), unspecified);
		footContainer.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), unspecified);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int width = r - l;
		int height = b - t;
		// With pullDistance 100, pushDistance 0 and scrolling on, the content starts at y=100.
		// With scrolling off it stays at 0. A push moves it up by pushDistance.
		int targetTop = (targetScrollWithLayout ? pullDistance : 0) - pushDistance;
		View target = target();
		if (target != null) {
			target.layout(0, targetTop, width, targetTop + height);
		}
		// The header's bottom edge sits at pullDistance; with a header 120 tall and a pull of 60,
		// it spans -60 to 60, and at 0 it is fully above view.
		headContainer.layout(0, pullDistance - headContainer.getMeasuredHeight(), width, pullDistance);
		// The footer's top sits at height minus pushDistance, so at 0 it lies just below the
		// bottom edge.
		footContainer.layout(0, height - pushDistance, width, height - pushDistance + footContainer.getMeasuredHeight());
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		View target = target();
		// No interception without content or while a refresh or load is already showing.
		if (target == null || refreshing || loadingMore) {
			return false;
		}
		switch (ev.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				downY = ev.getY();
				pulling = false;
				pushing = false;
				break;
			case MotionEvent.ACTION_MOVE:
				float dy = ev.getY() - downY;
				// A downward move past the slop counts as a pull only when the content is already
				// at its top.
				if (dy > touchSlop && pullDownEnabled && !target.canScrollVertically(-1)) {
					pulling = true;
				} else if (dy < -touchSlop && pullUpEnabled && !target.canScrollVertically(1)) {
					pushing = true;
				}
				break;
			default:
				break;
		}
		// Once either flag is set, it stays set for the rest of the gesture, so later events go to
		// onTouchEvent.
		return pulling || pushing;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				downY = ev.getY();
				// Consuming the down event lets the following moves reach this method.
				return true;
			case MotionEvent.ACTION_MOVE:
				// The cast applies before the division: a 301.7 px drag becomes 301, then 150.
				int distance = (int) (ev.getY() - downY) / 2;
				if (pulling) {
					// With a header 120 tall, a distance of 300 is capped at 240; an upward drag
					// gives a negative value, clamped to 0.
					pullDistance = Math.max(0, Math.min(distance, headContainer.getMeasuredHeight() * 2));
					if (pullRefreshListener != null) {
						pullRefreshListener.onPullDistance(pullDistance);
						pullRefreshListener.onPullEnable(pullDistance >= headContainer.getMeasuredHeight());
					}
				} else if (pushing) {
					// Negated because an upward drag gives a negative distance.
					pushDistance = Math.max(0, Math.min(-distance, footContainer.getMeasuredHeight() * 2));
					if (pushLoadMoreListener != null) {
						pushLoadMoreListener.onPushDistance(pushDistance);
						pushLoadMoreListener.onPushEnable(pushDistance >= footContainer.getMeasuredHeight());
					}
				}
				requestLayout();
				return true;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				if (pulling) {
					// With a header 120 tall, releasing at 100 collapses to 0, while releasing at
					// 130 snaps to 120 and starts a refresh.
					setRefreshing(pullDistance >= headContainer.getMeasuredHeight());
					// onRefresh fires only when the threshold was met, after the header is already
					// held open.
					if (refreshing && pullRefreshListener != null) {
						pullRefreshListener.onRefresh();
					}
				} else if (pushing) {
					setLoadMore(pushDistance >= footContainer.getMeasuredHeight());
					if (loadingMore && pushLoadMoreListener != null) {
						pushLoadMoreListener.onLoadMore();
					}
				}
				pulling = false;
				pushing = false;
				return true;
			default:
				return super.onTouchEvent(ev);
		}
	}
}
