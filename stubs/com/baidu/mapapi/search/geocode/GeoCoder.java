// Stand-in for Baidu Map SDK's GeoCoder (not served by any registry): it answers from the seeded
// places (SeededPlaces, stubs/seed/places.json), on the main thread. A point's reverse geocode is
// the point, with the city and district of the nearest seeded place and its address (city,
// district, street and number) when that place lies within 3 km, else the place's name followed
// by 附近; a point more than 30 km from every seeded place lies in no seeded city: RESULT_NOT_FOUND.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.core.SeededPlaces;

public class GeoCoder {

    /** How far, in metres, the nearest place may lie from the point for its address to be the point's. */
    private static final double NEAR = 3000;
    /** How far, in metres, the nearest place may lie from the point for the point to be in its city. */
    private static final double CITY = 30000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(final ReverseGeoCodeOption option) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    SeededPlaces.Place nearest = null;
                    double nearestDistance = CITY;
                    for (SeededPlaces.Place place : SeededPlaces.all()) {
                        double distance = SeededPlaces.distance(option.location, place.point);
                        if (distance <= nearestDistance) {
                            nearest = place;
                            nearestDistance = distance;
                        }
                    }
                    ReverseGeoCodeResult result = new ReverseGeoCodeResult();
                    result.location = option.location;
                    if (nearest == null) {
                        result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
                    } else {
                        result.error = SearchResult.ERRORNO.NO_ERROR;
                        result.getAddressDetail().city = nearest.city;
                        result.getAddressDetail().district = nearest.district;
                        result.address = nearest.city + nearest.district
                                + (nearestDistance <= NEAR ? nearest.address : nearest.name + "附近");
                    }
                    listener.onGetReverseGeoCodeResult(result);
                }
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }
}
