/*
 * Holds one broker service area as a string id, a name and a polygon packed into a single string
 * rather than a coordinate list, so callers must split and parse it before drawing.
 */
package com.dordator.modelc.api.map.pojo;

import java.io.Serializable;

/**
 * 经纪人服务区域
 */
public class MapBrokerAreaInfo implements Serializable {
    private String id;
    private String name;
    /**
     * "lng,lat;lng,lat;..."
     */
    private String polygon;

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

    public String getPolygon() {
        return polygon;
    }

    public void setPolygon(String polygon) {
        this.polygon = polygon;
    }
}
