// Stand-in for Baidu Map SDK's PoiInfo (not served by any registry): one place found by a search:
// its name, address (street and number), city and point.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {

    public String name;
    public String address;
    public String city;
    public LatLng location;
}
