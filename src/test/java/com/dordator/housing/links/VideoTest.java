/*
 * Robolectric tests of VideoActivity on a tall w360dp-h2000dp screen, reading the VideoView's
 * state through its ShadowVideoView. The first test opens the video from a home card, checks the
 * path and start state, confirms the served URL answers as video/mp4, toggles full screen and ends
 * playback. The second opens the default video with no URL and checks that the app's raw resource
 * is played.
 */
package com.dordator.housing.links;

import android.app.Activity;
import android.view.View;
import android.widget.VideoView;

import com.dordator.housing.AppHost;
import com.dordator.housing.lib.router.ArouterNavigator;
import com.dordator.housing.main.R;
import com.dordator.housing.main.activity.VideoActivity;
import com.dordator.stubserver.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowVideoView;

import static com.dordator.housing.links.LinkTestSupport.fetch;
import static com.dordator.housing.links.LinkTestSupport.start;
import static com.dordator.housing.links.LinkTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Video: a home card plays the server's video, full screen or in its 16:9 box, and closes at the end. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class VideoTest {

    private final AppHost host = new AppHost();

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void aHomeCardPlaysTheServersVideoAndItClosesAtTheEnd() throws Exception {
        Activity main = start(host, null);
        host.waitFor(() -> AppHost.find(main.getWindow().getDecorView(), "国贸中心大厦视频看房") != null);
        AppHost.row(main.getWindow().getDecorView(), "国贸中心大厦视频看房").performClick();
        VideoActivity video = waitFor(host, VideoActivity.class);
        // The shadow wraps the activity's VideoView, so reads made through it later see the path
        // once it is set.
        ShadowVideoView player = player(video);
        String url = "http://127.0.0.1:" + StubServer.PORT + "/video/guomao.mp4";
        host.waitFor(() -> url.equals(player.getVideoPath()));
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());
        // fetch() returns the content type first, then a space, so this checks the server really
        // serves MP4 at the path the player uses.
        assertTrue(fetch(url).startsWith("video/mp4 "));

        // it plays in its 16:9 box; the switch turns full screen on and off
        View box = video.findViewById(R.id.video_layout);
        // 405/720 equals 9/16, so the box is 16:9; for a width of 1080 px, 1080*405/720 = 607
        // after integer division.
        int boxHeight = box.getWidth() * 405 / 720;
        assertEquals(boxHeight, box.getLayoutParams().height);
        AppHost.find(box, "退出全屏").performClick();
        AppHost.find(box, "全屏").performClick();
        // -1 is MATCH_PARENT, so in full screen the box takes its parent's whole height.
        assertEquals(-1, box.getLayoutParams().height);
        AppHost.find(box, "退出全屏").performClick();
        assertEquals(boxHeight, box.getLayoutParams().height);

        // Calling the completion listener directly ends playback; the null player argument means
        // the listener must not touch it.
        player.getOnCompletionListener().onCompletion(null);
        host.waitFor(video::isDestroyed);
    }

    @Test
    public void withNoUrlTheAppsOwnVideoPlays() {
        start(host, null);
        ArouterNavigator.openDefaultVideo();
        VideoActivity video = waitFor(host, VideoActivity.class);
        host.waitFor(() -> player(video).getVideoPath() != null);
        // The fallback path is built from the package name and the integer id of
        // R.raw.main_homevideo.
        assertEquals("android.resource://com.dordator.housing/" + R.raw.main_homevideo,
                player(video).getVideoPath());
    }

    private static ShadowVideoView player(Activity video) {
        return shadowOf((VideoView) video.findViewById(R.id.videoView));
    }
}
