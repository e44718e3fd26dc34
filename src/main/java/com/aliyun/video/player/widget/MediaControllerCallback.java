package com.aliyun.video.player.widget;

import android.view.View;

/**
 * MediaControlerVIew 上的操作交给播放页面处理
 */
public interface MediaControllerCallback {
    /** 播放/暂停切换后的状态 */
    void onPlayStateChanged(PlayerStateType stateType);

    /** 锁屏状态切换 */
    void onScreenLockChanged();

    /** 全屏/小屏切换后的模式 */
    void onScreenModeChanged(ScreenMode mode);

    /** 拖动进度条后跳到的位置（毫秒） */
    void onSeekTo(int position);

    /** 标题栏返回 */
    void onTitleBackClick(View view);
}
