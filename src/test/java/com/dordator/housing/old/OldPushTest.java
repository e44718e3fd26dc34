/*
 * Runs the app under Robolectric against a stub server and checks two push paths for a signed-in
 * member. In the first test the server pushes a message to the member's stored uid. The test reads
 * the posted notification, follows its content intent into the message list and opens the detail,
 * which the server then lists as read. It then deletes the message through the row's long-press
 * menu. In the second test the same mobile logs in from another device through the code check, and
 * this device must end on the force-quit screen with its uid cleared.
 */
package com.dordator.housing.old;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.dordator.housing.AppHost;
import com.dordator.housing.R;
import com.dordator.housing.activity.ForceQuitActivity;
import com.dordator.housing.activity.LoginActivity;
import com.dordator.housing.activity.MainActivity;
import com.dordator.housing.activity.NewsDetailsActivity;
import com.dordator.housing.activity.NewsListActivity;
import com.dordator.housing.data.PreferUserUtils;
import com.dordator.housing.me.MeTestSupport;
import com.dordator.stubserver.OldAccountRoutes;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.dordator.housing.old.OldAccountTestSupport.meName;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Baidu push in the older version: the replacement server pushes to the device that the user last
 * logged in from; a message comes as a notification whose link opens the message box, and a login
 * on another phone logs this one out (message type 6).
 */
@RunWith(RobolectricTestRunner.class)
public class OldPushTest {

    private final AppHost host = new AppHost();
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        OldAccountTestSupport.close(host);
    }

    @Test
    public void aPushedMessageOpensFromItsNotificationAndIsReadThenDeleted() throws Exception {
        // A fresh mobile gives a member of its own. The uid the app stores at sign-in is the
        // address the push is sent to.
        OldAccountTestSupport.member(host, MeTestSupport.freshMobile());
        String uid = PreferUserUtils.getInstance(app).getUid();
        OldAccountRoutes.push(uid, 1, "您的委托已受理", "经纪人将在24小时内与您联系。", null);
        ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        // The push arrives asynchronously, so the test polls until exactly one notification is
        // posted before it reads index 0.
        host.waitFor(() -> notifications.getAllNotifications().size() == 1);
        Notification shown = notifications.getAllNotifications().get(0);
        assertEquals("您的委托已受理", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        // a tap on it: the system opens its link
        Intent link = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals("dordator://funcmessage/" + NewsListActivity.class.getName(), link.getDataString());
        // The start comes from the Application context, not an activity, so FLAG_ACTIVITY_NEW_TASK
        // is needed.
        app.startActivity(new Intent(link).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        Activity news = host.waitFor(() -> host.current() instanceof NewsListActivity);
        ListView list = news.findViewById(R.id.news_swipemenu_listview);
        // The list fills from the server after the screen opens, so the tap waits for the row.
        host.waitFor(() -> AppHost.find(list, "您的委托已受理") != null);

        OldAccountTestSupport.tapRow(list, "您的委托已受理");
        // The body shows with leading spaces, and contains() matches the whole text, so the
        // expected string keeps them.
        Activity detail = host.waitFor(() -> host.current() instanceof NewsDetailsActivity
                && AppHost.texts(host.current()).contains("         经纪人将在24小时内与您联系。"));
        // Opening the detail is what changes the server's message listing to ifread 1.
        assertTrue(OldAccountTestSupport.post("Mymsg/index/", "uid=" + uid).contains("\"ifread\":\"1\""));
        detail.onBackPressed();
        // Back must return to the same list instance, because the delete below uses the list and
        // row found earlier.
        host.waitFor(() -> host.current() == news);

        // its menu deletes it
        View row = AppHost.find(list, "您的委托已受理");
        // find returns a view inside the row, so the loop climbs until it reaches the list's
        // direct child, which getPositionForView and the long-click listener expect.
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        // Calls the list's listener directly with id 0 rather than simulating a long press.
        list.getOnItemLongClickListener().onItemLongClick(list, row, list.getPositionForView(row), 0);
        // Runs the queued main-looper work so the menu is showing before tapMenu looks for its
        // item.
        host.idle(0);
        OldAccountTestSupport.tapMenu("删除");
        host.waitFor(() -> AppHost.find(list, "您的委托已受理") == null);
        // The server listing no longer holds the title, so the delete reached the server and not
        // only the adapter.
        assertFalse(OldAccountTestSupport.post("Mymsg/index/", "uid=" + uid).contains("您的委托已受理"));
    }

    @Test
    public void aLoginOnAnotherPhoneLogsThisOneOut() throws Exception {
        String mobile = MeTestSupport.freshMobile();
        MainActivity main = OldAccountTestSupport.member(host, mobile);
        // the other phone confirms itself with a code and logs in
        int before = OldAccountTestSupport.codes(mobile, "single");
        // The Getcode reply carries an scode, which Login needs together with the sent code.
        Matcher scode = Pattern.compile("\"scode\":\"(\\w+)\"").matcher(
                OldAccountTestSupport.post("Getcode/index/", "mobile=" + mobile + "&act=single"));
        assertTrue(scode.find());
        String code = OldAccountTestSupport.awaitCode(host, mobile, "single", before);
        // The deviceid and channelId differ from this device's. An ifauth of 1 means the server
        // accepted the second login.
        assertTrue(OldAccountTestSupport.post("Login/index/", "mobile=" + mobile + "&pwd=abc123&deviceid=other-phone"
                + "&channelId=other-channel&code=" + code + "&scode=" + scode.group(1)).contains("\"ifauth\":1"));

        // The app on this device reacts by bringing up ForceQuitActivity.
        Activity quit = host.waitFor(() -> host.current() instanceof ForceQuitActivity);
        assertTrue(AppHost.texts(quit).contains("您的账号已在另一台设备登录"));
        // The member's name and the stored uid are already blank before the user confirms the
        // dialog.
        assertEquals("", meName(main));
        assertEquals("", PreferUserUtils.getInstance(app).getUid());
        quit.findViewById(R.id.ok).performClick();
        host.waitFor(() -> host.current() instanceof LoginActivity);
    }
}
