package com.dordator.housing.links;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.widget.RadioGroup;

import com.dordator.housing.AppHost;
import com.dordator.housing.home.activity.BrokerListActivity;
import com.dordator.housing.home.activity.ProjectDetailActivity;
import com.dordator.housing.home.activity.SpaceDetailActivity;
import com.dordator.housing.home.activity.SpaceSearchActivity;
import com.dordator.housing.home.activity.UnitedOfficeDetailActivity;
import com.dordator.housing.home.fragment.ShareFragment;
import com.dordator.housing.main.R;
import com.dordator.housing.main.activity.MainActivity;
import com.dordator.housing.me.MeTestSupport;
import com.dordator.housing.me.activity.LoginActivity;
import com.dordator.housing.me.activity.MyCollectActivity;
import com.dordator.housing.me.activity.NewsDetailActivity;
import com.dordator.housing.me.activity.NewsListActivity;
import com.dordator.housing.me.activity.OpinionActivity;
import com.dordator.housing.me.activity.OrderListActivity;
import com.dordator.housing.me.activity.PutHousingActivity;
import com.dordator.housing.me.activity.ReleaseDelegationActivity;
import com.dordator.housing.me.activity.SettingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static com.dordator.housing.links.LinkTestSupport.back;
import static com.dordator.housing.links.LinkTestSupport.open;
import static com.dordator.housing.links.LinkTestSupport.start;
import static com.dordator.housing.links.LinkTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A kjjc:// link in a launch intent opens its screen: when the app is not running (through the
 * launcher and the main screen) and when the main screen is there (event 270).
 */
@RunWith(RobolectricTestRunner.class)
public class LinkTest {

    private final AppHost host = new AppHost();

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void detailLinksOpenTheDetailWhetherTheAppRunsOrNot() {
        start(host, "kjjc://spacedetail?typeid=12&id=100401");
        host.waitFor(() -> host.current() instanceof SpaceDetailActivity
                && AppHost.texts(host.current()).contains("上地产业园 3号厂房1层"));
        // A cold start from a link still puts the main screen at the bottom of the stack.
        assertTrue(host.activities().get(0) instanceof MainActivity);

        open(host, "kjjc://projectdetail?typeid=1&id=1001");
        host.waitFor(() -> host.current() instanceof ProjectDetailActivity
                && AppHost.texts(host.current()).contains("国贸中心大厦"));
        open(host, "kjjc://projectdetail?typeid=4&id=1003");
        host.waitFor(() -> host.current() instanceof UnitedOfficeDetailActivity
                && AppHost.texts(host.current()).contains("望京创享空间"));
        // one main screen under them all
        assertEquals(1, host.activities().stream().filter(a -> a instanceof MainActivity).count());
    }

    @Test
    public void listAndServiceLinksOpenTheirScreens() {
        start(host, "kjjc://projectlist?typeid=1&place3=10101");
        // the office buildings of the business circle 国贸
        host.waitFor(() -> host.current() instanceof SpaceSearchActivity
                && AppHost.texts(host.current()).contains("国贸中心大厦"));
        assertTrue(!AppHost.texts(host.current()).contains("中关村科技大厦"));
        back(host);
        open(host, "kjjc://spaceList?typeid=12");
        host.waitFor(() -> host.current() instanceof SpaceSearchActivity
                && AppHost.texts(host.current()).contains("上地产业园 3号厂房"));
        back(host);
        // links and screens are parallel arrays read by the same index, so an entry added to one
        // needs its match at the same place in the other.
        String[] links = {"kjjc://brokerlist", "kjjc://delegationsearch", "kjjc://puthouse", "kjjc://feedback",
                "kjjc://setting"};
        Class<?>[] screens = {BrokerListActivity.class, ReleaseDelegationActivity.class, PutHousingActivity.class,
                OpinionActivity.class, SettingActivity.class};
        for (int i = 0; i < links.length; i++) {
            open(host, links[i]);
            waitFor(host, screens[i].asSubclass(Activity.class));
            back(host);
        }
    }

