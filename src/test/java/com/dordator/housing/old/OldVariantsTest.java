package com.dordator.housing.old;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.dordator.housing.AppHost;
import com.dordator.housing.R;
import com.dordator.housing.activity.IndustrialActivity;
import com.dordator.housing.activity.LoginActivity;
import com.dordator.housing.activity.ReleaseStoreActivity;
import com.dordator.housing.activity.SpaceDetailsActivity;
import com.dordator.housing.activity.StoreShowActivity;
import com.dordator.housing.activity.ZoneActivity;
import com.dordator.housing.entity.SessionPositionInfo;
import com.dordator.housing.http.response.HouseListResult;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The older version's browse variants, the industrial-park, zone and shop maps: nothing in the
 * app opens them, so Android starts them by intent, with the session's city and type as the home
 * tab's shortcuts leave them.
 */
@RunWith(RobolectricTestRunner.class)
public class OldVariantsTest {

    private final AppHost host = new AppHost();
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void industrialMapZoomsThroughItsClustersToAParksSheet() throws Exception {
        Activity browse = open(IndustrialActivity.class, 2);
        BaiduMap map = ((MapView) browse.findViewById(R.id.industrial_bmapView)).getMap();
        // the user moves the map to 上地: its parks counted by district; a tap on one zooms in until
        // the parks show
        map.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                .target(new LatLng(40.03, 116.306)).build()));
        await(() -> OldBrowseTest.find(map, "海淀区") != null);
        OldBrowseTest.tap(map, OldBrowseTest.find(map, "海淀区"));
        await(() -> OldBrowseTest.find(map, "上地产业园") != null);
        OldBrowseTest.tap(map, OldBrowseTest.find(map, "上地产业园"));
        ListView spaces = sheet(browse, "上地产业园");
        assertEquals("100401", ((HouseListResult.HouseListItem) spaces.getAdapter().getItem(0)).id);
        // the list tab shows, and the map again
        browse.findViewById(R.id.indutrial_right_iv).performClick();
        host.idle(500);
        assertTrue(browse.findViewById(R.id.listview).isShown());
        // typed on before the answer to the first letter comes: the park's one space shows once
        ((EditText) browse.findViewById(R.id.houstlist_search_edit)).setText("上");
        ((EditText) browse.findViewById(R.id.houstlist_search_edit)).setText("上地");
        ListView list = browse.findViewById(R.id.listview);
        await(() -> list.getAdapter().getCount() > 0);
        Thread.sleep(500);
        host.idle(0);
        assertEquals(1, list.getAdapter().getCount());
        browse.findViewById(R.id.indutrial_right_iv).performClick();
        host.idle(500);
        assertTrue(browse.findViewById(R.id.industrial_bmapView).isShown());
    }

    @Test
    public void zoneMapShowsItsParksAtOnceAndOpensASpace() throws Exception {
        Activity browse = open(ZoneActivity.class, 2);
        BaiduMap map = ((MapView) browse.findViewById(R.id.zone_bmapView)).getMap();
        // publishing a zone needs a signed-in user
        browse.findViewById(R.id.zone_release_btn).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // the zones themselves show wherever the user moves the map, with no counts by district
        map.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                .target(new LatLng(40.03, 116.306)).build()));
        await(() -> OldBrowseTest.find(map, "上地产业园") != null);
        OldBrowseTest.tap(map, OldBrowseTest.find(map, "上地产业园"));
        sheet(browse, "上地产业园").performItemClick(null, 0, 0);
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(SpaceDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("100401", detail.getStringExtra("kjid"));
    }

    @Test
    public void shopMapsReleaseButtonOpensTheShopFormForASignedInUser() throws Exception {
        OldCrmTest.signIn("1001");
        Activity browse = open(StoreShowActivity.class, 1);
        BaiduMap map = ((MapView) browse.findViewById(R.id.store_bmapView)).getMap();
        await(() -> OldBrowseTest.find(map, "北京") != null);
        browse.findViewById(R.id.store_release_btn).performClick();
        assertEquals(ReleaseStoreActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // the map's last reload comes in before the test ends
        long shown = System.currentTimeMillis();
        await(() -> System.currentTimeMillis() > shown + 1000);
    }

    /** The variant, started over the home tab of 北京 with the session's type set. */
    private Activity open(Class<? extends Activity> screen, int typeId) {
        Activity main = OldBrowseTestSupport.openHome(host, "北京");
        SessionPositionInfo.getInstance().setTypeid(typeId);
        main.startActivity(new Intent(main, screen));
        return host.waitFor(() -> screen.isInstance(host.current()));
    }

    /** The project's sheet risen over the map, once it lists the project's spaces. */
    private ListView sheet(Activity browse, String project) throws Exception {
        await(() -> browse.findViewById(R.id.listview22) != null
                && AppHost.find(browse.getWindow().getDecorView(), project) != null);
        ListView spaces = browse.findViewById(R.id.listview22);
        await(() -> spaces.getAdapter() != null && spaces.getAdapter().getCount() > 0);
        return spaces;
    }

    /** Waits, with the app's clock running on (the map reloads after it stops moving). */
    private void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                Activity now = host.current();
                MapView view = now == null ? null : now.findViewById(now instanceof ZoneActivity ? R.id.zone_bmapView : now instanceof StoreShowActivity ? R.id.store_bmapView : R.id.industrial_bmapView);
                throw new AssertionError("timed out on " + now + (view == null ? "" : " " + view.getMap().getMapStatus().zoom
                        + " " + OldBrowseTest.markers(view.getMap()).stream().map(OldBrowseTest::name).collect(java.util.stream.Collectors.toList())));
            }
            Thread.sleep(20);
            host.idle(50);
        }
    }
}
