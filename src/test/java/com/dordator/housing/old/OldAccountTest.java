/*
 * Runs the account screens under com.dordator.housing.activity against the stub server. It covers
 * registering, logging in by password or by SMS code on an unconfirmed device, resetting and
 * changing the password, logging out, and keeping the login after tabs are cycled and the app is
 * started again. Fields are filled by view id through the local type helper. SMS codes are read
 * from the server log, and each wait first counts the codes already logged so an old code is never
 * taken for a new one. Server state is checked by posting to Login/index/ directly.
 */
package com.dordator.housing.old;

import android.app.Activity;
import android.app.Dialog;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dordator.housing.AppHost;
import com.dordator.housing.R;
import com.dordator.housing.activity.CheckCodeActivity;
import com.dordator.housing.activity.ForgetPwdActivity;
import com.dordator.housing.activity.LoginActivity;
import com.dordator.housing.activity.MainActivity;
import com.dordator.housing.activity.ModifyPwdActivity;
import com.dordator.housing.activity.RegisterActivity;
import com.dordator.housing.activity.SettingActivity;
import com.dordator.housing.crm.activity.TimerService;
import com.dordator.housing.me.MeTestSupport;
import com.dordator.housing.service.CityInfoCacheService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.dordator.housing.old.OldAccountTestSupport.awaitScreenCode;
import static com.dordator.housing.old.OldAccountTestSupport.codes;
import static com.dordator.housing.old.OldAccountTestSupport.logIn;
import static com.dordator.housing.old.OldAccountTestSupport.meName;
import static com.dordator.housing.old.OldAccountTestSupport.openMeTab;
import static com.dordator.housing.old.OldAccountTestSupport.typeLogin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The older version's accounts over the replacement server: register, log in by password and, on
 * a device that the account has not confirmed, by SMS code; change and reset the password; log out
 * from settings.
 */
@RunWith(RobolectricTestRunner.class)
public class OldAccountTest {

    private final AppHost host = new AppHost();

    @After
    public void tearDown() {
        // Waits for RequestManager's running and queued OkHttp calls before closing, so no late
        // reply reaches the next test.
        OldAccountTestSupport.close(host);
    }

