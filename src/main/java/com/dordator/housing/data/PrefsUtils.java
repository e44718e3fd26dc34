/*
 * Forwards integer reads and writes to SharedPrefs, so these values share its preferences file and
 * its synchronous commit.
 */
package com.dordator.housing.data;

import android.content.Context;

/**
 * 推送开关等整数设置，与SharedPrefs存在同一文件
 */
public final class PrefsUtils {

	private PrefsUtils() {
	}

	public static int getInt(Context context, String key, int defValue) {
		return SharedPrefs.getInt(context, key, defValue);
	}

	public static void putInt(Context context, String key, int value) {
		SharedPrefs.putInt(context, key, value);
	}
}
