/*
 * Drives the publish tab of the older version end to end. Each test reaches the tab signed in as
 * uid 1001 through OldPublishTestSupport.publishTab, then opens an office, industrial or land
 * form, fills it, picks its project through the search screen and submits it. Successful publishes
 * are found in the user's published spaces and opened in SpaceDetailsActivity, whose texts are
 * checked against what was entered. The office case also adds a camera photo, runs the upload
 * service by hand and reads the stored photo back from the local server over HTTP. The last two
 * tests check the toasts that refuse forms missing a required field.
 */
package com.dordator.housing.old;

import android.app.Activity;
import android.app.Application;
import android.widget.EditText;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import com.dordator.housing.AppHost;
import com.dordator.housing.R;
import com.dordator.housing.activity.MainActivity;
import com.dordator.housing.activity.ReleaseIndustryActivity;
import com.dordator.housing.activity.ReleaseLandActivity;
import com.dordator.housing.activity.ReleaseSpaceActivity;
import com.dordator.housing.activity.SpaceDetailsActivity;
import com.dordator.housing.http.response.MyPublishSpace;
import com.dordator.housing.me.ProfileTestSupport;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.dordator.housing.old.OldPublishTestSupport.choose;
import static com.dordator.housing.old.OldPublishTestSupport.pickProject;
import static com.dordator.housing.old.OldPublishTestSupport.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The older version's publish tab over the replacement server (OldPublishRoutes): a user publishes
 * a space with its photos and finds it among his published spaces.
 */
@RunWith(RobolectricTestRunner.class)
public class OldPublishTest {

    private final AppHost host = new AppHost();
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void userPublishesAnOfficeWithAPhotoAndFindsItInHisSpaces() throws Exception {
        // Installs the camera and the scanning image store that the photo step below needs; the
        // other tests here take no photo.
        OldPublishTestSupport.installDevice();
        MainActivity main = OldPublishTestSupport.publishTab(host, "1001");
        main.findViewById(R.id.workBuilding).performClick();
        Activity form = host.waitFor(() -> host.current() instanceof ReleaseSpaceActivity);

        // The nanoTime suffix makes the title unique, so the row and detail lookups match only the
        // space published by this run.
        String title = "中关村科技大厦精装小开间 " + System.nanoTime();
        ((EditText) form.findViewById(R.id.tv_space_title)).setText(title);
        // Searches the projects for 中关村 from the source row and taps 中关村科技大厦, then waits for the
        // form to be current again.
        pickProject(host, form, R.id.rl_space_source, "中关村", "中关村科技大厦");
        assertTrue(AppHost.texts(form).contains("中关村科技大厦"));
        ((EditText) form.findViewById(R.id.pt_space_floor_et)).setText("6");
        ((EditText) form.findViewById(R.id.et_space_area)).setText("120");
        ((EditText) form.findViewById(R.id.space_price)).setText("8.5");
        // choose opens the spinner's dialog and taps the row that shows the given unit.
        choose(host, form, R.id.price_spinner, "元/㎡/天");
        choose(host, form, R.id.decorate_spinner, "精装修");
        ((EditText) form.findViewById(R.id.space_name)).setText("王先生");
        ((EditText) form.findViewById(R.id.space_phone)).setText("13800000001");

        // a photo from the camera, cropped
        choose(host, form, R.id.addImg, "拍照");
        // Choosing 拍照 leads to a crop screen, taken as the first current activity other than the
        // form.
        Activity crop = host.waitFor(() -> host.current() != form);
        crop.findViewById(R.id.crop_ok).performClick();
        host.waitFor(() -> host.current() == form);
        // After cropping, the form's photo grid holds exactly one picture.
        assertEquals(1, ((GridView) form.findViewById(R.id.gv_photos)).getAdapter().getCount());

        // published, then its photo goes up in the service
        Activity mine = OldPublishTestSupport.publishAndOpenMine(host, form, title);
        View row = OldPublishTestSupport.row(mine.findViewById(R.id.space_lv), title);
        // The row's summary joins the project, the area with one decimal and the price, separated
        // by two spaces each.
        assertNotNull(AppHost.find(row, "中关村科技大厦  120.0㎡  8.5"));
        // the row shows the uploaded photo
        host.waitFor(() -> ProfileTestSupport.loaded((ImageView) row.findViewById(R.id.old_item_pic)) != null);
        ListView spaces = mine.findViewById(R.id.space_lv);
        // The adapter item behind the row holds the server path of the uploaded picture in pic.
        String pic = ((MyPublishSpace.mPublishSpace) spaces.getAdapter().getItem(spaces.getPositionForView(row))).pic;
        java.awt.image.BufferedImage photo = javax.imageio.ImageIO.read(new java.net.URL("http://127.0.0.1:8765/" + pic));
        // the server keeps the camera's (blue, 4:3) picture and serves it back
        int rgb = photo.getRGB(photo.getWidth() / 2, photo.getHeight() / 2);
        // Width × 3 = height × 4 holds only for a 4:3 landscape picture: for example, 640 × 480
        // gives 1920 = 1920.
        assertEquals(photo.getWidth() * 3, photo.getHeight() * 4);
        // Each channel of the centre pixel may differ from 0x33, 0x66 and 0xcc by at most 7.
        assertTrue(Math.abs((rgb >> 16 & 0xff) - 0x33) < 8 && Math.abs((rgb >> 8 & 0xff) - 0x66) < 8 && Math.abs((rgb & 0xff) - 0xcc) < 8);

        // its detail shows what was entered, not its project's
        List<String> shown = detail(spaces, title);
        // The texts are the failure message, so a mismatch shows everything the detail displayed.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("中关村科技大厦", "王先生", "6层", "120.0㎡", "8.5", "元/㎡/天", "精装修")));
        // 张伟 was not entered in this form, so its presence would mean the detail showed the
        // project's contact instead of the one entered.
        assertFalse(shown.contains("张伟"));
    }

