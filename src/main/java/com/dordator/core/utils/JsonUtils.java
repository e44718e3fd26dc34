/*
 * Wraps one shared Gson instance with default settings. The two fromJson overloads differ only in
 * taking a Class or a reflective Type; the Type form suits generic targets such as lists.
 */
package com.dordator.core.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

/**
 * Gson 的 JSON 读写；解析失败时返回 null
 */
public class JsonUtils {

    /**
     * Gson instances are thread-safe, so this one static instance serves all callers.
     */
    private static final Gson gson = new GsonBuilder().create();

    private JsonUtils() {
    }

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        try {
            // Catching RuntimeException covers Gson's JsonSyntaxException, so malformed input
            // yields null instead of throwing.
            return gson.fromJson(json, clazz);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static <T> T fromJson(String json, Type type) {
        try {
            return gson.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
