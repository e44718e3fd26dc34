/*
 * Takes location results from the Baidu location client and copies a usable fix into a static city
 * cache and into the splash activity's session info.
 */
package com.dordator.housing.activity;

import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

/**
 * The splash's located city goes into the session, where the home tab reads it.
 */
class LocationReceiver implements BDLocationListener {
    private final LancherActivity activity;

    public LocationReceiver(LancherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        // A fix with no city name is dropped whole, so latitude and longitude are never stored
        // without a city.
        if (location == null || TextUtils.isEmpty(location.getCity()))
            return;
        LancherActivity.cachedCity = location.getCity();
        activity.sessionInfo.setCityName(location.getCity());
        // Coordinates are stored as strings, so 31.2 is kept as "31.2".
        activity.sessionInfo.setLatitude(String.valueOf(location.getLatitude()));
        activity.sessionInfo.setLongitude(String.valueOf(location.getLongitude()));
    }
}
