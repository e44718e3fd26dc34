/*
 * Two playback states reported when play and pause are toggled.
 */
package com.aliyun.video.player.widget;

/**
 * 播放状态：播放中或已暂停
 */
public enum PlayerStateType {
    PLAY,
    PAUSE
}
