/*
 * Exercises the rental-request form opened from the me tab's delegation entry. When signed in, the
 * form already holds the account's mobile, and submitting shows a success dialog and a log entry
 * under the user's numeric id. When signed out, a short mobile is refused on the spot, and a typed
 * valid one is logged under user 0.
 */
package com.dordator.housing.me;

import android.app.Activity;

import com.dordator.housing.AppHost;
import com.dordator.housing.me.activity.ReleaseDelegationActivity;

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

/** Posting a rental request from the me tab with the phone to call back, and the phone check. */
@RunWith(RobolectricTestRunner.class)
public class ReleaseDelegationTest {

    private final AppHost host = new AppHost();

    @Before
    public void setUp() {
        MeTestSupport.recordLog();
    }

    @After
    public void tearDown() {
        host.close();
    }

    /**
     * Signs in a fresh account through ProfileTestSupport, taps the delegation entry on the screen
     * it returns, and asserts the form opened.
     */
    private Activity openDelegation(String mobile) throws Exception {
        ProfileTestSupport.signedIn(host, mobile).findViewById(R.id.tab_me_delegation_layout).performClick();
        Activity delegation = host.idle(0);
        assertTrue(delegation instanceof ReleaseDelegationActivity);
        return delegation;
    }

    @Test
    public void rentalRequestIsPostedWithTheAccountsPhone() throws Exception {
        String mobile = MeTestSupport.freshMobile();
        Activity delegation = openDelegation(mobile);
        assertTrue(AppHost.texts(delegation).contains(mobile));

        click(root(delegation), "提交");
        host.waitFor(() -> ProfileTestSupport.dialogShows("提交成功"));
        // (?s) lets the dot match line breaks, so the entry can sit anywhere in the multi-line
        // log, and \d+ accepts whatever id the account got.
        assertTrue(MeTestSupport.log().matches("(?s).*entrust of user \\d+: " + mobile + ".*"));
        ProfileTestSupport.answerDialog("知道了");
        MeTestSupport.returnTo(host, delegation);
    }

    @Test
    public void signedOutABadPhoneIsRefusedThenATypedOneIsPosted() throws Exception {
        MeTestSupport.openMeTab(host).findViewById(R.id.tab_me_delegation_layout).performClick();
        Activity delegation = host.idle(0);
        // Seven digits, which the screen refuses with a toast before any request is sent.
        type(root(delegation), "请输入手机号", "1381234");
        click(root(delegation), "提交");
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());
        // Gives the screen time to react, then checks that the refusal did not close it.
        host.idle(300);
        assertFalse(delegation.isFinishing());

        String mobile = MeTestSupport.freshMobile();
        type(root(delegation), "请输入手机号", mobile);
        click(root(delegation), "提交");
        host.waitFor(() -> ProfileTestSupport.dialogShows("提交成功"));
        assertTrue(MeTestSupport.log().matches("(?s).*entrust of user 0: " + mobile + ".*"));
    }
}
