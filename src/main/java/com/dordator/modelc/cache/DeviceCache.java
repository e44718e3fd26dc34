/*
 * Gives a per-install device id. It is a random UUID with the dashes removed, created on first
 * request and kept in the private preferences file "device_cache".
 */
package com.dordator.modelc.cache;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * 设备标识：首次取用时生成并保存，之后不变
 */
public class DeviceCache {

    private static final String PREFS = "device_cache";
    private static final String KEY_DEVICE_ID = "device_id";

    private static volatile DeviceCache instance;
    private final SharedPreferences prefs;

    private DeviceCache(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static DeviceCache getInstance(Context context) {
        if (instance == null) {
            synchronized (DeviceCache.class) {
                if (instance == null) {
                    instance = new DeviceCache(context);
                }
            }
        }
        return instance;
    }

    /**
     * synchronized so that two first callers cannot each generate and store a different id.
     */
    public synchronized String getDeviceId() {
        String id = prefs.getString(KEY_DEVICE_ID, null);
        if (id == null) {
            // A 36-character UUID minus its four dashes gives 32 hex characters.
            id = UUID.randomUUID().toString().replace("-", "");
            // apply is asynchronous, but the in-memory value updates at once, so later calls in
            // this process return the same id.
            prefs.edit().putString(KEY_DEVICE_ID, id).apply();
        }
        return id;
    }
}
