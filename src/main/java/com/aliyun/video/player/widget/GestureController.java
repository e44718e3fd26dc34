/*
 * Single reset method that returns gesture-driven adjustments to their starting state.
 */
package com.aliyun.video.player.widget;

/**
 * 手势调节（进度、音量、亮度）的控制者；一次手势结束时复位。
 */
public interface GestureController {
    void reset();
}
