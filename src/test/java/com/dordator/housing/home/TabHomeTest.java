/*
 * Checks the home tab for a user whose chosen city is Shanghai. setUp writes the welcome flag and
 * the city into the caches before launch, and openHome starts the app and waits for a Shanghai
 * project. The tests then check the server's cards, the screens that taps open with their intent
 * extras, the keyword search, the region filter and the version-check dialog. tearDown closes the
 * host and publishes the baseline release again, because one test changes the stub server's
 * release.
 */
package com.dordator.housing.home;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dordator.housing.AppHost;
import com.dordator.housing.home.activity.CitySelectActivity;
import com.dordator.housing.home.activity.ProjectDetailActivity;
import com.dordator.housing.home.activity.SearchActivity;
import com.dordator.housing.home.activity.SearchFilterActivity;
import com.dordator.housing.home.activity.SpaceSearchActivity;
import com.dordator.housing.main.activity.MainActivity;
import com.dordator.modelc.cache.CityCache;
import com.dordator.modelc.prefs.UserSession;
import com.dordator.stubserver.HomeRoutes;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home tab of a user who has chosen Shanghai: the server's cards for that city, the taps that
 * open other screens, the quick filter and the version check.
 */
@RunWith(RobolectricTestRunner.class)
public class TabHomeTest {

    private final AppHost host = new AppHost();

    @Before
    public void chooseShanghai() {
        // Marking the welcome as shown and the city as chosen lets launch go straight to the main
        // screen, without the guide or the city picker.
        CityCache.getInstance(RuntimeEnvironment.getApplication()).setWelcomeShown(true);
        UserSession.setCitySelected(true);
        UserSession.setCityId(2);
        UserSession.setCityName("上海");
    }

    @After
    public void tearDown() {
        host.close();
        // The version test publishes a newer release on the stub server. Re-publishing the
        // baseline keeps that release from reaching the tests that run after it.
        HomeRoutes.publishRelease("1051", "1.0.51", "", false);
    }

    @Test
    public void showsTheChosenCitysCardsFromTheServer() {
        Activity main = openHome();
        List<String> texts = AppHost.texts(main);
        assertTrue(texts.contains("上海"));
        // service grid, topics of the city and of all cities, its busiest business circle,
        // boutique and recommended projects
        assertTrue(texts.contains("联合办公"));
        assertTrue(texts.contains("上海联合办公怎么选"));
        assertTrue(texts.contains("办公室装修的五个要点"));
        // Topics are filtered by city: a Beijing topic must not show for Shanghai, while the one
        // for all cities does.
        assertFalse(texts.contains("北京甲级写字楼租赁指南"));
        assertTrue(texts.contains("张江"));
        assertTrue(texts.contains("南京西路沿街商铺"));
        assertTrue(texts.contains("张江智造园"));
        assertFalse(texts.contains("国贸中心大厦"));
        assertTrue(texts.contains("350-600㎡"));
    }

    @Test
    public void searchBoxCityButtonAndCardsOpenTheirScreens() {
        Activity main = openHome();
        main.findViewById(R.id.tv_sppace_search).performClick();
        // host.idle(0) returns the activity on top once queued work has run; each opened screen is
        // finished before the next tap.
        assertTrue(host.idle(0) instanceof SearchActivity);
        host.current().finish();
        host.idle(0);

        main.findViewById(R.id.home_selec_city).performClick();
        assertTrue(host.idle(0) instanceof CitySelectActivity);
        host.current().finish();
        host.idle(0);

        tapItem(main, "联合办公");
        Activity search = host.idle(0);
        assertTrue(search instanceof SpaceSearchActivity);
        // The coworking card passes its type as the type_id extra, which the search screen reads.
        assertEquals(4, search.getIntent().getIntExtra("type_id", 0));
        search.finish();
        host.idle(0);

        tapItem(main, "陆家嘴金融中心");
        Activity detail = host.waitFor(() -> host.current() instanceof ProjectDetailActivity
                && AppHost.texts(host.current()).contains("浦东新区-陆家嘴"));
        // A recommended project card passes its id in the projectId extra.
        assertEquals(2001, detail.getIntent().getIntExtra("projectId", 0));
    }

    @Test
    public void keywordSearchShowsTheTypesHotWordsThenItsSuggestionsWhileTyping() {
        // Uses the shared helper with Beijing's arguments instead of this class's openHome, so the
        // hot words and suggestions checked are of the Beijing listings.
        Activity main = BrowseTestSupport.openHome(host, 1, "北京", "国贸中心大厦");
        main.findViewById(R.id.tv_sppace_search).performClick();
        Activity search = host.waitFor(() -> host.current() instanceof SearchActivity
                && AppHost.texts(host.current()).contains("中关村"));
        // the office buildings' hot words, all of them
        assertTrue(AppHost.texts(search).containsAll(Arrays.asList("国贸", "中关村", "陆家嘴")));

        ((EditText) search.findViewById(R.id.space_search_et)).setText("望京");
        host.waitFor(() -> AppHost.texts(search).contains("望京科技中心"));
        List<String> texts = AppHost.texts(search);
        // the business circle and the office building, not the coworking space; no hot words
        assertFalse(texts.toString(), texts.contains("望京创享空间"));
        assertFalse(texts.contains("中关村"));
        tapItem(search, "望京科技中心");
        host.waitFor(() -> host.current() instanceof ProjectDetailActivity
                && AppHost.texts(host.current()).contains("望京科技中心"));
    }

    @Test
    public void regionFilterShowsTheCitysDistrictsAndTheChoiceInTheBar() {
        Activity main = openHome();
        main.findViewById(R.id.rl_select_area).performClick();
        Activity filter = host.waitFor(() -> host.current() instanceof SearchFilterActivity
                && AppHost.texts(host.current()).contains("浦东新区"));
        assertFalse(AppHost.texts(filter).contains("朝阳区"));
        tapItem(filter, "浦东新区");
        host.idle(0);
        tapItem(filter, "陆家嘴");
        host.idle(0);
        // Choosing a business circle inside a district closes the filter, and the choice is
        // written back to the home tab's bar.
        assertTrue(filter.isDestroyed());
        TextView area = main.findViewById(R.id.tv_select_area);
        assertEquals("陆家嘴", area.getText().toString());
    }

    @Test
    public void versionCheckOffersTheUpdateOnlyWhenTheServerHasANewerOne() throws Exception {
        openHome();
        // The version check answers asynchronously. The sleep and idle give it time to finish, so
        // a missing dialog means no update was offered.
        Thread.sleep(300);
        host.idle(0);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // Closing the host and opening home again makes the app run the check afresh against the
        // newer release.
        host.close();

        // The notes hold a backslash followed by n, not a newline. The assertion below expects the
        // dialog to show a real line break.
        HomeRoutes.publishRelease("1060", "1.0.60", "修复问题\\n提升速度", false);
        openHome();
        host.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("修复问题\n提升速度", shadowOf(dialog).getMessage().toString());
    }

    private Activity openHome() {
        // launch(null) starts the app with no link. idle(1500) lets the start-up screens pass
        // before the wait for a Shanghai project.
        host.launch(null);
        host.idle(1500);
        return host.waitFor(() -> host.current() instanceof MainActivity
                && AppHost.texts(host.current()).contains("陆家嘴金融中心"));
    }

    /** Taps the list row that shows the text. */
    private static void tapItem(Activity activity, String text) {
        // A local copy of the shared tapItem: it finds the row holding the text in the decor view
        // and clicks it.
        AppHost.row(activity.getWindow().getDecorView(), text).performClick();
    }

}
