/*
 * Single callback fired once a gesture-driven adjustment has finished.
 */
package com.aliyun.video.player.widget;

/**
 * 手势调节结束的通知。
 */
public interface GestureAdjustListener {
    void onAdjustEnd();
}
