/*
 * Robolectric tests of the older browse screens on the Baidu map. Each test reaches the home tab
 * of a city through OldBrowseTestSupport, then opens the office map from the grid's first shortcut
 * or goes to the search. Tests move the map by setting its status, and read markers by reflection
 * on BaiduMap's private overlay list. Markers are tapped through the map's stored click listener,
 * and the project sheet, list, paging, area filter and search are checked. A private await polls
 * with the app's clock running. On timeout it reports the current screen, map zoom, target and
 * marker names.
 */
package com.dordator.housing.old;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.model.LatLng;
import com.dordator.housing.AppHost;
import com.dordator.housing.R;
import com.dordator.housing.activity.SpaceSearchActivity;
import com.dordator.housing.activity.SpaceDetailsActivity;
import com.dordator.housing.activity.WorkBuildingActivity;
import com.dordator.housing.home.BrowseTestSupport;
import com.dordator.housing.http.response.HouseListResult;
import com.dordator.housing.http.response.MapHouseResult;
import com.dordator.housing.http.response.MapHouseResult2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Browsing the older version's spaces: on the map down to a project's sheet, in the list with a
 * filter, and by a search.
 */
@RunWith(RobolectricTestRunner.class)
public class OldBrowseTest {

    /**
     * Created fresh for each test and closed in tearDown.
     */
    private final AppHost host = new AppHost();
    /**
     * Used with shadowOf to read the activities and popups the app started without actually
     * launching them.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void mapZoomsToAProjectWhoseSheetOpensASpace() throws Exception {
        Activity browse = openOffices("北京");
        BaiduMap map = ((MapView) browse.findViewById(R.id.bmapView)).getMap();
        // the city's districts first, each with its count of buildings
        await(() -> find(map, "朝阳区") != null);
        // the user zooms in on 国贸 until the buildings themselves show
        map.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                .target(new LatLng(39.9087, 116.459)).zoom(16).build()));
        // At zoom 16 over this point, building markers replace the districts; await gives the
        // reload time to run.
        await(() -> find(map, "国贸中心大厦") != null);
        // Calls the map's click listener directly, the same path a touch on the marker takes.
        tap(map, find(map, "国贸中心大厦"));
        // the project's sheet rises over the map with its vacant spaces
        await(() -> browse.findViewById(R.id.listview22) != null
                && AppHost.find(browse.getWindow().getDecorView(), "国贸中心大厦") != null);
        ListView spaces = browse.findViewById(R.id.listview22);
        await(() -> spaces.getAdapter() != null && spaces.getAdapter().getCount() > 0);
        // Clicking row 0 only records a start intent in the shadow. getNextStartedActivity takes
        // that intent off the queue.
        spaces.performItemClick(null, 0, 0);
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(SpaceDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("100101", detail.getStringExtra("kjid"));
        // the list shows the area that the map shows, each time it is opened
        browse.findViewById(R.id.common_right_iv).performClick();
        host.idle(500);
        ListView list = browse.findViewById(R.id.listview);
        // Every listed title must start with the building's name, so the list matches the map's
        // current area.
        await(() -> list.getAdapter().getCount() > 0 && titles(list).stream().allMatch(t -> t.startsWith("国贸中心大厦")));
        browse.findViewById(R.id.common_right_iv).performClick();
        // Moves to a second building to check that reopening the list follows the new map area
        // rather than a cached one.
        map.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                .target(new LatLng(40.03, 116.312)).zoom(16).build()));
        await(() -> find(map, "上地软件大厦") != null);
        browse.findViewById(R.id.common_right_iv).performClick();
        await(() -> list.getAdapter().getCount() > 0 && titles(list).stream().allMatch(t -> t.startsWith("上地软件大厦")));
    }

    @Test
    public void listNarrowsToTheChosenArea() throws Exception {
        Activity browse = openOffices("深圳");
        // the map over 科技园创新大厦: the list shows its 22 spaces, 20 a page
        BaiduMap map = ((MapView) browse.findViewById(R.id.bmapView)).getMap();
        map.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                .target(new LatLng(22.54, 113.95)).zoom(16).build()));
        await(() -> find(map, "科技园创新大厦") != null);
        browse.findViewById(R.id.common_right_iv).performClick();
        host.idle(500);
        ListView list = browse.findViewById(R.id.listview);
        // The first page holds exactly 20 of the building's 22 spaces.
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 20);
        // a pull-up at the end of the list brings page 2
        list.setSelection(19);
        host.idle(0);
        BrowseTestSupport.pullUp(browse.findViewById(R.id.house_list_refresh));
        // 20 from page 1 plus 2 from page 2.
        await(() -> list.getAdapter().getCount() == 22);
        // Kept so the filter wait below can tell when the list has actually reloaded.
        int all = list.getAdapter().getCount();
        AppHost.find(browse.getWindow().getDecorView(), "面积").performClick();
        View panel = shadowOf(app).getLatestPopupWindow().getContentView();
        await(() -> AppHost.find(panel, "300-1000㎡") != null);
        // row climbs from the text view to the popup list's item view, so the click reaches the
        // list as a row click.
        row(AppHost.find(panel, "300-1000㎡")).performClick();
        // Waits for a non-empty list whose count differs from the unfiltered one.
        await(() -> list.getAdapter().getCount() > 0 && list.getAdapter().getCount() != all);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each remaining item's area, parsed as a double, must lie within 300 to 1000
            // inclusive.
            double area = Double.parseDouble(((HouseListResult.HouseListItem) list.getAdapter().getItem(i)).area);
            assertTrue(area >= 300 && area <= 1000);
        }
    }

    @Test
    public void searchFindsTheSpacesOfTheCityByKeyword() throws Exception {
        Activity main = OldBrowseTestSupport.openHome(host, "北京");
        // the search takes the city that the home shows, right after the first city choice
        main.findViewById(R.id.First_tosearch_tv).performClick();
        Activity search = host.waitFor(() -> host.current() instanceof SpaceSearchActivity);
        ListView list = search.findViewById(R.id.pulltorlv_search_view);
        // Before any keyword is typed, the search shows more than one of the city's spaces.
        await(() -> list.getAdapter().getCount() > 1);
        // typed on before the answer to the first letter comes: only the last keyword's spaces show
        ((EditText) search.findViewById(R.id.space_search_et)).setText("中");
        ((EditText) search.findViewById(R.id.space_search_et)).setText("中关村");
        await(() -> list.getAdapter().getCount() > 0 && titles(list).stream().allMatch(t -> t.contains("中关村")));
        // Sleeps and idles again, so a late reply for the first text would have landed and shown
        // up in the check below.
        Thread.sleep(500);
        host.idle(0);
        assertTrue(titles(list).stream().allMatch(t -> t.contains("中关村")));
        // a keyword that no space holds
        ((EditText) search.findViewById(R.id.space_search_et)).setText("没有这个楼");
        await(() -> "没有符合条件的数据".equals(ShadowToast.getTextOfLatestToast()));
        // The no-data toast comes with the list emptied, not left holding the previous results.
        assertEquals(0, list.getAdapter().getCount());
    }

    private static List<String> titles(ListView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Casts each item to HouseListItem; a list holding other item types would throw
            // ClassCastException.
            out.add(((HouseListResult.HouseListItem) list.getAdapter().getItem(i)).title);
        }
        return out;
    }

    /** The home tab of the city, whose office shortcut opens the map and list. */
    private Activity openOffices(String city) {
        Activity main = OldBrowseTestSupport.openHome(host, city);
        GridView grid = main.findViewById(R.id.FirstItem_gv);
        // Position 0 of the home grid is the office shortcut.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        return host.waitFor(() -> host.current() instanceof WorkBuildingActivity);
    }

