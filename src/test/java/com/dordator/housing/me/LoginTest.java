/*
 * Two tests sign in from the me tab, one with a password and one with an SMS code. Each test first
 * makes its own account on the server under a fresh mobile number. It then opens the login screen
 * through openLogin. The refusals the screen gives are checked in order by the toast each one
 * shows. The test ends on a good sign-in, checked by the phone in AccountCache and by the me tab's
 * name line.
 */
package com.dordator.housing.me;

import android.app.Activity;
import android.view.View;

import com.dordator.housing.AppHost;
import com.dordator.housing.main.activity.MainActivity;
import com.dordator.housing.me.activity.LoginActivity;
import com.dordator.housing.me.fragment.MobileLoginFragment;
import com.dordator.housing.me.fragment.UserLoginFragment;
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
import static org.junit.Assert.assertTrue;

/** Logging in from the me tab, by password and by SMS code, with the refusals the screens check. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private final AppHost host = new AppHost();

    @Before
    public void setUp() {
        // Must run before any createAccount call, since registering reads the type-2 code from the
        // captured output.
        MeTestSupport.recordLog();
    }

    @After
    public void tearDown() {
        host.close();
    }

    /**
     * The activity that host.idle hands back after the tap must already be the login screen, or
     * the test fails here.
     */
    private Activity openLogin(MainActivity main) {
        main.findViewById(R.id.tab_me_login_tv).performClick();
        Activity login = host.idle(500);
        assertTrue(login instanceof LoginActivity);
        return login;
    }

    @Test
    public void passwordLoginRefusesEmptyFieldsAndWrongPasswordThenSignsIn() throws Exception {
        String mobile = MeTestSupport.freshMobile();
        MeTestSupport.createAccount(mobile, "abc123");
        MainActivity main = MeTestSupport.openMeTab(host);
        Activity login = openLogin(main);
        View page = MeTestSupport.loginPage(login, UserLoginFragment.class);

        // The first two refusals are asserted at once, with no waiting; the wrong-password toast
        // below is waited for instead.
        click(page, "登录");
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());
        type(page, "请输入手机号", mobile);
        click(page, "登录");
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        // "abc124" differs from the registered "abc123" only in its last character.
        type(page, "请输入密码", "abc124");
        click(page, "登录");
        host.waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // After a refused password the login screen stays open and no account is signed in.
        assertFalse(login.isFinishing());
        assertFalse(AccountCache.getInstance().isLogin());

        type(page, "请输入密码", "abc123");
        click(page, "登录");
        // Waits until the login screen is destroyed, then checks that the mobile is cached and
        // shown on the me tab.
        MeTestSupport.returnTo(host, login);
        assertEquals(mobile, AccountCache.getInstance().getPhone());
        host.waitFor(() -> mobile.equals(MeTestSupport.meName(main)));
    }

    @Test
    public void smsLoginRefusesBadNumberAndWrongCodeThenSignsIn() throws Exception {
        String mobile = MeTestSupport.freshMobile();
        MeTestSupport.createAccount(mobile, "abc123");
        MainActivity main = MeTestSupport.openMeTab(host);
        Activity login = openLogin(main);
        // Switches the login screen to its SMS page before that page's fragment view is looked up.
        click(root(login), "验证码登录");
        host.idle(500);
        View page = MeTestSupport.loginPage(login, MobileLoginFragment.class);

        // "12345" has only five digits, so the code request is refused with a toast.
        type(page, "请输入手机号", "12345");
        click(page, "获取验证码");
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());
        type(page, "请输入手机号", mobile);
        click(page, "获取验证码");
        // Returns only after the sent-code toast appears and the server has logged a type-1 code
        // for this mobile.
        MeTestSupport.awaitCode(host, mobile, 1);
        String code = MeTestSupport.smsCode(mobile, 1);
        // The wrong code always differs from the real one: if the server sent 000000, 111111 is
        // typed, otherwise 000000.
        type(page, "请输入验证码", code.equals("000000") ? "111111" : "000000");
        click(page, "登录");
        host.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(AccountCache.getInstance().isLogin());

        type(page, "请输入验证码", code);
        click(page, "登录");
        MeTestSupport.returnTo(host, login);
        assertEquals(mobile, AccountCache.getInstance().getPhone());
        host.waitFor(() -> mobile.equals(MeTestSupport.meName(main)));
    }
}
