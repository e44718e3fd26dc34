/*
 * Drives the shop publishing form signed in as 1001. openShopForm reaches ReleaseStoreActivity
 * through ReleaseSpaceFragment. The main test fills each field by visiting the format picker, the
 * map screen with its district and trade-area drop-downs, and the album and crop screens. It then
 * publishes and checks both the row among the user's spaces and the detail screen. The second test
 * checks the refusal toasts of the form and of the map. pick and tap are the helpers for the map
 * screen's drop-downs and touches.
 */
package com.dordator.housing.old;

import android.app.Activity;
import android.app.Application;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dordator.housing.AppHost;
import com.dordator.housing.R;
import com.dordator.housing.activity.AlbumActivity;
import com.dordator.housing.activity.BusinessFormatSelectActivity;
import com.dordator.housing.activity.MainActivity;
import com.dordator.housing.activity.ReleaseStoreActivity;
import com.dordator.housing.activity.SpaceDetailsActivity;
import com.dordator.housing.activity.StoreMarkInMapActivity;
import com.dordator.housing.cropimg.CropImageArrayActivity;
import com.dordator.housing.fragment.ReleaseSpaceFragment;
import com.dordator.housing.me.ProfileTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.dordator.housing.old.OldPublishTestSupport.choose;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The older version's shop form over the replacement server (OldPublishRoutes' Storeadd,
 * OldShopRoutes): a user publishes a shop with its business format, its place marked on the map and
 * its photos, and finds it among his published spaces; and the push settings.
 */
@RunWith(RobolectricTestRunner.class)
public class OldShopTest {

