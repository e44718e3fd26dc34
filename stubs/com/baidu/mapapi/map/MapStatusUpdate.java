// Stand-in for Baidu Map SDK's MapStatusUpdate (not served by any registry): a change of the map's
// status, applied by BaiduMap.setMapStatus/animateMapStatus.
package com.baidu.mapapi.map;

public class MapStatusUpdate {

    final MapStatus status;

    MapStatusUpdate(MapStatus status) {
        this.status = status;
    }
}
