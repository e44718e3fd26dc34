/*
 * Holds placeholder drawable ids for list images; both constants point at the same generic
 * drawable that ImageLoader.DEFAULT_PLACEHOLDER uses.
 */
package com.dordator.core.utils;

import com.dordator.housing.R;

/**
 * 各类列表图片的占位图（资源 id），供 ImageLoader 使用
 */
public class ImageOptions {

    /** 精选楼盘 */
    public static final int PROJECT = R.drawable.core_placeholder_image;
    /** 专题 */
    public static final int TOPIC = R.drawable.core_placeholder_image;

    private ImageOptions() {
    }
}
