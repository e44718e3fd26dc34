package com.dordator.housing.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.baidu.mapapi.search.sug.SuggestionSearchOption;

/**
 * Typing in the shop map's search box asks for place suggestions in the current city and
 * shows their list; a new text drops the place chosen before.
 */
class StoreSearchTextWatcher implements TextWatcher {
    private final StoreMapFragment fragment;

    public StoreSearchTextWatcher(StoreMapFragment fragment) {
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
        if (fragment.selectedSuggestion != null) {
            if (keyword.equals(fragment.selectedSuggestion.key)) {
                return; // the chosen place's name, written into the box by the pick
            }
            fragment.selectedSuggestion = null;
        }
        fragment.suggestionSearch.requestSuggestion(new SuggestionSearchOption().city(fragment.cityName).keyword(keyword));
        StoreMapFragment.searchList.setVisibility(View.VISIBLE);
    }
}
