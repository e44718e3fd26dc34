/*
 * Two display modes the player switches between: small and full.
 */
package com.aliyun.video.player.widget;

/**
 * 播放器的屏幕模式：小屏或全屏
 */
public enum ScreenMode {
    SMALL,
    FULL
}
