package com.dordator.housing.fragment;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;

/**
 * A location fix on the zone map: the location dot moves there and the map centres on it; then
 * locating stops until the location button is pressed again.
 */
class ZoneLocationListener implements BDLocationListener {
    private final HouseZoneFragment fragment;

    public ZoneLocationListener(HouseZoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        // An unknown fix has both coordinates at Double.MIN_VALUE.
        if (location == null || location.getLatitude() == Double.MIN_VALUE || fragment.mapView == null) {
            return;
        }
        fragment.baiduMap.setMyLocationData(new MyLocationData.Builder().accuracy(location.getRadius())
                .latitude(location.getLatitude()).longitude(location.getLongitude()).build());
        fragment.myLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        fragment.moveTo(location.getLatitude(), location.getLongitude(), 0);
        fragment.locationClient.stop();
    }
}
