/*
 * Picking a suggestion always hides the list first, so the list closes even when the entry has no
 * point. An entry whose pt is null stops there. Otherwise the map centres on the point, the
 * progress indicator shows, and a reverse geocode of that point is requested from the activity's
 * geocoder.
 */
package com.dordator.housing.activity;

import android.view.View;
import android.widget.AdapterView;

import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.sug.SuggestionResult.SuggestionInfo;

/**
 * A suggested place is picked as a tap on the map there would pick it; the list closes.
 */
class SuggestionItemClickListener implements AdapterView.OnItemClickListener {
    private final SelectMapActivity activity;

    public SuggestionItemClickListener(SelectMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes the activity's suggestions list, so that list must match the rows
        // the list view shows.
        SuggestionInfo info = activity.suggestions.get(position);
        activity.suggestionList.setVisibility(View.GONE);
        if (info.pt == null) {
            return;
        }
        activity.baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(info.pt).build()));
        activity.showProgress();
        activity.geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(info.pt));
    }
}
