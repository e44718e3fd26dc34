// Stand-in for UniversalVideoView's UniversalMediaController (not served by any registry): a bar
// over the video with a back button, a play/pause button and a full-screen switch.
package com.universalvideoview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Unlike the library's controller, this bar has no seek bar and no time display: it offers only
 * back, play/pause and the full-screen switch.
 */
public class UniversalMediaController extends FrameLayout {

    private final TextView backButton;
    private final TextView playButton;
    private final TextView scaleButton;
    private UniversalVideoView player;

    public UniversalMediaController(Context context) {
        this(context, null);
    }

    public UniversalMediaController(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UniversalMediaController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        backButton = new TextView(context);
        backButton.setText("返回");
        backButton.setTextColor(Color.WHITE);
        backButton.setPadding(padding, padding, padding, padding);
        addView(backButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.START));
        playButton = new TextView(context);
        playButton.setText("播放");
        playButton.setTextColor(Color.WHITE);
        playButton.setPadding(padding, padding, padding, padding);
        addView(playButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.START));
        scaleButton = new TextView(context);
        scaleButton.setText("全屏");
        scaleButton.setTextColor(Color.WHITE);
        scaleButton.setPadding(padding, padding, padding, padding);
        addView(scaleButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END));
        scaleButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player != null) {
                    player.setFullscreen(!player.isFullscreen());
                }
            }
        });
        playButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player == null) {
                    return;
                }
                if (player.isPlaying()) {
                    player.pause();
                } else {
                    player.start();
                }
            }
        });
    }

    public void setBackListener(OnClickListener listener) {
        backButton.setOnClickListener(listener);
    }

    void setPlayer(UniversalVideoView player) {
        this.player = player;
    }

    void showFullscreen(boolean fullscreen) {
        scaleButton.setText(fullscreen ? "退出全屏" : "全屏");
    }

    void showPlaying(boolean playing) {
        playButton.setText(playing ? "暂停" : "播放");
    }
}
