/*
 * Drives the feedback screen from the me tab through a host that holds the running activities.
 * Each test opens the screen fresh, fills the form, and checks the result either in the server log
 * (text, uploaded picture paths, phone) or in the toast and the screen staying open. The picture
 * steps rely on setUp installing the image store and camera first, so the camera menu item and the
 * album have something to resolve.
 */
package com.dordator.housing.me;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.dordator.housing.AppHost;
import com.dordator.housing.main.activity.MainActivity;
import com.dordator.housing.me.activity.OpinionActivity;
import com.dordator.housing.me.picture.CustomAlbumActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.dordator.housing.me.MeTestSupport.click;
import static com.dordator.housing.me.MeTestSupport.root;
import static com.dordator.housing.me.MeTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Feedback from the me tab: text, phone and pictures from the camera and the album, and the checks of the form. */
@RunWith(RobolectricTestRunner.class)
public class OpinionTest {

    /**
     * JUnit builds a new instance per test, so each test gets its own host, closed in tearDown.
     */
    private final AppHost host = new AppHost();

    @Before
    public void setUp() {
        MeTestSupport.recordLog();
        // Without this the camera intent and the album's image query would find no provider or
        // activity.
        ProfileTestSupport.installDevice();
    }

    @After
    public void tearDown() {
        host.close();
    }

    private Activity openOpinion() {
        MainActivity main = MeTestSupport.openMeTab(host);
        main.findViewById(R.id.tab_me_opinion_layout).performClick();
        // idle(0) answers the activity now on top; the check fails if the tap opened some other
        // screen.
        Activity opinion = host.idle(0);
        assertTrue(opinion instanceof OpinionActivity);
        return opinion;
    }

    /** Taps the list's last entry, the add slot, and picks the menu item. */
    private void addPicture(Activity opinion, String menuItem) {
        RecyclerView pictures = ProfileTestSupport.list(root(opinion));
        // The add slot is always the last row, after any pictures already chosen.
        pictures.getChildAt(pictures.getChildCount() - 1).performClick();
        host.idle(0);
        ProfileTestSupport.answerDialog(menuItem);
        host.idle(0);
    }

    @Test
    public void feedbackWithACameraAndAnAlbumPictureIsSent() throws Exception {
        ProfileTestSupport.putPicture("DCIM/Screenshots", "shot.jpg", 0x33aa33);
        Activity opinion = openOpinion();
        type(root(opinion), "请输入您的意见或建议", "地图页希望能按地铁线筛选");
        type(root(opinion), "请输入手机号", "13812345678");

        // The camera writes a 160x120 picture into the file the app passes and returns RESULT_OK,
        // so the count becomes 2: one picture plus the add slot.
        addPicture(opinion, "拍照");
        RecyclerView pictures = ProfileTestSupport.list(root(opinion));
        host.waitFor(() -> host.current() == opinion && pictures.getAdapter().getItemCount() == 2);
        // an album left with no choice gives the add slot back
        addPicture(opinion, "从相册选择");
        host.waitFor(() -> host.current() instanceof CustomAlbumActivity).finish();
        host.waitFor(() -> host.current() == opinion && pictures.getAdapter().getItemCount() == 2);
        addPicture(opinion, "从相册选择");
        Activity album = host.waitFor(() -> host.current() instanceof CustomAlbumActivity);
        // The store holds one picture, put there at the start of the test, so row 0 is it.
        ProfileTestSupport.list(root(album)).getChildAt(0).performClick();
        // The label counts the camera picture too, so a single album pick reads 2/4.
        assertTrue(AppHost.texts(album).contains("完成(2/4)"));
        click(root(album), "完成(2/4)");
        // 3 = camera picture + album picture + add slot.
        host.waitFor(() -> host.current() == opinion && pictures.getAdapter().getItemCount() == 3);

        click(root(opinion), "提交");
        host.waitFor(opinion::isDestroyed);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // User 0 because no one signed in; the two paths must both be present and different,
        // proving each picture was uploaded separately.
        Matcher sent = Pattern.compile("feedback \\d+ of user 0: 地图页希望能按地铁线筛选 \\[(img/upload-\\d+\\.jpg),(img/upload-\\d+\\.jpg)\\] 13812345678")
                .matcher(MeTestSupport.log());
        assertTrue(sent.find());
        assertFalse(sent.group(1).equals(sent.group(2)));
    }

    @Test
    public void emptyTextSendsNothingAndABadPhoneIsRefused() {
        Activity opinion = openOpinion();
        click(root(opinion), "提交");
        // No toast is checked for empty text; only that the screen stays open after the wait.
        host.idle(300);
        assertFalse(opinion.isFinishing());

        type(root(opinion), "请输入您的意见或建议", "很好用");
        type(root(opinion), "请输入手机号", "12345");
        click(root(opinion), "提交");
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());
        host.idle(300);
        assertFalse(opinion.isFinishing());
    }
}
