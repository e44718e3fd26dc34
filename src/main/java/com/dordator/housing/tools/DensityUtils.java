/*
 * Converts dp to pixels with the given context's screen density; the aliases and the default row
 * height all go through dpToPx.
 */
package com.dordator.housing.tools;

import android.content.Context;

/**
 * dp与像素的换算；dpToPx、dp2px、dip2px、offsetDpToPx是同一换算
 */
public final class DensityUtils {

	private DensityUtils() {
	}

	public static int dpToPx(Context context, float dp) {
		// Rounds to the nearest pixel: 1.5 dp at density 2.0 gives 3, and 40 dp at density 1.5
		// gives 60.
		return Math.round(dp * context.getResources().getDisplayMetrics().density);
	}

	public static int dp2px(Context context, float dp) {
		return dpToPx(context, dp);
	}

	public static int dip2px(Context context, float dp) {
		return dpToPx(context, dp);
	}

	public static int offsetDpToPx(Context context, float dp) {
		return dpToPx(context, dp);
	}

	/**
	 * 列表一行的默认高度（40dp）
	 */
	public static int getDefaultItemHeight(Context context) {
		return dpToPx(context, 40);
	}
}
