package com.dordator.housing;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.widget.RadioGroup;

import com.dordator.housing.activity.MainActivity;
import com.dordator.housing.old.OldTestSupport;
import com.dordator.housing.service.CityInfoCacheService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The older version's start command (README): opens its LancherActivity by the intent that its
 * update notification uses, on a fresh install, and prints each screen reached (the guide, then the
 * main screen on each of its four tabs) with its texts, keeping a screenshot in target/screens.
 * Not a test: surefire runs it only when named with -Dtest=StartOldApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartOldApp {

    private final AppHost host = new AppHost();
    private int shots;

    @Test
    public void start() throws Exception {
        OldTestSupport.startByNotification(host);
        show(host.current());
        Activity guide = host.idle(3500);
        ViewPager pager = guide.findViewById(R.id.welcome_vp);
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            pager.setCurrentItem(i);
            host.idle(500);
            show(guide);
        }
        List<Fragment> pages = ((FragmentActivity) guide).getSupportFragmentManager().getFragments();
        pages.get(pages.size() - 1).getView().findViewById(R.id.fragment_wel_btn).performClick();
        host.idle(1000);
        System.out.println("== with no city kept yet, the home tab opens city choice; back keeps the offered city");
        show(host.current());
        OldTestSupport.leaveCityChoice(host);
        Activity main = host.waitFor(() -> host.current() instanceof MainActivity);
        // the home tab hands the city's data to CityInfoCacheService, which the host runs as Android would
        Application app = main.getApplication();
        Intent[] cache = new Intent[1];
        host.waitFor(() -> {
            Intent started = shadowOf(app).getNextStartedService();
            if (started != null && CityInfoCacheService.class.getName().equals(started.getComponent().getClassName())) {
                cache[0] = started;
            }
            return cache[0] != null;
        });
        Robolectric.buildIntentService(CityInfoCacheService.class, cache[0]).create().handleIntent();
        RadioGroup tabs = main.findViewById(R.id.main_radiogroup);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            tabs.check(tabs.getChildAt(i).getId());
            host.idle(1500);
            show(main);
        }
        System.out.println("== a later start: the guide has been seen");
        host.close();
        OldTestSupport.startByNotification(host);
        host.idle(3500);
        show(host.current());
        host.close();
    }

    private void show(Activity activity) throws Exception {
        String name = activity.getClass().getSimpleName();
        System.out.println("== screen old " + name + ": " + AppHost.texts(activity));
        File file = new File("target/screens", String.format("old-%02d-%s.png", ++shots, name));
        AppHost.screenshot(activity, file);
        System.out.println("   screenshot " + file);
    }
}
