/*
 * Robolectric tests of the older CRM mission screens, signed in as seeded staff through
 * OldCrmTest's helpers. Each test opens the CRM menu from the application and taps its mission
 * row, then picks the work or track tab by radio id. From there the tests page the agents' work
 * list with a pull-up and open a report and its photos. They also search one's own or the agents'
 * work of a day and delete a report. On the track tab they filter the people list and open one
 * person's day on the map. Expected counts follow the seeded reports.
 */
package com.dordator.housing.old;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.dordator.housing.AppHost;
import com.dordator.housing.R;
import com.dordator.housing.activity.ImagesBrowseActivity;
import com.dordator.housing.crm.activity.CRMActivity;
import com.dordator.housing.crm.activity.CheckMissionActivity;
import com.dordator.housing.crm.activity.ConMissionActivity;
import com.dordator.housing.crm.activity.LookMissionActivity;
import com.dordator.housing.crm.activity.MissionActivity;
import com.dordator.housing.crm.activity.RouteListActivity;
import com.dordator.housing.crm.activity.TrajectoryActivity;
import com.dordator.housing.crm.activity.UnderlingWorkFragment;
import com.dordator.housing.crm.activity.WorkFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static com.dordator.housing.old.OldCrmTest.listIn;
import static com.dordator.housing.old.OldCrmTest.rowEndingWith;
import static com.dordator.housing.old.OldCrmTest.signIn;
import static com.dordator.housing.old.OldCrmTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The CRM jobs that OldCrmTest leaves: the work tab's pages and search with a delete, the track
 * tab's people and days, each as the CRM menu opens them (staff in stubs/seed/old-crm.json).
 */
@RunWith(RobolectricTestRunner.class)
public class OldCrmMissionTest {

    /**
     * Created fresh for each test and closed in tearDown.
     */
    private final AppHost host = new AppHost();

    @After
    public void tearDown() {
        host.close();
    }

    /** The CRM menu's 任务 row opens the mission screen; the tab with the text is chosen. */
    private MissionActivity missionTab(int tab) {
        // Started from the application context, so NEW_TASK is needed.
        RuntimeEnvironment.getApplication().startActivity(new Intent(RuntimeEnvironment.getApplication(), CRMActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        // idle(0) returns the CRM menu once it is up; its mission row then starts MissionActivity.
        host.idle(0).findViewById(R.id.crm_renwu_layout).performClick();
        MissionActivity mission = (MissionActivity) host.idle(0);
        ((RadioGroup) mission.findViewById(R.id.crm_mission_rgs_rad)).check(tab);
        host.idle(0);
        return mission;
    }

    /**
     * Returns the first attached fragment of the type, or null when none is attached.
     */
    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** Pulls the list up past its end, as a user does to load more. */
    private static void pullUp(View refreshLayout) {
        // Events share one start time and advance 10 ms each: down near the bottom, a small move
        // up, a drag far above the top, then release. Together they form a pull past the list's
        // end.
        long t = SystemClock.uptimeMillis();
        float x = refreshLayout.getWidth() / 2f;
        float y = refreshLayout.getHeight() - 10;
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, y - 20, 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x, -600, 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x, -600, 0));
    }

    @Test
    public void managerPullsUpHisAgentsOlderWorkAndBrowsesItsPhotos() throws Exception {
        signIn("9001");
        MissionActivity mission = missionTab(R.id.crm_mission_rgs_rad_1);
        ((RadioGroup) mission.findViewById(R.id.crm_work_grs)).check(R.id.crm_work_grs_1);
        host.idle(0);
        View page = fragment(mission, UnderlingWorkFragment.class).getView();
        ListView work = page.findViewById(R.id.crm_underlingwork_route_listview);
        // the newest ten of the agents' work; the seed's first report is older
        host.waitFor(() -> work.getAdapter().getCount() == 10);
        assertNull(rowEndingWith(work, "北京市朝阳区建国门外大街1号"));

        // Selecting row 9, the last of the ten, puts the list at its end so the pull-up loads the
        // next page.
        work.setSelection(9);
        host.idle(0);
        pullUp(page.findViewById(R.id.crm_underlingwork_swipe_refresh));
        host.waitFor(() -> work.getAdapter().getCount() > 10);
        // Scrolls to the new end so the older row is laid out and rowEndingWith can find its view.
        work.setSelection(work.getAdapter().getCount() - 1);
        host.idle(0);
        View row = rowEndingWith(work, "2026-12-14 10:30  北京市朝阳区建国门外大街1号");
        // The click uses the row's real position so the screen opens that report's detail.
        work.performItemClick(row, work.getPositionForView(row), 0);
        Activity detail = host.waitFor(() -> host.current() instanceof CheckMissionActivity
                && AppHost.texts(host.current()).contains("带客户看国贸中心大厦18层"));

        // Tapping the second photo opens the browser on it, shown as 2 of 2.
        detail.findViewById(R.id.crm_checkmission_img_2).performClick();
        Activity browse = host.idle(0);
        assertTrue(browse instanceof ImagesBrowseActivity);
        assertTrue(AppHost.texts(browse).contains("2/2"));
    }

