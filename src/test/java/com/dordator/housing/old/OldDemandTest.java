package com.dordator.housing.old;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.EditText;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.dordator.housing.AppHost;
import com.dordator.housing.R;
import com.dordator.housing.activity.IntentDetailsActivity;
import com.dordator.housing.activity.ReleaseIntentActivity;
import com.dordator.housing.data.PreferUserUtils;
import com.dordator.housing.http.response.MapIntentResult;
import com.dordator.housing.me.ProfileTestSupport;
import com.dordator.housing.service.UploadIntentPicService;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static com.dordator.housing.old.OldDemandTestSupport.markers;
import static com.dordator.housing.old.OldDemandTestSupport.pick;
import static com.dordator.housing.old.OldDemandTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Publishing a space demand from the demand tab: the form, the areas chosen on its map, and the
 * demand then in its detail and on the demand list.
 */
@RunWith(RobolectricTestRunner.class)
public class OldDemandTest {

    private final AppHost host = new AppHost();

    @After
    public void tearDown() {
        host.close();
        OldDemandTestSupport.clearLocation();
    }

    /** The demand tab's release button opens the form, filled in as a user does. */
    private ReleaseIntentActivity openForm(Activity main, String company) {
        main.findViewById(R.id.intent_release_btn).performClick();
        ReleaseIntentActivity form = (ReleaseIntentActivity) host.waitFor(() -> host.current() instanceof ReleaseIntentActivity);
        host.idle(500);
        ((EditText) form.findViewById(R.id.et_rlintent_company)).setText(company);
        form.findViewById(R.id.rlintent_formats_spinner).performClick();
        pick("写字楼");
        host.waitFor(() -> OldDemandTestSupport.opensWith(form.findViewById(R.id.rlintent_industry_spinner), "互联网"));
        pick("互联网");
        form.findViewById(R.id.rb_rlintent_rent).performClick();
        ((EditText) form.findViewById(R.id.et_rlintent_left_area)).setText("100");
        ((EditText) form.findViewById(R.id.et_rlintent_right_area)).setText("300");
        ((EditText) form.findViewById(R.id.rlintent_price)).setText("6");
        form.findViewById(R.id.rlintent_price_spinner).performClick();
        pick("元/㎡/天");
        form.findViewById(R.id.enter_tog).performClick();
        ((EditText) form.findViewById(R.id.et_rlintent_linkman)).setText("赵女士");
        ((EditText) form.findViewById(R.id.et_rlintent_phone)).setText("13900000003");
        return form;
    }

    /**
     * Swipes the form's panel up to its map of areas. The panel slides as it is drawn, which this
     * host doesn't do, so the test tells the form that it arrived.
     */
    private void swipeUp(ReleaseIntentActivity form) {
        SlidingUpPanelLayout panel = form.findViewById(R.id.sliding_layout);
        panel.expandPanel();
        form.onPanelExpanded(panel);
        host.waitFor(() -> form.findViewById(R.id.deliver_bmapView) != null);
    }

