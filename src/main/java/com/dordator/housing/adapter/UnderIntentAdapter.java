/*
 * Lists the demands under one place in the platform's two-line simple_list_item_2 row, with the
 * title on text1 and the area and highest price on text2. Rows are recycled, and both lines are
 * rewritten on each call.
 */
package com.dordator.housing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dordator.housing.http.response.MapIntentResult.UnderIntentInfo;

import java.util.List;

/**
 * The demands under one place in the demand sheet: title, then area and price.
 */
class UnderIntentAdapter extends BaseAdapter {
    private final Context context;
    private List<UnderIntentInfo> data;

    public UnderIntentAdapter(Context context, List<UnderIntentInfo> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Swaps the list without redrawing, so notifyDataSetChanged must follow for the change to
     * show; null counts as empty.
     */
    public final void setData(List<UnderIntentInfo> data) {
        this.data = data;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns Object, so callers must cast to UnderIntentInfo.
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        UnderIntentInfo info = data.get(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(info.title);
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(info.area + "㎡  " + info.maxprice);
        return convertView;
    }
}
