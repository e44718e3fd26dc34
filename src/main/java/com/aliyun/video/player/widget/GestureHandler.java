/*
 * Adapts GestureDetector's listener events into GestureCallback calls. Every override returns
 * false without acting while no callback is set, so the detector treats the touch as unconsumed;
 * otherwise the event is forwarded and consumed. Flings are split by comparing the horizontal and
 * vertical travel between the start and end events.
 */
package com.aliyun.video.player.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * 把 GestureDetector 识别出的手势转成 GestureCallback 调用：滑动按水平/竖直方向区分快速滑动，
 * 单击在确认不是双击后才回调。没有设置回调（手势被禁用）时不处理任何手势。
 */
public class GestureHandler extends GestureDetector.SimpleOnGestureListener {

    /** 识别手势的控件 */
    private final View view;
    /**
     * Null disables gesture handling; the setter can swap or clear it at any time.
     */
    private GestureCallback gestureCallback;

    public GestureHandler(View view) {
        this.view = view;
    }

    public void setGestureCallback(GestureCallback gestureCallback) {
        this.gestureCallback = gestureCallback;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        if (gestureCallback == null) {
            return false;
        }
        gestureCallback.onDown(e);
        // 必须消费按下事件，后续的滑动和点击才会到达
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        if (gestureCallback == null) {
            return false;
        }
        gestureCallback.onSingleTap(e);
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        if (gestureCallback == null) {
            return false;
        }
        gestureCallback.onDoubleTap(e);
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (gestureCallback == null) {
            return false;
        }
        gestureCallback.onScroll(e1, e2, distanceX, distanceY);
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // A fling missing either event is not forwarded, since both positions are needed to
        // measure travel.
        if (gestureCallback == null || e1 == null || e2 == null) {
            return false;
        }
        float dx = Math.abs(e2.getX() - e1.getX());
        float dy = Math.abs(e2.getY() - e1.getY());
        // Travel is compared, not velocity: a fling from (100,100) to (300,160) has dx 200 > dy
        // 60, so it is horizontal; equal travel counts as vertical.
        if (dx > dy) {
            gestureCallback.onFlingHorizontal(e1, e2, velocityX, velocityY);
        } else {
            gestureCallback.onFlingVertical(e1, e2, velocityX, velocityY);
        }
        return true;
    }
}