    @Test
    public void agentFindsHisWorkOfADayAndDeletesAReport() throws Exception {
        signIn("9003");
        MissionActivity mission = missionTab(R.id.crm_mission_rgs_rad_1);
        // 我的工作 is shown, so the search asks for one's own work
        fragment(mission, WorkFragment.class).getView().findViewById(R.id.common_right_iv).performClick();
        LookMissionActivity look = (LookMissionActivity) host.idle(0);
        // With one's own work showing, the search hides the people field.
        assertEquals(View.GONE, look.findViewById(R.id.lookmission_people_rl).getVisibility());
        look.findViewById(R.id.lookmission_time_tv).performClick();
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so 11 selects the twelfth month.
        picker.updateDate(2026, 11, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.idle(0);
        // of her five reports that day, the two visits
        look.findViewById(R.id.lookmission_name_rl).performClick();
        // The report-type choice opens in a dialog whose list loads asynchronously, so the wait is
        // for the type's row to appear.
        host.waitFor(() -> AppHost.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拜访客户") != null);
        tapRow(listIn(ShadowDialog.getLatestDialog().getWindow().getDecorView()), "拜访客户");
        host.idle(0);
        look.findViewById(R.id.lookmission_btn).performClick();
        // Of the agent's five reports that day, only the two of this type match.
        Activity found = host.waitFor(() -> host.current() instanceof ConMissionActivity
                && ((ListView) host.current().findViewById(R.id.crm_conmission_listView)).getAdapter().getCount() == 2);
        ListView list = found.findViewById(R.id.crm_conmission_listView);
        // The result header names one's own work and shows the type with its score.
        assertTrue(AppHost.texts(found).containsAll(Arrays.asList("我的工作", "拜访客户 4分")));

        View row = rowEndingWith(list, "16:20  北京市朝阳区建国路93号");
        int position = list.getPositionForView(row);
        // Calls the long-click listener directly with the row's position, which opens the row's
        // menu.
        list.getOnItemLongClickListener().onItemLongClick(list, row, position, position);
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        // Item 0 of that menu deletes the report; the list then drops from two rows to one.
        org.robolectric.Shadows.shadowOf(menu).clickOnItem(0);
        host.waitFor(() -> list.getAdapter().getCount() == 1);
        assertNull(rowEndingWith(list, "16:20  北京市朝阳区建国路93号"));
    }

    @Test
    public void managerFindsOneAgentsWorkOfADayByName() throws Exception {
        signIn("9001");
        MissionActivity mission = missionTab(R.id.crm_mission_rgs_rad_1);
        ((RadioGroup) mission.findViewById(R.id.crm_work_grs)).check(R.id.crm_work_grs_1);
        host.idle(0);
        // 下属工作 is shown, so the search asks for the agents' work and takes a name
        fragment(mission, WorkFragment.class).getView().findViewById(R.id.common_right_iv).performClick();
        LookMissionActivity look = (LookMissionActivity) host.idle(0);
        look.findViewById(R.id.lookmission_time_tv).performClick();
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2026, 11, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.idle(0);
        ((EditText) look.findViewById(R.id.lookmission_people_ev)).setText("李明");
        look.findViewById(R.id.lookmission_btn).performClick();
        // of the agents' ten reports that day, 李明's five
        Activity found = host.waitFor(() -> host.current() instanceof ConMissionActivity
                && ((ListView) host.current().findViewById(R.id.crm_conmission_listView)).getAdapter().getCount() > 0);
        // The first non-empty state may still be filling, so the looper runs once more before the
        // exact count is checked.
        host.idle(0);
        assertTrue(AppHost.texts(found).contains("下属工作"));
        // Of the agents' ten reports that day, five belong to the named agent.
        assertEquals(5, ((ListView) found.findViewById(R.id.crm_conmission_listView)).getAdapter().getCount());
    }

    @Test
    public void managerFindsAnAgentOnTheTrackTabAndOpensOneOfHerDays() throws Exception {
        signIn("9001");
        MissionActivity mission = missionTab(R.id.crm_mission_rgs_rad_2);
        ListView people = mission.findViewById(R.id.track_fragment_listview);
        // himself and the two agents under him
        host.waitFor(() -> people.getAdapter().getCount() == 3);
        ((EditText) mission.findViewById(R.id.crm_trask_et)).setText("赵");
        // Typing a name filters the people list down to one match.
        host.waitFor(() -> people.getAdapter().getCount() == 1);
        assertTrue(AppHost.texts(mission).contains("上级：王建国"));

        tapRow(people, "赵晓雪");
        Activity days = host.waitFor(() -> host.current() instanceof RouteListActivity
                && ((ListView) host.current().findViewById(R.id.track_listview)).getAdapter().getCount() > 0);
        // The day list's title bar shows the chosen person's name.
        assertEquals("赵晓雪", ((TextView) days.findViewById(R.id.common_text_tv)).getText().toString());

        tapRow((ListView) days.findViewById(R.id.track_listview), "2026-12-14");
        Activity trajectory = host.waitFor(() -> host.current() instanceof TrajectoryActivity
                && host.current().findViewById(R.id.crm_bmapView) != null);
        MapView map = trajectory.findViewById(R.id.crm_bmapView);
        // The bounds span latitude 39 to 41 and longitude 116 to 117; exactly one marker of that
        // day must fall inside.
        assertEquals(1, map.getMap().getMarkersInBounds(new LatLngBounds(new LatLng(39, 116), new LatLng(41, 117))).size());
    }
}
