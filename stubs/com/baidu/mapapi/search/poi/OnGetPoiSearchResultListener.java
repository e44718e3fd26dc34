// Stand-in for Baidu Map SDK's OnGetPoiSearchResultListener (not served by any registry).
package com.baidu.mapapi.search.poi;

public interface OnGetPoiSearchResultListener {

    void onGetPoiResult(PoiResult result);

    void onGetPoiDetailResult(PoiDetailResult result);

    /** Older callers have no indoor search. */
    default void onGetPoiIndoorResult(PoiIndoorResult result) {
    }
}
