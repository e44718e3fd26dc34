package com.dordator.housing.map;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.dordator.housing.AppHost;
import com.dordator.housing.home.activity.ProjectDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import static com.dordator.housing.map.MapTestSupport.awaitBubbles;
import static com.dordator.housing.map.MapTestSupport.bubbles;
import static com.dordator.housing.map.MapTestSupport.chooseBeijingAndStandAt;
import static com.dordator.housing.map.MapTestSupport.frames;
import static com.dordator.housing.map.MapTestSupport.openMapTab;
import static com.dordator.housing.map.MapTestSupport.tapItem;
import static com.dordator.housing.map.MapTestSupport.tapMarker;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The map tab of a user who has chosen Beijing, on a phone-sized screen: the chosen city's
 * districts and business circles with their vacant spaces, the filter drawer, and the projects
 * where the user stands with the sheet that a tap opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class MapTabTest {

    private final AppHost host = new AppHost();

    @After
    public void tearDown() {
        host.close();
        MapTestSupport.forgetLocation();
    }

    @Test
    public void showsTheChosenCitysDistrictsThenTheCirclesOfATappedOne() {
        // the user is in Shanghai: the map opens on the chosen city (Beijing) as a whole
        chooseBeijingAndStandAt("上海市", "31.2304", "121.4737");
        Activity main = openMapTab(host);
        // vacant spaces of office buildings, industrial and stores (coworking is not mapped)
        awaitBubbles(host, main, true, "4|朝阳区", "4|海淀区");
        TextView stat = main.findViewById(R.id.pregress_bar);
        host.waitFor(() -> stat.getVisibility() == View.VISIBLE);
        assertEquals("共找到 9个空间 空置8套", stat.getText().toString());

        tapMarker(main, "朝阳区");
        awaitBubbles(host, main, false, "3|国贸", "1|望京");
        assertFalse(bubbles(main).contains("4|朝阳区"));
    }

    @Test
    public void filterDrawerNarrowsTheMarkersToTheChosenArea() {
        chooseBeijingAndStandAt("上海市", "31.2304", "121.4737");
        Activity main = openMapTab(host);
        awaitBubbles(host, main, true, "4|朝阳区", "4|海淀区");
        MapTestSupport.tapText(main, "写字楼");
        awaitBubbles(host, main, true, "3|朝阳区", "3|海淀区");

        main.findViewById(R.id.iv_search_filter).performClick();
        frames(host, main, 400);
        DrawerLayout drawer = main.findViewById(com.dordator.housing.main.R.id.drawerLayout);
        assertTrue(drawer.isDrawerOpen(Gravity.RIGHT));
        View panel = main.findViewById(com.dordator.housing.main.R.id.v4_drawerlayout_frame);
        host.waitFor(() -> AppHost.find(panel, "300-1000㎡") != null);
        tapItem(panel, "300-1000㎡");
        panel.findViewById(R.id.ll_ok).performClick();
        frames(host, main, 400);
        assertFalse(drawer.isDrawerOpen(Gravity.RIGHT));

        awaitBubbles(host, main, true, "1|朝阳区");
        TextView stat = main.findViewById(R.id.pregress_bar);
        host.waitFor(() -> "共找到 2个空间 空置1套".equals(stat.getText().toString()));

        // left and opened again, the app's drawer shows its conditions once more
        main.finish();
        Activity again = openMapTab(host);
        MapTestSupport.tapText(again, "写字楼");
        again.findViewById(R.id.iv_search_filter).performClick();
        frames(host, again, 400);
        View panelAgain = again.findViewById(com.dordator.housing.main.R.id.v4_drawerlayout_frame);
        host.waitFor(() -> AppHost.find(panelAgain, "300-1000㎡") != null);
    }

    @Test
    public void tappingAProjectShowsItsSheetWhichOpensItsDetail() {
        // the user stands at the China World tower: the map opens close up on it
        chooseBeijingAndStandAt("北京市", "39.9087", "116.4590");
        Activity main = openMapTab(host);
        awaitBubbles(host, main, true, "国贸中心大厦|空置：2套");
        tapMarker(main, "国贸中心大厦");
        host.waitFor(() -> AppHost.texts(main).contains("共 3套房源  空置 2 套"));
        List<String> texts = AppHost.texts(main);
        assertTrue(texts.contains("国贸中心大厦"));
        assertTrue(texts.contains("租 12.5"));

        MapTestSupport.tapText(main, "国贸中心大厦");
        Activity detail = host.waitFor(() -> host.current() instanceof ProjectDetailActivity);
        assertEquals(1001, detail.getIntent().getIntExtra("projectId", 0));
    }
}
