package com.dordator.housing.home;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.dordator.housing.AppHost;
import com.dordator.housing.home.activity.BrokerDetailActivity;
import com.dordator.housing.home.activity.BrokerListActivity;
import com.dordator.housing.home.activity.BrokerSearchActivity;
import com.dordator.housing.home.activity.SpaceDetailActivity;
import com.dordator.modelc.cache.CityCache;
import com.dordator.modelc.prefs.UserSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import static com.dordator.housing.home.BrowseTestSupport.tapItem;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The brokers of the chosen city (opened by a kjjc://brokerlist link) and a broker's shop. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class BrokerTest {

    private final AppHost host = new AppHost();

    @Before
    public void chooseBeijing() {
        // Marks the guide as seen and the city as chosen, so the launch opens the link's screen
        // rather than the welcome or city choice screens.
        CityCache.getInstance(RuntimeEnvironment.getApplication()).setWelcomeShown(true);
        UserSession.setCitySelected(true);
        UserSession.setCityId(1);
        UserSession.setCityName("北京");
    }

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void theCitysBrokersOpenTheirShops() {
        Activity list = openBrokers();
        List<String> texts = AppHost.texts(list);
        assertTrue(texts.contains("李娜"));
        // The list holds only the chosen city's brokers, so a broker from another city must be
        // absent.
        assertFalse(texts.contains("张伟"));

        // The wait below also needs a unit's address, so the shop's units have loaded before its
        // texts are read.
        tapItem(list, "王磊");
        Activity shop = host.waitFor(() -> host.current() instanceof BrokerDetailActivity
                && AppHost.texts(host.current()).contains("国贸中心大厦 A座18层"));
        texts = AppHost.texts(shop);
        assertTrue(texts.contains("国贸店"));
        assertTrue(texts.contains("800m²"));
        // the vacant units of his office buildings only: 李娜's 中关村科技大厦 is not his
        assertTrue(texts.contains("望京科技中心 北楼5层"));
        assertFalse(texts.contains("420m²"));
        assertFalse(texts.toString().contains("中关村科技大厦"));

        // Tapping a unit opens its space detail, recognised by the unit number shown there.
        tapItem(shop, "国贸中心大厦 A座18层");
        host.waitFor(() -> host.current() instanceof SpaceDetailActivity
                && AppHost.texts(host.current()).contains("100103"));
    }

    @Test
    public void theBusinessCircleTabKeepsTheBrokersWhoServeThere() {
        Activity list = openBrokers();
        BrowseTestSupport.chooseInTab(host, list, "商圈", "海淀区");
        // After the district is chosen, the circle is tapped in the latest popup window, which is
        // the one the district opened.
        tapItem(org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView(), "中关村");
        host.waitFor(() -> !AppHost.texts(list).contains("王磊") && AppHost.texts(list).contains("李娜"));
    }

    @Test
    public void aKeywordFromTheSearchScreenNarrowsTheBrokersUntilItIsCleared() {
        Activity list = openBrokers();
        list.findViewById(R.id.rl_broker_search).performClick();
        // The search button opens the search screen, which idle returns once the looper has run.
        Activity search = host.idle(0);
        assertTrue(search instanceof BrokerSearchActivity);
        EditText box = search.findViewById(R.id.space_search_et);
        box.setText("李娜");
        // Sends the keyboard's search action the way a user pressing search does. The keyword goes
        // back to the list, which must be current again.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        host.waitFor(() -> host.current() == list && !AppHost.texts(list).contains("王磊"));
        assertTrue(AppHost.texts(list).contains("李娜"));

        // Clearing the keyword brings back the full list.
        list.findViewById(R.id.broker_list_edit_close).performClick();
        host.waitFor(() -> AppHost.texts(list).contains("王磊"));
        list.findViewById(R.id.broker_list_back).performClick();
        host.idle(0);
        // The back button finishes the list activity.
        assertTrue(list.isDestroyed());
    }

    private Activity openBrokers() {
        host.launch("kjjc://brokerlist");
        // A fixed 1.5 s idle lets the launch and the link routing settle before polling.
        host.idle(1500);
        return host.waitFor(() -> host.current() instanceof BrokerListActivity
                && AppHost.texts(host.current()).contains("王磊"));
    }
}
