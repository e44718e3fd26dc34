// Stand-in for Baidu Map SDK's MKOLUpdateElement (not served by any registry): one city's offline-map state.
package com.baidu.mapapi.map.offline;

public class MKOLUpdateElement {

    public int cityID;

    public String cityName;

    public int ratio;
}
