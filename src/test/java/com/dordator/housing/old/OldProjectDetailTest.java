/*
 * Drives the project detail screens of the older version. Before each screen opens, the sign-in
 * state is set through OldDetailTestSupport.signIn. Tabs are switched by checking radio buttons,
 * and every step then waits on the host until the expected text or activity appears. The tests
 * cover the path from a project through its floor view down to one space, adding a rating and the
 * refusals of a rating, the floor picker's result intent, and the link from a project to its
 * parent project and back.
 */
package com.dordator.housing.old;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RatingBar;

import com.dordator.housing.AppHost;
import com.dordator.housing.R;
import com.dordator.housing.activity.FloorDetailActivity;
import com.dordator.housing.activity.FloorDetailActivityNew;
import com.dordator.housing.activity.HouseDetailActivity;
import com.dordator.housing.activity.RatingBarSubmitActivity;
import com.dordator.housing.activity.SpaceDetailsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static com.dordator.housing.old.OldDetailTestSupport.inDialog;
import static com.dordator.housing.old.OldDetailTestSupport.open;
import static com.dordator.housing.old.OldDetailTestSupport.signIn;
import static com.dordator.housing.old.OldDetailTestSupport.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The older version's project detail over the replacement server: its facts, its spaces floor by
 * floor down to one space, and its ratings, to which a user adds one.
 */
@RunWith(RobolectricTestRunner.class)
public class OldProjectDetailTest {

    private final AppHost host = new AppHost();

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void projectShowsItsFloorsDownToASpaceAndTakesARating() {
        signIn(true);
        // The wyid extra picks the project. For 1001, the screen shows the 国贸中心大厦 facts asserted
        // below.
        Activity project = open(host, HouseDetailActivity.class, new Intent().putExtra("wyid", "1001").putExtra("typeid", 1));
        // The detail loads asynchronously, so the test waits for the name before checking all the
        // other facts at once.
        host.waitFor(() -> AppHost.texts(project).contains("国贸中心大厦"));
        assertTrue(AppHost.texts(project).containsAll(Arrays.asList("写字楼", "甲级", "建国门外大街1号", "国贸物业", "国贸地铁站", "酒店12家")));

        // its spaces, then floor by floor
        ((RadioGroup) project.findViewById(R.id.activity_houseD_rg)).check(R.id.activity_houseD_bt2);
        // The second tab lists the project's spaces once they load, and this title marks that
        // load.
        host.waitFor(() -> AppHost.texts(project).contains("国贸中心大厦800平米写字楼出租"));
        AppHost.find(project.getWindow().getDecorView(), "楼层视图").performClick();
        // waitFor yields the current activity once the condition holds, so floors is the floor
        // view after its total-floor header has loaded.
        Activity floors = host.waitFor(() -> host.current() instanceof FloorDetailActivityNew
                && AppHost.texts(host.current()).contains("总层数:18"));
        assertTrue(AppHost.texts(floors).containsAll(Arrays.asList("A座", "18", "12", "420㎡")));
        // The area label's text carries a trailing space, and the lookup includes it.
        AppHost.find(floors.getWindow().getDecorView(), "180㎡ ").performClick();
        host.idle(0);
        // Tapping an area opens a sheet of that floor's spaces. Its list, with the id listview, is
        // looked up on the floors activity once a space title shows.
        ListView sheet = host.waitFor(() -> AppHost.find(floors.getWindow().getDecorView(), "国贸中心大厦180平米写字楼出租") != null)
                .findViewById(R.id.listview);
        tapRow(sheet, "国贸中心大厦180平米写字楼出租");
        Activity space = host.waitFor(() -> host.current() instanceof SpaceDetailsActivity
                && AppHost.texts(host.current()).contains("国贸中心大厦180平米写字楼出租"));
        // Both pushed screens are closed so the project is current again before its ratings tab is
        // used; the check at the rating submit depends on this.
        space.finish();
        floors.finish();
        host.idle(0);

        // the ratings, with one added
        ((RadioGroup) project.findViewById(R.id.activity_houseD_rg)).check(R.id.activity_houseD_bt3);
        // The ratings tab has loaded when an existing rating's text appears.
        host.waitFor(() -> AppHost.texts(project).contains("地铁上盖，通勤方便，物业响应快"));
        project.findViewById(R.id.rating_submit_layout).performClick();
        Activity rate = host.waitFor(() -> host.current() instanceof RatingBarSubmitActivity);
        ((RatingBar) rate.findViewById(R.id.office_environment_ratingBar)).setRating(4);
        ((RatingBar) rate.findViewById(R.id.premeter_ratingBar)).setRating(5);
        ((RatingBar) rate.findViewById(R.id.property_server_ratingBar)).setRating(3);
        ((EditText) rate.findViewById(R.id.write_rating_text)).setText("楼下餐饮多，电梯高峰略挤");
        // After a successful submit, the rating screen closes, the project is current again, and
        // the new text is among its ratings.
        rate.findViewById(R.id.submit_rating_button).performClick();
        host.waitFor(() -> host.current() == project && AppHost.texts(project).contains("楼下餐饮多，电梯高峰略挤"));

        // a user rates a project once
        project.findViewById(R.id.rating_submit_layout).performClick();
        // A second attempt by the same user brings up a dialog with tender_ok instead of the
        // rating screen, which is why the project is still current.
        host.waitFor(() -> inDialog(R.id.tender_ok) != null);
        assertEquals(project, host.current());
        assertNotNull(inDialog(R.id.tender_ok));
    }

