package com.dordator.housing;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.dordator.housing.home.CitySelectTest;
import com.dordator.housing.home.activity.CitySelectActivity;
import com.dordator.housing.main.R;
import com.dordator.housing.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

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
        host.close();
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
