package com.dordator.housing.me;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.webkit.WebView;
import android.widget.TextView;

import com.dordator.housing.AppHost;
import com.dordator.housing.home.activity.SpaceDetailActivity;
import com.dordator.housing.main.activity.WebViewActivity;
import com.dordator.housing.me.activity.NewsDetailActivity;
import com.dordator.modelc.cache.CityCache;
import com.dordator.stubserver.MessageRoutes;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Push: the server sends a payload to the client bound to a user through the GeTui stand-in; the
 * app's intent service shows it as a notification whose tap opens its kjjc:// link, unless push is
 * off in settings or the chosen city is not the located one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class PushTest {

    private final AppHost host = new AppHost();
    private final ShadowNotificationManager notifications = shadowOf((NotificationManager)
            RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void aPushedMessageIsANotificationWhoseTapOpensItsScreen() throws Exception {
        String user = MessageTestSupport.boundUser(host, "北京", "北京");
        assertTrue(MessageRoutes.push(user, 9, "厂房新报价", "租金已更新", "100401", 12));
        Notification space = shown("厂房新报价");
        tap(space);
        host.waitFor(() -> host.current() instanceof SpaceDetailActivity
                && AppHost.texts(host.current()).contains("上地产业园 3号厂房1层"));

        // a news message opens the message that the server stored with it
        assertTrue(MessageRoutes.push(user, 17, "预约成功", "看房已确认", "", 0));
        tap(shown("预约成功"));
        host.waitFor(() -> host.current() instanceof NewsDetailActivity
                && AppHost.texts(host.current()).contains("看房已确认"));

        // a link opens the app's browser on the whole address, its query kept
        String guide = "http://127.0.0.1:8765/page/guide?from=push&id=1";
        assertTrue(MessageRoutes.push(user, 19, "租赁指南", "选址要点", guide, 0));
        tap(shown("租赁指南"));
        Activity browser = host.waitFor(() -> host.current() instanceof WebViewActivity);
        assertTrue(shadowOf((WebView) browser.findViewById(R.id.webview)).getLastLoadedUrl().startsWith(guide + "&"));
    }

    @Test
    public void pushSwitchedOffShowsNoNotification() throws Exception {
        String user = MessageTestSupport.boundUser(host, "北京", "北京");
        CityCache.getInstance(RuntimeEnvironment.getApplication()).setPushEnabled(false);
        assertTrue(MessageRoutes.push(user, 9, "厂房新报价", "租金已更新", "100401", 12));
        host.idle(100);
        assertEquals(0, notifications.size());
    }

    @Test
    public void aPayloadForAnotherCityShowsNoneButTheSignInNoticeStillComes() throws Exception {
        String user = MessageTestSupport.boundUser(host, "上海", "北京");
        assertTrue(MessageRoutes.push(user, 9, "厂房新报价", "租金已更新", "100401", 12));
        host.idle(100);
        assertEquals(0, notifications.size());

        // type 6: the account signed in on another device; the home tab shows the notice
        assertTrue(MessageRoutes.push(user, 6, "下线通知", "", "", 0));
        host.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertTrue(message.getText().toString().contains("您的账号已在其他设备登录"));
    }

    /** Waits for the notification with the title. */
    private Notification shown(String title) {
        Notification[] found = new Notification[1];
        host.waitFor(() -> {
            for (Notification n : notifications.getAllNotifications()) {
                if (title.equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)))) {
                    found[0] = n;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** A tap on the notification: the system starts the activity intent that it holds. */
    private static void tap(Notification notification) {
        Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
        RuntimeEnvironment.getApplication().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
