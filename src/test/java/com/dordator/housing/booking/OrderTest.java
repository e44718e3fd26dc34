/*
 * Books coworking desks and pays for them against the stub server, then follows the order into its
 * detail and the order list. Each test signs up with a fresh mobile number. The payment tests book
 * through the form helper, set the terms box, prime the stubbed WeChat or Alipay answer, and wait
 * for the detail screen to show the waiting state. The order-list tests create paid orders
 * straight on the server, then check the status shown, the type filter, cancelling an order and
 * paging. The app's OkHttp dispatcher is read to prove that an unticked terms box starts no
 * request.
 */
package com.dordator.housing.booking;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import com.dordator.core.net.RequestManager;
import com.dordator.housing.AppHost;
import com.dordator.housing.home.BrowseTestSupport;
import com.dordator.housing.links.LinkTestSupport;
import com.dordator.housing.main.activity.MainActivity;
import com.dordator.housing.main.activity.WebViewActivity;
import com.dordator.housing.me.MeTestSupport;
import com.dordator.housing.me.R;
import com.dordator.housing.me.activity.OrderListActivity;
import com.dordator.housing.me.activity.PaymentActivity;
import com.dordator.housing.me.activity.WeworkIndentDetailActivity;
import com.dordator.modelc.cache.AccountCache;
import com.alipay.sdk.app.PayTask;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.Dispatcher;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Booking coworking desks, paying the deposit, the order's detail and the order list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class OrderTest {

    /**
     * One host per test, closed in tearDown whatever the test's outcome.
     */
    private final AppHost host = new AppHost();

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void twoBookedDesksPaidByWechatMakeAnOrderThatTheListShows() throws Exception {
        MainActivity main = BookingTestSupport.signedInMain(host, MeTestSupport.freshMobile());
        // first a call's fee by Alipay, which the user cancels: what waited on WeChat for it neither
        // takes the desks' payment from the payment screen nor pays the call
        Activity project = BookingTestSupport.openProject(host, main, "陆家嘴金融中心");
        // The call button on the project detail opens a dialog that offers payment choices for the
        // call fee.
        project.findViewById(com.dordator.housing.home.R.id.ll_call_phone).performClick();
        host.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && AppHost.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "支付宝支付") != null);
        MeTestSupport.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "支付宝支付");
        // After the Alipay choice the dialog must close before the project screen is finished, so
        // the cancelled call payment is left pending as the existing comment describes.
        host.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        project.finish();
        // The desks are booked only after the project screen is destroyed, so whatever waited for
        // the call's payment meets the payment screen afterwards.
        host.waitFor(project::isDestroyed);
        // Books two desks with the given contact name and returns the payment screen that opens
        // for them.
        PaymentActivity payment = OrderTestSupport.bookDesks(host, main, 2, "李雷");
        // two desks at 1500 a month: a tenth of 3000 to pay
        host.waitFor(() -> AppHost.texts(payment).contains("300.00"));
        // unticked, a tap on the pay button starts no payment
        ((CheckBox) payment.findViewById(R.id.check_payment)).setChecked(false);
        // The button is given a raw down and up touch pair 50 ms apart at point (1,1), so the tap
        // goes through the view's touch handling rather than a direct performClick.
        View pay = payment.findViewById(R.id.tv_submit_apy);
        long t = SystemClock.uptimeMillis();
        pay.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        pay.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        host.idle(0);
        // With nothing running or queued on the app's OkHttp client, the unticked tap provably
        // sent no payment request.
        Dispatcher requests = RequestManager.getInstance().getClient().dispatcher();
        assertEquals(0, requests.runningCallsCount() + requests.queuedCallsCount());
        ((CheckBox) payment.findViewById(R.id.check_payment)).setChecked(true);
        // Primes the stubbed WeChat API to answer the next payment with ERR_OK, so the tap below
        // completes as paid.
        WXAPIFactory.answerNextPayment(BaseResp.ErrCode.ERR_OK);
        MeTestSupport.click(MeTestSupport.root(payment), "立即支付");

        // A paid order's detail shows the waiting state "待确认"; waiting on both the screen class
        // and that text avoids reading it before it loads.
        Activity detail = host.waitFor(() -> host.current() instanceof WeworkIndentDetailActivity
                && AppHost.texts(host.current()).contains("待确认"));
        List<String> texts = AppHost.texts(detail);
        assertTrue(texts.contains("张江众创空间"));
        // The detail repeats the booking: 2 desks and the 300.00 deposit worked out above.
        assertTrue(texts.contains("2个"));
        assertTrue(texts.contains("300.00元"));
        assertTrue(texts.contains("李雷"));
        // The project's isPayed flag stays 0, so the call fee cancelled at the start was not paid
        // by the WeChat answer meant for the desks.
        assertEquals(0, OrderTestSupport.request("home/project/detail", "projectId=2001&userId="
                + AccountCache.getInstance().getUserId()).get("isPayed").getAsInt());

        // leaving the detail opens the order list
        detail.finish();
        // Finishing the detail is what opens the order list, which has to show the new order.
        Activity list = host.waitFor(() -> host.current() instanceof OrderListActivity
                && AppHost.texts(host.current()).contains("张江众创空间"));
        assertTrue(AppHost.texts(list).contains("待确认"));
    }

    @Test
    public void aDeskPaidByAlipayIsCheckedWithTheServer() throws Exception {
        MainActivity main = BookingTestSupport.signedInMain(host, MeTestSupport.freshMobile());
        PaymentActivity payment = OrderTestSupport.bookDesks(host, main, 1, "王芳");
        // One desk at 1500 a month gives a tenth of that, 150.00, as the deposit.
        host.waitFor(() -> AppHost.texts(payment).contains("150.00"));
        // Picks Alipay on the payment screen instead of WeChat.
        payment.findViewById(R.id.ll_alipay).performClick();
        ((CheckBox) payment.findViewById(R.id.check_payment)).setChecked(true);
        // Primes the stubbed PayTask's next payment answer with the status string given here.
        PayTask.answerNextPayment("9000");
        MeTestSupport.click(MeTestSupport.root(payment), "立即支付");
        Activity detail = host.waitFor(() -> host.current() instanceof WeworkIndentDetailActivity
                && AppHost.texts(host.current()).contains("待确认"));
        assertTrue(AppHost.texts(detail).contains("王芳"));
    }

    @Test
    public void theBookingFormNeedsAContactAndADeskCountedWithItsStepper() throws Exception {
        MainActivity main = BookingTestSupport.signedInMain(host, MeTestSupport.freshMobile());
        // Opens the booking form with a desk count of 1, and then lets it settle for 100 ms before
        // editing.
        Activity form = OrderTestSupport.bookingForm(host, main, 1);
        host.idle(100);
        ((EditText) form.findViewById(R.id.wewrok_edit_name)).setText("");
        MeTestSupport.click(MeTestSupport.root(form), "立即支付");
        assertEquals("请填写联系人姓名", ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.wewrok_edit_name)).setText("李雷");
        // One plus tap takes the count from 1 to 2, so the total becomes 2 × 150 = ¥300.00.
        form.findViewById(R.id.iv_plus_sign).performClick();
        assertTrue(AppHost.texts(form).contains("¥300.00"));
        // Three minus taps from 2, one more than needed to reach zero, after which the shown count
        // must read 0.
        form.findViewById(R.id.iv_minus).performClick();
        form.findViewById(R.id.iv_minus).performClick();
        form.findViewById(R.id.iv_minus).performClick();
        assertTrue(AppHost.texts(form).contains("0"));
        // With a name filled in and a count of zero, payment is refused with the zero-count toast.
        MeTestSupport.click(MeTestSupport.root(form), "立即支付");
        assertEquals("数量不能为0", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDeskCountLeftEmptyInTheDialogComesToTheFormAsNone() throws Exception {
        MainActivity main = BookingTestSupport.signedInMain(host, MeTestSupport.freshMobile());
        // Reaches the form with a desk count of 0 from the booking dialog; with a contact given,
        // paying is refused just as for a count stepped down to zero.
        Activity form = OrderTestSupport.bookingForm(host, main, 0);
        ((EditText) form.findViewById(R.id.wewrok_edit_name)).setText("李雷");
        MeTestSupport.click(MeTestSupport.root(form), "立即支付");
        assertEquals("数量不能为0", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCancelledPaymentLeavesTheOrderUnpaid() throws Exception {
        MainActivity main = BookingTestSupport.signedInMain(host, MeTestSupport.freshMobile());
        PaymentActivity payment = OrderTestSupport.bookDesks(host, main, 1, "韩梅梅");
        host.waitFor(() -> AppHost.texts(payment).contains("150.00"));
        // the payment rules open in the web view
        MeTestSupport.click(MeTestSupport.root(payment), "我已阅读并同意《支付服务规则》");
        // The rules link opens the web view, and the loaded page must contain the rules' title.
        Activity rules = host.waitFor(() -> host.current() instanceof WebViewActivity);
        assertTrue(LinkTestSupport.load(host, rules).contains("支付服务规则"));
        rules.finish();
        host.idle(0);
        ((CheckBox) payment.findViewById(R.id.check_payment)).setChecked(true);
        // WeChat answers that the user cancelled
        MeTestSupport.click(MeTestSupport.root(payment), "立即支付");
        // No WeChat answer was primed for this payment; after 500 ms the payment screen is still
        // on top.
        host.idle(500);
        assertEquals(payment, host.current());
        // Finishes each screen above the main one, one at a time, idling after each so the next
        // one becomes current.
        while (host.current() != main) {
            host.current().finish();
            host.idle(0);
        }

        // the me tab's orders: none paid
        MeTestSupport.checkTab(host, main, 3);
        main.findViewById(R.id.tab_me_order_layout).performClick();
        Activity list = host.waitFor(() -> host.current() instanceof OrderListActivity
                && AppHost.texts(host.current()).contains("暂无订单数据"));
        assertFalse(AppHost.texts(list).contains("韩梅梅"));
    }

    @Test
    public void aWaitingOrderCanBeCancelled() throws Exception {
        BookingTestSupport.signedInMain(host, MeTestSupport.freshMobile());
        // Creates on the server a paid desks order of count 3 for the signed-in user and returns
        // its order id.
        String id = OrderTestSupport.paidOrder(OrderTestSupport.DESKS, 3);
        // Opens the order's detail directly by its id through the router.
        com.dordator.housing.lib.router.ArouterNavigator.openWeWorkIndentDetail(id);
        Activity detail = host.waitFor(() -> host.current() instanceof WeworkIndentDetailActivity
                && AppHost.texts(host.current()).contains("待确认"));
        host.idle(100);
        MeTestSupport.click(MeTestSupport.root(detail), "取消订单");
        // The cancel button asks for confirmation in a dialog, whose confirm button is pressed
        // here.
        MeTestSupport.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        host.waitFor(() -> AppHost.texts(detail).contains("订单已取消"));

        detail.finish();
        Activity list = host.waitFor(() -> host.current() instanceof OrderListActivity
                && AppHost.texts(host.current()).toString().contains(id));
        assertTrue(AppHost.texts(list).contains("已取消"));
    }

    @Test
    public void theTypeFilterListsOnlyOfficesAndARowOpensItsOrder() throws Exception {
        MainActivity main = BookingTestSupport.signedInMain(host, MeTestSupport.freshMobile());
        String desks = OrderTestSupport.paidOrder(OrderTestSupport.DESKS, 3);
        String office = OrderTestSupport.paidOrder(OrderTestSupport.OFFICE, 1);
        MeTestSupport.checkTab(host, main, 3);
        main.findViewById(R.id.tab_me_order_layout).performClick();
        Activity list = host.waitFor(() -> host.current() instanceof OrderListActivity
                && AppHost.texts(host.current()).toString().contains(desks)
                && AppHost.texts(host.current()).toString().contains(office));

        // Picks the independent office type in the list's "会议类型" filter tab.
        BrowseTestSupport.chooseInTab(host, list, "会议类型", "独立办公室");
        // The list counts as filtered once the desks order has gone, and the office order must
        // still be shown.
        host.waitFor(() -> !AppHost.texts(list).toString().contains(desks));
        assertTrue(AppHost.texts(list).toString().contains(office));

        // a tap on the row opens its order
        BookingTestSupport.tapRow(list, "订单号：" + office);
        Activity detail = host.waitFor(() -> host.current() instanceof WeworkIndentDetailActivity
                && AppHost.texts(host.current()).contains("1间"));
        assertTrue(AppHost.texts(detail).contains("独立办公室"));
    }

    @Test
    public void pullingUpAtTheListsEndAddsTheNextPage() throws Exception {
        MainActivity main = BookingTestSupport.signedInMain(host, MeTestSupport.freshMobile());
        // 21 orders: one more than a full page of twenty.
        for (int i = 0; i < 21; i++) {
            OrderTestSupport.paidOrder(OrderTestSupport.DESKS, 1);
        }
        MeTestSupport.checkTab(host, main, 3);
        main.findViewById(R.id.tab_me_order_layout).performClick();
        Activity list = host.waitFor(() -> host.current() instanceof OrderListActivity);
        ViewGroup refresh = list.findViewById(R.id.order_refreshLayout);
        RecyclerView rows = (RecyclerView) refresh.getChildAt(0);
        // pages of twenty
        host.waitFor(() -> rows.getAdapter().getItemCount() == 20);
        // Scrolls to the last row of the first page before the pull-up, so the pull happens at the
        // list's end.
        rows.scrollToPosition(19);
        host.idle(0);
        BrowseTestSupport.pullUp(refresh);
        // The next page adds the one remaining order, making 21 rows.
        host.waitFor(() -> rows.getAdapter().getItemCount() == 21);
    }
}
