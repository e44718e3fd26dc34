/*
 * Overlay control panel for a video player: a title bar, a control bar with play, lock and
 * screen-mode buttons, and either a small or a large info bar holding position, duration and a
 * seek bar, chosen by the screen mode. Each public setter stores one piece of state (play state,
 * screen mode, lock, position, buffer, media info) and then calls refreshViews, which redraws
 * every part from those fields. Clicks and finished seeks are reported through
 * MediaControllerCallback after the local state has changed. Each time the view becomes visible, a
 * main-thread Handler message is scheduled three seconds later to hide it again, and that hide is
 * put off while a seek bar is being dragged.
 */
package com.aliyun.video.player.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dordator.housing.R;
import com.aliyun.vodplayer.media.AliyunMediaInfo;

public class MediaControlerVIew extends RelativeLayout {

    /**
     * Created in initView on the main looper; every message it receives is a hide request from
     * delayHide.
     */
    private Handler handler;

    private MediaControllerCallback callback;

    /**
     * Null until set, and while null updatePlayButton changes nothing and the no-argument
     * setPlayerStateType cannot toggle it.
     */
    private PlayerStateType playerStateType;
    private ScreenMode screenMode = ScreenMode.SMALL;
    private boolean screenLocked;
    /**
     * Starts null, which toggleControls treats the same as DIAPLAY, so the view is shown.
     */
    private HideType hideType;
    private boolean controlBarCanShow = true;
    /**
     * False by default, so the title bar stays invisible until setTitleBarCanShow(true) is called.
     */
    private boolean titleBarCanShow;

    private AliyunMediaInfo mediaInfo;
    /**
     * True between onStartTrackingTouch and onStopTrackingTouch; while true the bars do not
     * overwrite the dragged progress and the hide timer reschedules itself instead of hiding.
     */
    private boolean seeking;
    /**
     * Used directly as each seek bar's max, so position and bufferPosition must be given in the
     * same unit.
     */
    long duration;
    long position = 0;
    private int bufferPosition;
    // Views in the top bar
    private View titleBar;
    private View controlBar;
    private ImageView titleBackButton;
    private TextView titleText;
    private ImageView titleMenuButton;

    // Views on the control bar
    private ImageView screenModeButton;
    private View screenModePlaceholder;
    private ImageView screenLockButton;
    private ImageView playStateButton;

    // Views on the large Info Bar
    private View largeInfoBar;
    private TextView largePositionText;
    private TextView largeDurationText;
    private SeekBar largeSeekBar;
    private Button rateButton;

    // Views on the small info bar
    private View smallInfoBar;
    private TextView smallPositionText;
    private TextView smallDurationText;
    private SeekBar smallSeekBar;
    private ImageView centerPlayButton;

    public MediaControlerVIew(Context context) {
        super(context);
        initView(context);
    }

    public MediaControlerVIew(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MediaControlerVIew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @RequiresApi(api = 21)
    public MediaControlerVIew(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    public AliyunMediaInfo getAliyunMediaInfo() {
        return mediaInfo;
    }

    public void setAliyunMediaInfo(AliyunMediaInfo mediaInfo) {
        this.mediaInfo = mediaInfo;
        // The reported duration is multiplied by 1000 only when the poster URL contains "http", so
        // 120 becomes 120000; otherwise it is used as returned.
        duration = mediaInfo.getDuration();
        if (mediaInfo.getPostUrl().contains("http")) {
            duration = duration * 1000;
        }
        refreshViews();
    }

    /**
     * Returns false without calling super, so this view consumes no touch itself and touches that
     * no child button takes are reported back to the parent as unhandled.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    /**
     * 设置回调
     */
    public void setMediaControllerCallBack(MediaControllerCallback callBack) {
        this.callback = callBack;
    }

    // ------------------------Private------------------------------

    private void initView(Context context) {
        // Any message hides the panel unless a seek bar is being dragged.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // 是否在进度条拖动中
                if (seeking) {
                    // Instead of hiding mid-drag, another three-second wait is queued, and this
                    // repeats until the drag ends.
                    delayHide();
                } else {
                    // 隐藏控制栏
                    setHideType(HideType.DIAPLAY);
                }
            }
        };
        LayoutInflater inflater = LayoutInflater.from(context);
        // Attaching to this view makes the layout's views its children; this must run before the
        // findViewById calls below or they would find nothing.
        inflater.inflate(R.layout.kjj_alivc_view_control, this, true);

        // 标题栏
        titleBar = findViewById(R.id.titlebar);
        // 控制栏
        controlBar = findViewById(R.id.controlbar);
        // 标题返回
        titleBackButton = (ImageView) findViewById(R.id.alivc_title_back);
        //标题
        titleText = (TextView) findViewById(R.id.alivc_title_title);
        // 标题菜单
        titleMenuButton = (ImageView) findViewById(R.id.alivc_title_menu);
        // 播放状态
        playStateButton = (ImageView) findViewById(R.id.alivc_player_state);
        // 锁屏按钮
        screenLockButton = (ImageView) findViewById(R.id.alivc_screen_lock);
        // 全屏/正常（播放器）
        screenModeButton = (ImageView) findViewById(R.id.alivc_screen_mode);
        // Placeholder for the screen mode container, used where the screen mode button is invisible.
        screenModePlaceholder = findViewById(R.id.alivc_screen_mode_placeholder);

        // 大面板播放信息
        largeInfoBar = findViewById(R.id.alivc_info_large_bar);
        largePositionText = (TextView) findViewById(R.id.kjj_alivc_info_large_position);
        largeDurationText = (TextView) findViewById(R.id.alivc_info_large_duration);
        largeSeekBar = (SeekBar) findViewById(R.id.alivc_info_large_seekbar);
        rateButton = (Button) findViewById(R.id.alivc_info_large_rate_btn);
        // 小面板播放信息
        smallInfoBar = findViewById(R.id.alivc_info_small_bar);
        smallPositionText = (TextView) findViewById(R.id.alivc_info_small_position);
        smallDurationText = (TextView) findViewById(R.id.alivc_info_small_duration);
        smallSeekBar = (SeekBar) findViewById(R.id.alivc_info_small_seekbar);
        //播放按钮
        centerPlayButton = (ImageView) findViewById(R.id.iv_video_play);

        // 绑定view的显示
        refreshViews();
        // 绑定listener
        bindListeners(context);
    }

