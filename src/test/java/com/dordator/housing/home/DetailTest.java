/*
 * Drives the app under Robolectric from a home-tab service card into the listing search, then taps
 * a result to reach its detail screen and checks what that screen shows. Each test shares one
 * AppHost: the private search helper opens the home tab and taps the card, and tapItem opens the
 * result. host.waitFor then polls until the expected screen is on top and a given text has
 * appeared, so assertions run only after the loaded data is displayed. The host is closed after
 * every test.
 */
package com.dordator.housing.home;

import android.app.Activity;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dordator.housing.AppHost;
import com.dordator.housing.home.activity.ProjectDetailActivity;
import com.dordator.housing.home.activity.SpaceDetailActivity;
import com.dordator.housing.home.activity.SpaceListActivity;
import com.dordator.housing.home.activity.SpaceSearchActivity;
import com.dordator.housing.home.activity.UnitedOfficeDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;

import static com.dordator.housing.home.BrowseTestSupport.openHome;
import static com.dordator.housing.home.BrowseTestSupport.tapItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * A search result opens its detail with the server's data: an office building with its floors and
 * vacant spaces (and the list of them all), a coworking project with its stations, an industrial
 * space with its rent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class DetailTest {

    /**
     * A new host is made for each test instance, and tearDown closes it, so no screens carry over
     * between tests.
     */
    private final AppHost host = new AppHost();

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void anOfficeBuildingShowsItsFloorsAndSpacesAndListsThemAll() {
        // The second argument is a text the search must show before it is returned, so the row
        // tapped next already exists.
        Activity search = search("写字楼", "国贸中心大厦");
        // the search's first page: tapped from the top so the row is laid out
        tapItem(search, "国贸中心大厦");
        // the floors of block A: the occupied and vacant area
        Activity detail = host.waitFor(() -> host.current() instanceof ProjectDetailActivity
                && AppHost.texts(host.current()).contains("A座12层")
                && AppHost.texts(host.current()).toString().contains("已入驻空间 420㎡"));
        List<String> texts = AppHost.texts(detail);
        assertTrue(texts.contains("朝阳区-国贸"));
        assertTrue(texts.contains("出租2套"));
        assertTrue(texts.toString().contains("空置空间 980㎡"));
        assertTrue(texts.contains("华远科技有限公司"));
        // the two vacant spaces once each, not the occupied one
        assertEquals(1, Collections.frequency(texts, "A座18层"));
        // The list's contains compares whole texts, so the summary "已入驻空间 420㎡" passes this check
        // while a unit row showing just the area would fail it.
        assertFalse(texts.contains("420㎡"));

        // This click opens the full list of spaces, which must hold the same vacant units and
        // leave out the occupied one.
        detail.findViewById(R.id.tv_look_all_house).performClick();
        Activity list = host.waitFor(() -> host.current() instanceof SpaceListActivity
                && AppHost.texts(host.current()).contains("800㎡"));
        assertTrue(AppHost.texts(list).contains("180㎡"));
        assertFalse(AppHost.texts(list).contains("420㎡"));

        // an office unit opens with its office section
        tapItem(list, "800㎡");
        Activity space = host.waitFor(() -> host.current() instanceof SpaceDetailActivity
                && AppHost.texts(host.current()).contains("100103"));
        // The full text list is passed as the failure message, so a miss shows what the screen
        // held.
        assertTrue(AppHost.texts(space).toString(), AppHost.texts(space).contains("简装"));
    }

    @Test
    public void aProjectsFloorPlanShowsEachFloorsUnitsAndOpensThem() {
        Activity search = search("写字楼", "国贸中心大厦");
        tapItem(search, "国贸中心大厦");
        FragmentActivity detail = (FragmentActivity) host.waitFor(() -> host.current() instanceof ProjectDetailActivity
                && AppHost.texts(host.current()).contains("国贸中心大厦 A座18层"));
        // floor 12: the vacant unit, the occupied one and the placeholder for what is yet to be seen
        RecyclerView units = unitsOf(detail, "12");
        // getChildCount counts only the views the RecyclerView has laid out. The tall window set
        // in @Config is what lets all three units be present at once.
        assertEquals(3, units.getChildCount());

        units.getChildAt(0).performClick();
        // idle(0) lets the click's fragment transaction run, so the dialog can be found by its
        // tag.
        host.idle(0);
        DialogFragment vacancy = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("SpaceInfoVacancyFragment");
        // The dialog formats the area with one decimal, so it shows 180.0㎡ where the list row
        // shows 180㎡.
        assertTrue(AppHost.find(vacancy.getDialog().getWindow().getDecorView(), "180.0㎡") != null);
        // The vacancy dialog is dismissed and the looper drained before the next click, so the
        // click reaches the floor plan and not the dialog.
        vacancy.dismiss();
        host.idle(0);

        unitsOf(detail, "12").getChildAt(1).performClick();
        host.idle(0);
        assertTrue(detail.getSupportFragmentManager().findFragmentByTag("SpaceInfoOccupyFragment").isAdded());
    }

    /**
     * Finds the row whose text is the floor number and takes its second child as the units list. A
     * layout with another child order or view type makes the cast throw.
     */
    private static RecyclerView unitsOf(Activity detail, String floor) {
        View row = AppHost.row(detail.getWindow().getDecorView(), floor);
        return (RecyclerView) ((ViewGroup) row).getChildAt(1);
    }

    @Test
    public void aCoworkingProjectShowsItsStations() {
        Activity search = search("联合办公", "望京创享空间");
        tapItem(search, "望京创享空间");
        Activity detail = host.waitFor(() -> host.current() instanceof UnitedOfficeDetailActivity
                && AppHost.texts(host.current()).contains("6人独立办公室"));
        List<String> texts = AppHost.texts(detail);
        assertTrue(texts.contains("开放办公位"));
        // The stations and their price come from the coworking project's detail request, which the
        // waitFor above has already let finish.
        assertTrue(texts.contains("9000"));
    }

    @Test
    public void anIndustrialSpaceShowsItsRent() {
        Activity search = search("厂房", "上地产业园 3号厂房");
        tapItem(search, "上地产业园 3号厂房");
        Activity detail = host.waitFor(() -> host.current() instanceof SpaceDetailActivity
                && AppHost.texts(host.current()).contains("上地产业园 3号厂房1层"));
        List<String> texts = AppHost.texts(detail);
        assertTrue(texts.contains("海淀区-上地"));
        // The daily unit price appears as its own text, and the total follows from it: 1500 × 3.5
        // = 5250 a day, × 30 days = 157500.
        assertTrue(texts.contains("3.5"));
        // 1500㎡ at 3.5 a day, 30 days
        assertTrue(texts.contains("157500"));
    }

    @Test
    public void aStoreSpaceShowsItsPropertyFee() {
        Activity search = search("商铺", "国贸临街商铺 底商");
        tapItem(search, "国贸临街商铺 底商");
        Activity detail = host.waitFor(() -> host.current() instanceof SpaceDetailActivity
                && AppHost.texts(host.current()).contains("国贸临街商铺 底商1层"));
        // The fee is matched as one whole text, unit included. The failure message lists
        // everything on screen.
        assertTrue(AppHost.texts(detail).toString(), AppHost.texts(detail).contains("12元/㎡·月"));
    }

    /** The home tab's service card of the type opens the search of that type. */
    private Activity search(String card, String shown) {
        // Opens the home tab for Beijing and waits for a project text, so the service cards are on
        // screen before one is tapped.
        Activity main = openHome(host, 1, "北京", "国贸中心大厦");
        tapItem(main, card);
        return host.waitFor(() -> host.current() instanceof SpaceSearchActivity
                && AppHost.texts(host.current()).contains(shown));
    }
}
