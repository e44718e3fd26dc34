/*
 * Gives the screen width in pixels, read from the display metrics of the application instance's
 * resources.
 */
package com.dordator.core.utils;

import com.dordator.core.base.BaseApplication;

/**
 * 屏幕尺寸（取应用的显示参数）
 */
public class ScreenUtils {

    private ScreenUtils() {
    }

    public static int getScreenWidth() {
        return BaseApplication.getInstance().getResources().getDisplayMetrics().widthPixels;
    }
}
