/*
 * A single shared instance that forwards clearAll to the CacheManager singleton's clear.
 */
package com.dordator.modelc.dao;

import com.dordator.modelb.dao.CacheManager;

/**
 * 接口缓存的管理入口（设置页清除缓存时调用）
 */
public class CacheDaoManager {

    private static final CacheDaoManager instance = new CacheDaoManager();

    public static CacheDaoManager getInstance() {
        return instance;
    }

    public void clearAll() {
        CacheManager.getInstance().clear();
    }
}
