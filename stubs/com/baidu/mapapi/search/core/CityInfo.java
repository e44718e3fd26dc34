// Stand-in for Baidu Map SDK's CityInfo (not served by any registry): a city where a search found
// places.
package com.baidu.mapapi.search.core;

public class CityInfo {

    public String city;
    public int num;
}