    /** The texts of the space's detail, opened from the user's spaces. */
    private List<String> detail(ListView spaces, String title) {
        // Taps the row, then waits for a SpaceDetailsActivity that shows this title and returns
        // that activity's texts.
        tapRow(spaces, title);
        return AppHost.texts(host.waitFor(() -> host.current() instanceof SpaceDetailsActivity
                && AppHost.texts(host.current()).contains(title)));
    }

    @Test
    public void userPublishesAnIndustrialSpaceAndOpensIt() {
        MainActivity main = OldPublishTestSupport.publishTab(host, "1001");
        main.findViewById(R.id.industrialpark).performClick();
        Activity form = host.waitFor(() -> host.current() instanceof ReleaseIndustryActivity);
        String title = "上地产业园双层厂房出租 " + System.nanoTime();
        ((EditText) form.findViewById(R.id.tv_industry_title)).setText(title);
        pickProject(host, form, R.id.rl_industry_source, "上地", "上地产业园");
        // the number of floors, no floor
        ((EditText) form.findViewById(R.id.et_industry_floor)).setText("2");
        ((EditText) form.findViewById(R.id.et_industry_floorheight)).setText("7.5");
        ((EditText) form.findViewById(R.id.et_industry_area)).setText("800");
        ((EditText) form.findViewById(R.id.industry_price)).setText("1.5");
        choose(host, form, R.id.price_spinner, "元/㎡/天");
        ((EditText) form.findViewById(R.id.space_name)).setText("李先生");
        ((EditText) form.findViewById(R.id.space_phone)).setText("13800000002");
        // There is no photo, so no upload service is run. openMine only waits for the form to
        // finish with the 发布数据成功 toast.
        form.findViewById(R.id.btn_submit).performClick();
        Activity mine = OldPublishTestSupport.openMine(host, form, title);

        List<String> shown = detail(mine.findViewById(R.id.space_lv), title);
        // Numbers come back formatted: the area 800 as 800.0㎡ and the floor height 7.5 as 7.5m.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("李先生", "800.0㎡", "1.5", "元/㎡/天", "7.5m", "生产")));
    }

    @Test
    public void userPublishesALandSpaceWithItsNatureAndOpensIt() {
        MainActivity main = OldPublishTestSupport.publishTab(host, "1001");
        main.findViewById(R.id.developeArea).performClick();
        Activity form = host.waitFor(() -> host.current() instanceof ReleaseLandActivity);
        String title = "垡头产业园区工业用地出让 " + System.nanoTime();
        ((EditText) form.findViewById(R.id.tv_land_title)).setText(title);
        pickProject(host, form, R.id.rl_land_source, "垡头", "垡头产业园区用地");
        ((EditText) form.findViewById(R.id.et_land_area)).setText("3000");
        ((EditText) form.findViewById(R.id.land_price)).setText("80");
        choose(host, form, R.id.land_nature_spinner, "工业用地");
        ((EditText) form.findViewById(R.id.space_name)).setText("周先生");
        ((EditText) form.findViewById(R.id.space_phone)).setText("13800000005");
        form.findViewById(R.id.btn_submit).performClick();
        Activity mine = OldPublishTestSupport.openMine(host, form, title);

        List<String> shown = detail(mine.findViewById(R.id.space_lv), title);
        // The area 3000 is shown as 3000.0亩, and the price 80 as 80.0 with the unit 万元/亩.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("周先生", "3000.0亩", "80.0", "万元/亩", "工业用地", "生产")));
    }

    @Test
    public void officeFormRefusesAnEmptyRequiredField() {
        MainActivity main = OldPublishTestSupport.publishTab(host, "1001");
        main.findViewById(R.id.workBuilding).performClick();
        Activity form = host.waitFor(() -> host.current() instanceof ReleaseSpaceActivity);
        ((EditText) form.findViewById(R.id.tv_space_title)).setText("望京科技中心整层出租急租");
        // Only the title is filled. The first refusal is for the empty 盘源 field, and the form
        // stays open.
        form.findViewById(R.id.btn_submit).performClick();
        host.idle(0);
        assertEquals("盘源不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }

    @Test
    public void industryAndLandFormsRefuseASpaceWithNoProject() {
        MainActivity main = OldPublishTestSupport.publishTab(host, "1001");
        // Each pair holds the tab's button for a form and that form's title field.
        int[][] forms = {{R.id.industrialpark, R.id.tv_industry_title}, {R.id.developeArea, R.id.tv_land_title}};
        for (int[] kind : forms) {
            main.findViewById(kind[0]).performClick();
            // The loop covers both kinds, so either form class counts as opened.
            Activity form = host.waitFor(() -> host.current() instanceof ReleaseIndustryActivity
                    || host.current() instanceof ReleaseLandActivity);
            ((EditText) form.findViewById(kind[1])).setText("上地产业园单层厂房急租");
            form.findViewById(R.id.btn_submit).performClick();
            host.idle(0);
            // Both forms refuse a missing project with the same toast.
            assertEquals("选择项目不能为空", ShadowToast.getTextOfLatestToast());
            // The form is closed, and the test waits for main to be current before the next kind.
            // Otherwise the next wait could match the form still on screen.
            form.finish();
            host.waitFor(() -> host.current() == main);
        }
    }
}
