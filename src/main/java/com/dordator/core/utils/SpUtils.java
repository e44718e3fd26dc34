/*
 * Saves and reads strings in one private preferences file of the application. Each call fetches
 * the preferences from the application instance again.
 */
package com.dordator.core.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dordator.core.base.BaseApplication;

/**
 * 应用级 SharedPreferences（文件名 "core_sp"）的读写
 */
public class SpUtils {

    private static final String FILE_NAME = "core_sp";

    private SpUtils() {
    }

    private static SharedPreferences sp() {
        return BaseApplication.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        // apply() writes to disk in the background, so the call returns before the write is
        // finished.
        sp().edit().putString(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }
}
