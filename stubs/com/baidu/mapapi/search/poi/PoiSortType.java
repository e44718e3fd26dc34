// Stand-in for Baidu Map SDK's PoiSortType (not served by any registry): the order of nearby results.
package com.baidu.mapapi.search.poi;

public enum PoiSortType {
    comprehensive, distance_from_near_to_far
}
