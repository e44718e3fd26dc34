/*
 * Describes one district, business-circle or sector bubble: an int region id, a name, a count and
 * a type, plus a position held both as lat and lng strings and as a location list.
 */
package com.dordator.modelc.api.map.pojo;

import java.io.Serializable;
import java.util.List;

/**
 * 区/商圈/板块气泡
 */
public class MapData123Info implements Serializable {
    private int regionId;
    private String name;
    /**
     * A primitive int, so it stays 0 when never set and cannot be told apart from a real count of
     * zero.
     */
    private int count;
    private int type;
    /**
     * Kept as strings, so they need parsing before use as map coordinates.
     */
    private String lat;
    private String lng;
    /**
     * [经度, 纬度]
     */
    private List<String> location;

    public int getRegionId() {
        return regionId;
    }

    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

    public List<String> getLocation() {
        // Index 0 is longitude and index 1 latitude, the reverse of the lat-then-lng order of the
        // fields above, so reading them the other way round puts the bubble in the wrong place.
        return location;
    }

    public void setLocation(List<String> location) {
        this.location = location;
    }
}
