// Stand-in for Baidu Map SDK's SuggestionSearch (not served by any registry): it answers from the
// seeded places (SeededPlaces, stubs/seed/places.json), on the main thread: the places of the
// option's city (北京 or 北京市 alike) whose name holds the keyword, each with its name as key, its
// city, district and point, in the seed's order; with none, RESULT_NOT_FOUND and no suggestions.
package com.baidu.mapapi.search.sug;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.SeededPlaces;

public class SuggestionSearch {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetSuggestionResultListener listener;

    private SuggestionSearch() {
    }

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    public boolean requestSuggestion(final SuggestionSearchOption option) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    SuggestionResult result = new SuggestionResult();
                    for (SeededPlaces.Place place : SeededPlaces.all()) {
                        if (place.inCity(option.city) && place.named(option.keyword)) {
                            SuggestionResult.SuggestionInfo info = new SuggestionResult.SuggestionInfo();
                            info.key = place.name;
                            info.city = place.city;
                            info.district = place.district;
                            info.pt = place.point;
                            result.getAllSuggestions().add(info);
                        }
                    }
                    if (result.getAllSuggestions().isEmpty()) {
                        result.error = SuggestionResult.ERRORNO.RESULT_NOT_FOUND;
                    }
                    listener.onGetSuggestionResult(result);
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
