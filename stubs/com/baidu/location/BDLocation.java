// Stand-in for Baidu Location SDK's BDLocation (not served by any registry): a location fix. The
// stand-in client has no position source, so the only fix it makes is the "unknown" one: both
// coordinates Double.MIN_VALUE (4.9E-324, which the app checks for), no radius and no city.
package com.baidu.location;

public class BDLocation {

    private double latitude = Double.MIN_VALUE;
    private double longitude = Double.MIN_VALUE;
    private float radius;
    private String city;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    public String getCity() {
        return city;
    }
}
