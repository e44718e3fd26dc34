package com.dordator.housing.old;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dordator.housing.AppHost;
import com.dordator.housing.R;
import com.dordator.housing.activity.HouseDetailActivity;
import com.dordator.housing.activity.ImagesBrowseActivity;
import com.dordator.housing.activity.LoginActivity;
import com.dordator.housing.activity.MyCollectActivity;
import com.dordator.housing.activity.OrderListActivity;
import com.dordator.housing.activity.ProjectAndSapceDetailsMapActivity;
import com.dordator.housing.activity.SpaceDetailsActivity;
import com.dordator.housing.activity.StoreDetailActivity;
import com.umeng.socialize.ShareAction;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.dordator.housing.old.OldDetailTestSupport.inDialog;
import static com.dordator.housing.old.OldDetailTestSupport.open;
import static com.dordator.housing.old.OldDetailTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The older version's space detail over the replacement server: collect a space and book a
 * viewing, then find both in the user's favourites and appointments and clear them there.
 */
@RunWith(RobolectricTestRunner.class)
public class OldDetailTest {

    private final AppHost host = new AppHost();

    @After
    public void tearDown() {
        host.close();
    }

    private Activity openSpace(String kjid) {
        Activity detail = open(host, SpaceDetailsActivity.class, new Intent().putExtra("kjid", kjid));
        return host.waitFor(() -> ((TextView) detail.findViewById(R.id.space_title)).length() > 0);
    }

    /** The more menu's collect entry, as the title bar's more icon opens it. */
    private static TextView collectEntry(Activity detail) {
        detail.findViewById(R.id.common_right_iv).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return menu.getContentView().findViewById(R.id.spacedetails_popwin_collect);
    }

    @Test
    public void collectAndBookASpaceThenClearBothFromTheLists() {
        signIn(true);
        Activity detail = openSpace("100101");
        assertTrue(AppHost.texts(detail).containsAll(java.util.Arrays.asList(
                "国贸中心大厦180平米写字楼出租", "写字楼", "王磊", "180㎡", "建国门外大街1号", "预约看房")));

        TextView collect = collectEntry(detail);
        assertEquals("收藏", collect.getText().toString());
        collect.performClick();
        host.waitFor(() -> "已收藏".contentEquals(collect.getText()));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());

        TextView order = detail.findViewById(R.id.order_btn);
        order.performClick();
        host.waitFor(() -> inDialog(R.id.order_ok_btn) != null);
        inDialog(R.id.order_ok_btn).performClick();
        assertEquals("取消预约", order.getText().toString());

        // opened again, the space shows as collected and booked by this user
        detail.finish();
        Activity again = openSpace("100101");
        assertEquals("取消预约", ((TextView) again.findViewById(R.id.order_btn)).getText().toString());
        assertEquals("已收藏", collectEntry(again).getText().toString());
        again.finish();
        host.idle(0);

        Activity favourites = open(host, MyCollectActivity.class, new Intent());
        ListView collected = favourites.findViewById(R.id.mycollect_listview);
        host.waitFor(() -> collected.getChildCount() == 1);
        assertTrue(AppHost.texts(favourites).contains("国贸中心大厦180平米写字楼出租"));
        AppHost.find(collected, "取消收藏").performClick();
        host.waitFor(() -> collected.getChildCount() == 0);
        favourites.finish();

        Activity appointments = open(host, OrderListActivity.class, new Intent());
        ListView booked = appointments.findViewById(R.id.lv_order_list);
        host.waitFor(() -> booked.getChildCount() == 1);
        assertTrue(AppHost.texts(appointments).contains("国贸中心大厦180平米写字楼出租"));
        AppHost.find(booked, "取消预约").performClick();
        host.waitFor(() -> appointments.findViewById(R.id.order_no_item_tv).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, booked.getVisibility());

