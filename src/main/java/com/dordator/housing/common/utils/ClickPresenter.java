/*
 * Single handler that layouts call with the clicked view.
 */
package com.dordator.housing.common.utils;

import android.view.View;

/**
 * 布局里点击事件的处理者，绑定类把带 android:onClick 的控件都交给它
 */
public interface ClickPresenter {
    void onClick(View view);
}
