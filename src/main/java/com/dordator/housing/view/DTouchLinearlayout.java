/*
 * A LinearLayout that takes every touch and, when a finger lifts after a mainly downward movement
 * of more than 60 pixels, calls the registered SwipeDownListener once. Movement is measured only
 * from the DOWN point to the UP point, so the path in between does not matter.
 */
package com.dordator.housing.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * 触摸视图
 */
public class DTouchLinearlayout extends LinearLayout {
    float lastX, lastY;//上一次点击位置
    float totalDx, totalDy;
    SwipeDownListener touchListener;

    public DTouchLinearlayout(Context context) {
        super(context);
    }

    public DTouchLinearlayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("NewApi")
    public DTouchLinearlayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dx, dy;
        // For example, down at (10,100) and up at (30,200) gives totalDx 20 and totalDy 100. The
        // movement is mostly vertical and 100 > 60, so onSwipeDown fires. An upward move has a
        // negative totalDy and never fires.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Both totals are reset on every new press, so each gesture is judged on its own.
                totalDy = totalDx = 0;
                lastX = ev.getX();
                lastY = ev.getY();
                break;

            case MotionEvent.ACTION_UP:
                float xPosition = ev.getX();
                float yPosition = ev.getY();
                dx = xPosition - lastX;
                dy = yPosition - lastY;
                totalDx += dx;
                totalDy += dy;
                if (Math.abs(totalDx) < Math.abs(totalDy)) {
                    float yDistance = totalDy;
                    if (yDistance > 60) {
                        lastX = xPosition;
                        lastY = yPosition;
                        if (touchListener != null)
                            touchListener.onSwipeDown();
                    }
                }
                break;
        }
        // Returning true for every event, DOWN included, is what lets this layout receive the
        // matching UP.
        return true;
    }



    public void setOnTouchLis(SwipeDownListener listener) {
        touchListener = listener;
    }
}
