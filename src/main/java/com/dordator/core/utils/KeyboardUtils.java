/*
 * Hides the soft keyboard through InputMethodManager. fixInputMethodLeak uses reflection to null
 * the manager's view fields when they still point at views of the given context.
 */
package com.dordator.core.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

/**
 * 软键盘
 */
public class KeyboardUtils {

    private KeyboardUtils() {
    }

    /**
     * 收起 activity 当前焦点视图的软键盘
     */
    public static void hideSoftInput(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With no focused view, the decor view still supplies the window token that
            // hideSoftInputFromWindow needs.
            view = activity.getWindow().getDecorView();
        }
        hideKeyboard(activity, view);
    }

    public static void hideKeyBoard(Activity activity) {
        hideSoftInput(activity);
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Flag 0 hides the keyboard whether it was shown explicitly or implicitly.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 断开 InputMethodManager 对已销毁页面视图的引用（在 onDestroy 中调用），避免内存泄漏
     */
    public static void fixInputMethodLeak(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        // Each private field name is tried on its own, so a field missing on one Android version
        // doesn't stop the others from being checked.
        String[] fieldNames = {"mCurRootView", "mServedView", "mNextServedView"};
        for (String name : fieldNames) {
            try {
                Field field = InputMethodManager.class.getDeclaredField(name);
                field.setAccessible(true);
                Object value = field.get(imm);
                // Only views created with this exact context are cleared, so a view that belongs
                // to another live activity keeps its reference.
                if (value instanceof View && ((View) value).getContext() == context) {
                    field.set(imm, null);
                }
            } catch (Exception e) {
                // 该系统版本没有此字段
            }
        }
    }
}
