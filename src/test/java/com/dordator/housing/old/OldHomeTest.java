package com.dordator.housing.old;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dordator.housing.AppHost;
import com.dordator.housing.R;
import com.dordator.housing.activity.BrowserAcitvity;
import com.dordator.housing.activity.LoginActivity;
import com.dordator.housing.activity.ReleaseDelegationActivity;
import com.dordator.housing.activity.SpaceDetailsActivity;
import com.dordator.housing.activity.SpaceSearchActivity;
import com.dordator.housing.activity.WorkBuildingActivity;
import com.dordator.housing.data.PreferUserUtils;
import com.dordator.housing.data.SharedPrefs;
import com.dordator.housing.entity.SessionPositionInfo;
import com.dordator.housing.fragment.TabHomeFragment;
import com.dordator.housing.service.CityInfoCacheService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The older version's home tab: the first city comes from city choice and is cached, the city
 * button changes it, and the ads, the shortcuts, the search box and the recommended spaces open
 * their screens.
 */
@RunWith(RobolectricTestRunner.class)
public class OldHomeTest {

    private final AppHost host = new AppHost();
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void cityChosenFirstThenChangedFromTheCityButton() {
        Activity main = OldBrowseTestSupport.openHome(host, "上海");
        assertEquals("上海", ((TextView) main.findViewById(R.id.First_Spinner)).getText().toString());
        host.waitFor(() -> "2".equals(SessionPositionInfo.getInstance().getCityid()));
        // the city tree goes to the cache, after which a change of city needs no choice screen
        OldBrowseTestSupport.runStartedService(host, CityInfoCacheService.class);
        host.waitFor(() -> SharedPrefs.readBoolean(app, "isCityCached", false));
        main.findViewById(R.id.First_Spinner).performClick();
        PopupWindow picker = shadowOf(app).getLatestPopupWindow();
        GridView cities = (GridView) picker.getContentView();
        cities.performItemClick(null, OldBrowseTestSupport.position(cities, "北京"), 0);
        host.waitFor(() -> "1".equals(SessionPositionInfo.getInstance().getCityid()));
        assertEquals("北京", ((TextView) main.findViewById(R.id.First_Spinner)).getText().toString());
        assertEquals("北京", SharedPrefs.readString(app, "defaultCity", null));
        assertTrue(host.current() == main);
    }

    @Test
    public void cardsAndShortcutsOpenTheirScreens() throws ReflectiveOperationException {
        Activity main = OldBrowseTestSupport.openHome(host, "北京");
        TabHomeFragment home = OldBrowseTestSupport.homeTab(main);
        host.waitFor(() -> home.pageViews.size() == 3);
        assertEquals("1/3", ((TextView) main.findViewById(R.id.First_imgIndex_tv)).getText().toString());
        // the first ad has no link; the second opens its page in the browser
        home.pageViews.get(1).performClick();
        Activity browser = host.idle(0);
        assertTrue(browser instanceof BrowserAcitvity);
        assertTrue(shadowOf((android.webkit.WebView) browser.findViewById(R.id.webView)).getLastLoadedUrl().endsWith("/page/guide"));
        browser.finish();
        host.idle(0);
        GridView grid = main.findViewById(R.id.FirstItem_gv);
        grid.performItemClick(grid.getChildAt(1), 1, 0);
        assertEquals(WorkBuildingActivity.class.getName(), nextScreen());
        assertEquals(2, SessionPositionInfo.getInstance().getTypeid());
        // publishing a delegation asks for a login first
        grid.performItemClick(grid.getChildAt(3), 3, 0);
        assertEquals(LoginActivity.class.getName(), nextScreen());
        signIn("1");
        grid.performItemClick(grid.getChildAt(3), 3, 0);
        assertEquals(ReleaseDelegationActivity.class.getName(), nextScreen());
        main.findViewById(R.id.First_tosearch_tv).performClick();
        assertEquals(SpaceSearchActivity.class.getName(), nextScreen());
        ListView recommended = main.findViewById(R.id.Recommend_lv);
        host.waitFor(() -> recommended.getAdapter().getCount() > 1);
        recommended.performItemClick(null, 1, 0);
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(SpaceDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(home.recommendItems.get(0).id, detail.getStringExtra("kjid"));
    }


    /** Signed in as the uid, as the old login stores it. */
    private void signIn(String uid) throws ReflectiveOperationException {
        java.lang.reflect.Field f = PreferUserUtils.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
        PreferUserUtils.writeString(app, PreferUserUtils.AccountField.UID, uid);
    }

    /** The screen that the app asked for, taken off the queue unopened. */
    private String nextScreen() {
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }
}
