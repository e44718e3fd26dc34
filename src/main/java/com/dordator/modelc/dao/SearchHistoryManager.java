/*
 * Same scheme as the house-search history, but for SearchHistory records keyed by an int type,
 * stored in the separate preferences file "search_history". Each synchronized method loads the
 * full JSON list, changes it and saves it again. saveHistory puts the new record first, drops
 * older records with the same type and keyword, and keeps at most MAX_COUNT per type.
 */
package com.dordator.modelc.dao;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.dordator.core.base.BaseApplication;
import com.dordator.modelc.dao.entity.SearchHistory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 按类型保存的搜索历史（如经纪人搜索 type 999），新的在前，同类型同关键字只留一条，每类最多 MAX_COUNT 条
 */
public class SearchHistoryManager {

    private static final String PREFS = "search_history";
    private static final String KEY = "histories";
    public static final int MAX_COUNT = 10;

    /**
     * Double-checked lazy singleton; volatile ensures other threads see a fully built instance.
     */
    private static volatile SearchHistoryManager instance;
    private final Gson gson = new Gson();

    private SearchHistoryManager() {
    }

    public static SearchHistoryManager getInstance() {
        if (instance == null) {
            synchronized (SearchHistoryManager.class) {
                if (instance == null) {
                    instance = new SearchHistoryManager();
                }
            }
        }
        return instance;
    }

    private SharedPreferences prefs() {
        return BaseApplication.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * When no string has been saved yet, an empty mutable list is returned so saveHistory can
     * insert into it.
     */
    private List<SearchHistory> loadAll() {
        String json = prefs().getString(KEY, null);
        if (json == null) {
            return new ArrayList<>();
        }
        return gson.fromJson(json, new TypeToken<ArrayList<SearchHistory>>() {
        }.getType());
    }

    private void saveAll(List<SearchHistory> list) {
        prefs().edit().putString(KEY, gson.toJson(list)).apply();
    }

    public synchronized void saveHistory(SearchHistory history) {
        List<SearchHistory> all = loadAll();
        // Within the new record's type, a record with the same keyword is removed and not counted;
        // other records are counted, and the one reaching MAX_COUNT and all older ones go.
        // Example: with ten type-999 records "a" (newest) to "j", saving "k" removes "j", leaving
        // nine plus "k".
        int count = 0;
        for (Iterator<SearchHistory> it = all.iterator(); it.hasNext(); ) {
            SearchHistory h = it.next();
            if (h.getType() == history.getType()) {
                if (TextUtils.equals(h.getKeyword(), history.getKeyword()) || ++count >= MAX_COUNT) {
                    it.remove();
                }
            }
        }
        // The caller's object is stamped with the current time and stored as is, at the front, so
        // queries return newest first.
        history.setTime(System.currentTimeMillis());
        all.add(0, history);
        saveAll(all);
    }

    /**
     * Returns a new list in stored order, newest first; it is empty when nothing of that type
     * exists.
     */
    public synchronized List<SearchHistory> queryHistory(int type) {
        List<SearchHistory> result = new ArrayList<>();
        for (SearchHistory h : loadAll()) {
            if (h.getType() == type) {
                result.add(h);
            }
        }
        return result;
    }

    public synchronized void clearHistory(int type) {
        List<SearchHistory> all = loadAll();
        for (Iterator<SearchHistory> it = all.iterator(); it.hasNext(); ) {
            if (it.next().getType() == type) {
                it.remove();
            }
        }
        saveAll(all);
    }

    /**
     * Removes the key, so the next load starts from an empty list for all types.
     */
    public synchronized void clear() {
        prefs().edit().remove(KEY).apply();
    }
}
