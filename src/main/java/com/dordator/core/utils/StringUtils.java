/*
 * String helpers: UTF-8 URL encoding with null becoming empty, and turning null into an empty
 * string.
 */
package com.dordator.core.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 字符串工具
 */
public class StringUtils {

    private StringUtils() {
    }

    /**
     * UTF-8 URL 编码（用于放进请求参数的中文、符号），null 得空串
     */
    public static String encode(String text) {
        if (text == null) {
            return "";
        }
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this branch returns the text unencoded
            // only in theory.
            return text;
        }
    }

    public static String nullToEmpty(String text) {
        return text == null ? "" : text;
    }
}
