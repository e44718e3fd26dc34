/*
 * Drives the app's launch path on a host that each test opens and closes: the first run lands on
 * the welcome guide, whose last page's enter button leads to the main screen. The second test sets
 * the welcome flag in the city cache before launching, which makes the same launch skip the guide
 * and open the main screen on its home tab.
 */
package com.dordator.housing;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.widget.RadioGroup;

import com.dordator.housing.main.R;
import com.dordator.housing.main.activity.MainActivity;
import com.dordator.housing.main.activity.WelcomeActivity;
import com.dordator.modelc.cache.CityCache;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The start: launcher -> (first run) welcome guide -> enter -> main tabs; later runs go straight
 * to the main screen with the home tab.
 */
@RunWith(RobolectricTestRunner.class)
public class StartChainTest {

    private final AppHost host = new AppHost();

    /**
     * Runs after each test, passed or failed, so the host that test opened is closed before the
     * next test makes its own.
     */
    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void firstRunShowsGuideAndEnterOpensMain() {
        host.launch(null);
        Activity guide = host.idle(1500);
        assertTrue(guide instanceof WelcomeActivity);
        ViewPager pager = guide.findViewById(R.id.vpWelcome);
        // The guide has three pages, so index 2 is the last one, the page that holds the enter
        // button.
        assertEquals(3, pager.getAdapter().getCount());
        pager.setCurrentItem(2);
        host.idle(2000);
        // The last fragment in the manager's list is taken as the page now shown, because the
        // pager was moved to its final page above.
        List<Fragment> pages = ((FragmentActivity) guide).getSupportFragmentManager().getFragments();
        pages.get(pages.size() - 1).getView().findViewById(R.id.enterButton).performClick();
        host.idle(1000);
        // Entering finishes the guide, leaving the main screen at the bottom of the host's
        // activity list.
        assertTrue(guide.isDestroyed());
        assertTrue(host.activities().get(0) instanceof MainActivity);
    }

    @Test
    public void laterRunGoesStraightToMainOnHomeTab() {
        // Marking the welcome as already shown before launch stands in for a run after the guide
        // was seen once.
        CityCache.getInstance(RuntimeEnvironment.getApplication()).setWelcomeShown(true);
        host.launch(null);
        host.idle(1500);
        Activity main = host.activities().get(0);
        assertTrue(main instanceof MainActivity);
        RadioGroup tabs = main.findViewById(R.id.tabGroup);
        assertEquals(4, tabs.getChildCount());
        // The first of the four tabs, the home tab, must be the checked one.
        assertEquals(tabs.getChildAt(0).getId(), tabs.getCheckedRadioButtonId());
    }
}
