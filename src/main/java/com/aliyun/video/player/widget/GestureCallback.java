/*
 * Gestures recognised from touches and reported to the player; each method receives the
 * MotionEvent or events involved, and fling and scroll calls also carry velocity or distance.
 */
package com.aliyun.video.player.widget;

import android.view.MotionEvent;

/**
 * 播放器手势回调：GestureHandler 把触摸识别成这些手势。
 */
public interface GestureCallback {
    void onFlingHorizontal(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);

    void onFlingVertical(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);

    void onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY);

    void onSingleTap(MotionEvent e);

    void onDoubleTap(MotionEvent e);

    void onDown(MotionEvent e);

    /** 手指抬起或触摸被取消 */
    void onUp(MotionEvent e);
}
