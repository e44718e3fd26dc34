package com.dordator.housing.old;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.widget.RadioGroup;

import com.dordator.housing.AppHost;
import com.dordator.housing.R;
import com.dordator.housing.activity.MainActivity;
import com.dordator.housing.activity.NewsListActivity;
import com.dordator.housing.activity.WelcomeActivity;
import com.dordator.housing.entity.SessionPositionInfo;
import com.dordator.housing.fragment.TabHomeFragment;
import com.dordator.housing.fragment.TabIntentFragment;
import com.dordator.housing.fragment.TabMeFragment;
import com.dordator.housing.view.DFragmentTabHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The older version's start: its notification's intent opens the splash, then the guide on a first
 * run and the main screen with its four tabs; later runs and dordator:// links go to the main
 * screen.
 */
@RunWith(RobolectricTestRunner.class)
public class OldStartChainTest {

    private final AppHost host = new AppHost();

    @After
    public void tearDown() {
        host.close();
        // Clears the city the first test sets, so the property does not carry into later tests.
        System.clearProperty("location.city");
    }

    @Test
    public void firstRunShowsGuideThenMainWithFourTabs() {
        // the device is in 上海, which the location SDK names 上海市
        System.setProperty("location.city", "上海市");
        OldTestSupport.startByNotification(host);
        // Advancing the clock 3.5 s gets past the splash. idle returns the activity now on top.
        Activity guide = host.idle(3500);
        assertTrue(guide instanceof WelcomeActivity);
        ViewPager pager = guide.findViewById(R.id.welcome_vp);
        assertEquals(3, pager.getAdapter().getCount());
        // Index 2 is the last of the three pages, the one whose button leaves the guide.
        pager.setCurrentItem(2);
        host.idle(500);
        List<Fragment> pages = ((FragmentActivity) guide).getSupportFragmentManager().getFragments();
        // The last fragment the manager holds is taken as the page just shown.
        pages.get(pages.size() - 1).getView().findViewById(R.id.fragment_wel_btn).performClick();
        host.idle(1000);
        assertTrue(guide.isDestroyed());
        // The home tab goes on to city choice (its own job); the main screen is below it
        Activity main = host.activities().get(0);
        assertTrue(main instanceof MainActivity);
        DFragmentTabHost tabHost = main.findViewById(R.id.tabHosts_main);
        assertEquals(TabHomeFragment.class.getSimpleName(), tabHost.getCurrentTabTag());
        OldTestSupport.leaveCityChoice(host);
        // back keeps the located city, whose districts the server gives the home tab
        host.waitFor(() -> "2".equals(SessionPositionInfo.getInstance().getCityid()));
        RadioGroup tabs = main.findViewById(R.id.main_radiogroup);
        assertEquals(4, tabs.getChildCount());
        // Checking a radio button switches the tab host; each switch is given 500 ms before its
        // tag is read.
        tabs.check(R.id.main_tab_intent);
        host.idle(500);
        assertEquals(TabIntentFragment.class.getSimpleName(), tabHost.getCurrentTabTag());
        tabs.check(R.id.main_tab_me);
        host.idle(500);
        assertEquals(TabMeFragment.class.getSimpleName(), tabHost.getCurrentTabTag());
    }

    @Test
    public void laterRunGoesToMainWhereBackTwiceLeaves() {
        OldTestSupport.guideSeen();
        OldTestSupport.startByNotification(host);
        host.idle(3500);
        Activity main = host.activities().get(0);
        assertTrue(main instanceof MainActivity);
        // Both presses come with no time between them: the first only shows the toast, and the
        // second, inside its window, finishes the screen.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void linkOpensItsScreenThroughTheMainScreen() {
        OldTestSupport.guideSeen();
        OldTestSupport.openLink(host, "dordator://funcmessage/" + NewsListActivity.class.getName());
        host.idle(3500);
        List<Activity> open = host.activities();
        // The main screen sits at the bottom and the linked screen is on top.
        assertTrue(open.get(0) instanceof MainActivity);
        assertTrue(host.current() instanceof NewsListActivity);
    }
}
