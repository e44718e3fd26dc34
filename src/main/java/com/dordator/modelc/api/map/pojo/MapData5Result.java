/*
 * Bundles the building-level reply that MapApi.loadMapData5 delivers: the MapBubbleInfo ids to
 * mark and the MapData5Info payload, each behind a getter and setter.
 */
package com.dordator.modelc.api.map.pojo;

import java.io.Serializable;

/**
 * 楼栋级地图数据
 */
public class MapData5Result implements Serializable {
    private MapBubbleInfo bubble;
    private MapData5Info mapData;

    public MapBubbleInfo getBubble() {
        return bubble;
    }

    public void setBubble(MapBubbleInfo bubble) {
        this.bubble = bubble;
    }

    public MapData5Info getMapData() {
        return mapData;
    }

    public void setMapData(MapData5Info mapData) {
        this.mapData = mapData;
    }
}
