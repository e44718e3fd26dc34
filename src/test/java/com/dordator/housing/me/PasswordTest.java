/*
 * Covers both ways a password changes: resetting it with an SMS code from the login page, and
 * changing it from personal data with the old one. Each test makes a fresh account with password
 * "abc123", runs the screens, then checks the toast and asks MeTestSupport.passwordWorks which
 * passwords the account still accepts. The reset test ends by logging in with the new password on
 * the same login page it started from.
 */
package com.dordator.housing.me;

import android.app.Activity;
import android.view.View;

import com.dordator.housing.AppHost;
import com.dordator.housing.main.activity.MainActivity;
import com.dordator.housing.me.activity.EditPassWordActivity;
import com.dordator.housing.me.activity.ForgetPwdActivity;
import com.dordator.housing.me.activity.PersonalDataActivity;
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

/** Forgotten password (SMS code, new password) and changed password (old, new). */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

    private final AppHost host = new AppHost();

    @Before
    public void setUp() {
        // Recording starts before any account or screen exists.
        MeTestSupport.recordLog();
    }

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void forgottenPasswordIsResetBySmsCodeAndTheNewOneLogsIn() throws Exception {
        String mobile = MeTestSupport.freshMobile();
        MeTestSupport.createAccount(mobile, "abc123");
        MainActivity main = MeTestSupport.openMeTab(host);
        main.findViewById(R.id.tab_me_login_tv).performClick();
        Activity login = host.idle(500);
        // The login page view is kept so it can be filled again after the reset screen closes.
        View page = MeTestSupport.loginPage(login, UserLoginFragment.class);
        click(page, "忘记密码");
        Activity forget = host.idle(500);
        assertTrue(forget instanceof ForgetPwdActivity);

        type(root(forget), "请输入手机号", mobile);
        click(root(forget), "获取验证码");
        // The same 3 goes to both awaitCode and smsCode, so the code typed is the one that was
        // waited for.
        MeTestSupport.awaitCode(host, mobile, 3);
        type(root(forget), "请输入验证码", MeTestSupport.smsCode(mobile, 3));
        type(root(forget), "请输入新密码", "xyz789");
        type(root(forget), "请再次输入新密码", "xyz789");
        click(root(forget), "确定");
        // Only after this do the toast and the server state reflect the reset.
        MeTestSupport.returnTo(host, forget);
        assertEquals("密码已重置，请用新密码登录", ShadowToast.getTextOfLatestToast());
        assertFalse(MeTestSupport.passwordWorks(mobile, "abc123"));

        // Reuses the page found before the reset, now back on top.
        type(page, "请输入手机号", mobile);
        type(page, "请输入密码", "xyz789");
        click(page, "登录");
        MeTestSupport.returnTo(host, login);
        // The me tab shows the mobile as the name once the new password has signed in.
        host.waitFor(() -> mobile.equals(MeTestSupport.meName(main)));
    }

    @Test
    public void changedPasswordNeedsTheOldOneAndReplacesIt() throws Exception {
        String mobile = MeTestSupport.freshMobile();
        MeTestSupport.createAccount(mobile, "abc123");
        MainActivity main = MeTestSupport.openMeTab(host);
        MeTestSupport.signIn(host, main, mobile, "abc123");
        // The change screen is reached only while signed in, so this guards the rest of the test.
        assertTrue(AccountCache.getInstance().isLogin());
        main.findViewById(R.id.tab_me_personage_layout).performClick();
        Activity personal = host.idle(500);
        assertTrue(personal instanceof PersonalDataActivity);
        click(root(personal), "手机号（修改密码）");
        Activity edit = host.idle(500);
        assertTrue(edit instanceof EditPassWordActivity);

        // "abc124" differs from the real password by one character, so only the old-password check
        // can refuse it.
        type(root(edit), "请输入原密码", "abc124");
        type(root(edit), "请输入新密码", "new456");
        type(root(edit), "请再次输入新密码", "new456");
        click(root(edit), "确定");
        host.waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused change must leave the screen open for another try.
        assertFalse(edit.isFinishing());

        // Only the old field is retyped; the new fields still hold "new456".
        type(root(edit), "请输入原密码", "abc123");
        click(root(edit), "确定");
        MeTestSupport.returnTo(host, edit);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(MeTestSupport.passwordWorks(mobile, "new456"));
        // Both checks together show the password was replaced, not merely added.
        assertFalse(MeTestSupport.passwordWorks(mobile, "abc123"));
    }
}
