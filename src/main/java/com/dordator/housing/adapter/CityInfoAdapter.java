/*
 * Each city row in city_info_item is marked when its name equals the name given at construction,
 * and every row is a way out of the host activity. A tap saves the name under "defaultCity" in
 * SharedPrefs, then sets RESULT_OK with the name as the "cityname" extra and finishes. The caller
 * reads the name in onActivityResult.
 */
package com.dordator.housing.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dordator.housing.R;
import com.dordator.housing.data.SharedPrefs;
import com.dordator.housing.http.response.FirstCityResult.cityInfo;

import java.util.ArrayList;

/**
 * The cities to choose from, the current one marked; a tap returns it as "cityname" and keeps it
 * as the default city.
 */
public class CityInfoAdapter extends BaseAdapter {
    private final ArrayList<cityInfo> cities;
    private final Activity activity;
    /**
     * Compared by exact string equality: a differently written name, or null, leaves every row
     * unmarked.
     */
    private final String cityName;

    public CityInfoAdapter(ArrayList<cityInfo> cities, Activity activity, String cityName) {
        this.cities = cities;
        this.activity = activity;
        this.cityName = cityName;
    }

    @Override
    public int getCount() {
        return cities.size();
    }

    @Override
    public Object getItem(int position) {
        return cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.city_info_item, parent, false);
        }
        // Final, so each row's listener keeps its own name; the listener is replaced on each bind,
        // so a recycled row returns the city it now shows.
        final String name = cities.get(position).cityname;
        TextView nameView = (TextView) convertView.findViewById(R.id.city_info_name);
        nameView.setText(name);
        // Set true or false on every bind, so the layout's selected state marks only the current
        // city, even on recycled rows.
        nameView.setSelected(name.equals(cityName));
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored before the result is set, so the default is saved whatever the caller
                // does with the result.
                SharedPrefs.putString(activity, "defaultCity", name);
                activity.setResult(Activity.RESULT_OK, new Intent().putExtra("cityname", name));
                activity.finish();
            }
        });
        return convertView;
    }
}
