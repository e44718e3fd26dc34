package com.dordator.housing.old;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioGroup;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.dordator.housing.AppHost;
import com.dordator.housing.R;
import com.dordator.housing.activity.MainActivity;
import com.dordator.housing.data.PreferUserUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Demands and bids of the older version: two accounts on one device, the demand tab, its maps and menus. */
final class OldDemandTestSupport {

    /** The account that publishes demands, and the one that bids with its published spaces (old-publish.json). */
    static final String OWNER = "9003", BIDDER = "1001";

    private OldDemandTestSupport() {
    }

    /** Signs in as OldCrmTest does, by writing the account's uid. */
    static void signIn(String uid) throws ReflectiveOperationException {
        for (String name : new String[] {"com.dordator.housing.http.RequestManager", "com.dordator.housing.data.PreferUserUtils"}) {
            Field f = Class.forName(name).getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
        PreferUserUtils.writeString(RuntimeEnvironment.getApplication(), PreferUserUtils.AccountField.UID, uid);
    }

    /** Starts the older version located in Beijing and shows its demand tab. */
    static Activity openDemandTab(AppHost host) {
        System.setProperty("location.city", "北京");
        System.setProperty("location.latitude", "39.9087");
        System.setProperty("location.longitude", "116.4590");
        OldTestSupport.guideSeen();
        OldTestSupport.startByNotification(host);
        host.idle(3500);
        Activity first = host.activities().get(0);
        assertTrue(first instanceof MainActivity);
        if (host.current() != first) {
            OldTestSupport.leaveCityChoice(host);
        }
        ((RadioGroup) first.findViewById(R.id.main_radiogroup)).check(R.id.main_tab_intent);
        host.waitFor(() -> first.findViewById(R.id.intent_bmapView) != null);
        return first;
    }

    static void clearLocation() {
        System.clearProperty("location.city");
        System.clearProperty("location.latitude");
        System.clearProperty("location.longitude");
    }

    /** Taps the list row that shows the text. */
    static void tapRow(ListView list, String text) {
        View view = rowOf(list, text);
        int position = list.getPositionForView(view);
        list.performItemClick(view, position, list.getItemIdAtPosition(position));
    }

    /** The row of the list that shows the text. */
    static View rowOf(ListView list, String text) {
        View view = AppHost.find(list, text);
        assertNotNull(text + " is not shown", view);
        while (view.getParent() != list) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Taps the button; whether the menu that it opens offers the option (a menu whose options load first opens later). */
    static boolean opensWith(View button, String option) {
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog() != null
                && AppHost.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), option) != null;
    }

    /** Picks the option of the menu that the last tap opened. */
    static void pick(String option) {
        shadowOf(Looper.getMainLooper()).idle();
        tapRow(listIn(ShadowDialog.getLatestDialog().getWindow().getDecorView()), option);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static ListView listIn(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = listIn(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static List<Marker> markers(BaiduMap map) throws ReflectiveOperationException {
        List<Marker> out = new ArrayList<>();
        for (Overlay o : (List<Overlay>) field(map, "overlays")) {
            if (o instanceof Marker && ((Marker) o).getExtraInfo() != null) {
                out.add((Marker) o);
            }
        }
        return out;
    }

    /** A tap on the marker, as the map delivers it to its listener. */
    static void tap(BaiduMap map, Marker marker) throws ReflectiveOperationException {
        ((BaiduMap.OnMarkerClickListener) field(map, "markerClickListener")).onMarkerClick(marker);
    }

    private static Object field(Object target, String name) throws ReflectiveOperationException {
        Field f = target.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(target);
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }
}
