// Stand-in for Baidu Map SDK's MyLocationConfiguration (not served by any registry): how the
// location dot is shown.
package com.baidu.mapapi.map;

public class MyLocationConfiguration {

    /** Whether the map follows the location. */
    public enum LocationMode {
        NORMAL
    }

    public final LocationMode locationMode;
    public final boolean enableDirection;
    public final BitmapDescriptor customMarker;
    public final int accuracyCircleFillColor;
    public final int accuracyCircleStrokeColor;

    public MyLocationConfiguration(LocationMode mode, boolean enableDirection, BitmapDescriptor customMarker) {
        this(mode, enableDirection, customMarker, 0, 0);
    }

    public MyLocationConfiguration(LocationMode mode, boolean enableDirection, BitmapDescriptor customMarker,
                                   int accuracyCircleFillColor, int accuracyCircleStrokeColor) {
        this.locationMode = mode;
        this.enableDirection = enableDirection;
        this.customMarker = customMarker;
        this.accuracyCircleFillColor = accuracyCircleFillColor;
        this.accuracyCircleStrokeColor = accuracyCircleStrokeColor;
    }
}