    @Test
    public void accountLinksAskForLoginFirstThenOpenTheirScreens() throws Exception {
        // Without a session the order list link opens login instead of its screen.
        start(host, "kjjc://orderlist");
        waitFor(host, LoginActivity.class);
        back(host);
        // links has five entries; the loop below over screens covers the first four, and the last
        // one is checked separately because it does not open a screen of its own.
        String[] links = {"kjjc://newslist", "kjjc://newsdetail?newsdetail=1", "kjjc://orderlist",
                "kjjc://collectlist", "kjjc://reservelist"};
        for (String link : links) {
            open(host, link);
            waitFor(host, LoginActivity.class);
            back(host);
        }
        MainActivity main = (MainActivity) host.current();
        // A fresh mobile number for each run keeps account creation from meeting an existing
        // account.
        String mobile = MeTestSupport.freshMobile();
        MeTestSupport.recordLog();
        MeTestSupport.createAccount(mobile, "abc123");
        MeTestSupport.checkTab(host, main, 3);
        MeTestSupport.signIn(host, main, mobile, "abc123");
        // The me tab shows the signed-in mobile as its name, which marks the login as complete
        // before the links are tried again.
        host.waitFor(() -> mobile.equals(MeTestSupport.meName(main)));

        Class<?>[] screens = {NewsListActivity.class, NewsDetailActivity.class, OrderListActivity.class,
                MyCollectActivity.class};
        for (int i = 0; i < screens.length; i++) {
            open(host, links[i]);
            waitFor(host, screens[i].asSubclass(Activity.class));
            back(host);
        }
        open(host, "kjjc://reservelist");
        // The reservation list link returns to the main screen with its tab at index 2 instead of
        // opening a new screen.
        host.waitFor(() -> host.current() == main && checkedTab(main) == 2);
    }

    @Test
    public void actionLinksActOnTheMainScreen() {
        // start returns the main screen, on which both the dialog and the share sheet must appear.
        Activity main = start(host, "kjjc://OtherDeviceLogin");
        host.waitFor(() -> ShadowAlertDialog.getLatestDialog() != null && ShadowAlertDialog.getLatestDialog().isShowing());
        assertTrue(AppHost.find(ShadowAlertDialog.getLatestDialog().getWindow().getDecorView(), "重新登录") != null);
        ShadowAlertDialog.getLatestDialog().dismiss();
        open(host, "kjjc://share?title=国贸中心大厦&content=国贸核心区甲级写字楼&url=http://127.0.0.1/p");
        // the share sheet opens over the main screen
        host.waitFor(() -> ((FragmentActivity) main).getSupportFragmentManager()
                .findFragmentByTag("ShareFragment") instanceof ShareFragment);
    }

    @Test
    public void tabLinksBringTheMainScreenBackOnTheirTab() {
        Activity main = start(host, "kjjc://mine");
        // Tab links select a tab by index in the main screen's radio group; the me tab is index 3.
        host.waitFor(() -> checkedTab(main) == 3);
        open(host, "kjjc://spacedetail?typeid=12&id=100401");
        waitFor(host, SpaceDetailActivity.class);
        open(host, "kjjc://mapsearch?typeid=1");
        // the screens above the main screen close
        host.waitFor(() -> host.current() == main && checkedTab(main) == 1);
        open(host, "kjjc://home");
        host.waitFor(() -> checkedTab(main) == 0);
    }

    /**
     * getCheckedRadioButtonId is -1 when nothing is checked; findViewById then gives null, and
     * indexOfChild returns -1.
     */
    private static int checkedTab(Activity main) {
        RadioGroup tabs = main.findViewById(R.id.tabGroup);
        return tabs.indexOfChild(tabs.findViewById(tabs.getCheckedRadioButtonId()));
    }
}
