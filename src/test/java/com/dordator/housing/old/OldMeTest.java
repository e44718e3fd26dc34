/*
 * Drives the older me tab and the forms reached from it under Robolectric; most tests start from a
 * member with a fresh mobile, and one logs in as an agent through OldAccountTestSupport. The
 * profile is edited with a camera and crop round trip, feedback goes through its length checks,
 * and delegation requests go through the city choice tree. An agent's invite code is typed into
 * the scanner, and an offline city map is downloaded and deleted. Results are checked in
 * preferences, toasts, dialogs and the server log through MeTestSupport.logged, and tearDown hands
 * the host to OldAccountTestSupport.close.
 */
package com.dordator.housing.old;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.ImageView;
import android.os.Environment;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.dordator.housing.AppHost;
import com.dordator.housing.R;
import com.dordator.housing.activity.ChangeInformationActivity;
import com.dordator.housing.activity.ChoiceCityActivity;
import com.dordator.housing.activity.DelegationSpaceActivity;
import com.dordator.housing.activity.FeedBackActivity;
import com.dordator.housing.activity.MainActivity;
import com.dordator.housing.activity.ReleaseDelegationActivity;
import com.dordator.housing.crm.activity.TimerService;
import com.dordator.housing.data.PreferUserUtils;
import com.dordator.housing.me.MeTestSupport;
import com.dordator.housing.me.ProfileTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.zbar.lib.CaptureActivity;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import static com.dordator.housing.old.OldAccountTestSupport.meName;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The older version's me tab for a member: the profile with a new avatar from the camera,
 * feedback from settings, and a request for space entrusted for two cities from the home tab.
 */
@RunWith(RobolectricTestRunner.class)
public class OldMeTest {

