package com.dordator.housing.old;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.dordator.housing.AppHost;
import com.dordator.housing.data.PreferUserUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The older version's detail screens, opened by the intent extras that their callers pass, for a
 * user signed in as OldCrmTest does (the older version's login is not built yet).
 */
final class OldDetailTestSupport {

    /** The server keeps its state for the whole run: each test's user is new to it. */
    private static final AtomicInteger users = new AtomicInteger(880000 + (int) (System.nanoTime() % 100000));

    private OldDetailTestSupport() {
    }

    /** Signs a new user in and returns the uid; null signs out. */
    static String signIn(boolean signedIn) {
        OldTestSupport.reset();
        String uid = signedIn ? String.valueOf(users.incrementAndGet()) : "";
        PreferUserUtils.writeString(RuntimeEnvironment.getApplication(), PreferUserUtils.AccountField.UID, uid);
        return uid;
    }

    static Activity open(AppHost host, Class<? extends Activity> screen, Intent extras) {
        Application app = RuntimeEnvironment.getApplication();
        app.startActivity(extras.setClass(app, screen).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return host.idle(0);
    }

    /** Taps the list row that shows the text. */
    static void tapRow(ListView list, String text) {
        View view = AppHost.find(list, text);
        assertNotNull(text + " is not shown", view);
        while (view.getParent() != list) {
            view = (View) view.getParent();
        }
        int position = list.getPositionForView(view);
        list.performItemClick(view, position, list.getItemIdAtPosition(position));
    }

    /** The view of the id in the latest dialog shown that has one, or null. */
    static View inDialog(int id) {
        shadowOf(Looper.getMainLooper()).idle();
        java.util.List<android.app.Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) {
                return shown.get(i).findViewById(id);
            }
        }
        return null;
    }
}
