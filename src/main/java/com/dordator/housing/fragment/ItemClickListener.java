package com.dordator.housing.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.baidu.mapapi.search.sug.SuggestionResult;
import com.dordator.housing.tools.ImageUrlUtils;

/**
 * A tap on a place suggestion of the space map closes the list and centres the map on the place.
 */
class ItemClickListener implements AdapterView.OnItemClickListener {
    private final HouseSoilFragment fragment;

    public ItemClickListener(HouseSoilFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SuggestionResult.SuggestionInfo info = fragment.suggestionInfos.get(position);
        HouseSoilFragment.houseSearchList.setVisibility(View.GONE);
        ImageUrlUtils.hideSoftInput(fragment.getActivity());
        if (info.pt != null) {
            fragment.needRefresh = true;
            HouseSoilFragment.moveMapTo(fragment, info.pt.latitude, info.pt.longitude);
        }
    }
}
