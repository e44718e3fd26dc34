/*
 * Describes one opened city by int id, name, pinyin sort key, code and centre coordinates, through
 * plain accessors plus two aliases.
 */
package com.dordator.modelc.api.home.pojo;

import java.io.Serializable;

/**
 * 开通的城市
 */
public class CityInfo implements Serializable {
    private int id;
    private String name;
    /**
     * 拼音，用于索引排序
     */
    private String sortKey;
    /**
     * A code kept apart from the int id; nothing here ties the two together.
     */
    private String code;
    private String latitude;
    private String longitude;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSortKey() {
        return sortKey;
    }

    public void setSortKey(String sortKey) {
        this.sortKey = sortKey;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * Alias of getId that reads the same field, so there is no separate city id to set.
     */
    public int getCityId() {
        return id;
    }

    /**
     * Alias of getName, so setName changes what this returns too.
     */
    public String getCityName() {
        return name;
    }
}
