/*
 * Robolectric tests of map behaviour on a phone-sized screen, built on MapTestSupport helpers.
 * Each test first fixes the chosen city and the device location with chooseBeijingAndStandAt, then
 * opens the map tab, a list's MapActivity or a project's ArroundMapActivity. It waits for marker
 * bubbles with awaitBubbles, whose strings are "count|district" or "project|label". Screens are
 * driven through views, BaiduMap status changes, navigator calls, and the OkHttp dispatcher of
 * RequestManager's client. tearDown closes the host before forgetting the location, so no location
 * carries over into the next test.
 */
package com.dordator.housing.map;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.dordator.core.net.RequestManager;
import com.dordator.housing.AppHost;
import com.dordator.housing.home.CitySelectTest;
import com.dordator.housing.home.activity.CitySelectActivity;
import com.dordator.housing.home.activity.ProjectDetailActivity;
import com.dordator.housing.lib.router.ArouterNavigator;
import com.dordator.housing.lib.router.CcNavigator;
import com.dordator.housing.map.activity.ArroundMapActivity;
import com.dordator.housing.map.activity.MapActivity;
import com.dordator.modelc.prefs.UserSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import okhttp3.Dispatcher;

import static com.dordator.housing.map.MapTestSupport.awaitBubbles;
import static com.dordator.housing.map.MapTestSupport.bubbles;
import static com.dordator.housing.map.MapTestSupport.chooseBeijingAndStandAt;
import static com.dordator.housing.map.MapTestSupport.frames;
import static com.dordator.housing.map.MapTestSupport.openMapTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The other map screens and the rules the map tab rests on: the filter drawer's checks, the
 * bright areas with their brokers, the map of a result list and the surroundings of a project.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class MapScreensTest {

    private final AppHost host = new AppHost();

    @After
    public void tearDown() {
        host.close();
        // The location is cleared only after the host has closed, so no screen still running can
        // read it during teardown.
        MapTestSupport.forgetLocation();
    }

    @Test
    public void filterWithATypedAreaOfMinAboveMaxIsRefusedAndClearBringsAllBack() {
        // Standing in Shanghai, outside the chosen city, makes the map open on Beijing's districts
        // as a whole.
        chooseBeijingAndStandAt("上海市", "31.2304", "121.4737");
        Activity main = openMapTab(host);
        awaitBubbles(host, main, true, "4|朝阳区", "4|海淀区");
        MapTestSupport.tapText(main, "写字楼");
        // Choosing 写字楼 narrows each district's count from 4 to 3, which the filter checks below
        // start from.
        awaitBubbles(host, main, true, "3|朝阳区", "3|海淀区");
        main.findViewById(R.id.iv_search_filter).performClick();
        // frames() lets the drawer animation run for 400 ms before the panel is read.
        frames(host, main, 400);
        View panel = main.findViewById(com.dordator.housing.main.R.id.v4_drawerlayout_frame);
        // The area options load asynchronously; typing before they appear could be overwritten.
        host.waitFor(() -> AppHost.find(panel, "300-1000㎡") != null);
        ((EditText) panel.findViewById(R.id.et_min_area)).setText("500");
        ((EditText) panel.findViewById(R.id.et_max_area)).setText("200");
        panel.findViewById(R.id.ll_ok).performClick();
        frames(host, main, 400);
        // A minimum of 500 above a maximum of 200 is refused with this toast, and the drawer stays
        // open for a correction.
        assertEquals("最大面积输入错误", ShadowToast.getTextOfLatestToast());
        DrawerLayout drawer = main.findViewById(com.dordator.housing.main.R.id.drawerLayout);
        assertTrue(drawer.isDrawerOpen(Gravity.RIGHT));

        // a typed range that holds: 1000 to 2000 ㎡
        ((EditText) panel.findViewById(R.id.et_min_area)).setText("1000");
        ((EditText) panel.findViewById(R.id.et_max_area)).setText("2000");
        panel.findViewById(R.id.ll_ok).performClick();
        frames(host, main, 400);
        // With 1000 to 2000 ㎡, one space remains in 海淀区 and 朝阳区 drops out entirely.
        awaitBubbles(host, main, true, "1|海淀区");

        main.findViewById(R.id.iv_search_filter).performClick();
        frames(host, main, 400);
        panel.findViewById(R.id.ll_clear_condition).performClick();
        frames(host, main, 400);
        // Clearing restores 3 per district rather than 4, so the 写字楼 type survives the clear.
        awaitBubbles(host, main, true, "3|朝阳区", "3|海淀区");
    }

    @Test
    public void zoomedInPastLevelFiveTheBuildingsShowAndOneOpensItsSheet() {
        chooseBeijingAndStandAt("北京市", "39.9087", "116.4590");
        Activity main = openMapTab(host);
        awaitBubbles(host, main, true, "国贸中心大厦|空置：2套");
        // the user spreads two fingers: the map zooms in to 19
        BaiduMap map = MapTestSupport.map(main);
        // Zoom 19 makes the bubbles switch from projects to buildings, labelled with rentable and
        // saleable counts.
        map.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(19).build()));
        awaitBubbles(host, main, true, "A座|可租2套 可售0套");
        MapTestSupport.tapMarker(main, "A座");
        host.waitFor(() -> AppHost.texts(main).contains("国贸中心大厦A座"));
        // The building sheet shows the project name joined to the building name, plus its total
        // and vacant counts.
        assertTrue(AppHost.texts(main).contains("共 3套房源  空置 2 套"));
    }

    @Test
    public void counselorModeShowsTheCitysBrokersAndATappedOnesCardAndArea() {
        chooseBeijingAndStandAt("上海市", "31.2304", "121.4737");
        Activity main = openMapTab(host);
        awaitBubbles(host, main, true, "4|朝阳区", "4|海淀区");
        main.findViewById(R.id.fragment_map_counselor).performClick();
        // the pins appear once the brokers' photos have loaded
        MapTestSupport.await(host, () -> MapTestSupport.brokersShown(main).size() == 2);
        assertTrue(MapTestSupport.brokersShown(main).containsAll(java.util.Arrays.asList("王磊", "李娜")));
        // Counselor mode removes the district bubbles that the map showed before it.
        assertTrue(bubbles(main).stream().noneMatch(b -> b.contains("朝阳区")));

        MapTestSupport.tapBroker(main, "王磊");
        View card = MapTestSupport.infoWindow(main, R.id.map_view);
        assertEquals("王磊", ((TextView) card.findViewById(R.id.agent_name_tv)).getText().toString());
        // one star for each of the four projects served
        assertEquals("4星经纪人", ((TextView) card.findViewById(R.id.agent_star_tv)).getText().toString());
        // Tapping a broker draws that broker's one area on the map.
        MapTestSupport.await(host, () -> MapTestSupport.areasDrawn(main) == 1);
    }

    @Test
    public void brightAreasShowTheBrokerOfTheAreaInView() {
        chooseBeijingAndStandAt("北京市", "39.9087", "116.4590");
        Activity main = openMapTab(host);
        awaitBubbles(host, main, true, "国贸中心大厦|空置：2套");
        main.findViewById(R.id.space_highlight).performClick();
        View bar = main.findViewById(R.id.map_close_view);
        // the whole view lies in Chaoyang's bright area: its broker shows at once
        MapTestSupport.await(host, () -> bar.getVisibility() == View.VISIBLE);
        TextView name = main.findViewById(R.id.map_company_name);
        assertEquals("本区域专属管家：王磊", name.getText().toString());
        assertEquals("13800000001", ((TextView) main.findViewById(R.id.broker_telephone)).getText().toString());
    }

    @Test
    public void listMapOpenedForAPointShowsItCloseUpWithoutTheTabsControls() {
        chooseBeijingAndStandAt("北京市", "39.9087", "116.4590");
        host.launch(null);
        // idle(1500) lets the app settle before the map is opened directly; the returned activity
        // is the current one.
        host.idle(1500);
        // what the result list's map button asks for: its first result's point, office buildings
        CcNavigator.openMap(39.9087, 116.4590, 1, 1);
        Activity map = host.idle(500);
        assertTrue(map instanceof MapActivity);
        awaitBubbles(host, map, true, "国贸中心大厦|空置：2套");
        // A map opened for a point hides the tab's type switch and search box.
        assertFalse(map.findViewById(R.id.map_type).isShown());
        assertFalse(map.findViewById(R.id.source_search).isShown());
    }

    @Test
    public void cityChosenAfterAListsMapWasClosedReloadsHomeAndTheMapTab() {
        chooseBeijingAndStandAt("北京市", "39.9087", "116.4590");
        Activity main = openMapTab(host);
        awaitBubbles(host, main, true, "国贸中心大厦|空置：2套");
        RadioGroup tabs = main.findViewById(com.dordator.housing.main.R.id.tabGroup);
        tabs.getChildAt(0).performClick();
        main.findViewById(com.dordator.housing.home.R.id.tv_start_find_house).performClick();
        Activity list = host.waitFor(() -> AppHost.texts(host.current()).contains("中关村科技大厦"));
        list.findViewById(com.dordator.housing.home.R.id.space_map_img).performClick();
        Activity map = host.waitFor(() -> host.current() instanceof MapActivity);
        map.onBackPressed();
        list.findViewById(com.dordator.housing.home.R.id.space_search_back).performClick();
        // Two backs, one from the map and one from the list, leave main current and the list's
        // MapActivity destroyed.
        host.waitFor(() -> host.current() == main && map.isDestroyed());

        main.findViewById(com.dordator.housing.home.R.id.home_selec_city).performClick();
        Activity choice = host.waitFor(() -> host.current() instanceof CitySelectActivity
                && AppHost.texts(host.current()).contains("上海"));
        CitySelectTest.tapCity(choice, "上海");
        host.waitFor(() -> host.current() == main && AppHost.texts(main).contains("陆家嘴金融中心"));
        // Choosing 上海 stores city id 2 in the session, and home reloads with a Shanghai project.
        assertEquals(2, UserSession.getCityId());
        tabs.getChildAt(1).performClick();
        // The map tab reloads for the new city and shows a Shanghai district.
        MapTestSupport.await(host, () -> bubbles(main).toString().contains("浦东新区"));
    }

    @Test
    public void listMapLeftWhileItsRepliesAreOnTheWayDropsThem() throws InterruptedException {
        chooseBeijingAndStandAt("北京市", "39.9087", "116.4590");
        host.launch(null);
        host.idle(1500);
        CcNavigator.openMap(39.9087, 116.4590, 1, 1);
        Dispatcher requests = RequestManager.getInstance().getClient().dispatcher();
        // The wait needs at least one request in flight while MapActivity is current, so replies
        // are still due.
        MapTestSupport.await(host, () -> host.current() instanceof MapActivity && requests.runningCallsCount() > 0);
        // the replies come in while the screen is being left: they wait on the main thread
        while (requests.runningCallsCount() + requests.queuedCallsCount() > 0) {
            Thread.sleep(10);
        }
        host.close();
        // The piled-up callbacks run only after the host is closed; the test passes if none of
        // them throws on the finished screen.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aroundMapOfAProjectCentresOnItAndOffersNavigation() {
        chooseBeijingAndStandAt("北京市", "39.9087", "116.4590");
        host.launch(null);
        host.idle(1500);
        ArouterNavigator.openProjectDetail(1001);
        Activity detail = host.waitFor(() -> host.current() instanceof ProjectDetailActivity
                && AppHost.texts(host.current()).contains("国贸中心大厦"));
        detail.findViewById(com.dordator.housing.home.R.id.ll_address_to_map).performClick();
        Activity around = host.idle(500);
        assertTrue(around instanceof ArroundMapActivity);
        host.idle(500);
        MapStatus status = MapTestSupport.map(around, R.id.arround_baidu_map).getMapStatus();
        assertEquals(39.9087, status.target.latitude, 1e-6);
        assertEquals(116.4590, status.target.longitude, 1e-6);
        // The surroundings map centres on the project's own coordinates, to 1e-6, at zoom 16
        // exactly.
        assertEquals(16f, status.zoom, 0f);
        // a tap on 地铁 marks the stations around it on the map
        BaiduMap map = MapTestSupport.map(around, R.id.arround_baidu_map);
        // No markers exist before a category is chosen, so the later non-empty check proves the 地铁
        // tap added them.
        assertTrue(map.getMarkersInBounds(map.getMapStatusLimit()).isEmpty());
        around.findViewById(R.id.arround_subway).performClick();
        host.idle(500);
        assertFalse(map.getMarkersInBounds(map.getMapStatusLimit()).isEmpty());
        MapTestSupport.infoWindow(around, R.id.arround_baidu_map).findViewById(R.id.navigation_layout).performClick();
        host.idle(500);
        // The navigation entry in the station's info window opens a dialog offering a map app for
        // the route.
        assertTrue(AppHost.texts(around).toString(), MapTestSupport.shownDialogTexts(around).contains("百度地图"));
    }
}
