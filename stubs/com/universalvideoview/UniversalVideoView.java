// Stand-in for UniversalVideoView (not served by any registry): Android's VideoView with a
// full-screen switch, an UniversalMediaController bar and a callback told of start, pause,
// buffering and scale changes.
package com.universalvideoview;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.VideoView;

public class UniversalVideoView extends VideoView {

    /** Told what the player does. */
    public interface VideoViewCallback {
        void onScaleChange(boolean fullscreen);

        void onPause(MediaPlayer mediaPlayer);

        void onStart(MediaPlayer mediaPlayer);

        void onBufferingStart(MediaPlayer mediaPlayer);

        void onBufferingEnd(MediaPlayer mediaPlayer);
    }

    private VideoViewCallback callback;
    private UniversalMediaController mediaController;
    private MediaPlayer mediaPlayer;
    private boolean fullscreen;

    public UniversalVideoView(Context context) {
        this(context, null);
    }

    public UniversalVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UniversalVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mediaPlayer = mp;
            }
        });
        setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                if (callback != null && what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                    callback.onBufferingStart(mp);
                } else if (callback != null && what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                    callback.onBufferingEnd(mp);
                }
                return false;
            }
        });
    }

    public void setVideoViewCallback(VideoViewCallback callback) {
        this.callback = callback;
    }

    /** Links the control bar: its play button plays and pauses this view. */
    public void setMediaController(UniversalMediaController controller) {
        this.mediaController = controller;
        controller.setPlayer(this);
    }

    public boolean isFullscreen() {
        return fullscreen;
    }

    /**
     * This only stores the flag, relabels the bar's switch and tells the callback. The view keeps
     * its size and the screen stays as it is, unlike the library, whose full-screen switch also
     * resizes the view and turns the screen to landscape.
     */
    public void setFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
        if (mediaController != null) {
            mediaController.showFullscreen(fullscreen);
        }
        if (callback != null) {
            callback.onScaleChange(fullscreen);
        }
    }

    @Override
    public void start() {
        super.start();
        if (mediaController != null) {
            mediaController.showPlaying(true);
        }
        if (callback != null) {
            callback.onStart(mediaPlayer);
        }
    }

    @Override
    public void pause() {
        super.pause();
        if (mediaController != null) {
            mediaController.showPlaying(false);
        }
        if (callback != null) {
            callback.onPause(mediaPlayer);
        }
    }
}
