/*
 * Single callback signalling that one whole gesture has ended.
 */
package com.aliyun.video.player.widget;

/**
 * 一次手势结束的通知。
 */
public interface GestureEndListener {
    void onEndGesture();
}
