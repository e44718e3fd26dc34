/*
 * Keeps house-search history as one JSON array of SmartSearchInfo in a private SharedPreferences
 * file, grouped by targetId. Every public method reloads the whole list with Gson, edits it in
 * memory and writes it back. Each is synchronized on the singleton, so one read-modify-write
 * finishes before another starts. save puts the newest entry first, removes its duplicate and
 * trims that type to MAX_COUNT; queryHistory and clearHistory filter by type; clearAll removes the
 * key entirely.
 */
package com.dordator.modelc.dao;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.dordator.core.base.BaseApplication;
import com.dordator.modelc.api.home.pojo.SmartSearchInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 房源搜索页的历史（SmartSearchInfo，按 targetId 即房源类型分组），新的在前，同一条只留一份，每类最多 MAX_COUNT 条
 */
public class SearchHistoryDao {

    private static final String PREFS = "smart_search_history";
    private static final String KEY = "histories";
    public static final int MAX_COUNT = 10;

    /**
     * Lazily created with double-checked locking; volatile makes the fully constructed instance
     * visible to other threads.
     */
    private static volatile SearchHistoryDao instance;
    private final Gson gson = new Gson();

    private SearchHistoryDao() {
    }

    public static SearchHistoryDao getInstance() {
        if (instance == null) {
            synchronized (SearchHistoryDao.class) {
                if (instance == null) {
                    instance = new SearchHistoryDao();
                }
            }
        }
        return instance;
    }

    private SharedPreferences prefs() {
        return BaseApplication.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * A missing key means nothing has been saved yet, or clearAll ran, so an empty mutable list is
     * returned for callers to add to.
     */
    private List<SmartSearchInfo> loadAll() {
        String json = prefs().getString(KEY, null);
        if (json == null) {
            return new ArrayList<>();
        }
        return gson.fromJson(json, new TypeToken<ArrayList<SmartSearchInfo>>() {
        }.getType());
    }

    private void saveAll(List<SmartSearchInfo> list) {
        prefs().edit().putString(KEY, gson.toJson(list)).apply();
    }

    /**
     * Two entries count as the same when type, item type, keyword and detail id all match; detail
     * ids are compared through their string form, and TextUtils.equals treats two null keywords as
     * equal.
     */
    private static boolean sameEntry(SmartSearchInfo a, SmartSearchInfo b) {
        return a.getTargetId() == b.getTargetId() && a.getItemType() == b.getItemType()
                && TextUtils.equals(a.getKeyWord(), b.getKeyWord())
                && TextUtils.equals(String.valueOf(a.getDetailId()), String.valueOf(b.getDetailId()));
    }

    public synchronized void save(SmartSearchInfo item) {
        List<SmartSearchInfo> all = loadAll();
        // count tallies the older entries of the same type; the one that brings it to MAX_COUNT
        // and every one after it (older, since the list is newest first) are removed, leaving 9
        // plus the new item. A duplicate is removed before the increment runs, thanks to
        // short-circuit evaluation, so it does not use a slot.
        int count = 0;
        for (Iterator<SmartSearchInfo> it = all.iterator(); it.hasNext(); ) {
            SmartSearchInfo h = it.next();
            if (h.getTargetId() == item.getTargetId()) {
                if (sameEntry(h, item) || ++count >= MAX_COUNT) {
                    it.remove();
                }
            }
        }
        // The caller's object itself is stamped and stored, so it carries the new time; inserting
        // at index 0 keeps the newest-first order.
        item.setTime(System.currentTimeMillis());
        all.add(0, item);
        saveAll(all);
    }

    public synchronized List<SmartSearchInfo> queryHistory(int typeId) {
        List<SmartSearchInfo> result = new ArrayList<>();
        for (SmartSearchInfo h : loadAll()) {
            if (h.getTargetId() == typeId) {
                result.add(h);
            }
        }
        return result;
    }

    /**
     * Rewrites the list without the given type, leaving other types' history untouched.
     */
    public synchronized void clearHistory(int typeId) {
        List<SmartSearchInfo> all = loadAll();
        for (Iterator<SmartSearchInfo> it = all.iterator(); it.hasNext(); ) {
            if (it.next().getTargetId() == typeId) {
                it.remove();
            }
        }
        saveAll(all);
    }

    public synchronized void clearAll() {
        prefs().edit().remove(KEY).apply();
    }
}
