/*
 * Backs the address suggestion list with the activity's suggestions list, so changes to that list
 * show after notifyDataSetChanged; each row's text is the suggestion's key.
 */
package com.dordator.housing.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.baidu.mapapi.search.sug.SuggestionResult.SuggestionInfo;

/**
 * The places suggested for the typed address, by name.
 */
class SuggestionAdapter extends ArrayAdapter<SuggestionInfo> {

    public SuggestionAdapter(SelectMapActivity activity) {
        super(activity, android.R.layout.simple_list_item_1, activity.suggestions);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // super inflates or reuses the one-line row, and its default text is then overwritten.
        TextView row = (TextView) super.getView(position, convertView, parent);
        row.setText(getItem(position).key);
        return row;
    }
}
