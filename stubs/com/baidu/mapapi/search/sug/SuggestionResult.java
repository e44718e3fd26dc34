// Stand-in for Baidu Map SDK's SuggestionResult (not served by any registry): the places whose
// names complete a typed keyword.
package com.baidu.mapapi.search.sug;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class SuggestionResult extends SearchResult {

    public static class SuggestionInfo {
        public String key;
        public String city;
        public String district;
        public LatLng pt;
    }

    private final List<SuggestionInfo> allSuggestions = new ArrayList<>();

    public List<SuggestionInfo> getAllSuggestions() {
        return allSuggestions;
    }
}