    /**
     * Sets the text directly, without key events, and throws ClassCastException if the id is not a
     * TextView.
     */
    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /**
     * Polls until the newest toast equals the text, for toasts that come from a server reply
     * rather than a local check.
     */
    private void awaitToast(String text) {
        host.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void newUserRegistersLogsOutInSettingsAndLogsInByPassword() {
        MainActivity main = openMeTab(host);
        String mobile = MeTestSupport.freshMobile();
        main.findViewById(R.id.login_btn).performClick();
        // idle(0) gives the login screen, and its right_view opens the register screen.
        host.idle(0).findViewById(R.id.right_view).performClick();
        Activity register = host.idle(0);
        assertTrue(register instanceof RegisterActivity);
        type(register, R.id.inputTel1, mobile);
        register.findViewById(R.id.register_btn).performClick();
        // 0 is the count to exceed because a fresh mobile has no code logged yet. The helper also
        // waits for the sent toast and then resets toasts.
        String code = awaitScreenCode(host, mobile, "register", 0);
        type(register, R.id.inputSecCode, code);
        type(register, R.id.inputPaw, "abc123");
        type(register, R.id.inputPawSecond, "abc123");
        register.findViewById(R.id.register_login).performClick();
        // registered and logged in at once; the me tab shows the new member
        host.waitFor(() -> mobile.equals(meName(main)));
        // A new account shows the ordinary-member label on the me tab.
        assertEquals("普通会员", ((TextView) main.findViewById(R.id.identity_view)).getText().toString());

        main.findViewById(R.id.setting_layout).performClick();
        Activity settings = host.idle(0);
        assertTrue(settings instanceof SettingActivity);
        settings.findViewById(R.id.quit_btn).performClick();
        host.idle(0);
        // The logout confirmation is the newest dialog, and its ok view confirms it.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.ok).performClick();
        // Both conditions are needed: the settings screen must be destroyed and the me tab must
        // show the login button again.
        host.waitFor(() -> settings.isDestroyed() && main.findViewById(R.id.login_btn).isShown());
        assertEquals("", meName(main));
        // The next stopped service that Robolectric's shadow application recorded must be
        // TimerService.
        assertEquals(TimerService.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
                .getNextStoppedService().getComponent().getClassName());

        // this device has been confirmed for the account: the password is enough
        typeLogin(host, main, mobile, "abc123");
        host.waitFor(() -> mobile.equals(meName(main)));
    }

    @Test
    public void onANewDeviceTheLoginAsksForAnSmsCode() {
        // A fresh ANDROID_ID made from System.nanoTime in hex, so the seeded account has never
        // confirmed this device.
        OldAccountTestSupport.newDevice();
        MainActivity main = openMeTab(host);
        // the modular version's seeded user
        typeLogin(host, main, "13800000001", "abc123");
        Activity check = host.waitFor(() -> host.current() instanceof CheckCodeActivity);
        // The seeded mobile is shared by tests, so earlier single codes may already be in the log.
        // Counting them first makes the wait below return only the code this tap sends.
        int before = codes("13800000001", "single");
        check.findViewById(R.id.register_btn).performClick();
        String code = awaitScreenCode(host, "13800000001", "single", before);

        // The same choice as elsewhere: 111111 if the real code is 000000, otherwise 000000.
        type(check, R.id.inputSecCode, code.equals("000000") ? "111111" : "000000");
        check.findViewById(R.id.ok).performClick();
        awaitToast("验证码错误");
        // After the refused code the me tab still shows no name.
        assertEquals("", meName(main));

        type(check, R.id.inputSecCode, code);
        check.findViewById(R.id.ok).performClick();
        host.waitFor(() -> "王先生".equals(meName(main)));
    }

    @Test
    public void refusals() throws Exception {
        MainActivity main = openMeTab(host);
        // An empty mobile is refused by the screen before any request, so its toast can be read at
        // once without waiting.
        Activity login = typeLogin(host, main, "", "abc123");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.inputTel, "13800000001");
        type(login, R.id.inputPaw, "");
        login.findViewById(R.id.loginBtn).performClick();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // A non-empty wrong password reaches the server, whose refusal comes back later, hence
        // awaitToast.
        type(login, R.id.inputPaw, "wrong99");
        login.findViewById(R.id.loginBtn).performClick();
        awaitToast("密码错误");
        assertTrue(host.current() instanceof LoginActivity);

        // a code for another mobile, or a wrong one, registers nothing
        login.findViewById(R.id.right_view).performClick();
        Activity register = host.idle(0);
        String mobile = MeTestSupport.freshMobile();
        type(register, R.id.inputTel1, mobile);
        register.findViewById(R.id.register_btn).performClick();
        String code = awaitScreenCode(host, mobile, "register", 0);
        // Swaps in another fresh mobile after the code went out, and the screen refuses because
        // the mobile no longer matches the one the code was sent to.
        type(register, R.id.inputTel1, MeTestSupport.freshMobile());
        type(register, R.id.inputSecCode, code);
        type(register, R.id.inputPaw, "abc123");
        type(register, R.id.inputPawSecond, "abc123");
        register.findViewById(R.id.register_login).performClick();
        assertEquals("请填写收取验证码的手机号，请勿更换号码", ShadowToast.getTextOfLatestToast());
        type(register, R.id.inputTel1, mobile);
        type(register, R.id.inputSecCode, code.equals("000000") ? "111111" : "000000");
        register.findViewById(R.id.register_login).performClick();
        awaitToast("验证码错误");
        // A direct login post shows that nothing was registered for the mobile.
        assertTrue(OldAccountTestSupport.post("Login/index/", "mobile=" + mobile + "&pwd=abc123").contains("该手机号未注册"));
    }

