// Stand-in for Baidu Map SDK's PoiDetailResult (not served by any registry): the details of one
// place (never asked for by the app, so never made).
package com.baidu.mapapi.search.poi;

public class PoiDetailResult {
}
