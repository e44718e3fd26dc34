// Stand-in for Umeng analytics' MobclickAgent. The served Umeng common SDK fails bytecode verification
// on the JVM host that runs this app, and analytics is a service that is not rebuilt here: the calls
// are accepted and nothing is collected or sent.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    public static void onEvent(Context context, String eventId) {
    }

    public static void onPageStart(String page) {
    }

    public static void onPageEnd(String page) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void setCatchUncaughtExceptions(boolean enabled) {
    }
}
