/*
 * Walks through city choice with Robolectric and the stub server. On a first start with no city,
 * the user lands on the city list, and a tap returns them to the home tab loaded for that city
 * while UserSession keeps the choice. The home tab's city button lets the user choose again. Tests
 * that set the location.* system properties clear them in finally, so no later test sees that
 * position. Taps are real touch events on the list, and a dead server address checks the
 * failed-load state.
 */
package com.dordator.housing.home;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.dordator.core.net.RequestManager;
import com.dordator.housing.AppHost;
import com.dordator.housing.home.activity.CitySelectActivity;
import com.dordator.housing.home.adapter.CityIndexAdapter;
import com.dordator.housing.main.activity.MainActivity;
import com.dordator.modelc.api.home.pojo.CityInfo;
import com.dordator.modelc.cache.CityCache;
import com.dordator.modelc.prefs.UserSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Choosing a city: the home tab opens city choice when none is chosen, the list comes from the
 * server in index order, and a choice brings the user back to the home tab loaded for that city.
 */
@RunWith(RobolectricTestRunner.class)
public class CitySelectTest {

    private final AppHost host = new AppHost();

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void firstStartAsksForCityThenHomeShowsItsCardsAndASecondChoiceReloads() {
        Activity citySelect = startWithoutCity();
        // no position fix: the located city gives way to a retry
        host.waitFor(() -> AppHost.texts(citySelect).contains("定位失败，请点击重试"));
        // the server's cities, by their index (pinyin sort key)
        assertEquals(Arrays.asList("北京", "杭州", "上海", "深圳"), listedCities(citySelect));

        // Tapping a city closes the choice screen and returns to a home tab loaded for that city.
        tapCity(citySelect, "上海");
        Activity main = host.waitFor(() -> host.current() instanceof MainActivity
                && AppHost.texts(host.current()).contains("陆家嘴金融中心"));
        // The choice screen is finished rather than left behind the home tab.
        assertTrue(citySelect.isDestroyed());
        List<String> texts = AppHost.texts(main);
        assertTrue(texts.contains("上海"));
        // A Shanghai home tab keeps no Beijing project.
        assertFalse(texts.contains("国贸中心大厦"));
        // 2 is the id the other tests pair with 上海.
        assertEquals(2, UserSession.getCityId());

        // The city button reopens the list, and the wait needs the cities loaded before any tap.
        main.findViewById(R.id.home_selec_city).performClick();
        Activity again = host.waitFor(() -> host.current() instanceof CitySelectActivity
                && listedCities(host.current()).size() > 0);
        tapCity(again, "北京");
        // The same main activity comes back and reloads, rather than a new one starting.
        host.waitFor(() -> host.current() == main && AppHost.texts(main).contains("国贸中心大厦"));
        texts = AppHost.texts(main);
        assertTrue(texts.contains("北京"));
        assertFalse(texts.contains("陆家嘴金融中心"));
    }

