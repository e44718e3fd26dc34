// Stand-in for Baidu Map SDK's PoiIndoorResult (not served by any registry): places inside a
// building (never asked for by the app, so never made).
package com.baidu.mapapi.search.poi;

public class PoiIndoorResult {
}
