/*
 * Renders each entry of the activity's cityBeans as a row and routes the row's single action
 * button back to the activity. The list is read live on every call, so the activity must call
 * notifyDataSetChanged after changing it. The button's label and its click branch both come from
 * the bean's flag and from whether progress is exactly 100.
 */
package com.dordator.housing.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dordator.housing.R;
import com.dordator.housing.entity.OfflineMapCityBean;

/**
 * The offline-map cities: name, stored share and one action — 暂停 while downloading, 删除 once
 * stored, 更新 when a newer map is out, else 下载.
 */
class OfflineMapAdapter extends BaseAdapter {
    private final OfflineMapActivity activity;

    public OfflineMapAdapter(OfflineMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.cityBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return activity.cityBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused as they are; the name, progress, label and click listener are
        // all rewritten below, so nothing from an earlier position stays.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.offline_map_item, parent, false);
        }
        final OfflineMapCityBean bean = activity.cityBeans.get(position);
        ((TextView) convertView.findViewById(R.id.offline_city_name)).setText(bean.getCityName());
        ((TextView) convertView.findViewById(R.id.offline_city_progress)).setText(bean.getProgress() + "%");
        TextView action = (TextView) convertView.findViewById(R.id.offline_city_action);
        final OfflineMapCityBean.Flag flag = bean.getFlag();
        // Stored means exactly 100, so a city at 99 is still offered 下载.
        final boolean stored = bean.getProgress() == 100;
        // PAUSE wins over everything, then UPDATE, then stored; for example, flag UPDATE with
        // progress 100 shows 更新, not 删除.
        action.setText(flag == OfflineMapCityBean.Flag.PAUSE ? "暂停"
                : flag == OfflineMapCityBean.Flag.UPDATE ? "更新" : stored ? "删除" : "下载");
        action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flag == OfflineMapCityBean.Flag.PAUSE) {
                    activity.pauseCity(position, bean.getCityCode(), bean.getCityName());
                } else if (stored && flag != OfflineMapCityBean.Flag.UPDATE) {
                    activity.deleteCity(position, bean.getCityCode());
                } else {
                    activity.startCity(position, bean.getCityCode());
                }
            }
        });
        return convertView;
    }
}
