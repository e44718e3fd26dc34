/*
 * Edits personal data from the me tab and checks what the server keeps. Name and company go
 * through a shared write screen, the trade through a pick list, each confirmed by a save toast;
 * reopening the screen then shows all three. The avatar test puts two pictures in two folders,
 * picks one through the album's folder popup and the crop screen, and waits until the me tab shows
 * a 4:3 picture loaded by Glide. Toasts are reset between saves so a later wait cannot match an
 * earlier one.
 */
package com.dordator.housing.me;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.dordator.housing.AppHost;
import com.dordator.housing.main.activity.MainActivity;
import com.dordator.housing.me.activity.PersonalDataActivity;
import com.dordator.housing.me.activity.TradeActivity;
import com.dordator.housing.me.activity.WritePersonalDataActivity;
import com.dordator.housing.me.picture.CustomAlbumActivity;
import com.dordator.housing.me.picture.EditImageActivity;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.dordator.housing.me.MeTestSupport.click;
import static com.dordator.housing.me.MeTestSupport.root;
import static com.dordator.housing.me.MeTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Personal data from the me tab: name, company and trade saved on the server, and an album picture as avatar. */
@RunWith(RobolectricTestRunner.class)
public class PersonalDataTest {

    private final AppHost host = new AppHost();

    @Before
    public void setUp() {
        MeTestSupport.recordLog();
    }

    @After
    public void tearDown() {
        host.close();
    }

    private Activity openPersonalData(MainActivity main, String name) {
        main.findViewById(R.id.tab_me_personage_layout).performClick();
        // The wait covers both the screen opening and its data arriving: the text is the mobile
        // for a new account, or the saved name later.
        return host.waitFor(() -> host.current() instanceof PersonalDataActivity
                && AppHost.texts(host.current()).contains(name));
    }

    private void write(Activity personal, int row, String hint, String text) {
        personal.findViewById(row).performClick();
        Activity write = host.idle(0);
        assertTrue(write instanceof WritePersonalDataActivity);
        type(root(write), hint, text);
        click(root(write), "保存");
        MeTestSupport.returnTo(host, write);
        // Waiting for the toast after returnTo confirms the server save, not just the screen
        // closing.
        host.waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // Without the reset, the next write's wait would pass on this toast before its own save
        // finished.
        ShadowToast.reset();
    }

    @Test
    public void nameCompanyAndTradeAreSavedAndShownAfterReopening() throws Exception {
        String mobile = MeTestSupport.freshMobile();
        MainActivity main = ProfileTestSupport.signedIn(host, mobile);
        Activity personal = openPersonalData(main, mobile);

        personal.findViewById(R.id.personal_name_layout).performClick();
        Activity empty = host.idle(0);
        // An empty name is refused before any request, with a toast and the screen left open.
        type(root(empty), "请输入姓名", "");
        click(root(empty), "保存");
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());
        // The refused screen stays up, so it is closed here and idle lets personal data come back
        // on top.
        empty.finish();
        host.idle(0);

        write(personal, R.id.personal_name_layout, "请输入姓名", "李明");
        write(personal, R.id.personal_company_layout, "请输入公司名称", "明日科技");
        personal.findViewById(R.id.personal_vocation_layout).performClick();
        // Waits for the trade list to load from the server before tapping a row.
        Activity trade = host.waitFor(() -> host.current() instanceof TradeActivity
                && AppHost.texts(host.current()).contains("互联网"));
        // Picking a row saves directly; there is no save button on this screen.
        AppHost.row(root(trade), "互联网").performClick();
        MeTestSupport.returnTo(host, trade);
        host.waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));

        personal.finish();
        // The me tab only shows the new name after personal data closes and the tab refreshes.
        host.waitFor(() -> "李明".equals(MeTestSupport.meName(main)));
        // Reopening with the saved name as the wait text proves it was read back, not kept from
        // the old screen.
        Activity again = openPersonalData(main, "李明");
        assertTrue(AppHost.texts(again).contains("明日科技"));
        assertTrue(AppHost.texts(again).contains("互联网"));
    }

    @Test
    public void albumPictureBecomesTheAvatarOnTheMeTab() throws Exception {
        ProfileTestSupport.installDevice();
        ProfileTestSupport.putPicture("DCIM/Camera", "IMG_0001.jpg", 0xcc3333);
        ProfileTestSupport.putPicture("Pictures/WeiXin", "wx_0001.jpg", 0x33cc33);
        String mobile = MeTestSupport.freshMobile();
        MainActivity main = ProfileTestSupport.signedIn(host, mobile);
        Activity personal = openPersonalData(main, mobile);

        personal.findViewById(R.id.personal_head_img_layout).performClick();
        host.idle(0);
        ProfileTestSupport.answerDialog("从相册选择");
        Activity album = host.idle(0);
        assertTrue(album instanceof CustomAlbumActivity);
        // The album first counts pictures across all folders: two here.
        assertTrue(AppHost.texts(album).contains("2张"));
        album.findViewById(R.id.custom_album_index_layout).performClick();
        host.idle(0);
        // The folder chooser is a popup window, not a dialog, so it is found through the
        // application shadow.
        PopupWindow folders = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(folders.getContentView(), "Pictures/WeiXin");
        // After the switch, the header names the folder and counts only its single picture.
        assertTrue(AppHost.texts(album).containsAll(Arrays.asList("Pictures/WeiXin", "1张")));
        ProfileTestSupport.list(root(album)).getChildAt(0).performClick();
        Activity edit = host.waitFor(() -> host.current() instanceof EditImageActivity);
        // The crop screen is ready only once its crop label appears; tapping done earlier would
        // act on a screen not yet set up.
        host.waitFor(() -> AppHost.find(root(edit), "裁剪") != null);
        click(root(edit), "完成");
        host.waitFor(() -> "头像上传成功".equals(ShadowToast.getTextOfLatestToast()));

        personal.finish();
        ImageView head = main.findViewById(R.id.tab_me_head);
        // 160x120 pictures are 4:3 (160×3 = 120×4 = 480), unlike the 3:2 placeholders, so this
        // passes only once the uploaded picture is shown.
        host.waitFor(() -> ProfileTestSupport.fourByThree(ProfileTestSupport.loaded(head)));
        Activity again = openPersonalData(main, mobile);
        host.waitFor(() -> ProfileTestSupport.loaded(again.findViewById(R.id.personal_head_img)) != null);
    }
}
