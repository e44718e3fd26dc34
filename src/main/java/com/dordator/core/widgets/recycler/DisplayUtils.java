/*
 * Converts dp to pixels by the screen density, adding 0.5 to round; e.g. 3 dp at density 1.5 gives
 * 4.5 + 0.5 = 5.
 */
package com.dordator.core.widgets.recycler;

import android.content.Context;

/**
 * 列表分割线用的尺寸换算
 */
public class DisplayUtils {

    private DisplayUtils() {
    }

    /**
     * dp 转 px（四舍五入）
     */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
