/*
 * Around-advice that lets a @SingleClick method run only when more than MIN_CLICK_INTERVAL
 * milliseconds have passed since the last accepted click on the same View. Calls with no View
 * argument always run.
 */
package com.dordator.housing.common.aspect;

import android.view.View;

import com.dordator.housing.R;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

/**
 * 带 @SingleClick 的点击方法：同一个 View 在间隔内的第二次点击被丢弃。
 * 上次点击时间记在 View 的 tag（getTagKey）上。
 */
@Aspect
public class SingleClickAspect {

    /** 两次点击的最小间隔（毫秒） */
    public static final long MIN_CLICK_INTERVAL = 600L;

    private static final SingleClickAspect INSTANCE = new SingleClickAspect();

    public static SingleClickAspect aspectOf() {
        return INSTANCE;
    }

    public static boolean hasAspect() {
        return true;
    }

    /**
     * 记录上次点击时间的 tag key
     */
    public static int getTagKey() {
        return R.id.c_single_click_time;
    }

    @Around("execution(@com.dordator.housing.common.aspect.annotation.SingleClick * *(..))")
    public void aroundSingleClick(ProceedingJoinPoint joinPoint) throws Throwable {
        View view = null;
        // With several View arguments the last one is used, because the loop does not stop at the
        // first.
        for (Object arg : joinPoint.getArgs()) {
            if (arg instanceof View) {
                view = (View) arg;
            }
        }
        if (view == null) {
            joinPoint.proceed();
            return;
        }
        Object tag = view.getTag(getTagKey());
        // A view with no tag counts as last clicked at time 0, so its first click passes.
        long last = tag != null ? (Long) tag : 0L;
        long now = System.currentTimeMillis();
        // e.g. an accepted click at 1000 stores 1000; a click at 1500 (500 ms later) is dropped
        // without updating the tag, and one at 1700 (700 ms later) runs.
        if (now - last > MIN_CLICK_INTERVAL) {
            view.setTag(getTagKey(), now);
            joinPoint.proceed();
        }
    }
}
