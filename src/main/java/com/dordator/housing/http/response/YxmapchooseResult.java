/*
 * Wraps a List of MapArea entries. Each holds a list of Baidu map LatLng points in pts, a single
 * clickLatLng, separate String lat and lng fields, and locations, spaceid and spacename text.
 */
package com.dordator.housing.http.response;

import java.util.List;
import java.io.Serializable;
import com.baidu.mapapi.model.LatLng;

public class YxmapchooseResult extends BaseResult {

    public List<YxmapchooseResult.MapArea> body;

public static class MapArea implements Serializable {
    public List<LatLng> pts;
    public String locations;
    public String spaceid;
    public LatLng clickLatLng;
    public String spacename;
    public String lat;
    public String lng;
}
}
