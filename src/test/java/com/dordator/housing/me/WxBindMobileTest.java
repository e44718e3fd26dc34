/*
 * Tests binding a mobile to a WeChat openid on the bind screen, which ArouterNavigator opens with
 * a token and an openid. Each openid is a fresh random UUID, so the server has never seen it
 * before. One test binds and checks the sign-in, then clears the account and reopens with the same
 * openid, expecting a direct sign-in that ends on main. The other test sees a wrong code refused,
 * then takes over a mobile already bound to another openid after answering a dialog.
 */
package com.dordator.housing.me;

import android.app.Activity;

import com.dordator.housing.AppHost;
import com.dordator.housing.lib.router.ArouterNavigator;
import com.dordator.housing.main.activity.MainActivity;
import com.dordator.housing.me.activity.WXBIndMobileActivity;
import com.dordator.modelc.cache.AccountCache;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.UUID;

import static com.dordator.housing.me.MeTestSupport.click;
import static com.dordator.housing.me.MeTestSupport.root;
import static com.dordator.housing.me.MeTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Binding a mobile after a WeChat sign-in (the sign-in itself is a stand-in: the screen gets the
 * access token and openid that it would hand over), and the later sign-in of the bound account.
 */
@RunWith(RobolectricTestRunner.class)
public class WxBindMobileTest {

    /**
     * Each test instance gets a new host, which tearDown closes.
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

    /** The binding screen as a WeChat sign-in of the openid opens it, once it has the server's bind token (its loading view goes). */
    private Activity openBind(String openId) {
        // The token is built from the openid, so each openid carries its own token.
        ArouterNavigator.openWxBindMobile("access-" + openId, openId, "", "微信用户");
        // waitFor hands back the current activity once both conditions hold, and that activity is
        // the bind screen.
        return host.waitFor(() -> host.current() instanceof WXBIndMobileActivity
                && !host.current().findViewById(R.id.rl_loading).isShown());
    }

    /** Asks for a code for the mobile and types it in. */
    private void enterCode(Activity bind, String mobile) {
        // Clears earlier toasts so that later waits on the latest toast only see toasts raised
        // after this point.
        ShadowToast.reset();
        type(root(bind), "请输入手机号", mobile);
        click(root(bind), "获取验证码");
        type(root(bind), "请输入验证码", MeTestSupport.awaitCode(host, mobile, 3));
    }

    @Test
    public void wechatAccountBindsItsMobileAndIsSignedIn() throws Exception {
        String mobile = MeTestSupport.freshMobile();
        MeTestSupport.createAccount(mobile, "abc123");
        MainActivity main = MeTestSupport.openMeTab(host);
        String openId = UUID.randomUUID().toString();
        Activity bind = openBind(openId);
        // The nickname passed when opening must appear on the screen.
        assertTrue(AppHost.texts(bind).contains("微信用户"));

        enterCode(bind, mobile);
        click(root(bind), "绑定");
        MeTestSupport.returnTo(host, bind);
        assertTrue(AccountCache.getInstance().isLogin());
        assertEquals(mobile, AccountCache.getInstance().getPhone());
        host.waitFor(() -> mobile.equals(MeTestSupport.meName(main)));

        // Clears the local account and opens the same openid again. Because the openid is now
        // bound, the app signs in without the bind screen, and the cached phone and main screen
        // show it.
        AccountCache.getInstance().clear();
        ArouterNavigator.openWxBindMobile("access-" + openId, openId, "", "微信用户");
        host.waitFor(() -> mobile.equals(AccountCache.getInstance().getPhone()));
        host.waitFor(() -> host.current() == main);
    }

    @Test
    public void wrongCodeIsRefusedAndAMobileOfAnotherWechatIsTakenOver() throws Exception {
        String mobile = MeTestSupport.freshMobile();
        MeTestSupport.createAccount(mobile, "abc123");
        MeTestSupport.openMeTab(host);
        // A first openid binds the mobile, so the second openid below finds the mobile already
        // taken.
        Activity first = openBind(UUID.randomUUID().toString());
        enterCode(first, mobile);
        click(root(first), "绑定");
        MeTestSupport.returnTo(host, first);

        String openId = UUID.randomUUID().toString();
        Activity bind = openBind(openId);
        enterCode(bind, mobile);
        // Keeps the code just entered, both to build a wrong one from it and to retype it after
        // the refusal.
        String code = MeTestSupport.smsCode(mobile, 3);
        type(root(bind), "请输入验证码", code.equals("000000") ? "111111" : "000000");
        click(root(bind), "绑定");
        host.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(bind.isFinishing());

        type(root(bind), "请输入验证码", code);
        click(root(bind), "绑定");
        // With the right code the server reports the mobile as bound to another WeChat, and
        // choosing the rebind answer moves it to this openid, as the log shows.
        host.waitFor(() -> ProfileTestSupport.dialogShows("该手机号已与其他微信绑定"));
        ProfileTestSupport.answerDialog("重新绑定");
        MeTestSupport.returnTo(host, bind);
        assertTrue(MeTestSupport.log().contains("WeChat " + openId + " bound to " + mobile));
        assertEquals(mobile, AccountCache.getInstance().getPhone());
    }
}
