// Stand-in for Baidu Map SDK's ReverseGeoCodeResult (not served by any registry): the address at a
// point.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class ReverseGeoCodeResult extends SearchResult {

    private String address;

    public String getAddress() {
        return address;
    }
}
