/*
 * Gesture events a gesture view hands to the player page; only onDown receives the raw event.
 */
package com.aliyun.video.player.widget;

import android.view.MotionEvent;

/**
 * MediaGestureView 交给播放页面的手势事件。
 */
public interface VideoGestureCallback {
    void onSingleTap();

    void onDoubleTap();

    void onDown(MotionEvent e);

    /** 一次触摸结束 */
    void onTouchEnd();
}
