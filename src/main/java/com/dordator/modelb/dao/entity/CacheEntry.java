/*
 * A record of one cached response, stored by CacheManager as JSON: the request url, the params,
 * the response body and the time it was saved.
 */
package com.dordator.modelb.dao.entity;

/**
 * 一条接口缓存：请求地址 + 去掉缓存标记后的参数 -> 应答 json
 */
public class CacheEntry {

    private String url;
    private String params;
    private String data;
    /**
     * Milliseconds since the epoch, taken from System.currentTimeMillis() when saved.
     */
    private long time;

    /**
     * Gson uses this no-argument constructor when it reads entries back.
     */
    public CacheEntry() {
    }

    public CacheEntry(String url, String params, String data, long time) {
        this.url = url;
        this.params = params;
        this.data = data;
        this.time = time;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
