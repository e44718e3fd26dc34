/*
 * Hide state for MediaControlerVIew; once HIDE is stored, setHideType never replaces it.
 */
package com.aliyun.video.player.widget;

/**
 * 隐藏控件的类型
 */
public enum HideType {
    HIDE,
    DIAPLAY
}
