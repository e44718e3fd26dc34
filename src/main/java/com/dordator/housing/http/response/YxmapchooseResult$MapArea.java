package com.dordator.housing.http.response;

import com.baidu.mapapi.model.LatLng;

import java.io.Serializable;
import java.util.List;

public class YxmapchooseResult$MapArea implements Serializable {
    /**
     * pts and clickLatLng use the Baidu map LatLng type, while lat and lng are plain Strings.
     */
    public List<LatLng> pts;
    public String locations;
    public String spaceid;
    public LatLng clickLatLng;
    public String spacename;
    public String lat;
    public String lng;
}
