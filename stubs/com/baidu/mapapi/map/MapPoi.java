// Stand-in for Baidu Map SDK's MapPoi (not served by any registry): a place the map itself shows;
// this map shows none, so none is ever tapped.
package com.baidu.mapapi.map;

public class MapPoi {
}
