/*
 * Shows a list of hot search tag strings, one text row per entry. Recycled rows are reused through
 * a ViewHolder kept in each view's tag.
 */
package com.dordator.housing.home.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dordator.core.widgets.BaseListAdapter;
import com.dordator.housing.home.R;

public class HotTagAdapter extends BaseListAdapter<String> {

    public HotTagAdapter(Activity context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final String info = data.get(position);
        ViewHolder viewHolder = null;
        if (convertView == null) {
            // The view is inflated without a parent, so the layout params of the XML root are not
            // applied. The holder is cached in the tag so that later reuse skips findViewById.
            convertView = activity.getLayoutInflater().inflate(R.layout.home_item_search_hot_tag, null);
            viewHolder = new ViewHolder();
            viewHolder.title = (TextView) convertView.findViewById(R.id.title);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.title.setText(info);
        return convertView;
    }

    static class ViewHolder {
        TextView title;
    }
}
