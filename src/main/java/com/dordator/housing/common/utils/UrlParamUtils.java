package com.dordator.housing.common.utils;

import android.net.Uri;
import android.text.TextUtils;

/**
 * 给链接追加查询参数
 */
public class UrlParamUtils {

    /**
     * 追加 key=value；链接里已有该参数或链接为空时原样返回
     */
    public static String appendParam(String url, String key, String value) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        Uri uri = Uri.parse(url);
        if (uri.isHierarchical() && uri.getQueryParameter(key) != null) {
            return url;
        }
        String encoded = Uri.encode(value == null ? "" : value);
        int hash = url.indexOf('#');
        String base = hash >= 0 ? url.substring(0, hash) : url;
        String fragment = hash >= 0 ? url.substring(hash) : "";
        String separator = base.contains("?") ? (base.endsWith("?") || base.endsWith("&") ? "" : "&") : "?";
        return base + separator + key + "=" + encoded + fragment;
    }
}
