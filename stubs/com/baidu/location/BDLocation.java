// Stand-in for Baidu Location SDK's BDLocation (not served by any registry): a location fix. The
// stand-in client has no position source of its own: the fix is the device position that the
// settings location.latitude, location.longitude, location.city and location.address (system properties) give, or
// the "unknown" one when they are unset: both coordinates Double.MIN_VALUE (4.9E-324, which the
// app checks for), no radius and no city.
package com.baidu.location;

public class BDLocation {

    private double latitude = Double.parseDouble(System.getProperty("location.latitude", "4.9E-324"));
    private double longitude = Double.parseDouble(System.getProperty("location.longitude", "4.9E-324"));
    private float radius;
    private String city = System.getProperty("location.city");
    private String addrStr = System.getProperty("location.address");

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public String getCity() {
        return city;
    }
}
