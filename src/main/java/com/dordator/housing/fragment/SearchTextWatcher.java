package com.dordator.housing.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.baidu.mapapi.search.sug.SuggestionSearchOption;

/**
 * Typing in the space map's search box asks for place suggestions in the current city and shows
 * their list.
 */
class SearchTextWatcher implements TextWatcher {
    private final HouseSoilFragment fragment;

    public SearchTextWatcher(HouseSoilFragment fragment) {
        this.fragment = fragment;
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
        if (TextUtils.isEmpty(keyword) || keyword.equals(fragment.lastKeyword)) {
            return;
        }
        fragment.lastKeyword = keyword;
        fragment.searchKeyword = keyword;
        fragment.suggestionSearch.requestSuggestion(new SuggestionSearchOption().city(fragment.cityName).keyword(keyword));
        HouseSoilFragment.houseSearchList.setVisibility(View.VISIBLE);
    }
}
