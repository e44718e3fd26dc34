package com.dordator.housing;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.dordator.housing.main.R;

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
        reached();
        System.out.println("== a later start: the guide has been seen");
        host.close();
        host.launch(null);
        reached();
        host.idle(1500);
        reached();
        host.close();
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
