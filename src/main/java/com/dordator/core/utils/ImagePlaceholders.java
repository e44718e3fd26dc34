/*
 * Holds placeholder drawable ids for home-page cards. Both image constants share the generic
 * drawable used by ImageLoader.DEFAULT_PLACEHOLDER; only FUNCTION_ICON has a drawable of its own.
 */
package com.dordator.core.utils;

import com.dordator.housing.R;

/**
 * 首页卡片图片的占位图（资源 id）
 */
public class ImagePlaceholders {

    /** 服务功能图标 */
    public static final int FUNCTION_ICON = R.drawable.core_placeholder_icon;
    /** 热门商圈 */
    public static final int BUSINESS_CIRCLE = R.drawable.core_placeholder_image;
    /** 推荐房源 */
    public static final int RECOMMEND_HOUSE = R.drawable.core_placeholder_image;

    private ImagePlaceholders() {
    }
}
