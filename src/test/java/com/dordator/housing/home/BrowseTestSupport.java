package com.dordator.housing.home;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.dordator.housing.AppHost;
import com.dordator.housing.main.activity.MainActivity;
import com.dordator.modelc.cache.CityCache;
import com.dordator.modelc.prefs.UserSession;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Steps of the browse tests: a user of a chosen city on the home tab, taps on rows, tabs and lists. */
public final class BrowseTestSupport {

    private BrowseTestSupport() {
    }

    /** Starts the app for a user who has chosen the city and waits for its home tab. */
    static Activity openHome(AppHost host, int cityId, String cityName, String shownProject) {
        CityCache.getInstance(RuntimeEnvironment.getApplication()).setWelcomeShown(true);
        UserSession.setCitySelected(true);
        UserSession.setCityId(cityId);
        UserSession.setCityName(cityName);
        host.launch(null);
        host.idle(1500);
        return host.waitFor(() -> host.current() instanceof MainActivity
                && AppHost.texts(host.current()).contains(shownProject));
    }

    /** Taps the list row that shows the text. */
    static void tapItem(View root, String text) {
        AppHost.row(root, text).performClick();
    }

    static void tapItem(Activity activity, String text) {
        tapItem(activity.getWindow().getDecorView(), text);
    }

    /** Opens the filter tab that bears the title and taps the option in its drop-down. */
    public static void chooseInTab(AppHost host, Activity activity, String tab, String option) {
        AppHost.find(activity.getWindow().getDecorView(), tab).performClick();
        // the options come with the screen's condition request, which may still be on its way
        host.waitFor(() -> AppHost.find(latestPopup().getContentView(), option) != null);
        tapItem(latestPopup().getContentView(), option);
        host.idle(0);
    }

    private static PopupWindow latestPopup() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Pulls the list up past its end, as a user does to load more. */
    public static void pullUp(View refreshLayout) {
        long t = SystemClock.uptimeMillis();
        float x = refreshLayout.getWidth() / 2f;
        // from inside the layout, whose height may be under 400
        float y = Math.min(400, refreshLayout.getHeight() - 10);
        float[] ys = {y, y - 20, -600};
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, ys[0], 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, ys[1], 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x, ys[2], 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x, ys[2], 0));
    }

}