    @Test
    public void laterStartOffersTheLocatedCityWhenItIsNotTheChosenOne() {
        // A first run chooses Beijing so the later start has a chosen city that differs from the
        // located one.
        tapCity(startWithoutCity(), "北京");
        host.waitFor(() -> AppHost.texts(host.current()).contains("国贸中心大厦"));
        // Closing the host lets the app start again with the choice kept in UserSession.
        host.close();
        // Sets the position to Shanghai before the relaunch, so the located city differs from the
        // chosen one.
        System.setProperty("location.city", "上海市");
        System.setProperty("location.latitude", "31.24");
        System.setProperty("location.longitude", "121.50");
        try {
            host.launch(null);
            host.idle(1500);
            // Waits for the offer to switch cities, an AlertDialog, to show.
            host.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                    && ShadowDialog.getLatestDialog().isShowing());
            AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
            TextView message = offer.findViewById(android.R.id.message);
            assertTrue(message.getText().toString().contains("是否切换到所在城市\"上海\""));
            // Accepting the offer reloads the home tab for Shanghai.
            offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Activity main = host.waitFor(() -> AppHost.texts(host.current()).contains("陆家嘴金融中心"));
            assertFalse(AppHost.texts(main).contains("国贸中心大厦"));
        } finally {
            // Cleared even when an assertion fails, so the position does not carry into other
            // tests.
            System.clearProperty("location.city");
            System.clearProperty("location.latitude");
            System.clearProperty("location.longitude");
        }
    }

    @Test
    public void cityChoiceWhileLocatedElsewhereKeepsTheChosenCityUntilAnotherIsTapped() {
        System.setProperty("location.city", "杭州市");
        System.setProperty("location.latitude", "30.27");
        System.setProperty("location.longitude", "120.15");
        try {
            // Starts with Shenzhen chosen, id 3, while the position says Hangzhou, so the switch
            // offer appears.
            Activity main = BrowseTestSupport.openHome(host, 3, "深圳", "科技园创新大厦");
            host.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                    && ShadowDialog.getLatestDialog().isShowing());
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            // With the offer declined, the city button opens the list, which also shows the
            // located city.
            main.findViewById(R.id.home_selec_city).performClick();
            Activity choice = host.waitFor(() -> host.current() instanceof CitySelectActivity
                    && AppHost.texts(host.current()).contains("杭州"));
            // Declining leaves the chosen city as it was, while the located city is kept apart
            // from it.
            assertEquals("深圳", UserSession.getCityName());
            assertEquals("杭州", UserSession.getLocatedCity());

            // Tapping another city replaces both the chosen name and the id.
            tapCity(choice, "北京");
            host.waitFor(() -> host.current() == main && AppHost.texts(main).contains("国贸中心大厦"));
            assertTrue(AppHost.texts(main).contains("北京"));
            assertEquals("北京", UserSession.getCityName());
            assertEquals(1, UserSession.getCityId());
        } finally {
            System.clearProperty("location.city");
            System.clearProperty("location.latitude");
            System.clearProperty("location.longitude");
        }
    }

    @Test
    public void cityListThatFailsToLoadShowsNoData() throws Exception {
        // Reflection reaches RequestManager's private baseUrl on the shared instance.
        Field baseUrl = RequestManager.class.getDeclaredField("baseUrl");
        baseUrl.setAccessible(true);
        // nothing listens on port 1: the request fails as with no network
        baseUrl.set(RequestManager.getInstance(), "http://127.0.0.1:1/");
        // Only the guide is marked seen, so the start goes to city choice and its list request
        // fails.
        CityCache.getInstance(RuntimeEnvironment.getApplication()).setWelcomeShown(true);
        host.launch(null);
        host.idle(1500);
        Activity citySelect = host.waitFor(() -> host.current() instanceof CitySelectActivity
                && AppHost.texts(host.current()).contains("数据加载失败"));
        // A failed load leaves the adapter with no cities, beside the failure text.
        assertTrue(listedCities(citySelect).isEmpty());
    }

    /** A fresh install past the guide: the home tab sends the user to city choice. */
    private Activity startWithoutCity() {
        CityCache.getInstance(RuntimeEnvironment.getApplication()).setWelcomeShown(true);
        host.launch(null);
        host.idle(1500);
        // Waits until the adapter holds cities, so the tests can compare and tap them.
        return host.waitFor(() -> host.current() instanceof CitySelectActivity
                && listedCities(host.current()).size() > 0);
    }

    /** The cities in the list's adapter, in list order. */
    private static List<String> listedCities(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.rv_city);
        List<String> out = new ArrayList<>();
        // Names come from the adapter, not from the row views, so cities off screen are included
        // and the order is the adapter's.
        for (CityInfo city : ((CityIndexAdapter) list.getAdapter()).getCities()) {
            out.add(city.getName());
        }
        return out;
    }

    /** Taps the list row that shows the city, as a finger would (the list reads touches). */
    public static void tapCity(Activity activity, String name) {
        RecyclerView list = activity.findViewById(R.id.rv_city);
        // Only rows currently laid out as children can be tapped; a city out of view ends in the
        // AssertionError below.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Each row is cast to a TextView, and the city name must match exactly.
            if (name.equals(((TextView) row).getText().toString())) {
                // The row's centre in the list's coordinates: a row at top 120 with height 48
                // gives y 120 + 24 = 144.
                float x = row.getLeft() + row.getWidth() / 2f;
                float y = row.getTop() + row.getHeight() / 2f;
                long t = SystemClock.uptimeMillis();
                // A down and then an up 50 ms later at the same point, so the list's touch
                // handling sees a tap.
                list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
                list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
                return;
            }
        }
        throw new AssertionError(name + " is not listed");
    }
}
