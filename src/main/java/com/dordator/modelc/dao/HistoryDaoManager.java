/*
 * Shared instance whose clear delegates to SearchHistoryDao.clearAll, which drops the stored
 * history of every house type at once.
 */
package com.dordator.modelc.dao;

/**
 * 房源搜索历史的管理入口（设置页清除缓存时调用）
 */
public class HistoryDaoManager {

    private static final HistoryDaoManager instance = new HistoryDaoManager();

    public static HistoryDaoManager getInstance() {
        return instance;
    }

    public void clear() {
        SearchHistoryDao.getInstance().clearAll();
    }
}
