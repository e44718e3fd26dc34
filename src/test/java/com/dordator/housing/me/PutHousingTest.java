/*
 * Tests listing a property from the me tab. A signed-in user picks a district and area through the
 * search filter, names the building and submits; the server log must then hold the building, the
 * region ids and the mobile. The refusal test walks the form's checks in order: missing name when
 * signed out, a bad phone, then a missing region, each shown as the latest toast.
 */
package com.dordator.housing.me;

import android.app.Activity;

import com.dordator.housing.AppHost;
import com.dordator.housing.home.activity.SearchFilterActivity;
import com.dordator.housing.main.activity.MainActivity;
import com.dordator.housing.me.activity.PutHousingActivity;
import com.dordator.modelc.prefs.UserSession;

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
import static org.junit.Assert.assertTrue;

/** Listing my property from the me tab: building name, phone and region sent as a lead, and the checks of the form. */
@RunWith(RobolectricTestRunner.class)
public class PutHousingTest {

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
     * Fails at once if the row opens some other screen.
     */
    private Activity openPutHousing(MainActivity main) {
        main.findViewById(R.id.tab_me_put_housing_layout).performClick();
        Activity put = host.idle(0);
        assertTrue(put instanceof PutHousingActivity);
        return put;
    }

    @Test
    public void propertyWithRegionIsListed() throws Exception {
        // City 2 with this name sets which districts the region filter lists.
        UserSession.setCityId(2);
        UserSession.setCityName("上海");
        String mobile = MeTestSupport.freshMobile();
        MainActivity main = ProfileTestSupport.signedIn(host, mobile);
        Activity put = openPutHousing(main);
        // The form is prefilled with the signed-in user's mobile.
        assertTrue(AppHost.texts(put).contains(mobile));

        put.findViewById(R.id.ll_select_acreage).performClick();
        Activity filter = host.waitFor(() -> host.current() instanceof SearchFilterActivity
                && AppHost.texts(host.current()).contains("浦东新区"));
        // The district row is tapped first; idle lets its areas show before one is picked.
        AppHost.row(root(filter), "浦东新区").performClick();
        host.idle(0);
        AppHost.row(root(filter), "陆家嘴").performClick();
        MeTestSupport.returnTo(host, filter);
        // The chosen area appears on the form once the filter closes.
        assertTrue(AppHost.texts(put).contains("陆家嘴"));

        type(root(put), "请输入楼盘名称", "滨江大厦");
        click(root(put), "立即投放");
        // Success shows a dialog, not a toast.
        host.waitFor(() -> ProfileTestSupport.dialogShows("投放成功"));
        // The lead carries the chosen region as ids and the prefilled mobile as the contact.
        assertTrue(MeTestSupport.log().contains("滨江大厦 in region 201/20101 from " + mobile));
        ProfileTestSupport.answerDialog("知道了");
        // The form closes only after the dialog's button is tapped.
        MeTestSupport.returnTo(host, put);
    }

    @Test
    public void formWithoutAccountWithABadPhoneOrWithoutRegionIsRefused() throws Exception {
        // Signed out, the name is empty, so that check fails first.
        Activity put = openPutHousing(MeTestSupport.openMeTab(host));
        type(root(put), "请输入楼盘名称", "滨江大厦");
        click(root(put), "立即投放");
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        put.finish();
        host.idle(0);

        String mobile = MeTestSupport.freshMobile();
        put = openPutHousing(ProfileTestSupport.signedIn(host, mobile));
        type(root(put), "请输入楼盘名称", "滨江大厦");
        // A 7-digit number fails the phone check before the region is looked at.
        type(root(put), "请输入手机号", "1381234");
        click(root(put), "立即投放");
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());
        // With a valid phone, the only thing left missing is the region.
        type(root(put), "请输入手机号", mobile);
        click(root(put), "立即投放");
        assertEquals("请选择区域", ShadowToast.getTextOfLatestToast());
    }
}
