// Stand-in for Baidu Map SDK's Marker (not served by any registry): an icon at a point.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class Marker extends Overlay {

    LatLng position;
    BitmapDescriptor icon;
    boolean draggable;

    public LatLng getPosition() {
        return position;
    }
}
