// Stand-in for Baidu Map SDK's PoiResult (not served by any registry): the places a search found.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;

public class PoiResult {

    private final List<PoiInfo> allPoi = new ArrayList<>();

    public List<PoiInfo> getAllPoi() {
        return allPoi;
    }
}
