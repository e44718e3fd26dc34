/*
 * Plain record that Gson serializes into SearchHistoryManager's JSON list; type selects the
 * history group, keyword is the matching key, and time is filled in by the manager on save.
 */
package com.dordator.modelc.dao.entity;

/**
 * 搜索历史（经纪人搜索用 type 999，keyword 为经纪人名，brokerType 为其类型）
 */
public class SearchHistory {

    /**
     * Boxed so it can be null; SearchHistoryManager neither reads nor sets it.
     */
    private Long id;
    private int type;
    private String keyword;
    private String brokerType;
    /**
     * Milliseconds from System.currentTimeMillis, overwritten whenever the manager saves the
     * record.
     */
    private long time;

    public SearchHistory() {
    }

    public SearchHistory(Long id, int type, String keyword, String brokerType, long time) {
        this.id = id;
        this.type = type;
        this.keyword = keyword;
        this.brokerType = brokerType;
        this.time = time;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * 经纪人名（即 keyword）
     */
    public String getBroker() {
        return keyword;
    }

    public String getBrokerType() {
        return brokerType;
    }

    public void setBrokerType(String brokerType) {
        this.brokerType = brokerType;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