        Activity cleared = openSpace("100101");
        assertEquals("预约看房", ((TextView) cleared.findViewById(R.id.order_btn)).getText().toString());
        assertEquals("收藏", collectEntry(cleared).getText().toString());
    }

    @Test
    public void refusals() {
        // signed out: collecting and booking send the user to log in
        signIn(false);
        Activity detail = openSpace("100202");
        collectEntry(detail).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        detail.findViewById(R.id.order_btn).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        detail.finish();

        // a space that the server does not know
        open(host, SpaceDetailsActivity.class, new Intent().putExtra("kjid", "999999"));
        host.waitFor(() -> "加载失败".equals(ShadowToast.getTextOfLatestToast()));

        // an appointment cancelled in the list can't be cancelled again from the detail left open
        signIn(true);
        Activity booked = openSpace("100202");
        booked.findViewById(R.id.order_btn).performClick();
        host.waitFor(() -> inDialog(R.id.order_ok_btn) != null);
        inDialog(R.id.order_ok_btn).performClick();
        Activity appointments = open(host, OrderListActivity.class, new Intent());
        ListView list = appointments.findViewById(R.id.lv_order_list);
        host.waitFor(() -> list.getChildCount() == 1);
        AppHost.find(list, "取消预约").performClick();
        host.waitFor(() -> appointments.findViewById(R.id.order_no_item_tv).getVisibility() == View.VISIBLE);
        appointments.finish();
        host.idle(0);
        booked.findViewById(R.id.order_btn).performClick();
        inDialog(R.id.order_ok).performClick();
        host.waitFor(() -> "该预约不存在或已取消".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("取消预约", ((TextView) booked.findViewById(R.id.order_btn)).getText().toString());
    }

    @Test
    public void shopDetailCollectsAndOpensARecommendation() {
        signIn(true);
        Activity shop = open(host, StoreDetailActivity.class, new Intent().putExtra("kjid", "100501"));
        host.waitFor(() -> AppHost.texts(shop).contains("国贸临街商铺90平米商铺出租"));
        assertTrue(AppHost.texts(shop).containsAll(java.util.Arrays.asList("商铺", "出租", "90", "餐饮", "临街", "可明火", "王磊")));
        shop.findViewById(R.id.layout_collection_iv).performClick();
        host.waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));

        ListView recommended = shop.findViewById(R.id.storeD_recommend_lv);
        host.waitFor(() -> recommended.getChildCount() > 0);
        OldDetailTestSupport.tapRow(recommended, "国贸中心大厦180平米写字楼出租");
        Activity next = host.waitFor(() -> host.current() != shop);
        assertEquals("100101", next.getIntent().getStringExtra("kjid"));
    }

    @Test
    public void spaceDetailSharesCallsAndLinksOn() {
        signIn(true);
        Activity detail = openSpace("100101");
        collectEntry(detail);
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.spacedetails_popwin_share).performClick();
        assertTrue(ShareAction.SHARED.contains("WeiXinShareContent 国贸中心大厦180平米写字楼出租 http://127.0.0.1:8765/page/space-100101"));

        detail.findViewById(R.id.acitivity_space_phone_tv).performClick();
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000001", dial.getDataString());

        detail.findViewById(R.id.map_link_img).performClick();
        Activity map = host.idle(0);
        assertTrue(map instanceof ProjectAndSapceDetailsMapActivity);
        assertEquals("39.9087", map.getIntent().getStringExtra("lat"));
        map.finish();
        host.idle(0);

        ((ViewPager) detail.findViewById(R.id.space_pic_vp)).getChildAt(0).performClick();
        Activity pictures = host.idle(0);
        assertTrue(pictures instanceof ImagesBrowseActivity);
        assertEquals(2, pictures.getIntent().getStringArrayListExtra("data").size());
        pictures.finish();
        host.idle(0);

        detail.findViewById(R.id.spdt_gotoPJ_ll).performClick();
        Activity project = host.idle(0);
        assertTrue(project instanceof HouseDetailActivity);
        host.waitFor(() -> AppHost.texts(project).contains("国贸中心大厦"));
    }
}
