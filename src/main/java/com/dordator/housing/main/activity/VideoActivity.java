/*
 * Plays a video in a UniversalVideoView with its media controller, using the routed video_url or,
 * when that is empty, a video packaged in raw resources. initView wires up the views and posts
 * adjustVideoSize, which sizes the container to a 720:405 ratio after layout before setting the
 * video path. It then seeks to any positive seekPosition and starts playback. Position is captured
 * in onPause while playing and stored in the instance-state bundle, and both playback completion
 * and the controller's back button finish the activity. onScaleChange switches the container
 * between full size and the computed height and hides the action bar in full screen.
 */
package com.dordator.housing.main.activity;

import android.content.res.AssetManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dordator.core.log.AppLog;
import com.dordator.housing.common.base.mvp.BaseDataBindingActivity;
import com.dordator.housing.main.R;
import com.dordator.housing.main.databinding.MainVideoActivityBinding;
import com.universalvideoview.UniversalMediaController;
import com.universalvideoview.UniversalVideoView;

@Route(path = "/main/video")
public class VideoActivity extends BaseDataBindingActivity<MainVideoActivityBinding>
        implements UniversalVideoView.VideoViewCallback {
    private static final String TAG = "VideoActivity";
    private static final String KEY_SEEK_POSITION = "SEEK_POSITION_KEY";

    @Autowired(name = "video_url")
    public String videoUrl;

    UniversalVideoView videoView;
    UniversalMediaController mediaController;

    View videoContainer;
    private int seekPosition;
    private int videoHeight;
    private boolean fullscreen;

    private AssetManager assetManager;

    @Override
    protected int getLayoutId() {
        return R.layout.main_activity_video;
    }

    @Override
    protected void onViewClick(View view) {
    }

    @Override
    protected void initView() {
        if (getIntent() != null && TextUtils.isEmpty(videoUrl)) {
            videoUrl = "android.resource://" + getPackageName() + "/" + R.raw.main_homevideo;
        }

        videoContainer = findViewById(R.id.video_layout);
        videoView = (UniversalVideoView) findViewById(R.id.videoView);
        mediaController = (UniversalMediaController) findViewById(R.id.media_controller);
        videoView.setMediaController(mediaController);
        adjustVideoSize();
        videoView.setVideoViewCallback(this);
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                AppLog.info(TAG, "onCompletion ");
                finish();
            }
        });

        //恢复之前的播放进度
        if (seekPosition > 0) {
            videoView.seekTo(seekPosition);
        }
        videoView.start();

        mediaController.setBackListener(backClickListener);
        videoView.setFullscreen(true);
    }

    @Override
    protected void initData() {
    }

    private View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            finish();
        }
    };

    @Override
    protected void initListener() {
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppLog.info(TAG, "onPause ");
        if (videoView != null && videoView.isPlaying()) {
            // Saved only while playing; a video that is already paused keeps its earlier position.
            seekPosition = videoView.getCurrentPosition();
            AppLog.info(TAG, "onPause mSeekPosition=" + seekPosition);
            videoView.pause();
        }
    }

    /**
     * The runnable waits for layout so getWidth() is non-zero. Example: a width of 1080 gives 1080
     * * 405 / 720 = 607.5, truncated to 607. A width of -1 is MATCH_PARENT.
     */
    private void adjustVideoSize() {
        videoContainer.post(new Runnable() {
            @Override
            public void run() {
                int videoWidth = videoContainer.getWidth();
                videoHeight = (int) (videoWidth * 405f / 720f);
                ViewGroup.LayoutParams videoParams = videoContainer.getLayoutParams();
                videoParams.width = -1;
                videoParams.height = videoHeight;
                videoContainer.setLayoutParams(videoParams);

                // The path is set only after the container has been sized.
                videoView.setVideoPath(videoUrl);
                videoView.requestFocus();
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        AppLog.info(TAG, "onSaveInstanceState Position=" + videoView.getCurrentPosition());
        // Stores seekPosition from the last pause, not the current position logged above.
        outState.putInt(KEY_SEEK_POSITION, seekPosition);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // getInt returns 0 when the key is missing, which means no seek.
        seekPosition = savedInstanceState.getInt(KEY_SEEK_POSITION);
        AppLog.info(TAG, "onRestoreInstanceState Position=" + seekPosition);
    }

    @Override
    public void onScaleChange(boolean fullscreen) {
        this.fullscreen = fullscreen;
        if (fullscreen) {
            ViewGroup.LayoutParams layoutParams = videoContainer.getLayoutParams();
            layoutParams.width = -1;
            layoutParams.height = -1;
            videoContainer.setLayoutParams(layoutParams);
        } else {
            ViewGroup.LayoutParams layoutParams = videoContainer.getLayoutParams();
            layoutParams.width = -1;
            // Uses the height computed in adjustVideoSize, which is 0 until that runnable has run.
            layoutParams.height = videoHeight;
            videoContainer.setLayoutParams(layoutParams);
        }
        setActionBarVisible(!fullscreen);
    }

    private void setActionBarVisible(boolean visible) {
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            if (visible) {
                ab.show();
            } else {
                ab.hide();
            }
        }
    }

    /**
     * The four UniversalVideoView callbacks only log.
     */
    @Override
    public void onPause(MediaPlayer mp) {
        AppLog.info(TAG, "onPause UniversalVideoView callback");
    }

    @Override
    public void onStart(MediaPlayer mp) {
        AppLog.info(TAG, "onStart UniversalVideoView callback");
    }

    @Override
    public void onBufferingStart(MediaPlayer mp) {
        AppLog.info(TAG, "onBufferingStart UniversalVideoView callback");
    }

    @Override
    public void onBufferingEnd(MediaPlayer mp) {
        AppLog.info(TAG, "onBufferingEnd UniversalVideoView callback");
    }
}
