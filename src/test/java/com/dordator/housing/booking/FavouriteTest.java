/*
 * Checks favourites against the stub server through the app's screens: a signed-in user collects a
 * project, or favourites are posted straight to the server, and then the me tab's favourites
 * screen is reopened to see what the server now holds. Each test signs up with a fresh mobile
 * number, so its account starts with no favourites. The editing test relies on order: clearing the
 * let space first, then deleting a checked row, with each step verified by closing and reopening
 * the list. A signed-out user is sent to the login screen instead.
 */
package com.dordator.housing.booking;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dordator.housing.AppHost;
import com.dordator.housing.home.activity.ProjectDetailActivity;
import com.dordator.housing.main.activity.MainActivity;
import com.dordator.housing.me.MeTestSupport;
import com.dordator.housing.me.activity.LoginActivity;
import com.dordator.housing.me.activity.MyCollectActivity;
import com.dordator.modelc.cache.AccountCache;
import com.dordator.modelc.prefs.UserSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Collecting a project from its detail, and the me tab's favourites list that shows, deletes and clears them. */
@RunWith(RobolectricTestRunner.class)
public class FavouriteTest {

    /**
     * The detail screen swaps two image views: this one shows while the project is not collected,
     * and COLLECTED shows once it is; the tests assert which of the two is visible.
     */
    private static final int COLLECT = com.dordator.housing.home.R.id.iv_detail_collect;
    private static final int COLLECTED = com.dordator.housing.home.R.id.iv_detail_already_collect;
    /**
     * The text the favourites screen shows when the list is empty.
     */
    private static final String EMPTY = "您还没有收藏房源哦，去房源市场看看";

