/*
 * Fills the home tab's shortcut grid with one first_grid_item per map entry, taking the icon
 * resource from "imgs" and the label from "name".
 */
package com.dordator.housing.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dordator.housing.R;

import java.util.List;
import java.util.Map;

/**
 * The home tab's shortcut grid: each entry's "imgs" icon over its "name".
 */
class ShortcutGridAdapter extends BaseAdapter {
    /**
     * Each map needs an Integer drawable id under "imgs" and a String under "name"; other types
     * fail the casts in getView, and a missing "imgs" fails on unboxing.
     */
    private final List<Map<String, Object>> entries;
    private final Context context;

    public ShortcutGridAdapter(List<Map<String, Object>> entries, Context context) {
        this.entries = entries;
        this.context = context;
    }

    @Override
    public int getCount() {
        return entries.size();
    }

    @Override
    public Object getItem(int position) {
        return entries.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.first_grid_item, parent, false);
        }
        // A reused cell gets both icon and label set again, so nothing of its last entry remains.
        Map<String, Object> entry = entries.get(position);
        ((ImageView) convertView.findViewById(R.id.first_grid_img)).setImageResource((Integer) entry.get("imgs"));
        ((TextView) convertView.findViewById(R.id.first_grid_name)).setText((String) entry.get("name"));
        return convertView;
    }
}