    @Test
    public void ratingRefusals() {
        // With this sign-in variant, tapping the rating row shows the login_admin_limit toast
        // instead of opening the rating screen.
        signIn(false);
        Activity project = open(host, HouseDetailActivity.class, new Intent().putExtra("wyid", "1002").putExtra("typeid", 1));
        ((RadioGroup) project.findViewById(R.id.activity_houseD_rg)).check(R.id.activity_houseD_bt3);
        host.idle(0);
        project.findViewById(R.id.rating_submit_layout).performClick();
        assertEquals(project.getString(R.string.login_admin_limit), ShadowToast.getTextOfLatestToast());

        signIn(true);
        Activity rate = open(host, RatingBarSubmitActivity.class, new Intent().putExtra("wyid", "1002"));
        // Submitting with no stars set is refused first with the environment message.
        rate.findViewById(R.id.submit_rating_button).performClick();
        assertEquals(rate.getString(R.string.rating_limit_enviroment_dialog), ShadowToast.getTextOfLatestToast());
        ((RatingBar) rate.findViewById(R.id.office_environment_ratingBar)).setRating(4);
        ((RatingBar) rate.findViewById(R.id.premeter_ratingBar)).setRating(4);
        ((RatingBar) rate.findViewById(R.id.property_server_ratingBar)).setRating(4);
        ((EditText) rate.findViewById(R.id.write_rating_text)).setText("还不错");
        rate.findViewById(R.id.submit_rating_button).performClick();
        // With every field filled, project 1002 still refuses with rating_limit_dialog. After
        // idling, the rating screen is still the current one.
        assertEquals(rate.getString(R.string.rating_limit_dialog), ShadowToast.getTextOfLatestToast());
        host.idle(200);
        assertEquals(rate, host.current());
    }

    /** The publish forms pick a floor here: the floor, its block and its area that no space takes. */
    @Test
    public void floorPickerReturnsTheFloorAndItsFreeArea() {
        signIn(true);
        // With needReturn, the floor view acts as a picker: it shows 选择楼层, and a tap finishes it
        // with the choice as its result.
        Activity picker = open(host, FloorDetailActivity.class, new Intent().putExtra("typeid", "1").putExtra("pjid", "1001")
                .putExtra("needReturn", true));
        host.waitFor(() -> AppHost.texts(picker).contains("总层数:18"));
        assertTrue(AppHost.texts(picker).contains("选择楼层"));
        // the 18th floor is the widest (800㎡), so the 12th has 200㎡ that no space takes
        AppHost.find(picker.getWindow().getDecorView(), "200㎡ ").performClick();
        // The tap finishes the picker at once, with no idle needed in between.
        assertTrue(picker.isFinishing());
        Intent chosen = shadowOf(picker).getResultIntent();
        // The defaults of 0 and -1 cannot match the expected values, so a missing extra fails
        // these checks.
        assertEquals(12, chosen.getIntExtra("layer", 0));
        assertEquals("A", chosen.getStringExtra("blockName"));
        assertEquals(200, chosen.getIntExtra("lastArea", -1));
    }

    @Test
    public void projectLinksToItsParentAndBack() {
        signIn(true);
        // Project 1007 belongs to a parent, whose name 上地产业园 is shown on its detail.
        Activity project = open(host, HouseDetailActivity.class, new Intent().putExtra("wyid", "1007").putExtra("typeid", 1));
        host.waitFor(() -> AppHost.texts(project).contains("上地软件大厦"));
        assertTrue(AppHost.texts(project).contains("上地产业园"));
        project.findViewById(R.id.hd_gotoBlPJ_ll).performClick();
        // The parent is recognised as the first current activity other than the project that shows
        // the parent's name.
        Activity parent = host.waitFor(() -> host.current() != project && AppHost.texts(host.current()).contains("上地产业园"));
        assertTrue(AppHost.texts(parent).contains("厂房"));

        // the parent lists the projects under it
        android.widget.AdapterView<?> under = parent.findViewById(R.id.houseD_belongspace_hlv);
        // The parent's list of projects under it loads asynchronously. The test waits until it
        // holds its single child.
        host.waitFor(() -> under.getChildCount() == 1);
        // An item click at position 0 with id 0 opens that child, which is detected as a new
        // current activity showing its name.
        under.performItemClick(under.getChildAt(0), 0, 0);
        host.waitFor(() -> host.current() != parent && AppHost.texts(host.current()).contains("上地软件大厦"));
    }
}
