/*
 * Drives the older CRM screens under Robolectric against seeded accounts. Each test signs in by
 * resetting two cached singletons and writing a uid, starts a screen, then waits on the shared
 * AppHost until the expected activity or list content shows. One test files a task report with a
 * cropped album photo and finds it among the agent's own work. The others have a manager view an
 * agent's day as map markers and as a point list, and search subordinates' work by date. Location
 * comes from system properties that tearDown clears.
 */
package com.dordator.housing.old;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.dordator.housing.AppHost;
import com.dordator.housing.R;
import com.dordator.housing.crm.activity.AddMissionActivity;
import com.dordator.housing.crm.activity.CheckMissionActivity;
import com.dordator.housing.crm.activity.ConMissionActivity;
import com.dordator.housing.crm.activity.LookMissionActivity;
import com.dordator.housing.crm.activity.MissionActivity;
import com.dordator.housing.crm.activity.TrackActivity;
import com.dordator.housing.crm.activity.TrajectoryActivity;
import com.dordator.housing.data.PreferUserUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The older version's CRM for official agents over the replacement server: the manager 王建国
 * (9001) with the agents 李明 (9002) and 赵晓雪 (9003) under him (stubs/seed/old-crm.json).
 */
@RunWith(RobolectricTestRunner.class)
public class OldCrmTest {

