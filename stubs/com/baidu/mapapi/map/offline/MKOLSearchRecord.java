// Stand-in for Baidu Map SDK's MKOLSearchRecord (not served by any registry): a city that has an
// offline map.
package com.baidu.mapapi.map.offline;

public class MKOLSearchRecord {

    public int cityID;

    public String cityName;
}