    /**
     * 相关点击事件绑定
     */
    private void bindListeners(final Context context) {
        // 锁屏状态切换
        screenLockButton.setOnClickListener(clickListener);
        // 播放状态切换
        playStateButton.setOnClickListener(clickListener);
        // 全屏切换
        screenModeButton.setOnClickListener(clickListener);
        // 标题back
        titleBackButton.setOnClickListener(clickListener);
        //播放按钮点击
        centerPlayButton.setOnClickListener(clickListener);

        // seek
        largeSeekBar.setOnSeekBarChangeListener(seekBarListener);
        // One listener serves both seek bars; only the bar matching the current screen mode is
        // visible, and onProgressChanged writes to that mode's text.
        smallSeekBar.setOnSeekBarChangeListener(seekBarListener);

        //点击事件
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // setHideType hides the panel first, then toggleControls shows it again with fresh
                // contents unless HIDE is stored; becoming visible starts the three-second hide
                // timer.
                setHideType(HideType.DIAPLAY);
                toggleControls();
            }
        });
    }

    /**
     * 刷新view的内容
     */
    private void refreshViews() {
        // 切换screenmode button显示
        updateScreenModeButton();

        // 锁屏按钮
        updateScreenLockButton();

        // 切换seekBar
        updateSeekBarDrawables();

        // 更新小面板
        updateSmallBar();

        // 更新大面板
        updateLargeBar();

        // 播放状态
        updatePlayButton();

        // Control bar
        updateControlBarVisibility();

        // Title bar
        updateTitleBarVisibility();
    }

    /**
     * 切换控件是否显示
     */
    public void toggleControls() {
        // With HIDE stored the panel stays invisible; for null or DIAPLAY it is refreshed before
        // it is made visible, so it never shows stale values.
        if (hideType == HideType.HIDE) {
            setVisibility(View.INVISIBLE);
        } else {
            refreshViews();
            setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stores the argument only if HIDE is not already stored, and in every case makes the view
     * invisible, so callers must follow with toggleControls to show it.
     */
    public void setHideType(HideType hideType) {
        if (this.hideType != HideType.HIDE) {
            this.hideType = hideType;
        }
        setVisibility(View.INVISIBLE);
    }

    /**
     * 更新播放状态
     */
    private void updatePlayButton() {
        // For a null state neither branch runs and both buttons keep their current images.
        if (playerStateType == PlayerStateType.PAUSE) {
            centerPlayButton.setVisibility(View.VISIBLE);
            centerPlayButton.setImageResource(R.mipmap.video_play_center);
            playStateButton.setImageResource(R.drawable.alivc_playstate_play);
        } else if (playerStateType == PlayerStateType.PLAY) {
            centerPlayButton.setVisibility(View.GONE);
            centerPlayButton.setImageResource(R.mipmap.video_pause_center);
            playStateButton.setImageResource(R.drawable.alivc_playstate_pause);
        }
    }

    /**
     * 播放状态切换
     */
    public void setPlayerStateType() {
        // Flips between PLAY and PAUSE; any other value, including null, is left unchanged.
        if (playerStateType == PlayerStateType.PLAY) {
            playerStateType = PlayerStateType.PAUSE;
        } else if (playerStateType == PlayerStateType.PAUSE) {
            playerStateType = PlayerStateType.PLAY;
        }
        refreshViews();
    }

    public void setPlayerStateType(PlayerStateType stateType) {
        this.playerStateType = stateType;
        refreshViews();
    }

    /**
     * 全屏状态切换
     */
    public void setScreenMode() {
        // Flips between SMALL and FULL; the field starts as SMALL.
        if (screenMode == ScreenMode.SMALL) {
            screenMode = ScreenMode.FULL;
        } else if (screenMode == ScreenMode.FULL) {
            screenMode = ScreenMode.SMALL;
        }
        refreshViews();
    }

    public void setScreenMode(ScreenMode mode) {
        this.screenMode = mode;
        refreshViews();
    }

    /**
     * 全屏按钮显示切换
     */
    private void updateScreenModeButton() {
        if (screenMode == ScreenMode.FULL) {
            screenModeButton.setImageResource(R.drawable.video_screen_mode_small);
        } else if (screenMode == ScreenMode.SMALL) {
            screenModeButton.setImageResource(R.drawable.video_screen_mode_large);
        }
    }

    /**
     * Nothing in refreshViews makes the button visible again, so once hidden it stays gone for the
     * life of the view.
     */
    protected void hideScreenModeButton() {
        screenModeButton.setVisibility(View.GONE);
        screenModePlaceholder.setVisibility(View.VISIBLE);
    }

    /**
     * 锁屏按钮显示切换
     */
    private void updateScreenLockButton() {
        if (screenLocked) {
            screenLockButton.setImageResource(R.drawable.alivc_screen_lock);
        } else {
            screenLockButton.setImageResource(R.drawable.alivc_screen_unlock);
        }
        // The lock button is shown only in full screen, whatever the lock state.
        if (screenMode == ScreenMode.FULL) {
            screenLockButton.setVisibility(View.VISIBLE);
        } else {
            screenLockButton.setVisibility(View.GONE);
        }
    }

    /**
     * 设置标题栏的显示与隐藏
     */
    public void setTitleBarCanShow(boolean can) {
        titleBarCanShow = can;
        refreshViews();
    }

    /**
     * 设置下面播放按钮的显示与隐藏
     */
    public void setControlBarCanShow(boolean can) {
        controlBarCanShow = can;
        refreshViews();
    }

    /**
     * 下面播放按钮的显示控制
     */
    private void updateControlBarVisibility() {
        // A locked screen hides the control bar even when it is allowed to show; INVISIBLE keeps
        // the bar's layout space.
        boolean visibility = controlBarCanShow && !screenLocked;
        if (controlBar != null) {
            controlBar.setVisibility(visibility ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * 标题栏显示控制
     */
    private void updateTitleBarVisibility() {
        // Same rule as the control bar: shown only when allowed and the screen is unlocked.
        boolean visibility = titleBarCanShow && !screenLocked;
        if (titleBar != null) {
            titleBar.setVisibility(visibility ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * 设置锁屏状态
     */
    public void setScreenLockStatus(boolean screenLock) {
        this.screenLocked = screenLock;
        refreshViews();
    }

    /**
     * 切换锁屏状态
     */
    public void setScreenLockStatus() {
        // Toggles the lock; the click handler uses this form and then notifies the callback.
        this.screenLocked = !screenLocked;
        refreshViews();
    }

    /**
     * 设置进度条的背景和滑块
     */
    private void updateSeekBarDrawables() {
        int bg = R.drawable.alivc_info_seekbar_bg_blue;
        int thumb = R.drawable.video_seekbar_thumb_white;

        Resources resources = getResources();
        // Each seek bar gets its own Drawable instances, because a Drawable holds its own bounds
        // and state, which two views sharing one instance would overwrite for each other.
        Drawable bgDrawable = resources.getDrawable(bg);
        Drawable thumbDrawable = resources.getDrawable(thumb);

        smallSeekBar.setProgressDrawable(bgDrawable);
        smallSeekBar.setThumb(thumbDrawable);

        Drawable largeBgDrawable = resources.getDrawable(bg);
        Drawable largeThumbDrawable = resources.getDrawable(thumb);

        largeSeekBar.setProgressDrawable(largeBgDrawable);
        largeSeekBar.setThumb(largeThumbDrawable);
    }

    /**
     * 更新小面板
     */
    private void updateSmallBar() {
        // The small bar is shown only in SMALL mode; FULL hides it with INVISIBLE.
        if (screenMode == ScreenMode.FULL) {
            smallInfoBar.setVisibility(View.INVISIBLE);
        } else if (screenMode == ScreenMode.SMALL) {
            // With a zero duration the seek bar max becomes 0 and the duration text is formatted
            // from 0 instead.
            if (duration != 0) {
                smallDurationText.setText(com.aliyun.vodplayerview.utils.e.a(duration));
                smallSeekBar.setMax((int) duration);
            } else {
                smallDurationText.setText(com.aliyun.vodplayerview.utils.e.a(0L));
                smallSeekBar.setMax(0);
            }
            // During a drag the progress and position text are left alone so playback updates do
            // not move the thumb out from under the user.
            if (!seeking) {
                smallSeekBar.setProgress((int) position);
                smallSeekBar.setSecondaryProgress(bufferPosition);
                smallPositionText.setText(com.aliyun.vodplayerview.utils.e.a(position));
            }

            smallInfoBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置播放进度
     *
     * @param position 播放位置
     */
    public void setVideoPosition(int position) {
        // Each position update redraws the whole panel through refreshViews.
        this.position = position;
        refreshViews();
    }

    public void setVideoBufferPosition(int bufferPosition) {
        this.bufferPosition = bufferPosition;
        refreshViews();
    }

    /**
     * 更新大面板
     */
    private void updateLargeBar() {
        // Mirror of updateSmallBar: the large bar is shown only in FULL mode.
        if (screenMode == ScreenMode.SMALL) {
            largeInfoBar.setVisibility(View.INVISIBLE);
        } else if (screenMode == ScreenMode.FULL) {
            if (duration != 0) {
                // Prefixed with "/" so it reads as a total after the position text.
                largeDurationText.setText("/" + com.aliyun.vodplayerview.utils.e.a(duration));
                largeSeekBar.setMax((int) duration);
            } else {
                largeDurationText.setText("/" + com.aliyun.vodplayerview.utils.e.a(0L));
                largeSeekBar.setMax(0);
            }
            if (!seeking) {
                largeSeekBar.setProgress((int) position);
                largeSeekBar.setSecondaryProgress(bufferPosition);
                largePositionText.setText(com.aliyun.vodplayerview.utils.e.a(position));
            }
            // The rate button label is reset to the same fixed text on every refresh.
            rateButton.setText("清晰度");
            largeInfoBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == VISIBLE) {
            delayHide();
        }
    }


    private void delayHide() {
        // Earlier pending hides are cleared first so the countdown restarts rather than stacking;
        // shown at 0 s and again at 2 s, the panel hides at 5 s.
        handler.removeMessages(0);
        handler.sendEmptyMessageDelayed(0, 3 * 1000);
    }

    // ------------------------触发回调------------------------------

    /**
     * 事件监听
     */
    SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Only user drags update the position text here; programmatic progress changes already
            // set it in the update methods.
            if (fromUser) {
                if (screenMode == ScreenMode.FULL) {
                    largePositionText.setText(com.aliyun.vodplayerview.utils.e.a(progress));
                } else if (screenMode == ScreenMode.SMALL) {
                    smallPositionText.setText(com.aliyun.vodplayerview.utils.e.a(progress));
                }
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            seeking = true;
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // The seek target is the thumb position on release, sent once per drag; seeking is
            // cleared only after the callback returns.
            if (callback != null) {
                callback.onSeekTo(seekBar.getProgress());
            }
            seeking = false;
        }
    };
    /**
     * Field initializers run before the constructor body, so this listener and seekBarListener
     * already exist when initView binds them.
     */
    View.OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            int viewId = v.getId();
            if (viewId == R.id.alivc_player_state) {
                // 播放暂停按钮
                setPlayerStateType();
                if (callback != null) {
                    callback.onPlayStateChanged(playerStateType);
                }
            } else if (viewId == R.id.alivc_screen_lock) {
                // 锁屏
                setScreenLockStatus();
                if (callback != null) {
                    // No argument is passed; the new lock state is applied through refreshViews
                    // before this call.
                    callback.onScreenLockChanged();
                }
            } else if (viewId == R.id.alivc_screen_mode) {
                // 全屏切换
                setScreenMode();
                if (callback != null) {
                    // Receives the mode after the toggle.
                    callback.onScreenModeChanged(screenMode);
                }
            } else if (viewId == R.id.alivc_title_back) {
                // 返回
                if (callback != null) {
                    callback.onTitleBackClick(v);
                }
            } else if (viewId == R.id.iv_video_play) {
                // 暂停切换
                setPlayerStateType();
                if (callback != null) {
                    callback.onPlayStateChanged(playerStateType);
                }
            }
        }
    };

    @Override
    protected void onDetachedFromWindow() {
        if (handler != null) {
            // Dropping all pending messages keeps a queued hide from touching the view after it
            // leaves the window.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDetachedFromWindow();
    }
}
