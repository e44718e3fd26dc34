package com.dordator.housing.old;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.widget.AdapterView;

import com.dordator.housing.AppHost;
import com.dordator.housing.activity.CityInfoSelectActivity;
import com.dordator.housing.fragment.TabHomeFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** The older version's home tab as the browse tests reach it. */
final class OldBrowseTestSupport {

    private OldBrowseTestSupport() {
    }

    /** The main screen on its home tab, with the city picked in the city choice that it opens first. */
    static Activity openHome(AppHost host, String city) {
        OldTestSupport.guideSeen();
        OldTestSupport.startByNotification(host);
        host.idle(3500);
        Activity choice = host.waitFor(() -> host.current() instanceof CityInfoSelectActivity
                && AppHost.find(host.current().getWindow().getDecorView(), city) != null);
        AppHost.find(choice.getWindow().getDecorView(), city).performClick();
        return host.waitFor(() -> !(host.current() instanceof CityInfoSelectActivity));
    }

    static TabHomeFragment homeTab(Activity main) {
        return (TabHomeFragment) ((FragmentActivity) main).getSupportFragmentManager()
                .findFragmentByTag(TabHomeFragment.class.getSimpleName());
    }

    /** The position of the row that shows the text. */
    static int position(AdapterView<?> list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (text.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                return i;
            }
        }
        throw new AssertionError(text + " is not offered");
    }

    /** The host runs a service that the app started, as Android would. */
    static void runStartedService(AppHost host, Class<? extends Service> service) {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] started = new Intent[1];
        host.waitFor(() -> {
            Intent next;
            while (started[0] == null && (next = shadowOf(app).getNextStartedService()) != null) {
                if (service.getName().equals(next.getComponent().getClassName())) {
                    started[0] = next;
                }
            }
            return started[0] != null;
        });
        Robolectric.buildService(service, started[0]).create().startCommand(0, 1);
    }
}
