/*
 * Drives a project detail's call button in Robolectric against the stub server. For a signed-in
 * user the first press opens a pay dialog, an order that cannot reach the server is reported and
 * the dialog can be opened again, and a scripted Alipay success makes the server mark the project
 * paid, so the next press offers the number itself. Signed-out users are sent to login. Two
 * Beijing projects show the two other showtel behaviours. Each test gets its own AppHost, closed
 * after it.
 */
package com.dordator.housing.booking;

import android.app.Dialog;
import android.content.Intent;

import com.alipay.sdk.app.PayTask;
import com.dordator.core.net.RequestManager;
import com.dordator.housing.AppHost;
import com.dordator.housing.home.R;
import com.dordator.housing.home.activity.ProjectDetailActivity;
import com.dordator.housing.main.activity.MainActivity;
import com.dordator.housing.me.MeTestSupport;
import com.dordator.housing.me.activity.LoginActivity;
import com.dordator.modelc.cache.AccountCache;
import com.dordator.modelc.prefs.UserSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import okhttp3.Dispatcher;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

/** The call button of a project's detail: the contact number is paid for once, then called free; signed out, it asks for login; showtel 1 shows the broker, 3 offers the choice. */
@RunWith(RobolectricTestRunner.class)
public class PayCallTest {

    /**
     * JUnit makes a new instance for each test, so each test also gets its own host and no screen
     * state carries over.
     */
    private final AppHost host = new AppHost();

    @After
    public void tearDown() {
        // Runs after every test, passed or failed, so the next test starts with nothing left open.
        host.close();
    }

    @Test
    public void theContactNumberIsPaidOnceThenCalledFree() throws Exception {
        // The pay dialog is expected below, so the signed-in user must not have paid for this
        // project yet.
        MainActivity main = BookingTestSupport.signedInMain(host, MeTestSupport.freshMobile());
        // the map tab, opened before, hears the payment too
        MeTestSupport.checkTab(host, main, 1);
        ProjectDetailActivity detail = BookingTestSupport.openProject(host, main, "陆家嘴金融中心");
        detail.findViewById(R.id.ll_call_phone).performClick();
        // shown returns null until the latest showing dialog carries the price text, so this polls
        // until the pay dialog is up.
        host.waitFor(() -> shown("支付1.00元即可查看并拨打电话") != null);
        Dialog pay = shown("付费查看");
        // an order the server can't take: the loading closes and says so; the number is asked for again
        Field baseUrl = RequestManager.class.getDeclaredField("baseUrl");
        baseUrl.setAccessible(true);
        Object server = baseUrl.get(RequestManager.getInstance());
        baseUrl.set(RequestManager.getInstance(), "http://127.0.0.1:1/");
        MeTestSupport.click(pay.getWindow().getDecorView(), "支付宝支付");
        host.waitFor(() -> ShadowToast.showedToast("下单失败，请重试") && !ShadowDialog.getLatestDialog().isShowing());
        // Restores the real server before the second attempt; with the dead address left in place,
        // every later request, including the detail's reload, would fail too.
        baseUrl.set(RequestManager.getInstance(), server);
        detail.findViewById(R.id.ll_call_phone).performClick();
        host.waitFor(() -> shown("支付1.00元即可查看并拨打电话") != null);
        pay = shown("付费查看");
        // Queues the answer PayTask gives the next payment; it has to be set before the click that
        // starts that payment.
        PayTask.answerNextPayment("9000");
        MeTestSupport.click(pay.getWindow().getDecorView(), "支付宝支付");
        // Alipay tells the server, then the app (its loading closes), whose open detail reloads
        host.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        String userId = AccountCache.getInstance().getUserId();
        // Asks the stub server directly, with the app's own user id, and repeats until it reports
        // the project paid.
        host.waitFor(() -> OrderTestSupport.request("home/project/detail", "projectId=2001&userId=" + userId)
                .get("isPayed").getAsInt() == 1);
        Dispatcher requests = RequestManager.getInstance().getClient().dispatcher();
        // Waits until OkHttp's dispatcher has no running or queued calls, so the detail's reload
        // after payment is done before the button is pressed again.
        host.waitFor(() -> requests.runningCallsCount() + requests.queuedCallsCount() == 0);
        host.idle(0);

        detail.findViewById(R.id.ll_call_phone).performClick();
        host.idle(0);
        // The paid press must not end in the project-not-found toast.
        assertFalse(ShadowToast.showedToast("楼盘不存在"));
        // The paid state shows the number in a dialog, and its call button starts the dialler
        // intent.
        MeTestSupport.click(shown("4000000000").getWindow().getDecorView(), "呼叫");
        ShadowLooper.idleMainLooper();
        // the dialler: taken here, as no activity of this host answers it
        Intent dial = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Takes the detail's pending started-for-result activity too, leaving that shadow's queue
        // empty.
        Shadows.shadowOf(detail).getNextStartedActivityForResult();
        assertEquals("tel:4000000000", dial.getDataString());
    }

    @Test
    public void signedOutTheCallAsksForLogin() {
        // Sets the city directly, so the app does not stop at city choice; no one is signed in.
        UserSession.setCityId(2);
        UserSession.setCityName("上海");
        MainActivity main = MeTestSupport.openMeTab(host);
        ProjectDetailActivity detail = BookingTestSupport.openProject(host, main, "陆家嘴金融中心");
        detail.findViewById(R.id.ll_call_phone).performClick();
        host.idle(0);
        // ask is null if the login prompt is not the latest showing dialog, and the click below
        // would then throw.
        Dialog ask = shown("登录后即可付费查看物管中心电话");
        MeTestSupport.click(ask.getWindow().getDecorView(), "登录");
        host.waitFor(() -> host.current() instanceof LoginActivity);
    }

    @Test
    public void showtelOneShowsTheBrokerAndThreeOffersTheChoice() {
        UserSession.setCityId(1);
        UserSession.setCityName("北京");
        MainActivity main = MeTestSupport.openMeTab(host);
        ProjectDetailActivity one = BookingTestSupport.openProject(host, main, "望京科技中心");
        one.findViewById(R.id.ll_call_phone).performClick();
        host.idle(0);
        assertNotNull(shown("13800000001"));
        // Closes the first detail so the second project opens from the main screen and its dialog
        // becomes the latest one.
        one.finish();
        host.idle(0);

        ProjectDetailActivity three = BookingTestSupport.openProject(host, main, "上地软件大厦");
        three.findViewById(R.id.ll_call_phone).performClick();
        host.idle(0);
        // This project's press first asks which contact to use; choosing the adviser leads to the
        // broker's number.
        MeTestSupport.click(shown("请选择联系方式").getWindow().getDecorView(), "联系顾问");
        host.idle(0);
        assertNotNull(shown("13800000002"));
    }

    /** The shown dialog whose texts hold the text, or null */
    private static Dialog shown(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        // Only the latest dialog is checked, so an older dialog still showing beneath it is never
        // returned.
        return d != null && d.isShowing() && AppHost.find(d.getWindow().getDecorView(), text) != null ? d : null;
    }
}
