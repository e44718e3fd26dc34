/*
 * Watches the address field. When the text becomes empty the suggestion list is hidden; otherwise
 * the list is shown and a suggestion search is requested for the typed text in the activity's
 * city.
 */
package com.dordator.housing.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.baidu.mapapi.search.sug.SuggestionSearchOption;

/**
 * Typing an address asks for places of that name in the city and shows them.
 */
class AddressTextWatcher implements TextWatcher {
    private final SelectMapActivity activity;

    public AddressTextWatcher(SelectMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty text sends no request, so clearing the field only hides the list.
        if (s.length() == 0) {
            activity.suggestionList.setVisibility(View.GONE);
            return;
        }
        activity.suggestionList.setVisibility(View.VISIBLE);
        // This runs after every edit, so each keystroke sends a new suggestion request.
        activity.suggestionSearch.requestSuggestion(new SuggestionSearchOption().city(activity.cityName).keyword(s.toString()));
    }
}