    private final AppHost host = new AppHost();
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        host.close();
    }

    /** The shop form, opened from the publish choice that ReleaseSpaceFragment shows, signed in as 1001. */
    private Activity openShopForm() {
        MainActivity main = OldPublishTestSupport.publishTab(host, "1001");
        ReleaseSpaceFragment choice = new ReleaseSpaceFragment();
        // commitNow adds the fragment synchronously, so getView() on the next line is not null.
        // android.R.id.content lays it over the main screen.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, choice).commitNow();
        choice.getView().findViewById(R.id.workBuilding).performClick();
        return host.waitFor(() -> host.current() instanceof ReleaseStoreActivity);
    }

    /** Picks the item of the drop-down that the view opens, once the screen's lists have come in. */
    private void pick(View opener, String item) {
        // The whole open-and-search is retried, because the drop-down's items arrive from the
        // server. When the item is absent, the popup is dismissed so the next try opens a fresh
        // one.
        host.waitFor(() -> {
            opener.performClick();
            host.idle(0);
            // Takes the most recent popup the application has shown and expects its content view
            // to be a GridView.
            PopupWindow popup = shadowOf(app).getLatestPopupWindow();
            GridView list = (GridView) popup.getContentView();
            for (int i = 0; i < list.getCount(); i++) {
                if (item.equals(list.getItemAtPosition(i))) {
                    // Passes a null view with position and id both set to i.
                    list.performItemClick(null, i, i);
                    return true;
                }
            }
            popup.dismiss();
            return false;
        });
        // Lets the item's click handler and anything it posts finish before the caller goes on.
        host.idle(0);
    }

    private static void tap(View view) {
        // DOWN and UP share the same coordinates and the UP comes 50 ms later, so the view
        // receives a short tap at its centre rather than a long press.
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void userPublishesAShopWithItsFormatAndPlaceAndFindsItInHisSpaces() throws Exception {
        OldPublishTestSupport.installDevice();
        Activity form = openShopForm();
        // The nanoTime suffix keeps the title unique, so the row found later among the user's
        // spaces belongs to this run.
        String title = "望京街边餐饮旺铺转租 " + System.nanoTime();
        ((EditText) form.findViewById(R.id.tv_store_title)).setText(title);

        // the business format: a parent, then one of its formats
        form.findViewById(R.id.rl_store_formats).performClick();
        // The formats come from the server, so the wait requires the parent's text to be on
        // screen.
        Activity formats = host.waitFor(() -> host.current() instanceof BusinessFormatSelectActivity
                && AppHost.texts(host.current()).contains("餐饮"));
        // The parent is clicked first so its formats show, and then the child is clicked.
        AppHost.find(formats.findViewById(R.id.custom_group_view), "餐饮").performClick();
        AppHost.find(formats.findViewById(R.id.custom_group_view), "快餐小吃").performClick();
        formats.findViewById(R.id.common_right_tv).performClick();
        host.waitFor(() -> host.current() == form);
        // The form shows only the chosen child format, not its parent.
        assertEquals("快餐小吃", ((TextView) form.findViewById(R.id.tv_store_formats)).getText().toString());

        ((EditText) form.findViewById(R.id.et_store_area)).setText("85");
        ((EditText) form.findViewById(R.id.store_price)).setText("12");
        // choose picks the price unit from the spinner's options.
        choose(host, form, R.id.price_spinner, "元/㎡/天");

        // the place: district and trade area, then a point on the map
        form.findViewById(R.id.rl_store_loc).performClick();
        Activity map = host.waitFor(() -> host.current() instanceof StoreMarkInMapActivity);
        pick(map.findViewById(R.id.select_distric_tv), "朝阳区");
        pick(map.findViewById(R.id.select_trade_tv), "望京");
        // Marks a point on the map. The form's address below comes from the district and trade
        // area chosen above.
        tap(map.findViewById(R.id.marker_bmapView));
        map.findViewById(R.id.common_right_tv).performClick();
        host.waitFor(() -> host.current() == form);
        // The location line joins the city, the district and the trade area.
        assertEquals("北京朝阳区望京", ((TextView) form.findViewById(R.id.tv_store_loc)).getText().toString());

        ((EditText) form.findViewById(R.id.space_name)).setText("王先生");
        ((EditText) form.findViewById(R.id.space_phone)).setText("13800000001");
        // three photos from the album (on the mounted storage), through the crop screen
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Places three pictures, IMG_0001 to IMG_0003, in DCIM/Camera, each created with a
        // different third argument.
        for (int i = 1; i <= 3; i++) {
            ProfileTestSupport.putPicture("DCIM/Camera", "IMG_000" + i + ".jpg", 0x3366cc * i);
        }
        choose(host, form, R.id.addImg, "从相册选择");
        // The album scans storage asynchronously, so the wait holds until its grid lists all
        // three.
        Activity album = host.waitFor(() -> host.current() instanceof AlbumActivity
                && ((GridView) host.current().findViewById(R.id.id_gridView)).getCount() == 3);
        GridView pictures = album.findViewById(R.id.id_gridView);
        for (int i = 0; i < 3; i++) {
            // Builds each position's view from the adapter with no convertView and clicks it,
            // selecting all three pictures.
            pictures.getAdapter().getView(i, null, pictures).performClick();
        }
        album.findViewById(R.id.btn_ok).performClick();
        // The crop screen's right_view confirms and returns the pictures to the form.
        host.waitFor(() -> host.current() instanceof CropImageArrayActivity).findViewById(R.id.right_view).performClick();
        host.waitFor(() -> host.current() == form);
        // The form's photo grid holds the three pictures.
        assertEquals(3, ((GridView) form.findViewById(R.id.gv_photos)).getAdapter().getCount());

        Activity mine = OldPublishTestSupport.publishAndOpenMine(host, form, title);
        // the row names the shop's address (the marked point), its area and price
        assertTrue(AppHost.texts(mine).get(AppHost.texts(mine).indexOf(title) + 1).endsWith("  85.0㎡  12.0"));
        // and opens from there with what was entered
        OldPublishTestSupport.tapRow(mine.findViewById(R.id.space_lv), title);
        Activity detail = host.waitFor(() -> host.current() instanceof SpaceDetailsActivity && AppHost.texts(host.current()).contains(title));
        // The screen's texts are the failure message, so a miss shows what the detail did contain.
        assertTrue(AppHost.texts(detail).toString(), AppHost.texts(detail).containsAll(java.util.Arrays.asList("王先生", "85.0㎡", "12.0")));
    }

    @Test
    public void shopFormAndMapRefuseWhatIsMissing() {
        // Only the title is filled, so the first missing field the form checks is reported.
        Activity form = openShopForm();
        ((EditText) form.findViewById(R.id.tv_store_title)).setText("国贸商场一层临街旺铺");
        form.findViewById(R.id.btn_submit).performClick();
        host.idle(0);
        // The format is reported first, and the form stays open.
        assertEquals("经营业态不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());

        // the map confirms no place without a district
        form.findViewById(R.id.rl_store_loc).performClick();
        Activity map = host.waitFor(() -> host.current() instanceof StoreMarkInMapActivity);
        // Confirms with no district chosen.
        map.findViewById(R.id.common_right_tv).performClick();
        host.idle(0);
        assertEquals("请先选择县区", ShadowToast.getTextOfLatestToast());
        assertFalse(map.isFinishing());
    }
}
