/*
 * Turns text typed in the search box of the space map or the zone map into a Baidu suggestion
 * request for that fragment's city, and shows that fragment's suggestion list; which constructor
 * set its field decides the path.
 */
package com.dordator.housing.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.baidu.mapapi.search.sug.SuggestionSearchOption;

/**
 * Typing in the space map's (or the zone map's) search box asks for place suggestions in the
 * current city and shows their list.
 */
class SearchTextWatcher implements TextWatcher {
    /**
     * Only one of these is set; afterTextChanged checks zone first and otherwise uses fragment.
     */
    private HouseSoilFragment fragment;
    private HouseZoneFragment zone;

    public SearchTextWatcher(HouseSoilFragment fragment) {
        this.fragment = fragment;
    }

    public SearchTextWatcher(HouseZoneFragment fragment) {
        this.zone = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String keyword = s.toString().trim();
        if (zone != null) {
            // Empty or repeated text sends no request; a trailing space, for example, trims to the
            // same keyword as before.
            if (TextUtils.isEmpty(keyword) || keyword.equals(zone.keyword)) {
                return;
            }
            zone.keyword = keyword;
            // On the zone path, the name of a picked suggestion written into the box sends
            // nothing, and any other text forgets the pick.
            if (zone.selectedSuggestion != null) {
                if (keyword.equals(zone.selectedSuggestion.key)) {
                    return; // the chosen place's name, written into the box by the pick
                }
                zone.selectedSuggestion = null;
            }
            zone.suggestionSearch.requestSuggestion(new SuggestionSearchOption().city(zone.cityName).keyword(keyword));
            HouseZoneFragment.searchList.setVisibility(View.VISIBLE);
            return;
        }
        if (TextUtils.isEmpty(keyword) || keyword.equals(fragment.lastKeyword)) {
            return;
        }
        // The space map keeps no picked suggestion, so every new keyword is requested; lastKeyword
        // guards against repeats and searchKeyword keeps it for the fragment.
        fragment.lastKeyword = keyword;
        fragment.searchKeyword = keyword;
        fragment.suggestionSearch.requestSuggestion(new SuggestionSearchOption().city(fragment.cityName).keyword(keyword));
        HouseSoilFragment.houseSearchList.setVisibility(View.VISIBLE);
    }
}
