/*
 * Every accessor opens the same private preferences file by name on each call. Writes go through
 * commit, which stores to disk before returning, so a read right after a put sees the new value. A
 * missing key returns the default passed in.
 */
package com.dordator.housing.data;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 应用设置（渠道号、引导页、城市缓存、下载进度等）保存在一个SharedPreferences文件里；
 * get/put 与 read/write 是同一组读写的两种名字。
 */
public final class SharedPrefs {

	private static final String NAME = "housing_prefs";

	private SharedPrefs() {
	}

	/**
	 * Looked up on each call rather than kept in a field; within one process Android returns the
	 * same instance for the same name.
	 */
	private static SharedPreferences prefs(Context context) {
		// MODE_PRIVATE keeps the file readable only by this app.
		return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
	}

	public static boolean getBoolean(Context context, String key, boolean defValue) {
		return prefs(context).getBoolean(key, defValue);
	}

	public static void putBoolean(Context context, String key, boolean value) {
		prefs(context).edit().putBoolean(key, value).commit();
	}

	public static int getInt(Context context, String key, int defValue) {
		return prefs(context).getInt(key, defValue);
	}

	public static void putInt(Context context, String key, int value) {
		prefs(context).edit().putInt(key, value).commit();
	}

	public static String getString(Context context, String key, String defValue) {
		return prefs(context).getString(key, defValue);
	}

	public static void putString(Context context, String key, String value) {
		prefs(context).edit().putString(key, value).commit();
	}

	public static boolean readBoolean(Context context, String key, boolean defValue) {
		return getBoolean(context, key, defValue);
	}

	public static String readString(Context context, String key, String defValue) {
		return getString(context, key, defValue);
	}

	public static void writeString(Context context, String key, String value) {
		putString(context, key, value);
	}

	public static void writeInt(Context context, String key, int value) {
		putInt(context, key, value);
	}
}
