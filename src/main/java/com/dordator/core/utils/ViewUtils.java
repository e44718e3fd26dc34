/*
 * Finds a view by id under a root and casts it to whatever view type the caller assigns.
 */
package com.dordator.core.utils;

import android.view.View;

/**
 * 视图查找
 */
public class ViewUtils {

    private ViewUtils() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findView(View root, int id) {
        return (T) root.findViewById(id);
    }
}