    /**
     * JUnit builds a new instance for each test, so each test gets its own host, which tearDown
     * closes.
     */
    private final AppHost host = new AppHost();
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        host.close();
        // The report test sets these properties, and they would otherwise stay set for later tests
        // in the same JVM.
        System.clearProperty("location.latitude");
        System.clearProperty("location.longitude");
        System.clearProperty("location.address");
    }

    /** The first list in the view. */
    static ListView listIn(View view) {
        // Depth-first in child order, with the view itself checked first; returns null when the
        // tree holds no ListView.
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = listIn(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row of the list whose second line ends with the text, or null. */
    static View rowEndingWith(ListView list, String end) {
        // Checks only the rows laid out as children, not every adapter item. Each row must have an
        // old_item_info TextView, or the cast and getText fail.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((android.widget.TextView) list.getChildAt(i).findViewById(R.id.old_item_info)).getText().toString().endsWith(end)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void agentReportsATaskWithAPhotoAndFindsItInHisWork() throws Exception {
        signIn("9002");
        System.setProperty("location.latitude", "39.9139");
        System.setProperty("location.longitude", "116.4631");
        System.setProperty("location.address", "北京市朝阳区光华路9号");
        Activity mission = open(MissionActivity.class, new Intent());
        ListView tasks = mission.findViewById(R.id.crm_task_listview);
        // The list fills asynchronously, so the test waits for all three task rows before it taps
        // one.
        host.waitFor(() -> tasks.getChildCount() == 3);
        tapRow(tasks, "带看（5分）\n带客户实地看房，拍下现场  目标 2 / 每天");
        // idle returns the activity that the tap started, the report form for the chosen task.
        AddMissionActivity add = (AddMissionActivity) host.idle(0);
        assertTrue(AppHost.texts(add).contains("带看(5)"));

        String content = "带客户看光华路SOHO二期 " + System.nanoTime();
        ((EditText) add.findViewById(R.id.rcm_addmission_content_edt)).setText(content);
        // no photo yet
        add.findViewById(R.id.crm_addmission_add_tv).performClick();
        // Sending before a photo is added must leave the user on the form.
        host.idle(0);
        assertEquals(AddMissionActivity.class, host.current().getClass());

        // a photo from the album, then cropped
        add.findViewById(R.id.crm_addmission_upimg_img).performClick();
        // Runs the pending click handling so that the picture-source dialog is shown before its
        // list is searched.
        shadowOf(Looper.getMainLooper()).idle();
        tapRow(listIn(ShadowDialog.getLatestDialog().getWindow().getDecorView()), "从相册选择");
        Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
        // Consumes the same pick as recorded on the application, so later peeks at started
        // activities and services don't see it.
        shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        java.io.File photo = new java.io.File(app.getCacheDir(), "gallery.jpg");
        try (java.io.OutputStream out = new java.io.FileOutputStream(photo)) {
            // A 400 by 300 JPEG in the cache directory serves as the album choice.
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Returning the file's Uri as the pick result is what opens the crop screen.
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
        Activity crop = host.idle(0);
        crop.findViewById(R.id.crop_ok).performClick();
        host.idle(0);
        // After the crop is confirmed, the grid holds exactly one photo.
        assertEquals(1, ((android.widget.GridView) add.findViewById(R.id.crm_gv_photos)).getAdapter().getCount());

        // sent once located; the photo goes up in the service
        add.findViewById(R.id.crm_addmission_add_tv).performClick();
        // Sending starts an upload service instead of posting directly. Robolectric doesn't run
        // started services, so the test builds the service from the recorded intent and runs one
        // command by hand.
        host.waitFor(() -> shadowOf(app).peekNextStartedService() != null);
        Robolectric.buildService(com.dordator.housing.crm.activity.CRMUploadPicService.class,
                shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        // Once the upload finishes, the form closes back to the task screen.
        host.waitFor(() -> host.current() instanceof MissionActivity);

        ((RadioGroup) mission.findViewById(R.id.crm_mission_rgs_rad)).check(R.id.crm_mission_rgs_rad_1);
        host.idle(0);
        ListView mine = listIn(mission.findViewById(R.id.crm_mywork_frame));
        // Rows are matched by the address suffix, which comes from the location.address property
        // set above.
        host.waitFor(() -> rowEndingWith(mine, "北京市朝阳区光华路9号") != null);
        View row = rowEndingWith(mine, "北京市朝阳区光华路9号");
        assertTrue(AppHost.texts(mission).contains("带看 5分"));
        // The position passed to the click comes from the row view, so the listener gets the
        // adapter item that was actually found.
        mine.performItemClick(row, mine.getPositionForView(row), 0);
        Activity detail = host.waitFor(() -> host.current() instanceof CheckMissionActivity
                && AppHost.texts(host.current()).contains(content));
        // One uploaded photo: the first image slot shows and the second stays hidden.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.crm_checkmission_img_1).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.crm_checkmission_img_2).getVisibility());
    }

    /** Signed in as the uid, as the old login stores it, in a fresh process. */
    static void signIn(String uid) throws ReflectiveOperationException {
        // Clears each class's static "instance" field so that the next access builds it again and
        // reads the newly written uid. Renaming either class or field breaks this lookup.
        for (String name : new String[] {"com.dordator.housing.http.RequestManager", "com.dordator.housing.data.PreferUserUtils"}) {
            Field f = Class.forName(name).getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
        // The uid is written after the reset so that no stale singleton holds the previous
        // account.
        PreferUserUtils.writeString(RuntimeEnvironment.getApplication(), PreferUserUtils.AccountField.UID, uid);
    }

    private Activity open(Class<? extends Activity> screen, Intent extras) {
        // A start from the application context needs FLAG_ACTIVITY_NEW_TASK.
        app.startActivity(extras.setClass(app, screen).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return host.idle(0);
    }

    /** Taps the list row that shows the text. */
    static void tapRow(ListView list, String text) {
        // find may return a nested text view, so the loop climbs to the list's direct child, the
        // row itself.
        View view = AppHost.find(list, text);
        assertNotNull(text + " is not shown", view);
        while (view.getParent() != list) {
            view = (View) view.getParent();
        }
        int position = list.getPositionForView(view);
        // The item id is taken from the adapter at the same position, as a real tap would pass it.
        list.performItemClick(view, position, list.getItemIdAtPosition(position));
    }

    @Test
    public void managerSeesAnAgentsDayOnTheMapAndAsAList() throws Exception {
        signIn("9001");
        Activity track = open(TrackActivity.class, new Intent());
        ListView days = track.findViewById(R.id.track_listview);
        // The track list loads asynchronously. Two rows are expected, one for each agent.
        host.waitFor(() -> days.getChildCount() == 2);
        // one row per agent under him and day with points
        assertTrue(AppHost.texts(track).containsAll(java.util.Arrays.asList("李明", "赵晓雪", "2026-12-14")));

        tapRow(days, "李明");
        // The trajectory screen adds its map after it starts, so the wait also needs the map view
        // to exist.
        Activity trajectory = host.waitFor(() -> host.current() instanceof TrajectoryActivity
                && host.current().findViewById(R.id.crm_bmapView) != null);
        MapView map = trajectory.findViewById(R.id.crm_bmapView);
        // his three points that day, each a marker
        assertEquals(3, map.getMap().getMarkersInBounds(new LatLngBounds(new LatLng(39, 116), new LatLng(41, 117))).size());

        ((RadioGroup) trajectory.findViewById(R.id.crm_trajectory_rgs)).check(R.id.crm_trajectory_rgs_1);
        // Switching the radio group to its list page runs on the main looper, so it is idled
        // before rows are counted.
        host.idle(0);
        ListView points = trajectory.findViewById(R.id.trajectorylist_listview);
        // Three rows, the same three points that the map showed as markers.
        assertEquals(3, points.getChildCount());
        assertTrue(AppHost.texts(trajectory).containsAll(java.util.Arrays.asList(
                "2026-12-14 09:00", "北京市东城区东长安街", "2026-12-14 10:30", "北京市朝阳区建国门外大街1号")));
    }

    @Test
    public void managerFindsHisAgentsWorkOfADayAndOpensIt() throws Exception {
        signIn("9001");
        // the work tab's search, on its 下属工作 page
        Activity look = open(LookMissionActivity.class, new Intent().putExtra("MYANDSUB", 0));
        // Tapping the time field opens a DatePickerDialog, which is then fetched as the latest
        // dialog.
        look.findViewById(R.id.lookmission_time_tv).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so 11 selects the twelfth month, which matches the
        // date text checked next.
        picker.updateDate(2026, 11, 14);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.idle(0);
        assertTrue(AppHost.texts(look).contains("2026-12-14"));

        // The query button is found by its label, not by an id.
        AppHost.find(look.getWindow().getDecorView(), "查询").performClick();
        // Both conditions are needed: the result screen must be current and its list must hold
        // both rows of that day.
        Activity list = host.waitFor(() -> host.current() instanceof ConMissionActivity
                && ((ListView) host.current().findViewById(R.id.crm_conmission_listView)).getChildCount() == 2);
        assertTrue(AppHost.texts(list).containsAll(java.util.Arrays.asList("下属工作", "带看 5分", "扫楼 3分")));

        tapRow((ListView) list.findViewById(R.id.crm_conmission_listView), "带看 5分");
        Activity detail = host.waitFor(() -> host.current() instanceof CheckMissionActivity
                && AppHost.texts(host.current()).contains("带客户看国贸中心大厦18层"));
        assertTrue(AppHost.texts(detail).containsAll(java.util.Arrays.asList("李明", "带看(5)", "北京市朝阳区建国门外大街1号")));
        // his two photos
        assertEquals(View.VISIBLE, detail.findViewById(R.id.crm_checkmission_img_2).getVisibility());
        // Two photos: the second image slot shows and the third stays hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.crm_checkmission_img_3).getVisibility());
    }
}
