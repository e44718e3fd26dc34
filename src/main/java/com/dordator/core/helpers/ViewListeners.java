/*
 * Static wrappers that attach click and long-click listeners; a null view throws
 * NullPointerException.
 */
package com.dordator.core.helpers;

import android.view.View;

/**
 * 为视图设置点击监听
 */
public class ViewListeners {

    /**
     * Private constructor: static use only.
     */
    private ViewListeners() {
    }

    public static void setOnClickListener(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    public static void setOnLongClickListener(View view, View.OnLongClickListener listener) {
        view.setOnLongClickListener(listener);
    }
}
