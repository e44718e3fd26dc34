/*
 * Feeds a sticky-header city list. Each row shows a city name from the CityListAdapter data. The
 * header library groups adjacent rows whose getHeaderId values match and labels each group with
 * the upper-cased first character of the sort key.
 */
package com.dordator.housing.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dordator.housing.home.R;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

public class CityIndexAdapter extends CityListAdapter<RecyclerView.ViewHolder> implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder>{

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_item_city_select_item, parent, false);
        // The subclass is anonymous because RecyclerView.ViewHolder is abstract. The inflated root
        // must be a TextView, since binding casts itemView to one.
        return new RecyclerView.ViewHolder(itemView) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView)holder.itemView).setText(getCity(position).getName());
    }

    // header id: first character of the city's sort key
    @Override
    public long getHeaderId(int position) {
        // The id is the char value of the sort key's first character, so cities whose keys start
        // with the same character share a header. An empty sort key throws
        // ArrayIndexOutOfBoundsException.
        return getCity(position).getSortKey().toCharArray()[0];
    }

    // creates the header view holder
    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_item_city_select_header, parent, false);
        return new RecyclerView.ViewHolder(itemView) {
        };
    }

    // binds the header with the upper-case first character of the sort key
    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView)holder.itemView).setText(String.valueOf(getCity(position).getSortKey().toUpperCase().toCharArray()[0]));
    }
}
