/*
 * Static entry points for loading a network image into an ImageView, plain or with rounded
 * corners, delegating to the core ImageLoader.
 */
package com.dordator.housing.common.utils;

import android.widget.ImageView;

import com.dordator.core.utils.ImageLoader;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 数据绑定里加载网络图片
 */
public class ImageLoadUtils {

    public static void loadImage(ImageView view, String url, int placeholderRes) {
        ImageLoader.loadImage(view, url, placeholderRes);
    }

    /**
     * @param radius 圆角半径（px）
     */
    public static void loadImage(ImageView view, String url, int placeholderRes, int radius,
                                 RoundedCornersTransformation.CornerType cornerType) {
        // cornerType chooses which corners get the radius.
        ImageLoader.loadRoundedImage(view, url, placeholderRes, radius, cornerType);
    }
}
