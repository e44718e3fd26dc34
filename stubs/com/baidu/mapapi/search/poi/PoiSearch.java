// Stand-in for Baidu Map SDK's PoiSearch (not served by any registry): it answers from the seeded
// places (SeededPlaces, stubs/seed/places.json), on the main thread. searchInCity: the places of the
// option's city (北京 or 北京市 alike) whose name holds the keyword, in the seed's order, the first
// page of the option's capacity (10 unset); none there but some in other cities is AMBIGUOUS_KEYWORD
// with those cities, none at all RESULT_NOT_FOUND. searchNearby: the places whose kind is the
// keyword or whose name holds it, within the radius of the point (nearest first when asked), the
// first page likewise; none is RESULT_NOT_FOUND.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.CityInfo;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SeededPlaces;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PoiSearch {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchNearby(final PoiNearbySearchOption option) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    List<SeededPlaces.Place> found = new ArrayList<>();
                    for (SeededPlaces.Place place : SeededPlaces.all()) {
                        boolean matches = place.named(option.keyword) || !place.kind.isEmpty() && place.kind.equals(option.keyword);
                        if (matches && SeededPlaces.distance(option.location, place.point) <= option.radius) {
                            found.add(place);
                        }
                    }
                    if (option.sortType == PoiSortType.distance_from_near_to_far) {
                        Collections.sort(found, new Comparator<SeededPlaces.Place>() {
                            @Override
                            public int compare(SeededPlaces.Place a, SeededPlaces.Place b) {
                                return Double.compare(SeededPlaces.distance(option.location, a.point),
                                        SeededPlaces.distance(option.location, b.point));
                            }
                        });
                    }
                    listener.onGetPoiResult(firstPage(found, option.pageCapacity));
                }
            }
        });
        return true;
    }

    public boolean searchInCity(final PoiCitySearchOption option) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    List<SeededPlaces.Place> found = new ArrayList<>();
                    Map<String, CityInfo> elsewhere = new LinkedHashMap<>();
                    for (SeededPlaces.Place place : SeededPlaces.all()) {
                        if (!place.named(option.keyword)) {
                            continue;
                        }
                        if (place.inCity(option.city)) {
                            found.add(place);
                        } else {
                            if (!elsewhere.containsKey(place.city)) {
                                CityInfo city = new CityInfo();
                                city.city = place.city;
                                elsewhere.put(place.city, city);
                            }
                            elsewhere.get(place.city).num++;
                        }
                    }
                    PoiResult result = firstPage(found, option.pageCapacity);
                    if (found.isEmpty() && !elsewhere.isEmpty()) {
                        result.error = PoiResult.ERRORNO.AMBIGUOUS_KEYWORD;
                        result.getSuggestCityList().addAll(elsewhere.values());
                    }
                    listener.onGetPoiResult(result);
                }
            }
        });
        return true;
    }

    /** The first pageCapacity places (10 when unset) as PoiInfo; none found is RESULT_NOT_FOUND. */
    private static PoiResult firstPage(List<SeededPlaces.Place> found, int pageCapacity) {
        PoiResult result = new PoiResult();
        for (SeededPlaces.Place place : found.subList(0, Math.min(found.size(), pageCapacity > 0 ? pageCapacity : 10))) {
            PoiInfo info = new PoiInfo();
            info.name = place.name;
            info.address = place.address;
            info.city = place.city;
            info.location = place.point;
            result.getAllPoi().add(info);
        }
        if (found.isEmpty()) {
            result.error = PoiResult.ERRORNO.RESULT_NOT_FOUND;
        }
        return result;
    }

    public void destroy() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }
}