    /** Waits, with the app's clock running on (the map reloads after it stops moving). */
    private void await(java.util.concurrent.Callable<Boolean> condition) throws Exception {
        // The deadline uses wall-clock time, so the wait ends after about 10 seconds however the
        // looper is advanced.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                Activity now = host.current();
                MapView view = now == null ? null : now.findViewById(R.id.bmapView);
                // The timeout message names the current screen. When that screen has a map, it
                // adds the zoom, target and every marker's name.
                throw new AssertionError("timed out waiting on " + now + (view == null ? "" : " " + view.getMap().getMapStatus().zoom
                        + " " + view.getMap().getMapStatus().target + " " + describe(view.getMap())));
            }
            // Sleeps in real time and then runs 50 ms of the looper, so reloads posted with a
            // delay after the map stops can run.
            Thread.sleep(20);
            host.idle(50);
        }
    }

    @SuppressWarnings("unchecked")
    static List<Marker> markers(BaiduMap map) throws ReflectiveOperationException {
        // BaiduMap has no public list of its overlays, so the private overlays field is read
        // directly.
        Field f = BaiduMap.class.getDeclaredField("overlays");
        f.setAccessible(true);
        List<Marker> out = new ArrayList<>();
        // Iterates over a copy, so overlays the map adds or removes during the loop do not disturb
        // it.
        for (Overlay o : new ArrayList<>((List<Overlay>) f.get(map))) {
            if (o instanceof Marker) {
                out.add((Marker) o);
            }
        }
        return out;
    }

    static String name(Marker m) {
        // Markers without extra info, or without a "data" entry, yield the string "null".
        Object data = m.getExtraInfo() == null ? null : m.getExtraInfo().getSerializable("data");
        // A project marker is named by its title, a space marker by its spacename, and any other
        // data by String.valueOf.
        return data instanceof MapHouseResult.HouseInfoPJ ? ((MapHouseResult.HouseInfoPJ) data).title
                : data instanceof MapHouseResult2.HouseInfo2 ? ((MapHouseResult2.HouseInfo2) data).spacename : String.valueOf(data);
    }

    private static String describe(BaiduMap map) throws ReflectiveOperationException {
        List<String> out = new ArrayList<>();
        for (Marker m : markers(map)) {
            out.add(name(m));
        }
        return out.toString();
    }

    /**
     * Returns the first marker whose name equals the text exactly, or null when none does.
     */
    static Marker find(BaiduMap map, String text) throws ReflectiveOperationException {
        for (Marker m : markers(map)) {
            if (text.equals(name(m))) {
                return m;
            }
        }
        return null;
    }

    /** The list row (or item view) that holds the view. */
    private static View row(View view) {
        // Stops at the first ancestor whose parent is an AdapterView. A view with no such ancestor
        // runs off the top and throws.
        while (!(view.getParent() instanceof android.widget.AdapterView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    static void tap(BaiduMap map, Marker marker) throws ReflectiveOperationException {
        // Reads the private listener field. If the app never set a marker click listener, the cast
        // value is null and the call throws.
        Field f = BaiduMap.class.getDeclaredField("markerClickListener");
        f.setAccessible(true);
        ((BaiduMap.OnMarkerClickListener) f.get(map)).onMarkerClick(marker);
    }
}
