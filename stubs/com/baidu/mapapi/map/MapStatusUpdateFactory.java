// Stand-in for Baidu Map SDK's MapStatusUpdateFactory (not served by any registry).
package com.baidu.mapapi.map;

public class MapStatusUpdateFactory {

    public static MapStatusUpdate newMapStatus(MapStatus status) {
        return new MapStatusUpdate(status);
    }

    /** Keeps the centre, changes the zoom. */
    public static MapStatusUpdate zoomTo(float zoom) {
        return new MapStatusUpdate(new MapStatus.Builder().zoom(zoom).build());
    }
}
