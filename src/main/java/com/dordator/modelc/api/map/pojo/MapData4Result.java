/*
 * Bundles the project-level reply that MapApi.loadMapData4 delivers: the MapBubbleInfo ids to mark
 * and the MapData4Info payload, each behind a getter and setter.
 */
package com.dordator.modelc.api.map.pojo;

import java.io.Serializable;

/**
 * 楼盘级地图数据
 */
public class MapData4Result implements Serializable {
    private MapBubbleInfo bubble;
    private MapData4Info mapData;

    public MapBubbleInfo getBubble() {
        return bubble;
    }

    public void setBubble(MapBubbleInfo bubble) {
        this.bubble = bubble;
    }

    public MapData4Info getMapData() {
        return mapData;
    }

    public void setMapData(MapData4Info mapData) {
        this.mapData = mapData;
    }
}
