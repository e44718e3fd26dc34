package com.dordator.housing.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.baidu.mapapi.search.sug.SuggestionResult;

/**
 * The space map's place suggestions, one name a row.
 */
class SearchResultAdapter extends BaseAdapter {
    private final HouseSoilFragment fragment;
    private final Context context;

    public SearchResultAdapter(HouseSoilFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public int getCount() {
        return fragment.suggestionInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return fragment.suggestionInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        SuggestionResult.SuggestionInfo info = fragment.suggestionInfos.get(position);
        ((TextView) convertView).setText(info.key);
        return convertView;
    }
}
