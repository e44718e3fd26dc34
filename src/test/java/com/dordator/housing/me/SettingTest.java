/*
 * Covers the settings screen opened from the me tab. The first test seeds a cache file and a
 * search-history row. It then checks that the push switch mirrors and flips CityCache's flag, that
 * clearing the cache empties both the cache folder and the type-1 history, and that the about page
 * shows a version label. The second test signs in, logs out through the confirmation dialog, and
 * checks the account cache, the me tab and that tab 2 then asks for a login.
 */
package com.dordator.housing.me;

import android.app.Activity;
import android.app.Dialog;
import android.widget.CompoundButton;

import com.dordator.housing.AppHost;
import com.dordator.housing.main.activity.MainActivity;
import com.dordator.housing.me.activity.LoginActivity;
import com.dordator.housing.me.activity.RegardActivity;
import com.dordator.housing.me.activity.SettingActivity;
import com.dordator.modelc.cache.AccountCache;
import com.dordator.modelc.cache.CityCache;
import com.dordator.modelc.dao.SearchHistoryManager;
import com.dordator.modelc.dao.entity.SearchHistory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static com.dordator.housing.me.MeTestSupport.click;
import static com.dordator.housing.me.MeTestSupport.root;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Settings from the me tab: the push switch, clearing the cache, the about page and logging out. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    private final AppHost host = new AppHost();

    @Before
    public void setUp() {
        MeTestSupport.recordLog();
    }

    @After
    public void tearDown() {
        host.close();
    }

    private Activity openSettings(MainActivity main) {
        main.findViewById(R.id.tab_me_setting_layout).performClick();
        Activity setting = host.idle(500);
        assertTrue(setting instanceof SettingActivity);
        return setting;
    }

    @Test
    public void pushSwitchAndClearCacheAndAboutPage() throws Exception {
        MainActivity main = MeTestSupport.openMeTab(host);
        // A 2048-byte file of zeros in the cache folder gives the clear action something to
        // delete.
        try (FileOutputStream cached = new FileOutputStream(new File(main.getCacheDir(), "image.tmp"))) {
            cached.write(new byte[2048]);
        }
        SearchHistoryManager.getInstance().saveHistory(new SearchHistory(null, 1, "国贸", "", System.currentTimeMillis()));
        Activity setting = openSettings(main);

        CompoundButton push = setting.findViewById(R.id.setting_push_switch);
        // The switch starts in the cached state, and a click must flip the cached flag along with
        // it.
        boolean wasOn = CityCache.getInstance(setting).isPushEnabled();
        assertEquals(wasOn, push.isChecked());
        push.performClick();
        assertEquals(!wasOn, CityCache.getInstance(setting).isPushEnabled());

        click(root(setting), "清除缓存");
        // String.valueOf turns a missing toast into the text null, so startsWith never throws
        // while polling.
        host.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("您已成功清理"));
        // Every file in the cache folder, image.tmp included, must be gone.
        assertEquals(0, main.getCacheDir().listFiles().length);
        assertTrue(SearchHistoryManager.getInstance().queryHistory(1).isEmpty());

        click(root(setting), "关于我们");
        Activity regard = host.idle(500);
        assertTrue(regard instanceof RegardActivity);
        assertTrue(AppHost.texts(regard).stream().anyMatch(t -> t.startsWith("版本号：v-")));
    }

    @Test
    public void logoutClearsAccountSoTabsAskForLoginAgain() throws Exception {
        String mobile = MeTestSupport.freshMobile();
        MeTestSupport.createAccount(mobile, "abc123");
        MainActivity main = MeTestSupport.openMeTab(host);
        MeTestSupport.signIn(host, main, mobile, "abc123");
        host.waitFor(() -> mobile.equals(MeTestSupport.meName(main)));
        Activity setting = openSettings(main);

        click(root(setting), "退出登录");
        // The logout confirmation is the newest dialog, and its button is found by its text in the
        // window's decor view.
        Dialog confirm = ShadowDialog.getLatestDialog();
        click(confirm.getWindow().getDecorView(), "确定");
        MeTestSupport.returnTo(host, setting);
        assertFalse(AccountCache.getInstance().isLogin());
        assertTrue(main.findViewById(R.id.tab_me_login_tv).isShown());
        // meName gives an empty string once the tab is back to its signed-out view.
        assertEquals("", MeTestSupport.meName(main));

        // Switching to tab 2 while signed out must bring up the login screen.
        MeTestSupport.checkTab(host, main, 2);
        assertTrue(host.current() instanceof LoginActivity);
    }
}
