/*
 * Keeps one selected index and redraws every row against it, so the highlight and icon follow
 * setSelectedPosition whether a tap or code changes it. Each row carries its position as a tag and
 * shares one click listener. That listener reads the tag back, selects the row, then calls the
 * optional OnItemClickListener. initialize must run before rows are drawn; until then rows get a
 * null listener and taps do nothing.
 */
package com.dordator.housing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Rows of a filter list: the selected row has the given background state and the icon beside its
 * text; a tap selects the row and tells the listener.
 */
public class ChooseItemAdapter extends BaseAdapter {
    private final Context context;
    private final List<String> items;
    private final int selectedIcon;
    private final int background;
    /**
     * -1 matches no position, so no row starts selected.
     */
    private int selectedPosition = -1;
    private OnItemClickListener listener;
    private View.OnClickListener rowClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public ChooseItemAdapter(Context context, List<String> items, int selectedIcon, int background) {
        this.context = context;
        this.items = items;
        this.selectedIcon = selectedIcon;
        this.background = background;
    }

    public void initialize() {
        rowClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is reset on every bind, so a recycled row reports the position it now
                // shows.
                int position = (Integer) v.getTag();
                setSelectedPosition(position);
                if (listener != null) {
                    listener.onItemClick(v, position);
                }
            }
        };
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // Redraws all rows, so the old row loses its highlight and the new one gains it.
        notifyDataSetChanged();
    }

    public void resetToPosition(int position) {
        // Same effect as setSelectedPosition, redraw included; unlike a tap, it never calls the
        // item listener.
        setSelectedPosition(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return items.size();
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
        TextView row = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(com.dordator.housing.R.layout.choose_item, parent, false));
        boolean selected = position == selectedPosition;
        row.setText(items.get(position));
        row.setTag(position);
        row.setBackgroundResource(background);
        row.setSelected(selected);
        // The icon goes in the right slot; 0 clears it, which a recycled row needs after it stops
        // being the selected one.
        row.setCompoundDrawablesWithIntrinsicBounds(0, 0, selected ? selectedIcon : 0, 0);
        row.setOnClickListener(rowClickListener);
        return row;
    }
}
