// Stand-in for Baidu Map SDK's MKOLUpdateElement (not served by any registry): one city's offline-map state.
package com.baidu.mapapi.map.offline;

public class MKOLUpdateElement {

    public int cityID;

    public String cityName;

    public int ratio;

    /** FINISHED once stored. */
    public static final int FINISHED = 4;

    public int status;

    /** Whether a newer map of the city is out. */
    public boolean update;
}
