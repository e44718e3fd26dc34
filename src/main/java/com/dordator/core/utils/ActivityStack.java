/*
 * Keeps a process-wide list of open activities, oldest first, guarded by the instance's monitor.
 * Lookups and changes to the list are synchronized. backTo and finishAllActivity choose their
 * targets while holding the lock, but call finish() only after releasing it.
 */
package com.dordator.core.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 已打开 Activity 的栈：基类 Activity 在 onCreate 压栈、onDestroy 出栈
 */
public class ActivityStack {

    private static final ActivityStack instance = new ActivityStack();

    private final List<Activity> activities = new ArrayList<>();

    private ActivityStack() {
    }

    public static ActivityStack getInstance() {
        return instance;
    }

    /**
     * Duplicates are ignored, so each activity appears at most once and indexOf in backTo finds
     * its single position.
     */
    public synchronized void addActivity(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 栈中是否有该类且未结束的 Activity
     */
    public synchronized boolean isActivityExist(Class<?> cls) {
        for (Activity activity : activities) {
            // Matches the exact class, so subclasses of cls don't count; activities already
            // finishing are treated as gone.
            if (activity.getClass() == cls && !activity.isFinishing()) {
                return true;
            }
        }
        return false;
    }

    public boolean hasActivity(Class<?> cls) {
        return isActivityExist(cls);
    }

    /**
     * 关闭 target 之上的 Activity，回到 target；levels 为最多关闭的层数，小于等于 0 时全部关闭。
     * target 不在栈中时什么也不做
     */
    public void backTo(Activity target, int levels) {
        List<Activity> above = new ArrayList<>();
        synchronized (this) {
            int index = activities.indexOf(target);
            if (index < 0) {
                return;
            }
            // Walks from the top down to just above target. For example, with stack [A,B,C,D] and
            // target B, levels 1 collects only D, while levels 0 collects D and then C.
            for (int i = activities.size() - 1; i > index; i--) {
                if (levels > 0 && above.size() >= levels) {
                    break;
                }
                above.add(activities.get(i));
            }
        }
        // This method does not take the finished activities out of the list; they stay until
        // removeActivity is called for them.
        for (Activity activity : above) {
            activity.finish();
        }
    }

    /**
     * 结束全部 Activity（退出应用）
     */
    public void finishAllActivity() {
        List<Activity> all;
        synchronized (this) {
            // Copies and clears under the lock, then finishes top-first so the newest activity
            // finishes before the ones beneath it.
            all = new ArrayList<>(activities);
            activities.clear();
        }
        for (int i = all.size() - 1; i >= 0; i--) {
            all.get(i).finish();
        }
    }
}
