/*
 * Exercises the listing search screen that opens from the home tab's start button for a Beijing
 * user. Each test opens it through openSearch, which waits until a known building appears. The
 * tests then drive the filter tab, the price picker, pull-to-load, the sort dialog or the
 * rent/sale switch. Each change reloads from the stub server, so every check first waits for a
 * text the new result must contain and only then asserts what is absent.
 */
package com.dordator.housing.home;

import android.app.Activity;
import android.widget.TextView;

import com.dordator.housing.AppHost;
import com.dordator.housing.home.activity.SearchFilterActivity;
import com.dordator.housing.home.activity.SpaceSearchActivity;
import com.dordator.housing.home.databinding.SpaceSearchBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static com.dordator.housing.home.BrowseTestSupport.chooseInTab;
import static com.dordator.housing.home.BrowseTestSupport.openHome;
import static com.dordator.housing.home.BrowseTestSupport.pullUp;
import static com.dordator.housing.home.BrowseTestSupport.tapItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The listing search that "开始找房" opens for a user of Beijing: the city's office buildings, the
 * filter tabs that narrow them, the pages of a long list and the empty state.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class SpaceSearchTest {

    /**
     * A fresh host per test; tearDown closes it, so screens and dialogs do not leak into the next
     * test.
     */
    private final AppHost host = new AppHost();

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void findHouseListsTheCitysOfficeBuildingsAndThePriceTabNarrowsThem() {
        Activity search = openSearch();
        List<String> texts = AppHost.texts(search);
        assertTrue(texts.contains("中关村科技大厦"));
        assertTrue(texts.contains("朝阳区-国贸"));
        // Projects of another city and of the coworking type must both be left out of Beijing's
        // office-building search.
        assertFalse(texts.contains("陆家嘴金融中心"));
        assertFalse(texts.contains("望京创享空间"));

        chooseInTab(host, search, "价格", "5-10元");
        // The filtered request is asynchronous, so the test waits for a building in the chosen
        // price range before asserting that others have dropped out.
        host.waitFor(() -> AppHost.texts(search).contains("望京科技中心"));
        texts = AppHost.texts(search);
        assertTrue(texts.contains("5-10元"));
        assertTrue(texts.contains("中关村科技大厦"));
        assertFalse(texts.contains("国贸中心大厦"));
        assertFalse(texts.contains("上地软件大厦"));
    }

    @Test
    public void homePricePickerShowsTheOptionsLabelsAndTheSearchTakesTheChosenOne() {
        Activity main = openHome(host, 1, "北京", "国贸中心大厦");
        main.findViewById(R.id.rl_select_pirce).performClick();
        Activity picker = host.waitFor(() -> host.current() instanceof SearchFilterActivity
                && AppHost.texts(host.current()).contains("5-10元"));
        // The picker shows the option's label, not its raw range text.
        assertFalse(AppHost.texts(picker).contains("0-5"));
        tapItem(picker, "5-10元");
        host.idle(0);
        // After the pick, the home tab's bar shows the chosen label, and the search started next
        // must carry that price.
        assertEquals("5-10元", ((TextView) main.findViewById(R.id.tv_select_price)).getText().toString());
        main.findViewById(R.id.tv_start_find_house).performClick();
        Activity search = host.waitFor(() -> host.current() instanceof SpaceSearchActivity
                && AppHost.texts(host.current()).contains("中关村科技大厦"));
        assertFalse(AppHost.texts(search).contains("国贸中心大厦"));
    }

    @Test
    public void pullingUpAppendsTheNextPageUntilAllAreShown() {
        Activity search = openSearch();
        assertFalse(AppHost.texts(search).contains("上地软件大厦"));
        // The first page does not yet hold this building. pullUp drives the refresh layout from
        // its data binding to request the next page.
        pullUp(binding(search).refreshLayout);
        host.waitFor(() -> AppHost.texts(search).contains("上地软件大厦"));
        // The first page's building is still listed, so the next page is appended rather than
        // replacing it.
        assertTrue(AppHost.texts(search).contains("国贸中心大厦"));
    }

    @Test
    public void sortingByPriceFromLowToHighPutsTheCheapestFirst() {
        Activity search = openSearch();
        search.findViewById(R.id.tv_space_search_sort).performClick();
        host.idle(0);
        // The sort options open in a dialog. ShadowDialog.getLatestDialog gives the one just
        // shown, and the option is found by its text.
        AppHost.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "价格从低到高").performClick();
        host.waitFor(() -> AppHost.texts(search).contains("上地软件大厦"));
        List<String> texts = AppHost.texts(search);
        // indexOf gives the position in on-screen order, so these two comparisons check the
        // ascending price order across three buildings.
        assertTrue(texts.indexOf("上地软件大厦") < texts.indexOf("望京科技中心"));
        assertTrue(texts.indexOf("望京科技中心") < texts.indexOf("中关村科技大厦"));
        // the dearest is on the next page
        assertFalse(texts.contains("国贸中心大厦"));
    }

    @Test
    public void aSearchThatFindsNothingShowsTheNoDataState() {
        Activity search = openSearch();
        // the seed lets everything for rent: the switch to sale finds nothing
        search.findViewById(R.id.tv_space_search_rent).performClick();
        // The test waits for the empty-state message rather than for a result, because the sale
        // search returns none.
        host.waitFor(() -> AppHost.texts(search).contains("很抱歉，没有符合条件的楼盘"));
        assertFalse(AppHost.texts(search).contains("国贸中心大厦"));
    }

    private Activity openSearch() {
        Activity main = openHome(host, 1, "北京", "国贸中心大厦");
        main.findViewById(R.id.tv_start_find_house).performClick();
        return host.waitFor(() -> host.current() instanceof SpaceSearchActivity
                && AppHost.texts(host.current()).contains("国贸中心大厦"));
    }

    /**
     * The binding belongs to the content view's first child, the layout root that data binding
     * inflated. It gives access to refreshLayout without a view id.
     */
    private static SpaceSearchBinding binding(Activity search) {
        return android.databinding.DataBindingUtil.getBinding(
                ((android.view.ViewGroup) search.findViewById(android.R.id.content)).getChildAt(0));
    }
}