    private final AppHost host = new AppHost();

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void aCollectedProjectShowsInFavouritesUntilUncollected() throws Exception {
        MainActivity main = BookingTestSupport.signedInMain(host, MeTestSupport.freshMobile());
        ProjectDetailActivity detail = BookingTestSupport.openProject(host, main, "陆家嘴金融中心");
        assertTrue(detail.findViewById(COLLECT).isShown());
        detail.findViewById(COLLECT).performClick();
        // The collect request is answered by the server asynchronously, so the test waits for the
        // success toast instead of checking right after the click.
        host.waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(detail.findViewById(COLLECTED).isShown());
        assertFalse(detail.findViewById(COLLECT).isShown());
        detail.finish();
        // Lets the finish complete, so the main screen is on top again before its tab changes.
        host.idle(0);

        MeTestSupport.checkTab(host, main, 3);
        // The me tab's collect counter must reach 1, the single project just collected.
        host.waitFor(() -> "1".equals(((TextView) main.findViewById(com.dordator.housing.me.R.id.tab_me_collect)).getText().toString()));
        Activity favourites = openFavourites(main);
        host.waitFor(() -> AppHost.texts(favourites).contains("陆家嘴金融中心"));
        // the favourite opens its project, which shows it collected
        BookingTestSupport.tapRow(favourites, "陆家嘴金融中心");
        // The detail opened from the favourites row has to show the collected icon, which proves
        // it read the favourite back from the server.
        Activity again = host.waitFor(() -> host.current() instanceof ProjectDetailActivity
                && host.current().findViewById(COLLECTED).isShown());
        again.findViewById(COLLECTED).performClick();
        host.waitFor(() -> "已取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(again.findViewById(COLLECT).isShown());
        again.finish();
        favourites.finish();
        host.idle(0);

        // Opened anew after both screens are finished, the list reloads and must show the empty
        // text, because the one favourite was removed.
        Activity after = openFavourites(main);
        host.waitFor(() -> AppHost.texts(after).contains(EMPTY));
        assertFalse(AppHost.texts(after).contains("陆家嘴金融中心"));
    }

    @Test
    public void theFavouritesListDeletesTheCheckedOnesAndClearsTheLetSpaces() throws Exception {
        MainActivity main = BookingTestSupport.signedInMain(host, MeTestSupport.freshMobile());
        // The signed-in account's id, which goes into each posted form body so the favourites
        // belong to this user.
        String userId = AccountCache.getInstance().getUserId();
        // a vacant and a let space of Lujiazui, and a project, collected from their detail screens
        BookingTestSupport.post("home/collect", "targetId=200101&userId=" + userId);
        BookingTestSupport.post("home/collect", "targetId=200102&userId=" + userId);
        BookingTestSupport.post("home/collect", "targetId=2003&userId=" + userId);

        Activity favourites = openFavourites(main);
        // Waiting for the project row first means the list has loaded; the two space rows are then
        // checked right away.
        host.waitFor(() -> AppHost.texts(favourites).contains("张江智造园"));
        assertTrue(AppHost.texts(favourites).contains("陆家嘴金融中心 T130层 350㎡"));
        assertTrue(AppHost.texts(favourites).contains("陆家嘴金融中心 T130层 600㎡"));
        // The edit menu item switches the list into editing, which brings up the per-row check
        // boxes and the clear and delete buttons used below.
        shadowOf(favourites).clickMenuItem(com.dordator.housing.me.R.id.me_menu_edit);
        MeTestSupport.click(MeTestSupport.root(favourites), "清除失效房源");
        // Any toast counts here; its text is not checked, because the outcome is confirmed by
        // reopening the list.
        host.waitFor(() -> ShadowToast.shownToastCount() > 0);
        favourites.finish();
        host.idle(0);

        Activity cleared = openFavourites(main);
        host.waitFor(() -> AppHost.texts(cleared).contains("张江智造园"));
        // After clearing, the 600㎡ space is gone while the project remains, so clearing removed
        // only the let space of the three.
        assertFalse(AppHost.texts(cleared).contains("陆家嘴金融中心 T130层 600㎡"));
        shadowOf(cleared).clickMenuItem(com.dordator.housing.me.R.id.me_menu_edit);
        ((CheckBox) AppHost.row(MeTestSupport.root(cleared), "张江智造园")
                .findViewById(com.dordator.housing.me.R.id.iv_check)).performClick();
        // The delete button's label carries the number of checked rows: one box ticked gives
        // "删除（1）".
        MeTestSupport.click(MeTestSupport.root(cleared), "删除（1）");
        host.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // The deleted row leaves the open list at once, without a reload.
        assertFalse(AppHost.texts(cleared).contains("张江智造园"));
        cleared.finish();
        host.idle(0);

        // The reopened list shows both changes kept by the server: only the vacant 350㎡ space is
        // left.
        Activity left = openFavourites(main);
        host.waitFor(() -> AppHost.texts(left).contains("陆家嘴金融中心 T130层 350㎡"));
        assertFalse(AppHost.texts(left).contains("张江智造园"));
    }

    @Test
    public void signedOutTheCollectButtonAndTheFavouritesEntryAskForLogin() {
        // Only a city is set and nobody signs in, so both entries below meet a signed-out session.
        UserSession.setCityId(2);
        MainActivity main = MeTestSupport.openMeTab(host);
        ProjectDetailActivity detail = BookingTestSupport.openProject(host, main, "陆家嘴金融中心");
        detail.findViewById(COLLECT).performClick();
        // The activity that idle(0) returns after the tap is whatever opened: the login screen,
        // not a collected state.
        Activity login = host.idle(0);
        assertTrue(login instanceof LoginActivity);
        assertFalse(detail.findViewById(COLLECTED).isShown());
        login.finish();
        detail.finish();
        host.idle(0);

        MeTestSupport.checkTab(host, main, 3);
        main.findViewById(com.dordator.housing.me.R.id.tab_me_collect_layout).performClick();
        // The favourites entry asks for login in the same way as the collect button.
        assertTrue(host.idle(0) instanceof LoginActivity);
    }

    /** The me tab's favourites entry */
    private Activity openFavourites(MainActivity main) {
        // Selects the me tab (index 3), taps its favourites entry and returns the screen that
        // opened, asserting that it is the favourites list.
        MeTestSupport.checkTab(host, main, 3);
        main.findViewById(com.dordator.housing.me.R.id.tab_me_collect_layout).performClick();
        Activity favourites = host.idle(0);
        assertTrue(favourites instanceof MyCollectActivity);
        return favourites;
    }
}
