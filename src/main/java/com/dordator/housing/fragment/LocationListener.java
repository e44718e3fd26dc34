/*
 * Handles location fixes for one of three map fragments, the one its constructor received, while
 * the other two references stay null. Each fix becomes MyLocationData, with the fix's radius as
 * its accuracy, and is set on that fragment's map. The fragment's location client is then stopped.
 * The industrial map recentres on every fix it handles. The space map recentres only while
 * isFirstLoc is set, and the demand map only while firstLoad is set; the demand map also keeps the
 * fix as userLatLng.
 */
package com.dordator.housing.fragment;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;

/**
 * A location fix on a map page: the location dot moves there, and after the location button (or
 * on the first fix) the map centres on it; then locating stops until the button is pressed again.
 */
class LocationListener implements BDLocationListener {
    private HouseSoilFragment houseFragment;
    private IntentFragment intentFragment;
    private HouseIndustrialFragment industrialFragment;

    public LocationListener(HouseSoilFragment fragment) {
        this.houseFragment = fragment;
    }

    public LocationListener(IntentFragment fragment) {
        this.intentFragment = fragment;
    }

    public LocationListener(HouseIndustrialFragment fragment) {
        this.industrialFragment = fragment;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        // An unknown fix has both coordinates at Double.MIN_VALUE.
        if (location == null || location.getLatitude() == Double.MIN_VALUE) {
            return;
        }
        MyLocationData data = new MyLocationData.Builder().accuracy(location.getRadius())
                .latitude(location.getLatitude()).longitude(location.getLongitude()).build();
        // The checks run industrial, then space, then demand, and the last branch is reached only
        // when neither of the first two fragments was given.
        if (industrialFragment != null) {
            // A null mapView means the map is gone, so the fix is dropped and the location client
            // is left running.
            if (industrialFragment.mapView == null) {
                return;
            }
            industrialFragment.baiduMap.setMyLocationData(data);
            // Passes 0 as moveMapTo's third argument, where the suggestion pick passes 15.
            industrialFragment.moveMapTo(location.getLatitude(), location.getLongitude(), 0);
            industrialFragment.locationClient.stop();
        } else if (houseFragment != null) {
            if (houseFragment.mapView == null) {
                return;
            }
            houseFragment.baiduMap.setMyLocationData(data);
            if (houseFragment.isFirstLoc) {
                houseFragment.isFirstLoc = false;
                HouseSoilFragment.moveMapTo(houseFragment, location.getLatitude(), location.getLongitude());
            }
            houseFragment.locationClient.stop();
        } else {
            if (intentFragment.mapView == null) {
                return;
            }
            BaiduMap baiduMap = intentFragment.baiduMap;
            baiduMap.setMyLocationData(data);
            intentFragment.userLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            if (intentFragment.firstLoad) {
                intentFragment.firstLoad = false;
                intentFragment.moveMapTo(location.getLatitude(), location.getLongitude());
            }
            intentFragment.locationClient.stop();
        }
    }
}