    /** The first area of the panel's map is chosen. */
    private void chooseArea(ReleaseIntentActivity form) throws Exception {
        BaiduMap map = ((MapView) form.findViewById(R.id.deliver_bmapView)).getMap();
        // the user moves the map to 国贸, where the seeded offices stand
        map.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(new LatLng(39.9087, 116.459)).build()));
        host.waitFor(() -> !markers(map).isEmpty());
        tap(map, markers(map).get(0));
    }

    @Test
    public void publishedDemandOpensAndIsListed() throws Exception {
        OldDemandTestSupport.signIn(OldDemandTestSupport.OWNER);
        // 赵晓雪 is an official agent, whose form takes attachments
        PreferUserUtils.getInstance(OldDemandTestSupport.app()).setOfficial(1);
        OldPublishTestSupport.installDevice();
        Activity main = OldDemandTestSupport.openDemandTab(host);
        String company = "远景数据" + System.nanoTime() % 100000;
        ReleaseIntentActivity form = openForm(main, company);
        // the attorney letter from the camera, an SMS screenshot from the album
        form.findViewById(R.id.rlintent_attorney_addImg).performClick();
        pick("拍照");
        host.idle(0);
        File shot = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).listFiles()[0];
        File screenshot = ProfileTestSupport.putPicture("Pictures/Screenshots", "Screenshot_1.jpg", 0x33cc66);
        form.findViewById(R.id.rlintent_message_addImg).performClick();
        pick("从相册选择");
        Intent album = shadowOf(form).getNextStartedActivityForResult().intent;
        shadowOf(OldDemandTestSupport.app()).getNextStartedActivity();
        shadowOf(form).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(screenshot)));
        swipeUp(form);
        chooseArea(form);
        form.findViewById(R.id.deliver_release_btn).performClick();
        Intent upload = OldPublishTestSupport.startedService(host, UploadIntentPicService.class);
        Robolectric.buildService(UploadIntentPicService.class, upload).create().startCommand(0, 1);
        Activity detail = host.waitFor(() -> host.current() instanceof IntentDetailsActivity
                && AppHost.texts(host.current()).contains(company + "求租写字楼"));
        assertTrue(AppHost.texts(detail).toString(), AppHost.texts(detail).contains("不超过6.0元/㎡/天"));
        // the user's pictures stay on the device after the upload
        assertTrue(shot.exists() && screenshot.exists());
        detail.finish();
        host.idle(500);

        // the title's right icon turns the tab to its list, newest first
        main.findViewById(R.id.common_right_iv).performClick();
        host.waitFor(() -> main.findViewById(R.id.intentlist_listview) != null
                && AppHost.find(main.findViewById(R.id.intentlist_listview), company + "求租写字楼") != null);

        // the list turned to 产业园, the map moved to 望京: the list opened again shows 望京's offices
        main.findViewById(R.id.intent_list_bt2).performClick();
        main.findViewById(R.id.common_right_iv).performClick();
        BaiduMap map = ((MapView) main.findViewById(R.id.intent_bmapView)).getMap();
        map.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(new LatLng(39.9975, 116.4755)).zoom(15).build()));
        host.waitFor(() -> markers(map).size() == 1 && "望京".equals(((MapIntentResult.IntentInfo) markers(map).get(0).getExtraInfo().get("data")).spacename));
        main.findViewById(R.id.common_right_iv).performClick();
        host.waitFor(() -> AppHost.find(main.findViewById(R.id.intentlist_listview), "望京小面积办公室") != null
                && AppHost.find(main.findViewById(R.id.intentlist_listview), company + "求租写字楼") == null);
    }

    @Test
    public void formRefusesMissingFields() throws Exception {
        OldDemandTestSupport.signIn(OldDemandTestSupport.OWNER);
        Activity main = OldDemandTestSupport.openDemandTab(host);
        ReleaseIntentActivity form = openForm(main, "");
        swipeUp(form);
        // no area chosen yet
        form.findViewById(R.id.deliver_release_btn).performClick();
        host.idle(0);
        assertEquals("请在地图上选择意向区域", ShadowToast.getTextOfLatestToast());
        chooseArea(form);
        // no company
        form.findViewById(R.id.deliver_release_btn).performClick();
        host.idle(500);
        assertEquals("请填写公司名称", ShadowToast.getTextOfLatestToast());
        // a range whose left end is above its right
        ((EditText) form.findViewById(R.id.et_rlintent_company)).setText("远景数据科技");
        ((EditText) form.findViewById(R.id.et_rlintent_left_area)).setText("500");
        form.findViewById(R.id.deliver_release_btn).performClick();
        host.idle(500);
        assertEquals(form.getString(R.string.release_intent_chk_area), ShadowToast.getTextOfLatestToast());
        assertEquals(ReleaseIntentActivity.class, host.current().getClass());
    }
}
