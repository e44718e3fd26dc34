/*
 * These tests cover the me tab's message list for a signed-in user whose messages come from the
 * stub server. signedInWithMessages registers a fresh user and pushes one message of each kind.
 * MessageTestSupport.openMessages then opens the list and waits for the given titles. tapAndReturn
 * opens each row and comes back to the same list activity, so the read marks can be checked on
 * that list afterwards. Deletions and the unread count are checked again after reopening, to show
 * the server kept them.
 */
package com.dordator.housing.me;

import android.app.Activity;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.webkit.WebView;
import android.widget.TextView;

import com.dordator.housing.AppHost;
import com.dordator.housing.home.activity.ProjectDetailActivity;
import com.dordator.housing.home.activity.SpaceDetailActivity;
import com.dordator.housing.home.activity.UnitedOfficeDetailActivity;
import com.dordator.housing.main.activity.MainActivity;
import com.dordator.housing.main.activity.WebViewActivity;
import com.dordator.housing.me.activity.LoginActivity;
import com.dordator.housing.me.activity.NewsDetailActivity;
import com.dordator.housing.me.databinding.NewsItemBinding;
import com.dordator.stubserver.MessageRoutes;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static com.dordator.housing.me.MeTestSupport.click;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The me tab's messages: the signed-in user's messages from the server, unread ones marked; a tap
 * marks one read and opens what its type names, a long press deletes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class MessageTest {

    private final AppHost host = new AppHost();

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void aTapMarksTheMessageReadAndOpensWhatItsTypeNames() {
        signedInWithMessages();
        Activity list = MessageTestSupport.openMessages(host, "厂房新报价", "新增空置空间", "工位优惠", "预约成功", "租赁指南");

        // The mark is shown before the first tap and is gone afterwards.
        assertTrue(unreadMark(list, "厂房新报价"));
        tapAndReturn(list, "厂房新报价", SpaceDetailActivity.class, "上地产业园 3号厂房1层");
        assertFalse(unreadMark(list, "厂房新报价"));
        // Both pushes of type 14 are expected to open different screens, so the screen depends on
        // more than the type.
        tapAndReturn(list, "新增空置空间", ProjectDetailActivity.class, "国贸中心大厦");
        tapAndReturn(list, "工位优惠", UnitedOfficeDetailActivity.class, "6人独立办公室");
        tapAndReturn(list, "预约成功", NewsDetailActivity.class, "看房已确认，经纪人将与您联系。");
        // With a null text only the screen class is waited for; the returned, finished activity
        // still holds its web view.
        WebView page = tapAndReturn(list, "租赁指南", WebViewActivity.class, null).findViewById(R.id.webview);
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith("http://127.0.0.1:8765/page/guide"));
        // the server keeps them read: the me tab counts no unread message
        list.finish();
        // The me tab's unread count must read "0" once the list is closed.
        host.waitFor(() -> host.current() instanceof MainActivity
                && "0".equals(((TextView) host.current().findViewById(R.id.tab_me_news)).getText().toString()));
    }

    @Test
    public void aLongPressDeletesTheMessage() {
        signedInWithMessages();
        Activity list = MessageTestSupport.openMessages(host, "厂房新报价", "预约成功");
        // A long press on the row brings up a dialog; its delete entry is clicked through the
        // dialog's own decor view.
        AppHost.row(list.getWindow().getDecorView(), "厂房新报价").performLongClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.getWindow().getDecorView(), "删除消息");
        host.waitFor(() -> !AppHost.texts(list).contains("厂房新报价"));
        assertTrue(AppHost.texts(list).contains("预约成功"));
        // gone on the server too
        list.finish();
        host.waitFor(() -> host.current() instanceof MainActivity);
        // Reopening the list fetches it again, so the deleted title must stay absent.
        Activity again = MessageTestSupport.openMessages(host, "预约成功");
        assertFalse(AppHost.texts(again).contains("厂房新报价"));
    }

    @Test
    public void signedOutTheEntryAsksForLogin() {
        // No one is signed in here, so tapping the messages entry must lead to the login screen.
        MainActivity main = MeTestSupport.openMeTab(host);
        main.findViewById(R.id.tab_me_news_layout).performClick();
        assertTrue(host.idle(500) instanceof LoginActivity);
    }

    /** A fresh signed-in user with one message of each type, pushed by the server while no client is bound. */
    private String signedInWithMessages() {
        try {
            String user = MessageTestSupport.signedIn(host);
            MessageRoutes.push(user, 17, "预约成功", "看房已确认，经纪人将与您联系。", "", 0);
            MessageRoutes.push(user, 19, "租赁指南", "选址要点", "http://127.0.0.1:8765/page/guide", 0);
            MessageRoutes.push(user, 14, "工位优惠", "开放工位本月8折", "1003", 4);
            MessageRoutes.push(user, 14, "新增空置空间", "A座18层可租", "1001", 1);
            MessageRoutes.push(user, 9, "厂房新报价", "租金已更新", "100401", 12);
            return user;
        } catch (Exception e) {
            // Wraps checked failures from sign-in or pushing so the tests need no throws clause.
            throw new IllegalStateException(e);
        }
    }

    private static boolean unreadMark(Activity list, String title) {
        NewsItemBinding item = DataBindingUtil.getBinding(AppHost.row(list.getWindow().getDecorView(), title));
        // The unread mark is taken to be mgView1; isShown also needs every parent visible.
        return item.mgView1.isShown();
    }

    /**
     * Taps the row and waits until a screen of the given class is on top and, when shows is not
     * null, shows that text. It then finishes that screen and waits until the list is back on top.
     */
    private Activity tapAndReturn(Activity list, String title, Class<? extends Activity> opens, String shows) {
        AppHost.row(list.getWindow().getDecorView(), title).performClick();
        Activity opened = host.waitFor(() -> opens.isInstance(host.current())
                && (shows == null || AppHost.texts(host.current()).contains(shows)));
        opened.finish();
        host.waitFor(() -> host.current() == list);
        return opened;
    }
}
