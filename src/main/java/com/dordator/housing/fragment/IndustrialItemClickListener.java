package com.dordator.housing.fragment;

import android.view.View;
import android.widget.AdapterView;

/**
 * A tap on a place suggestion of the industrial map takes it as the search: the box shows it and
 * the map centres on it.
 */
class IndustrialItemClickListener implements AdapterView.OnItemClickListener {
    private final HouseIndustrialFragment fragment;

    public IndustrialItemClickListener(HouseIndustrialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.selectedSuggestion = fragment.suggestions.get(position);
        fragment.hideSearchList();
        fragment.searchEditText.setText(fragment.selectedSuggestion.key);
        fragment.moveMapTo(fragment.selectedSuggestion.pt.latitude, fragment.selectedSuggestion.pt.longitude, 15);
    }
}
