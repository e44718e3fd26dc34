/*
 * Drives the register screen of the me package through the Robolectric host, reaching it from the
 * me tab's login entry and then the login screen. Its fields are found by their hint texts and its
 * buttons by their labels. One test registers a fresh mobile with the SMS code the server sends
 * and a matching password, then checks the account cache and the me tab. The other shows a
 * mismatched password refused at once and a wrong code refused after the request, with the user
 * left signed out.
 */
package com.dordator.housing.me;

import android.app.Activity;

import com.dordator.housing.AppHost;
import com.dordator.housing.main.activity.MainActivity;
import com.dordator.housing.me.activity.LoginActivity;
import com.dordator.housing.me.activity.RegisterActivity;
import com.dordator.modelc.cache.AccountCache;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.dordator.housing.me.MeTestSupport.click;
import static com.dordator.housing.me.MeTestSupport.root;
import static com.dordator.housing.me.MeTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A new user registers from the me tab: SMS code, then the account, and is signed in. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    /**
     * JUnit builds a new instance for each test, so each test gets its own host, and tearDown
     * closes it.
     */
    private final AppHost host = new AppHost();

    @Before
    public void setUp() {
        MeTestSupport.recordLog();
    }

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void newUserRegistersFromMeTabAndIsSignedIn() {
        MainActivity main = MeTestSupport.openMeTab(host);
        main.findViewById(R.id.tab_me_login_tv).performClick();
        Activity login = host.idle(500);
        assertTrue(login instanceof LoginActivity);
        click(root(login), "立即注册");
        Activity register = host.idle(500);
        assertTrue(register instanceof RegisterActivity);

        String mobile = MeTestSupport.freshMobile();
        type(root(register), "请输入手机号", mobile);
        click(root(register), "获取验证码");
        // The code field is filled only after this wait returns, since the code for the mobile
        // arrives some time after the tap on the code button.
        MeTestSupport.awaitCode(host, mobile, 2);
        type(root(register), "请输入验证码", MeTestSupport.smsCode(mobile, 2));
        type(root(register), "请设置6-12位字母和数字组合的密码", "abc123");
        type(root(register), "请再次输入密码", "abc123");
        click(root(register), "注册");

        // Both the register and login screens sit over main, and they are handed to returnTo top
        // one first before the cached phone is checked.
        MeTestSupport.returnTo(host, register);
        MeTestSupport.returnTo(host, login);
        assertEquals(mobile, AccountCache.getInstance().getPhone());
        // Polled because the me tab shows the account's name only after it refreshes, and for a
        // new user that name is the mobile itself.
        host.waitFor(() -> mobile.equals(MeTestSupport.meName(main)));
        assertFalse(main.findViewById(R.id.tab_me_login_tv).isShown());
    }

    @Test
    public void wrongCodeAndUnmatchedPasswordsAreRefused() {
        MainActivity main = MeTestSupport.openMeTab(host);
        main.findViewById(R.id.tab_me_login_tv).performClick();
        click(root(host.idle(500)), "立即注册");
        Activity register = host.idle(500);
        String mobile = MeTestSupport.freshMobile();
        type(root(register), "请输入手机号", mobile);
        click(root(register), "获取验证码");
        MeTestSupport.awaitCode(host, mobile, 2);

        type(root(register), "请输入验证码", MeTestSupport.smsCode(mobile, 2));
        type(root(register), "请设置6-12位字母和数字组合的密码", "abc123");
        type(root(register), "请再次输入密码", "abc124");
        click(root(register), "注册");
        assertEquals("密码输入不一致", ShadowToast.getTextOfLatestToast());

        // Picks a code that always differs from the real one: a real 000000 gives 111111, and any
        // other code gives 000000.
        String wrong = MeTestSupport.smsCode(mobile, 2).equals("000000") ? "111111" : "000000";
        type(root(register), "请输入验证码", wrong);
        type(root(register), "请再次输入密码", "abc123");
        click(root(register), "注册");
        host.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(register.isFinishing());
        // The ternary turns a non-empty cached user id into a non-null value, so the assert passes
        // only while nobody is signed in.
        assertNull(AccountCache.getInstance().getUserId().isEmpty() ? null : "signed in");
    }
}
