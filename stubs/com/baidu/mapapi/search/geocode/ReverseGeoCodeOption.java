// Stand-in for Baidu Map SDK's ReverseGeoCodeOption (not served by any registry): the point whose
// address is asked for.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

public class ReverseGeoCodeOption {

    LatLng location;

    public ReverseGeoCodeOption location(LatLng location) {
        this.location = location;
        return this;
    }
}
