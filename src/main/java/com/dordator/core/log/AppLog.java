/*
 * Wraps android.util.Log, passing every message through text so Throwables become stack traces and
 * null becomes "null". Overload choice matters: a lone String argument matches the Object
 * overloads and logs under TAG.
 */
package com.dordator.core.log;

import android.util.Log;

/**
 * 日志输出（android.util.Log）。单参数的方法以 TAG 为标签；异常会打出调用栈。
 * 多个消息参数以空格连接；debug 的标签中含 %s 时，其余参数按格式填入。
 */
public class AppLog {

    public static final String TAG = "AppLog";

    private AppLog() {
    }

    // ---------------- 单参数 ----------------

    public static void log(Object msg) {
        Log.d(TAG, text(msg));
    }

    public static void debug(Object msg) {
        Log.d(TAG, text(msg));
    }

    public static void trace(Object msg) {
        Log.v(TAG, text(msg));
    }

    public static void logMessage(Object msg) {
        Log.i(TAG, text(msg));
    }

    public static void warn(Object msg) {
        Log.w(TAG, text(msg));
    }

    public static void error(Object msg) {
        Log.e(TAG, text(msg));
    }

    public static void e(Throwable e) {
        Log.e(TAG, text(e));
    }

    public static void logError(Throwable e) {
        Log.e(TAG, text(e));
    }

    public static void printError(Throwable e) {
        Log.e(TAG, text(e));
    }

    public static void logException(Throwable e) {
        Log.e(TAG, text(e));
    }

    // ---------------- 带标签或级别 ----------------

    /**
     * priority 为 Log.VERBOSE ～ Log.ASSERT
     */
    public static void log(int priority, Object msg) {
        // Log.println takes the priority directly, so the level can be chosen at run time.
        Log.println(priority, TAG, text(msg));
    }

    public static void log(String tag, Object msg) {
        Log.d(tag, text(msg));
    }

    public static void logTag(String tag, Object... msgs) {
        Log.d(tag, join(msgs));
    }

    /**
     * debug("load %s in %s", "page", 3) logs "load page in 3" under TAG; debug("Net", "a", 1) logs
     * "a 1" under tag "Net"; fewer arguments than placeholders makes String.format throw.
     */
    public static void debug(String tag, Object... msgs) {
        if (tag.contains("%s")) {
            Log.d(TAG, String.format(tag, msgs));
        } else {
            Log.d(tag, join(msgs));
        }
    }

    public static void i(String tag, Object... msgs) {
        Log.i(tag, join(msgs));
    }

    public static void info(String tag, Object... msgs) {
        Log.i(tag, join(msgs));
    }

    /**
     * e("text") with a String picks this varargs overload, not e(Throwable): "text" becomes the
     * tag and the message is empty.
     */
    public static void e(String tag, Object... msgs) {
        Log.e(tag, join(msgs));
    }

    /**
     * Empty input gives an empty string; items are separated by one space, e.g. ("a", null, 2)
     * gives "a null 2".
     */
    private static String join(Object... msgs) {
        StringBuilder sb = new StringBuilder();
        for (Object msg : msgs) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(text(msg));
        }
        return sb.toString();
    }

    private static String text(Object msg) {
        if (msg instanceof Throwable) {
            return Log.getStackTraceString((Throwable) msg);
        }
        return String.valueOf(msg);
    }
}
