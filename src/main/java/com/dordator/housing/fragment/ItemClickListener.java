package com.dordator.housing.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.baidu.mapapi.search.sug.SuggestionResult;
import com.dordator.housing.tools.ImageUrlUtils;

/**
 * A tap on a place suggestion of the space map closes the list and centres the map on the place;
 * on the zone map it is taken as the search, shown in the box.
 */
class ItemClickListener implements AdapterView.OnItemClickListener {
    private HouseSoilFragment fragment;
    private HouseZoneFragment zone;

    public ItemClickListener(HouseSoilFragment fragment) {
        this.fragment = fragment;
    }

    public ItemClickListener(HouseZoneFragment fragment) {
        this.zone = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (zone != null) {
            zone.selectedSuggestion = zone.suggestions.get(position);
            zone.hideSearchList();
            zone.searchInput.setText(zone.selectedSuggestion.key);
            zone.moveTo(zone.selectedSuggestion.pt.latitude, zone.selectedSuggestion.pt.longitude, 15);
            return;
        }
        SuggestionResult.SuggestionInfo info = fragment.suggestionInfos.get(position);
        HouseSoilFragment.houseSearchList.setVisibility(View.GONE);
        ImageUrlUtils.hideSoftInput(fragment.getActivity());
        if (info.pt != null) {
            fragment.needRefresh = true;
            HouseSoilFragment.moveMapTo(fragment, info.pt.latitude, info.pt.longitude);
        }
    }
}
