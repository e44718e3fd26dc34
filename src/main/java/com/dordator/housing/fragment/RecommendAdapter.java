/*
 * Adapts the recommended items to recommend_item rows, filling title, an info line and price, and
 * loading each picture with Glide from its full URL.
 */
package com.dordator.housing.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dordator.housing.R;
import com.dordator.housing.http.response.RecommendResult;
import com.dordator.housing.tools.ImageUrlUtils;

import java.util.ArrayList;

/**
 * The home tab's recommended spaces: picture, title, area and floor, price.
 */
class RecommendAdapter extends BaseAdapter {
    private final ArrayList<RecommendResult.RecommendItem> items;
    private final Context context;

    public RecommendAdapter(ArrayList<RecommendResult.RecommendItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list gives 0 rows, so getItem and getView, which read the list directly, are not
        // asked for any.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is; every field is set again below, so nothing of its
        // last item remains.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.recommend_item, parent, false);
        }
        // The info line joins area, floor and rank: area 120, layer 3, layers 10 and rank A read
        // "120㎡  3/10层  A".
        RecommendResult.RecommendItem item = items.get(position);
        ((TextView) convertView.findViewById(R.id.recommend_title)).setText(item.title);
        ((TextView) convertView.findViewById(R.id.recommend_info)).setText(
                item.area + "㎡  " + item.layer + "/" + item.layers + "层  " + item.pyrank);
        ((TextView) convertView.findViewById(R.id.recommend_price)).setText(item.price);
        // Glide shows the placeholder until the picture loads, and a new load into the same
        // ImageView replaces the recycled row's earlier request.
        Glide.with(context).load(ImageUrlUtils.getFullUrl(item.pic)).centerCrop()
                .placeholder(R.mipmap.moren_little).into((ImageView) convertView.findViewById(R.id.recommend_img));
        return convertView;
    }
}