    private final AppHost host = new AppHost();
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        OldAccountTestSupport.close(host);
    }

    @Test
    public void profileChangesWithAnAvatarFromTheCamera() throws Exception {
        // The camera path is prepared first: storage is reported as mounted, and the device and
        // crop helpers are installed before the member signs in.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ProfileTestSupport.installDevice();
        OldAccountTestSupport.installCrop();
        MainActivity main = OldAccountTestSupport.member(host, MeTestSupport.freshMobile());
        main.findViewById(R.id.my_changeIn_tv).performClick();
        Activity change = host.idle(0);
        assertTrue(change instanceof ChangeInformationActivity);
        ((TextView) change.findViewById(R.id.changeInf_name_et)).setText("陈小姐");
        // The girl button is what later reads back as the sex 女.
        change.findViewById(R.id.changeInf_girl_rb).performClick();
        ((TextView) change.findViewById(R.id.changeInf_Company_et)).setText("远景科技");

        change.findViewById(R.id.change_CircleImageView).performClick();
        host.idle(0);
        // Picks the camera entry from the avatar menu.
        OldAccountTestSupport.tapMenu("拍照");
        // the camera takes the picture, then the crop screen gives it back
        host.idle(0);
        host.idle(0);
        host.idle(0);
        // After the camera and crop hand their results back, the profile form must be on top
        // again.
        assertEquals(change, host.current());
        change.findViewById(R.id.changeInf_submit_btn).performClick();
        // The wait needs the form closed, the me tab showing the new name, and the stored face url
        // pointing at an uploaded image.
        host.waitFor(() -> change.isDestroyed() && "陈小姐".equals(meName(main))
                && PreferUserUtils.getInstance(app).getFaceUrl().startsWith("img/upload-"));
        assertEquals("女", PreferUserUtils.getInstance(app).getSex());
        assertEquals("远景科技", PreferUserUtils.getInstance(app).getCompany());

        // a name is needed
        main.findViewById(R.id.my_changeIn_tv).performClick();
        Activity again = host.idle(0);
        ((TextView) again.findViewById(R.id.changeInf_name_et)).setText("");
        again.findViewById(R.id.changeInf_submit_btn).performClick();
        // An empty name is refused by a toast that is read at once, with no wait.
        assertEquals("信息不能为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackIsSentFromSettings() throws Exception {
        MainActivity main = OldAccountTestSupport.member(host, MeTestSupport.freshMobile());
        main.findViewById(R.id.setting_layout).performClick();
        host.idle(0).findViewById(R.id.rl_feedback).performClick();
        Activity feedback = host.idle(0);
        assertTrue(feedback instanceof FeedBackActivity);
        // Empty content is refused first, then text judged too short, each by a toast read right
        // away.
        feedback.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入您的宝贵意见", ShadowToast.getTextOfLatestToast());
        ((TextView) feedback.findViewById(R.id.et_content)).setText("太短了");
        feedback.findViewById(R.id.btn_submit).performClick();
        assertEquals("我们需要您的宝贵建议，请再多打几个字呗", ShadowToast.getTextOfLatestToast());

        // The nanosecond suffix makes the text unique, so the log check can't match feedback left
        // by an earlier test on the same server.
        String text = "地图上的写字楼能否按地铁线路筛选 " + System.nanoTime();
        ((TextView) feedback.findViewById(R.id.et_content)).setText(text);
        feedback.findViewById(R.id.btn_submit).performClick();
        host.waitFor(() -> ProfileTestSupport.dialogShows("意见提交成功!"));
        // The server log line names the uid stored at login and the exact text.
        assertTrue(MeTestSupport.logged("feedback from user " + PreferUserUtils.getInstance(app).getUid() + ": " + text));
    }

    @Test
    public void aRequestIsEntrustedForTwoCities() throws Exception {
        MainActivity main = OldAccountTestSupport.member(host, MeTestSupport.freshMobile());
        ((android.widget.RadioGroup) main.findViewById(R.id.main_radiogroup)).check(R.id.main_tab_home);
        // Switching to the home tab and idling lets the shortcut grid be built before it is
        // clicked.
        host.idle(500);
        android.widget.GridView grid = main.findViewById(R.id.FirstItem_gv);
        // Position 3 is the delegation shortcut; a signed-in member goes straight to the form.
        grid.performItemClick(null, 3, 3);
        Activity entrust = host.idle(0);
        assertTrue(entrust instanceof ReleaseDelegationActivity);
        entrust.findViewById(R.id.rb_delegation_office).performClick();
        ((TextView) entrust.findViewById(R.id.et_delegation_area)).setText("300");
        ((TextView) entrust.findViewById(R.id.et_delegation_describe)).setText("地铁旁，可注册公司");
        entrust.findViewById(R.id.btn_delegation_submit).performClick();
        // Type, area and description are not enough: the form asks for a region first.
        assertEquals("请选择地区", ShadowToast.getTextOfLatestToast());

        entrust.findViewById(R.id.region_delegation_btn).performClick();
        Activity choice = host.idle(0);
        assertTrue(choice instanceof ChoiceCityActivity);
        ExpandableListView regions = choice.findViewById(R.id.expandableListView);
        // Waits for the region tree's four groups to load before any is expanded.
        host.waitFor(() -> regions.getExpandableListAdapter().getGroupCount() == 4);
        host.idle(0);
        // Each province row is tapped to expand it, and after an idle its city row can be tapped;
        // two cities are picked in one visit.
        OldAccountTestSupport.tapRow(regions, "北京市");
        host.idle(0);
        OldAccountTestSupport.tapRow(regions, "北京");
        OldAccountTestSupport.tapRow(regions, "上海市");
        host.idle(0);
        OldAccountTestSupport.tapRow(regions, "上海");
        choice.findViewById(R.id.region_submit_btn).performClick();
        // Submitting the choice closes it and brings the form back on top.
        host.waitFor(() -> host.current() == entrust);

        entrust.findViewById(R.id.btn_delegation_submit).performClick();
        host.waitFor(() -> "发布委托成功".equals(ShadowToast.getTextOfLatestToast()));
        String uid = PreferUserUtils.getInstance(app).getUid();
        // Either order of the two cities is accepted in the log line.
        assertTrue(MeTestSupport.logged("user " + uid + " entrusts 300㎡ in [北京, 上海]")
                || MeTestSupport.logged("user " + uid + " entrusts 300㎡ in [上海, 北京]"));
    }

    @Test
    public void aMemberAppliesWithAnAgentsScannedCode() throws Exception {
        MainActivity main = OldAccountTestSupport.member(host, MeTestSupport.freshMobile());
        // A plain member is offered the agent application on the me tab.
        assertEquals("申请成为认证经纪人", ((TextView) main.findViewById(R.id.state_view)).getText().toString());
        main.findViewById(R.id.scanQrcode).performClick();
        Activity scanner = host.idle(0);
        assertTrue(scanner instanceof CaptureActivity);
        // a code that is no agent's
        MeTestSupport.type(MeTestSupport.root(scanner), "二维码内容", "KJJ0000");
        // The scanner takes the code typed into its field labelled 二维码内容; KJJ0000 belongs to no
        // agent and is refused in a dialog, which is answered before the retry.
        MeTestSupport.click(MeTestSupport.root(scanner), "确定");
        host.waitFor(() -> ProfileTestSupport.dialogShows("邀请码无效"));
        ProfileTestSupport.answerDialog("确定");

        main.findViewById(R.id.scanQrcode).performClick();
        Activity again = host.idle(0);
        MeTestSupport.type(MeTestSupport.root(again), "二维码内容", "KJJ9001");
        MeTestSupport.click(MeTestSupport.root(again), "确定");
        // KJJ9001 is accepted: the state label and the stored state change to the under-review
        // value 2.
        host.waitFor(() -> ProfileTestSupport.dialogShows("申请已提交，认证中"));
        assertEquals("认证中", ((TextView) main.findViewById(R.id.state_view)).getText().toString());
        assertEquals(2, PreferUserUtils.getInstance(app).getState());
    }

    @Test
    public void anOfficialAgentsLoginStartsHisLocationReportsAndHeShowsHisQrCode() throws Exception {
        // The login of 13900009003 is first marked confirmed for this device, and the location
        // comes from system properties that finally clears so later tests don't inherit them.
        OldAccountTestSupport.confirmDevice("13900009003", "crm9003");
        System.setProperty("location.latitude", "39.9042");
        System.setProperty("location.longitude", "116.4074");
        System.setProperty("location.city", "北京市");
        try {
            MainActivity main = OldAccountTestSupport.openMeTab(host);
            OldAccountTestSupport.logIn(host, main, "13900009003", "crm9003", "赵晓雪");
            assertEquals("官方经纪人", ((TextView) main.findViewById(R.id.identity_view)).getText().toString());
            assertTrue(main.findViewById(R.id.CRM_layout).isShown());

            Intent timer = null;
            // Drains the started-service queue and keeps the last TimerService intent, since other
            // services may be queued alongside it.
            for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
                timer = TimerService.class.getName().equals(started.getComponent().getClassName()) ? started : timer;
            }
            assertTrue("the login starts the location reports", timer != null);
            // Robolectric doesn't run started services by itself, so the timer is built and given
            // one start command.
            Robolectric.buildService(TimerService.class, timer).create().startCommand(0, 1);
            String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
            // Today's track for agent 9003 under uid 9001 must contain the latitude set above; the
            // date uses the yyyy-MM-dd form.
            host.waitFor(() -> OldAccountTestSupport.post("crmapp", "Guijidetail/index/", "uid=9001&brokerid=9003&date=" + today)
                    .contains("39.9042"));

            main.findViewById(R.id.myqrcode).performClick();
            Activity qrcode = host.idle(0);
            assertTrue(AppHost.texts(qrcode).containsAll(Arrays.asList("赵晓雪", "官方经纪人")));
            // The QR image is drawn asynchronously, so its drawable is awaited.
            host.waitFor(() -> ((ImageView) qrcode.findViewById(R.id.pic_qrcode)).getDrawable() != null);
        } finally {
            System.clearProperty("location.latitude");
            System.clearProperty("location.longitude");
            System.clearProperty("location.city");
        }
    }

    @Test
    public void aShopIsEntrustedOnTheOtherEntrustForm() throws Exception {
        OldAccountTestSupport.member(host, MeTestSupport.freshMobile());
        // DelegationSpaceActivity is started directly rather than through the home grid.
        app.startActivity(new Intent(app, DelegationSpaceActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        Activity entrust = host.idle(0);
        entrust.findViewById(R.id.rb_delegation_shop).performClick();
        entrust.findViewById(R.id.region_delegation_btn).performClick();
        Activity choice = host.idle(0);
        ExpandableListView regions = choice.findViewById(R.id.expandableListView);
        host.waitFor(() -> regions.getExpandableListAdapter().getGroupCount() == 4);
        // The 浙江省 row is expanded before its city 杭州 can be tapped.
        OldAccountTestSupport.tapRow(regions, "浙江省");
        host.idle(0);
        OldAccountTestSupport.tapRow(regions, "杭州");
        choice.findViewById(R.id.region_submit_btn).performClick();
        host.waitFor(() -> host.current() == entrust);
        // Back on the form, the region button shows the chosen city.
        assertEquals("杭州", ((TextView) entrust.findViewById(R.id.region_delegation_btn)).getText().toString());
        ((TextView) entrust.findViewById(R.id.et_delegation_area)).setText("80");
        entrust.findViewById(R.id.btn_delegation_submit).performClick();
        // With the region and area set, a missing description is the next refusal.
        assertEquals("请填写描述", ShadowToast.getTextOfLatestToast());
        ((TextView) entrust.findViewById(R.id.et_delegation_describe)).setText("临街旺铺，餐饮可");
        entrust.findViewById(R.id.btn_delegation_submit).performClick();
        // Success closes the form; the server log carries the area and the single city.
        host.waitFor(entrust::isDestroyed);
        assertTrue(MeTestSupport.logged("user " + PreferUserUtils.getInstance(app).getUid() + " entrusts 80㎡ in [杭州]"));
    }

    /** The texts of the offline map list's row that shows the city. */
    private static java.util.List<String> offlineRow(android.widget.ListView list, String city) {
        // Climbs from the view showing the city to the list's direct child, then reads the name,
        // progress and action texts in that order.
        android.view.View view = AppHost.find(list, city);
        while (view.getParent() != list) {
            view = (android.view.View) view.getParent();
        }
        java.util.List<String> texts = new java.util.ArrayList<>();
        for (int id : new int[]{R.id.offline_city_name, R.id.offline_city_progress, R.id.offline_city_action}) {
            texts.add(((TextView) view.findViewById(id)).getText().toString());
        }
        return texts;
    }

    @Test
    public void anOfflineCityMapIsDownloadedAndDeletedFromSettings() {
        MainActivity main = OldAccountTestSupport.openMeTab(host);
        main.findViewById(R.id.setting_layout).performClick();
        host.idle(0).findViewById(R.id.offline_map).performClick();
        Activity offline = host.idle(0);
        // The map list can be absent at first, so the wait checks for both the list and the 杭州
        // row.
        host.waitFor(() -> offline.findViewById(R.id.map_list) != null
                && AppHost.find(offline.findViewById(R.id.map_list), "杭州") != null);
        android.widget.ListView list = offline.findViewById(R.id.map_list);
        assertEquals(Arrays.asList("杭州", "0%", "下载"), offlineRow(list, "杭州"));
        // The action button is looked up inside the parent of the city text, so the tap reaches
        // this city's button and not another row's.
        AppHost.find(((android.view.View) AppHost.find(list, "杭州").getParent()), "下载").performClick();
        // The download runs until the row reads 100% with a delete action.
        host.waitFor(() -> offlineRow(list, "杭州").equals(Arrays.asList("杭州", "100%", "删除")));
        AppHost.find(((android.view.View) AppHost.find(list, "杭州").getParent()), "删除").performClick();
        // Deleting returns the row's action to download.
        host.waitFor(() -> offlineRow(list, "杭州").get(2).equals("下载"));
    }
}