    @Test
    public void forgottenPasswordIsResetBySmsCodeThenChangedInSettings() throws Exception {
        String mobile = MeTestSupport.freshMobile();
        // Created by direct posts, so the test starts with a known account and password.
        OldAccountTestSupport.createAccount(mobile, "abc123");
        MainActivity main = openMeTab(host);
        main.findViewById(R.id.login_btn).performClick();
        Activity login = host.idle(0);
        login.findViewById(R.id.forget_pwd_view).performClick();
        Activity forget = host.idle(0);
        assertTrue(forget instanceof ForgetPwdActivity);
        type(forget, R.id.inputTel1, mobile);
        forget.findViewById(R.id.register_btn).performClick();
        // find is the act under which the server logs the codes for a password reset.
        String code = awaitScreenCode(host, mobile, "find", 0);
        type(forget, R.id.inputSecCode, code);
        type(forget, R.id.inputPaw, "reset66");
        type(forget, R.id.inputPawSecond, "reset66");
        forget.findViewById(R.id.ok).performClick();
        awaitToast("密码已重置，请登录");
        host.waitFor(() -> host.current() == login);

        type(login, R.id.inputTel, mobile);
        type(login, R.id.inputPaw, "reset66");
        login.findViewById(R.id.loginBtn).performClick();
        host.waitFor(() -> mobile.equals(meName(main)));

        main.findViewById(R.id.setting_layout).performClick();
        host.idle(0).findViewById(R.id.modify_pwd).performClick();
        Activity modify = host.idle(0);
        assertTrue(modify instanceof ModifyPwdActivity);
        // After the reset, abc123 is no longer the current password, so the server refuses it.
        type(modify, R.id.et_old_pwd, "abc123");
        type(modify, R.id.et_new_pwd, "xyz789");
        type(modify, R.id.et_new2_pwd, "xyz789");
        modify.findViewById(R.id.modify_pwd_btn).performClick();
        awaitToast("原密码错误");
        type(modify, R.id.et_old_pwd, "reset66");
        modify.findViewById(R.id.modify_pwd_btn).performClick();
        // Every call is guarded, because the latest dialog may be null or an earlier one without
        // dialog_dismiss until the success dialog shows.
        host.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_dismiss) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_dismiss).performClick();
        host.waitFor(modify::isDestroyed);
        // Checked against the server directly: the reset password now fails and the new one
        // returns ret 1.
        assertTrue(OldAccountTestSupport.post("Login/index/", "mobile=" + mobile + "&pwd=reset66").contains("密码错误"));
        assertTrue(OldAccountTestSupport.post("Login/index/", "mobile=" + mobile + "&pwd=xyz789").contains("\"ret\":1"));
    }

    @Test
    public void tabsSwitchedAnyNumberOfTimesThenTheAppOpenedAgainKeepTheDemandListAndTheLogin() throws Exception {
        String mobile = MeTestSupport.freshMobile();
        OldAccountTestSupport.createAccount(mobile, "abc123");
        OldBrowseTestSupport.openHome(host, "北京");
        OldBrowseTestSupport.runStartedService(host, CityInfoCacheService.class);
        // The main screen is the first activity the host holds.
        MainActivity main = (MainActivity) host.activities().get(0);
        RadioGroup tabs = main.findViewById(R.id.main_radiogroup);
        tabs.check(R.id.main_tab_intent);
        host.idle(500);
        main.findViewById(R.id.common_right_iv).performClick();
        host.idle(500);
        // Three rounds of the me, home and demand tabs, and after each round the demand list must
        // still be shown.
        for (int i = 0; i < 3; i++) {
            tabs.check(R.id.main_tab_me);
            host.idle(500);
            tabs.check(R.id.main_tab_home);
            host.idle(500);
            tabs.check(R.id.main_tab_intent);
            host.idle(500);
            assertTrue(main.findViewById(R.id.intentlist_listview).isShown());
        }
        // the main screen closes and the app is opened again
        main.finish();
        // Lets the finish take effect before the app is started again.
        host.idle(0);
        OldTestSupport.startByNotification(host);
        // Waits as long as openMeTab does after a start by notification.
        host.idle(3500);
        MainActivity again = (MainActivity) host.activities().get(0);
        ((RadioGroup) again.findViewById(R.id.main_radiogroup)).check(R.id.main_tab_me);
        host.idle(500);
        // Logs in on the new main screen, and a new member's shown name is the mobile.
        logIn(host, again, mobile, "abc123", mobile);
    }
}
