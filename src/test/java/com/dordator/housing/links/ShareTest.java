/*
 * Robolectric tests that drive the app through an AppHost to a screen offering sharing, open its
 * share sheet, tap one platform and check what ShareAction.SHARED recorded last. The helper
 * share() waits for sheet() to find a showing ShareFragment among the activity's support
 * fragments, clicks the platform view inside that fragment's dialog, and asserts the sheet was
 * removed. last() then reads the newest record, which has the form "PLATFORM title url". Each test
 * builds its own AppHost and closes it in tearDown.
 */
package com.dordator.housing.links;

import android.app.Activity;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.dordator.housing.AppHost;
import com.dordator.housing.home.activity.BrokerDetailActivity;
import com.dordator.housing.home.activity.BrokerListActivity;
import com.dordator.housing.home.activity.ProjectDetailActivity;
import com.dordator.housing.home.fragment.ShareFragment;
import com.dordator.housing.main.activity.WebViewActivity;
import com.dordator.stubserver.StubServer;
import com.umeng.socialize.ShareAction;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.dordator.housing.links.LinkTestSupport.back;
import static com.dordator.housing.links.LinkTestSupport.load;
import static com.dordator.housing.links.LinkTestSupport.open;
import static com.dordator.housing.links.LinkTestSupport.start;
import static com.dordator.housing.links.LinkTestSupport.tap;
import static com.dordator.housing.links.LinkTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Share: the sheet that a web page or a detail opens hands the page to the chosen platform. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    /**
     * Base URL of pages served on loopback at StubServer.PORT; expected records append a page
     * name, e.g. PAGES + "guide".
     */
    private static final String PAGES = "http://127.0.0.1:" + StubServer.PORT + "/page/";

    /**
     * JUnit makes a new instance for each test method, so every test gets a fresh host.
     */
    private final AppHost host = new AppHost();

    @After
    public void tearDown() {
        // Closing the host after every test keeps one test's activities out of the next.
        host.close();
    }

    @Test
    public void aWebPageThatOffersSharingIsSharedFromTheMenuAndByItsLink() {
        start(host, null);
        open(host, "kjjc://getuiPushHttpLink?url=" + PAGES + "guide");
        WebViewActivity browser = waitFor(host, WebViewActivity.class);
        String page = load(host, browser);
        // The share menu item is absent until the page's webshare link is tapped, so the menu is
        // switched on by the page.
        assertNull(AppHost.find(browser.getWindow().getDecorView(), "分享"));
        // the page's webshare link offers the share menu
        tap(host, browser, page, "分享本页");
        // Clicking the menu item before it exists would do nothing, so the test polls until the
        // item appears.
        host.waitFor(() -> AppHost.find(browser.getWindow().getDecorView(), "分享") != null);
        shadowOf(browser).clickMenuItem(com.dordator.housing.main.R.id.menu_web_share);
        share(host, browser, com.dordator.housing.home.R.id.share_weixin);
        // share_weixin is recorded as WEIXIN, followed by the page title and its URL, all
        // separated by single spaces.
        assertEquals("WEIXIN 写字楼租赁指南 " + PAGES + "guide", last());
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());

        // The same browser moves on to the centre page, so the second share proves the shared
        // title and URL follow the page now shown.
        tap(host, browser, page, "用户中心");
        page = load(host, browser);
        tap(host, browser, page, "分享给朋友");
        share(host, browser, com.dordator.housing.home.R.id.share_friden);
        assertEquals("WEIXIN_CIRCLE 用户中心 " + PAGES + "center", last());
    }

    @Test
    public void aProjectSharesItsOwnPage() {
        start(host, "kjjc://projectdetail?typeid=1&id=1001");
        // Both conditions are needed: the activity can be current before its project data, and
        // with it the title, has loaded.
        Activity detail = host.waitFor(() -> host.current() instanceof ProjectDetailActivity
                && AppHost.texts(host.current()).contains("国贸中心大厦"));
        detail.findViewById(com.dordator.housing.home.R.id.iv_detail_share).performClick();
        share(host, detail, com.dordator.housing.home.R.id.share_qq);
        // A project shares a /share/project/<id> address rather than the deep link it was opened
        // with.
        assertEquals("QQ 国贸中心大厦 http://127.0.0.1:" + StubServer.PORT + "/share/project/1001", last());
        back(host);
    }

    @Test
    public void aBrokerSharesHisPageFromTheMenu() {
        start(host, "kjjc://brokerlist");
        Activity list = host.waitFor(() -> host.current() instanceof BrokerListActivity
                && AppHost.texts(host.current()).contains("王磊"));
        AppHost.row(list.getWindow().getDecorView(), "王磊").performClick();
        Activity shop = host.waitFor(() -> host.current() instanceof BrokerDetailActivity
                && AppHost.texts(host.current()).contains("国贸店"));
        // On the broker screen the share entry is an options-menu item rather than a button.
        shadowOf(shop).clickMenuItem(com.dordator.housing.home.R.id.menu_share);
        share(host, shop, com.dordator.housing.home.R.id.share_weibo);
        // share_weibo is recorded as SINA, and the URL carries the broker's id, 1.
        assertEquals("SINA 王磊 http://127.0.0.1:" + StubServer.PORT + "/share/broker/1", last());
    }

    /** Waits for the share sheet, taps the platform and checks that the sheet closes. */
    private static void share(AppHost host, Activity screen, int platform) {
        // The sheet is shown asynchronously, so the helper polls until sheet() returns a showing
        // one.
        host.waitFor(() -> sheet(screen) != null);
        ShareFragment sheet = sheet(screen);
        // The platform buttons live in the dialog's window, so the lookup goes through getDialog()
        // and not the fragment's view.
        sheet.getDialog().findViewById(platform).performClick();
        // Running pending main-looper work lets the dismissal commit before isAdded() is checked.
        host.idle(0);
        assertFalse(sheet.isAdded());
    }

    private static ShareFragment sheet(Activity screen) {
        // A ShareFragment whose dialog is dismissed can still be listed by the manager, so only
        // one with a showing dialog counts; screen must be a FragmentActivity.
        for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (f instanceof ShareFragment && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing()) {
                return (ShareFragment) f;
            }
        }
        return null;
    }

    private static String last() {
        // An empty list fails here as an assertion rather than as an index error, and the newest
        // record is the last element.
        assertTrue(!ShareAction.SHARED.isEmpty());
        return ShareAction.SHARED.get(ShareAction.SHARED.size() - 1);
    }
}
