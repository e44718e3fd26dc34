/*
 * Forwards image paths to ImageUrls.getFullUrl, so both produce identical full URLs.
 */
package com.dordator.modelc.utils;

import com.dordator.modelc.prefs.ImageUrls;

/**
 * 地址工具
 */
public class UrlHelper {

    public static String getImageUrl(String path) {
        return ImageUrls.getFullUrl(path);
    }
}
