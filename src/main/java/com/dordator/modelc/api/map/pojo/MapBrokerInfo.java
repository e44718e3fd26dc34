/*
 * Holds one broker shown on the map, with every field, position included, kept as the string the
 * reply gave.
 */
package com.dordator.modelc.api.map.pojo;

import java.io.Serializable;

/**
 * 地图上的经纪人
 */
public class MapBrokerInfo implements Serializable {
    private String id;
    private String name;
    private String avatar;
    /**
     * Rating kept as a string; parse it before any numeric comparison or star drawing.
     */
    private String star;
    private String phone;
    /**
     * Phone and mobile are two separate fields; nothing here picks one or falls back to the other
     * when one is empty.
     */
    private String mobile;
    /**
     * Latitude and longitude are strings, so they must be parsed to numbers before placing a
     * marker, and null must be guarded since nothing here gives a default.
     */
    private String lat;
    private String lng;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getStar() {
        return star;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }
}
