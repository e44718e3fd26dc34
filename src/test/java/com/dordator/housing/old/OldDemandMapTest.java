package com.dordator.housing.old;

import android.app.Activity;
import android.view.View;
import android.widget.RadioGroup;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.dordator.housing.AppHost;
import com.dordator.housing.R;
import com.dordator.housing.activity.MainActivity;
import com.dordator.housing.http.response.MapIntentResult;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The demand tab's map: the demands of the area shown, grouped by district; a tap on a group zooms
 * in until the groups are business circles, whose tap opens the sheet of their demands.
 */
@RunWith(RobolectricTestRunner.class)
public class OldDemandMapTest {

    private final AppHost host = new AppHost();

    @After
    public void tearDown() {
        host.close();
        System.clearProperty("location.city");
        System.clearProperty("location.latitude");
        System.clearProperty("location.longitude");
    }

    @Test
    public void groupsZoomInThenOpenTheirDemands() throws Exception {
        System.setProperty("location.city", "北京市");
        System.setProperty("location.latitude", "39.9087");
        System.setProperty("location.longitude", "116.3975");
        OldTestSupport.guideSeen();
        OldTestSupport.startByNotification(host);
        host.idle(3500);
        Activity main = host.activities().get(0);
        assertTrue(main instanceof MainActivity);
        // The home tab asks for the city first (its own job): leave that screen
        while (host.current() != main) {
            host.current().finish();
            host.idle(500);
        }
        ((RadioGroup) main.findViewById(R.id.main_radiogroup)).check(R.id.main_tab_intent);
        host.idle(1000);
        host.waitFor(() -> main.findViewById(R.id.intent_bmapView) != null);
        BaiduMap map = ((MapView) main.findViewById(R.id.intent_bmapView)).getMap();
        for (int level = 1; map.getMapStatus().zoom < 13.5; level++) {
            float zoom = map.getMapStatus().zoom;
            host.waitFor(() -> !markers(map).isEmpty());
            Marker group = markers(map).get(0);
            markerListener(map).onMarkerClick(group);
            // the groups of the closer view replace it
            host.waitFor(() -> map.getMapStatus().zoom > zoom && !markers(map).isEmpty() && markers(map).get(0) != group);
            assertTrue("zoomed in step " + level, level < 4);
        }
        host.waitFor(() -> !markers(map).isEmpty() && demands(markers(map).get(0)).size() > 0);
        Marker circle = markers(map).get(0);
        markerListener(map).onMarkerClick(circle);
        host.idle(500);
        List<String> texts = AppHost.texts(main);
        MapIntentResult.IntentInfo info = (MapIntentResult.IntentInfo) circle.getExtraInfo().getSerializable("data");
        assertTrue(texts.toString(), texts.contains("共有" + info.yxnum + "个意向"));
        assertTrue(texts.toString(), texts.contains(demands(circle).get(0).title));
        assertEquals(View.GONE, main.findViewById(R.id.intent_linearLayout1).getVisibility());
        main.getWindow().getDecorView().findViewById(R.id.close_btn).performClick();
        host.idle(500);
        assertEquals(View.VISIBLE, main.findViewById(R.id.intent_linearLayout1).getVisibility());
    }

    private static List<MapIntentResult.UnderIntentInfo> demands(Marker marker) {
        return ((MapIntentResult.IntentInfo) marker.getExtraInfo().getSerializable("data")).underyxinfo;
    }

    @SuppressWarnings("unchecked")
    private static List<Marker> markers(BaiduMap map) throws Exception {
        List<Marker> out = new ArrayList<>();
        for (Overlay o : (List<Overlay>) field(map, "overlays")) {
            if (o instanceof Marker) {
                out.add((Marker) o);
            }
        }
        return out;
    }

    private static BaiduMap.OnMarkerClickListener markerListener(BaiduMap map) throws Exception {
        return (BaiduMap.OnMarkerClickListener) field(map, "markerClickListener");
    }

    private static Object field(Object target, String name) throws Exception {
        Field f = target.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(target);
    }
}
