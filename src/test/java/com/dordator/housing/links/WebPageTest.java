package com.dordator.housing.links;

import android.Manifest;
import android.app.Activity;
import android.net.Uri;
import android.support.v7.app.AlertDialog;

import com.dordator.housing.AppHost;
import com.dordator.housing.home.activity.BrokerListActivity;
import com.dordator.housing.home.activity.ProjectDetailActivity;
import com.dordator.housing.home.activity.SpaceDetailActivity;
import com.dordator.housing.home.activity.SpaceSearchActivity;
import com.dordator.housing.home.activity.UnitedOfficeDetailActivity;
import com.dordator.housing.main.activity.MainActivity;
import com.dordator.housing.main.activity.WebViewActivity;
import com.dordator.housing.me.MeTestSupport;
import com.dordator.housing.me.activity.LoginActivity;
import com.dordator.housing.me.activity.OpinionActivity;
import com.dordator.housing.me.activity.PutHousingActivity;
import com.dordator.housing.me.activity.RegisterActivity;
import com.dordator.housing.me.activity.ReleaseDelegationActivity;
import com.dordator.housing.me.activity.SettingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import static com.dordator.housing.links.LinkTestSupport.back;
import static com.dordator.housing.links.LinkTestSupport.load;
import static com.dordator.housing.links.LinkTestSupport.open;
import static com.dordator.housing.links.LinkTestSupport.start;
import static com.dordator.housing.links.LinkTestSupport.tap;
import static com.dordator.housing.links.LinkTestSupport.waitFor;
import static com.dordator.housing.links.LinkTestSupport.webView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The in-app web page: a home card opens a page of the server with the app's parameters, and the
 * kjjc:// links inside it open their screens or act on the page; a page that can't load offers a
 * retry; the agreement page ships with the app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class WebPageTest {

    private final AppHost host = new AppHost();

    @After
    public void tearDown() {
        host.close();
    }

    /** Starts the app, taps the home card of the guide page and lets the page load. */
    private String openGuide() {
        Activity main = start(host, null);
        host.waitFor(() -> AppHost.find(main.getWindow().getDecorView(), "写字楼租赁指南") != null);
        AppHost.row(main.getWindow().getDecorView(), "写字楼租赁指南").performClick();
        return load(host, waitFor(host, WebViewActivity.class));
    }

    @Test
    public void aHomeCardOpensTheServersPageWhoseLinksOpenTheirScreens() {
        String page = openGuide();
        WebViewActivity browser = (WebViewActivity) host.current();
        Uri loaded = Uri.parse(shadowOf(webView(browser)).getLastLoadedUrl());
        assertEquals("/page/guide", loaded.getPath());
        assertEquals("androidc", loaded.getQueryParameter("kjjevn"));
        assertFalse(loaded.getQueryParameter("did").isEmpty());
        // the page names the city that the app's cityId gives, and its title is the screen's
        assertTrue(page.contains("<p>北京</p>"));
        assertTrue(AppHost.texts(browser).contains("写字楼租赁指南"));

        String[] links = {"国贸中心大厦", "望京创享空间", "上地产业园 3号厂房", "国贸商圈写字楼", "全部厂房", "找经纪人",
                "委托找房", "业主放盘"};
        Class<?>[] screens = {ProjectDetailActivity.class, UnitedOfficeDetailActivity.class, SpaceDetailActivity.class,
                SpaceSearchActivity.class, SpaceSearchActivity.class, BrokerListActivity.class,
                ReleaseDelegationActivity.class, PutHousingActivity.class};
        for (int i = 0; i < links.length; i++) {
            tap(host, browser, page, links[i]);
            waitFor(host, screens[i].asSubclass(Activity.class));
            back(host);
        }
        // a tel: link offers to call the number
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        tap(host, browser, page, "咨询电话 400-800-1234");
        AlertDialog call = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(call.isShowing());
        assertTrue(AppHost.find(call.getWindow().getDecorView(), "4008001234") != null);
    }

    @Test
    public void theUserCentrePageActsOnTheBrowserAndTheAppsScreens() {
        String guide = openGuide();
        WebViewActivity browser = (WebViewActivity) host.current();
        // a plain link opens in the same page
        tap(host, browser, guide, "用户中心");
        String page = load(host, browser);
        assertTrue(AppHost.texts(browser).contains("用户中心"));

        tap(host, browser, page, "意见反馈");
        waitFor(host, OpinionActivity.class);
        back(host);
        tap(host, browser, page, "设置");
        waitFor(host, SettingActivity.class);
        back(host);
        for (String link : new String[]{"消息", "一条消息", "我的订单", "我的收藏", "我的预约"}) {
            tap(host, browser, page, link);
            waitFor(host, LoginActivity.class);
            back(host);
        }
        // the server's word that the account signed in elsewhere
        tap(host, browser, page, "下线通知");
        AlertDialog notice = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        assertTrue(AppHost.find(notice.getWindow().getDecorView(), "重新登录") != null);
        notice.dismiss();

        tap(host, browser, page, "返回");
        assertEquals(1, shadowOf(webView(browser)).getGoBackInvocations());
        // a pushed link opens its page in a browser of its own, which closing ends
        tap(host, browser, page, "推送的链接");
        WebViewActivity pushed = waitFor(host, WebViewActivity.class);
        assertTrue(pushed != browser);
        tap(host, pushed, load(host, pushed), "关闭");
        host.waitFor(() -> pushed.isDestroyed() && host.current() == browser);

        // a tab link brings the main screen back on its tab
        tap(host, browser, page, "我的");
        host.waitFor(() -> host.current() instanceof MainActivity && host.activities().size() == 1);
    }

    @Test
    public void theFindHouseConditionIsKeptAndHandedBackToThePage() {
        openGuide();
        WebViewActivity browser = (WebViewActivity) host.current();
        String page = load(host, browser);
        tap(host, browser, page, "用户中心");
        page = load(host, browser);
        tap(host, browser, page, "记住找房条件");
        tap(host, browser, page, "读取找房条件");
        String callback = shadowOf(webView(browser)).getLastLoadedUrl();
        assertTrue(callback, callback.startsWith("javascript:getconditionforfindhouseCallback('"));
        // the condition comes back in the envelope it was kept in, 北京 and 朝阳区 escaped
        assertTrue(callback, callback.contains("\\u5317\\u4eac") && callback.contains("\\u671d\\u9633\\u533a"));
        assertTrue(callback, callback.contains("\"code\":0") || callback.contains("\\u0022code\\u0022:0"));
    }

    @Test
    public void aPageThatCannotLoadOffersARetry() {
        start(host, null);
        open(host, "kjjc://getuiPushHttpLink?url=http://127.0.0.1:1/page/guide");
        WebViewActivity browser = waitFor(host, WebViewActivity.class);
        load(host, browser);
        String retry = browser.getString(com.dordator.housing.main.R.string.main_error_network_retry);
        assertTrue(AppHost.texts(browser).contains(retry));
        MeTestSupport.click(browser.getWindow().getDecorView(), retry);
        assertEquals(1, shadowOf(webView(browser)).getReloadInvocations());
    }

    @Test
    public void registerOpensTheAgreementPageOfTheApp() {
        MainActivity main = MeTestSupport.openMeTab(host);
        main.findViewById(com.dordator.housing.me.R.id.tab_me_login_tv).performClick();
        Activity login = host.idle(500);
        MeTestSupport.click(login.getWindow().getDecorView(), "立即注册");
        Activity register = waitFor(host, RegisterActivity.class);
        MeTestSupport.click(register.getWindow().getDecorView(), "注册即同意《用户协议》");
        WebViewActivity browser = waitFor(host, WebViewActivity.class);
        String page = load(host, browser);
        assertTrue(page.contains("Housing"));
        assertTrue(AppHost.texts(browser).contains("用户协议"));
    }
}
