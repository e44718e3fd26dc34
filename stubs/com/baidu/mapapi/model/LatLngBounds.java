// Stand-in for Baidu Map SDK's LatLngBounds (not served by any registry): a rectangle given by
// its south-west and north-east corners.
package com.baidu.mapapi.model;

public class LatLngBounds {

    public final LatLng southwest;
    public final LatLng northeast;

    public LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }

    public boolean contains(LatLng point) {
        return point.latitude >= southwest.latitude && point.latitude <= northeast.latitude
                && point.longitude >= southwest.longitude && point.longitude <= northeast.longitude;
    }

    public LatLng getCenter() {
        return new LatLng((southwest.latitude + northeast.latitude) / 2, (southwest.longitude + northeast.longitude) / 2);
    }
}
