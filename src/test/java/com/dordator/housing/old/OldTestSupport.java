package com.dordator.housing.old;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.dordator.housing.AppHost;
import com.dordator.housing.activity.LancherActivity;
import com.dordator.housing.data.SharedPrefs;

import org.robolectric.RuntimeEnvironment;

/**
 * Starts the older version as Android does: by the intent of its update notification, or by a
 * dordator:// link.
 */
public final class OldTestSupport {

    private OldTestSupport() {
    }

    /** UpdateAppService's notification opens LancherActivity. */
    public static Activity startByNotification(AppHost host) {
        Application app = RuntimeEnvironment.getApplication();
        app.startActivity(new Intent(app, LancherActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return host.idle(0);
    }

    /** A link such as BaiduPushReceiver builds, opened from outside the app. */
    public static Activity openLink(AppHost host, String link) {
        Application app = RuntimeEnvironment.getApplication();
        app.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return host.idle(0);
    }

    /** As after a first run: the guide has been seen. */
    public static void guideSeen() {
        SharedPrefs.putBoolean(RuntimeEnvironment.getApplication(), "isGuideShown", true);
    }
}
