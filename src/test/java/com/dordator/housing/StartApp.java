package com.dordator.housing;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.dordator.housing.home.CitySelectTest;
import com.dordator.housing.home.activity.CitySelectActivity;
import com.dordator.housing.home.activity.ProjectDetailActivity;
import com.dordator.housing.main.R;
import com.dordator.housing.main.activity.MainActivity;
import com.dordator.housing.me.MeTestSupport;
import com.dordator.housing.me.MessageTestSupport;
import com.dordator.modelc.prefs.UserSession;
import com.dordator.stubserver.MessageRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNotificationManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): runs the app from its launcher as a user would on a fresh install,
 * prints each screen reached with the texts that it shows and keeps a screenshot of it in
 * target/screens. Not a test: surefire runs it only when named with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    private final AppHost host = new AppHost();
    private final List<Activity> shown = new ArrayList<>();
    private int shots;

    @Test
    public void start() throws Exception {
        host.launch(null);
        reached();
        Activity guide = host.idle(1500);
        reached();
        ViewPager pager = guide.findViewById(R.id.vpWelcome);
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        host.idle(2000);
        show(guide);
        List<Fragment> pages = ((FragmentActivity) guide).getSupportFragmentManager().getFragments();
        pages.get(pages.size() - 1).getView().findViewById(R.id.enterButton).performClick();
        host.idle(1000);
        chooseCity("北京", "国贸中心大厦");
        System.out.println("== the city button: another city");
        host.activities().get(0).findViewById(com.dordator.housing.home.R.id.home_selec_city).performClick();
        chooseCity("上海", "陆家嘴金融中心");
        System.out.println("== a later start: the guide has been seen and the city chosen");
        host.close();
        host.launch(null);
        reached();
        host.idle(1500);
        host.waitFor(() -> AppHost.texts(host.current()).contains("陆家嘴金融中心"));
        reached();
        messagesAndPush();
        host.close();
    }

    /**
     * The seeded user signs in on the me tab and opens its messages; then, with the device located
     * in the chosen city, the app opened again binds its push client id for the user, the server
     * pushes a message, and a tap on its notification opens the project.
     */
    private void messagesAndPush() throws Exception {
        System.out.println("== the me tab: the seeded user signs in and opens its messages");
        MeTestSupport.recordLog();
        MainActivity main = (MainActivity) host.activities().get(0);
        MeTestSupport.checkTab(host, main, 3);
        MeTestSupport.signIn(host, main, "13800000001", "abc123");
        Activity list = MessageTestSupport.openMessages(host, "预约成功通知");
        reached();
        list.finish();
        System.out.println("== push: located in 上海, the app opened again binds its client id; the server pushes");
        UserSession.setLocationCity("上海");
        host.launch(null);
        host.waitFor(() -> host.current() == main && MeTestSupport.logged(" bound to user 1001"));
        MessageRoutes.push("1001", 14, "陆家嘴金融中心新增空置空间", "T1座30层350㎡可租", "2001", 1);
        ShadowNotificationManager notifications = shadowOf((NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE));
        host.waitFor(() -> notifications.size() == 1);
        Notification shown = notifications.getAllNotifications().get(0);
        System.out.println("== notification: " + shown.extras.getCharSequence(Notification.EXTRA_TITLE)
                + " / " + shown.extras.getCharSequence(Notification.EXTRA_TEXT) + "; tapped");
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        main.getApplicationContext().startActivity(tap.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        host.waitFor(() -> host.current() instanceof ProjectDetailActivity
                && AppHost.texts(host.current()).contains("陆家嘴金融中心"));
        host.idle(500);
        reached();
    }

    /** On city choice, once the server's list shows: taps the city, then shows the reloaded home tab. */
    private void chooseCity(String city, String cardOfCity) throws Exception {
        Activity choice = host.waitFor(() -> host.current() instanceof CitySelectActivity
                && AppHost.texts(host.current()).contains(city));
        reached();
        CitySelectTest.tapCity(choice, city);
        Activity main = host.waitFor(() -> host.current() instanceof MainActivity
                && AppHost.texts(host.current()).contains(cardOfCity));
        shown.remove(main);
        reached();
    }

    /** Shows each screen that has opened since the last call. */
    private void reached() throws Exception {
        for (Activity activity : host.activities()) {
            if (!shown.contains(activity)) {
                shown.add(activity);
                show(activity);
            }
        }
    }

    private void show(Activity activity) throws Exception {
        String name = activity.getClass().getSimpleName();
        System.out.println("== screen " + name + ": " + AppHost.texts(activity));
        File file = new File("target/screens", String.format("%02d-%s.png", ++shots, name));
        AppHost.screenshot(activity, file);
        System.out.println("   screenshot " + file);
    }
}
