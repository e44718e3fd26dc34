/*
 * A lazily created singleton that stores API responses as JSON CacheEntry records in a private
 * SharedPreferences file, one record per url and params pair. saveCache replaces any earlier
 * record for the same key and stamps it with the current time. getCache returns the record or
 * null, and clear removes every record.
 */
package com.dordator.modelb.dao;

import android.content.Context;
import android.content.SharedPreferences;

import com.dordator.core.base.BaseApplication;
import com.dordator.modelb.dao.entity.CacheEntry;
import com.google.gson.Gson;

/**
 * 接口缓存（CacheInterceptor 读写），存在 SharedPreferences "api_cache" 里，键为 地址?参数
 */
public class CacheManager {

    private static final String PREFS = "api_cache";
    /**
     * volatile makes the double-checked creation in getInstance publish a fully built object to
     * other threads.
     */
    private static volatile CacheManager instance;
    private final Gson gson = new Gson();

    private CacheManager() {
    }

    public static CacheManager getInstance() {
        if (instance == null) {
            synchronized (CacheManager.class) {
                if (instance == null) {
                    instance = new CacheManager();
                }
            }
        }
        return instance;
    }

    /**
     * Looked up on each call through the application context, so no Context is held.
     */
    private SharedPreferences prefs() {
        return BaseApplication.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static String key(String url, String params) {
        // A url "a" with params "b" gives the key "a?b".
        return url + "?" + params;
    }

    public void saveCache(String url, String params, String data) {
        CacheEntry entry = new CacheEntry(url, params, data, System.currentTimeMillis());
        // apply() writes in the background, so a read right after a save may not see the data on
        // disk yet.
        prefs().edit().putString(key(url, params), gson.toJson(entry)).apply();
    }

    /**
     * 没有缓存时返回 null
     */
    public CacheEntry getCache(String url, String params) {
        String json = prefs().getString(key(url, params), null);
        return json == null ? null : gson.fromJson(json, CacheEntry.class);
    }

    public void clear() {
        prefs().edit().clear().apply();
    }
}
