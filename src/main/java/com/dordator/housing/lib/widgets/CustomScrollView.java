/*
 * Vertical scroll container that decides per gesture whether to intercept touches. It records the
 * down position, and on each move it declines to intercept once horizontal travel exceeds both the
 * touch slop and the vertical travel. Everything else is left to NestedScrollView's own intercept
 * logic.
 */
package com.dordator.housing.lib.widgets;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * 首页滚动容器：只在竖直方向的滑动多于水平方向时拦截触摸，
 * 让横向滑动的子控件（轮播图、横向列表）自己处理横滑。
 */
public class CustomScrollView extends NestedScrollView {

    private final int touchSlop;
    private float downX;
    private float downY;

    public CustomScrollView(Context context) {
        this(context, null);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The touch slop is the density-scaled distance a finger must move before the motion
        // counts as a drag.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The down point is kept for the whole gesture, and DOWN still reaches super so
                // the base class starts tracking.
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                float dy = Math.abs(ev.getY() - downY);
                // 横向滑动交给子控件
                if (dx > touchSlop && dx > dy) {
                    return false;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
