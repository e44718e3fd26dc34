package com.dordator.housing.map;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.dordator.housing.AppHost;
import com.dordator.housing.main.activity.MainActivity;
import com.dordator.modelc.api.map.pojo.MapBrokerInfo;
import com.dordator.modelc.cache.CityCache;
import com.dordator.modelc.prefs.UserSession;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * What the map tests share: a user who has chosen a city and is somewhere, the map tab, and what
 * the map stand-in shows: its markers with the texts of their bubbles, and a tap on one (the
 * stand-in draws nothing, so a tap on a marker is handed to the map's marker listener, as the
 * map would do).
 */
final class MapTestSupport {

    private MapTestSupport() {
    }

    /** The user chose Beijing before, and the device is at the point given (city as the fix names it). */
    static void chooseBeijingAndStandAt(String city, String lat, String lng) {
        CityCache.getInstance(RuntimeEnvironment.getApplication()).setWelcomeShown(true);
        UserSession.setCitySelected(true);
        UserSession.setCityId(1);
        UserSession.setCityName("北京");
        UserSession.setCityLatitude(39.9042f);
        UserSession.setCityLongitude(116.4074f);
        System.setProperty("location.city", city);
        System.setProperty("location.latitude", lat);
        System.setProperty("location.longitude", lng);
    }

    static void forgetLocation() {
        System.clearProperty("location.city");
        System.clearProperty("location.latitude");
        System.clearProperty("location.longitude");
    }

    /** Starts the app and taps the map tab. */
    static Activity openMapTab(AppHost host) {
        host.launch(null);
        host.idle(1500);
        Activity main = host.waitFor(() -> host.current() instanceof MainActivity);
        RadioGroup tabs = main.findViewById(com.dordator.housing.main.R.id.tabGroup);
        tabs.getChildAt(1).performClick();
        host.idle(500);
        return main;
    }

    static BaiduMap map(Activity activity) {
        return map(activity, R.id.map_view);
    }

    static BaiduMap map(Activity activity, int mapViewId) {
        return ((MapView) activity.findViewById(mapViewId)).getMap();
    }

    /** The view of the info window that the map shows. */
    static View infoWindow(Activity activity, int mapViewId) {
        return (View) field(field(map(activity, mapViewId), "infoWindow"), "view");
    }

    /** The texts of the dialog fragments that the screen shows. */
    static List<String> shownDialogTexts(Activity activity) {
        List<String> out = new ArrayList<>();
        for (android.support.v4.app.Fragment f : ((android.support.v4.app.FragmentActivity) activity)
                .getSupportFragmentManager().getFragments()) {
            if (f instanceof android.support.v4.app.DialogFragment
                    && ((android.support.v4.app.DialogFragment) f).getDialog() != null
                    && ((android.support.v4.app.DialogFragment) f).getDialog().isShowing()) {
                collect(((android.support.v4.app.DialogFragment) f).getDialog().getWindow().getDecorView(), out);
            }
        }
        return out;
    }

    /** The markers on the map, in the order they were added. */
    static List<Marker> markers(Activity activity) {
        List<Marker> out = new ArrayList<>();
        for (Overlay o : (List<Overlay>) field(map(activity), "overlays")) {
            if (o instanceof Marker) {
                out.add((Marker) o);
            }
        }
        return out;
    }

    /** Each marker's bubble as the texts it shows, joined by "|". */
    static List<String> bubbles(Activity activity) {
        List<String> out = new ArrayList<>();
        for (Marker m : markers(activity)) {
            out.add(bubble(m));
        }
        return out;
    }

    static String bubble(Marker marker) {
        View view = (View) field(field(marker, "icon"), "view");
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return String.join("|", texts);
    }

    /** Waits until the map shows these bubbles (among others if exact is false). */
    static void awaitBubbles(AppHost host, Activity activity, boolean exact, String... expected) {
        List<String> want = java.util.Arrays.asList(expected);
        try {
            await(host, () -> {
                List<String> have = bubbles(activity);
                return (!exact || have.size() == want.size()) && have.containsAll(want);
            });
        } catch (AssertionError e) {
            throw new AssertionError("map shows " + bubbles(activity) + ", expected " + want);
        }
    }

    /**
     * Waits until the condition holds, letting the app's clock run on as well (the map reloads
     * 200 ms after it stops moving) while the server's replies come in. Fails after 10 s.
     */
    static void await(AppHost host, Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("timed out waiting on " + host.current());
                }
                Thread.sleep(20);
                host.idle(50);
            }
        } catch (Exception e) {
            throw e instanceof RuntimeException ? (RuntimeException) e : new IllegalStateException(e);
        }
    }

    /** Taps the marker whose bubble shows the text. */
    static void tapMarker(Activity activity, String text) {
        for (Marker m : markers(activity)) {
            if (bubble(m).contains(text)) {
                ((BaiduMap.OnMarkerClickListener) field(map(activity), "markerClickListener")).onMarkerClick(m);
                return;
            }
        }
        throw new AssertionError(text + " is on no marker: " + bubbles(activity));
    }

    /** The brokers standing on the map, by name. */
    static List<String> brokersShown(Activity activity) {
        List<String> out = new ArrayList<>();
        for (Marker m : markers(activity)) {
            if (m.getExtraInfo() != null && m.getExtraInfo().getSerializable("data") instanceof MapBrokerInfo) {
                out.add(((MapBrokerInfo) m.getExtraInfo().getSerializable("data")).getName());
            }
        }
        return out;
    }

    /** Taps the pin of the broker of that name. */
    static void tapBroker(Activity activity, String name) {
        for (Marker m : markers(activity)) {
            if (m.getExtraInfo() != null && m.getExtraInfo().getSerializable("data") instanceof MapBrokerInfo
                    && ((MapBrokerInfo) m.getExtraInfo().getSerializable("data")).getName().equals(name)) {
                ((BaiduMap.OnMarkerClickListener) field(map(activity), "markerClickListener")).onMarkerClick(m);
                return;
            }
        }
        throw new AssertionError(name + " is not on the map: " + brokersShown(activity));
    }

    /** How many overlays of the map are not markers (areas drawn). */
    static int areasDrawn(Activity activity) {
        int n = 0;
        for (Overlay o : (List<Overlay>) field(map(activity), "overlays")) {
            if (!(o instanceof Marker)) {
                n++;
            }
        }
        return n;
    }

    /**
     * Runs the main looper for the given time, drawing the screen every frame as Android does
     * (drawer slides advance as they are drawn).
     */
    static void frames(AppHost host, Activity activity, int millis) {
        for (int t = 0; t < millis; t += 16) {
            host.idle(16);
            activity.getWindow().getDecorView().draw(new android.graphics.Canvas(
                    android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888)));
        }
    }

    /** Taps the list row that shows the text. */
    static void tapItem(View root, String text) {
        AppHost.row(root, text).performClick();
    }

    /** Taps the view that shows the text (or the nearest clickable one holding it). */
    static void tapText(Activity activity, String text) {
        View view = AppHost.find(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError(text + " is not shown");
        }
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }


    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, String name) {
        try {
            Field f = findField(owner.getClass(), name);
            f.setAccessible(true);
            return (T) f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field findField(Class<?> cls, String name) throws NoSuchFieldException {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(name);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }
}
