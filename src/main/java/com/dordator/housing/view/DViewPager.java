/*
 * A ViewPager that refuses touch handling. pagingEnabled is private and nothing in this class sets
 * it, so pages change only from code and never by swiping.
 */
package com.dordator.housing.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class DViewPager extends ViewPager {
    private boolean pagingEnabled = false;
    
    public DViewPager(Context context) {
        super(context);
    }
    
    public DViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While the flag is false, the short-circuit skips ViewPager's own handling and reports
        // the touch as unhandled.
        return this.pagingEnabled && super.onTouchEvent(event);
    }
    
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Never intercepting leaves child views free to take touches.
        return this.pagingEnabled && super.onInterceptTouchEvent(event);
    }
}
