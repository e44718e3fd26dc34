/*
 * Shows Baidu place suggestions, one key per simple_list_item_1 row; each public constructor takes
 * one map fragment's suggestion list and hands it to the package constructor.
 */
package com.dordator.housing.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.baidu.mapapi.search.sug.SuggestionResult;

import java.util.List;

/**
 * A map page's place suggestions, one name a row.
 */
class SearchResultAdapter extends BaseAdapter {
    /**
     * The fragment's own list object, so the rows follow whatever the fragment puts into it.
     */
    private final List<SuggestionResult.SuggestionInfo> suggestions;
    private final Context context;

    public SearchResultAdapter(HouseSoilFragment fragment, Context context) {
        this(fragment.suggestionInfos, context);
    }

    public SearchResultAdapter(HouseIndustrialFragment fragment, Context context) {
        this(fragment.suggestions, context);
    }

    public SearchResultAdapter(HouseZoneFragment fragment, Context context) {
        this(fragment.suggestions, context);
    }

    public SearchResultAdapter(StoreMapFragment fragment, Context context) {
        this(fragment.suggestions, context);
    }

    SearchResultAdapter(List<SuggestionResult.SuggestionInfo> suggestions, Context context) {
        this.suggestions = suggestions;
        this.context = context;
    }

    @Override
    public int getCount() {
        // The list must be non-null when the adapter is built, since no null check is made here.
        return suggestions.size();
    }

    @Override
    public Object getItem(int position) {
        return suggestions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The root of simple_list_item_1 is a TextView, which the cast below depends on.
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        SuggestionResult.SuggestionInfo info = suggestions.get(position);
        ((TextView) convertView).setText(info.key);
        return convertView;
    }
}
