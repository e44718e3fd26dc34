// Stand-in for Baidu Map SDK's PoiResult (not served by any registry): the places a search found.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.CityInfo;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class PoiResult extends SearchResult {

    private final List<PoiInfo> allPoi = new ArrayList<>();
    private final List<CityInfo> suggestCities = new ArrayList<>();

    public List<PoiInfo> getAllPoi() {
        return allPoi;
    }

    /** The other cities with places for an ambiguous keyword. */
    public List<CityInfo> getSuggestCityList() {
        return suggestCities;
    }
}
