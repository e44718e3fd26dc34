package com.dordator.housing.old;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;

import com.dordator.housing.AppHost;
import com.dordator.housing.activity.CityInfoSelectActivity;
import com.dordator.housing.activity.LancherActivity;
import com.dordator.housing.data.SharedPrefs;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * Starts the older version as Android does: by the intent of its update notification, or by a
 * dordator:// link.
 */
public final class OldTestSupport {

    private OldTestSupport() {
    }

    /**
     * The older version's singletons, which Robolectric keeps from one test's application to the
     * next while a new process starts without them.
     */
    public static void reset() {
        try {
            for (String[] field : new String[][]{{"com.dordator.housing.data.PreferUserUtils", "instance"},
                    {"com.dordator.housing.http.RequestManager", "instance"},
                    {"com.dordator.housing.tools.ActivityStack", "instance"},
                    {"com.dordator.housing.entity.SessionPositionInfo", "myPosition"},
                    {"com.dordator.housing.HousingApplication", "db"},
                    {"com.dordator.housing.HousingApplication", "daoMaster"},
                    {"com.dordator.housing.HousingApplication", "daoSession"}}) {
                Field f = Class.forName(field[0]).getDeclaredField(field[1]);
                f.setAccessible(true);
                f.set(null, null);
            }
            Field app = Class.forName("com.dordator.housing.HousingApplication").getDeclaredField("mInstance");
            app.setAccessible(true);
            app.set(null, RuntimeEnvironment.getApplication());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** UpdateAppService's notification opens LancherActivity, in a new process. */
    public static Activity startByNotification(AppHost host) {
        reset();
        Application app = RuntimeEnvironment.getApplication();
        app.startActivity(new Intent(app, LancherActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return host.idle(0);
    }

    /** A link such as BaiduPushReceiver builds, opened from outside the app. */
    public static Activity openLink(AppHost host, String link) {
        reset();
        Application app = RuntimeEnvironment.getApplication();
        app.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return host.idle(0);
    }

    /** The home tab opens city choice until a city is kept; back there keeps the offered city. */
    public static void leaveCityChoice(AppHost host) {
        Activity choice = host.waitFor(() -> host.current() instanceof CityInfoSelectActivity);
        choice.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        host.idle(500);
    }

    /** As after a first run: the guide has been seen. */
    public static void guideSeen() {
        SharedPrefs.putBoolean(RuntimeEnvironment.getApplication(), "isGuideShown", true);
    }
}
