/*
 * Holds the city list behind the city adapters and notifies the RecyclerView after every change
 * made through its methods. Item ids come from each city's hashCode, with stable ids switched on
 * in the constructor.
 */
package com.dordator.housing.home.adapter;

import android.support.v7.widget.RecyclerView;

import com.dordator.modelc.api.home.pojo.CityInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

public abstract class CityListAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private ArrayList<CityInfo> cities = new ArrayList<CityInfo>();

    public CityListAdapter() {
        setHasStableIds(true);
    }

    public void addCity(CityInfo city) {
        cities.add(city);
        notifyDataSetChanged();
    }

    public void insertCity(int index, CityInfo city) {
        cities.add(index, city);
        notifyDataSetChanged();
    }

    /**
     * A null collection is ignored and the current list stays as it is.
     */
    public void setCities(Collection<? extends CityInfo> newCities) {
        if (newCities != null) {
            cities.clear();
            cities.addAll(newCities);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the live list, not a copy; edits made through it are not followed by a notify call.
     */
    public ArrayList<CityInfo> getCities() {
        return cities;
    }

    /**
     * Replaces the whole list rather than appending, because it goes through setCities.
     */
    public void addCities(CityInfo... cities) {
        setCities(Arrays.asList(cities));
    }

    public void clear() {
        cities.clear();
        notifyDataSetChanged();
    }

    public void removeCity(CityInfo city) {
        cities.remove(city);
        notifyDataSetChanged();
    }

    public CityInfo getCity(int position) {
        return cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return getCity(position).hashCode();
    }

    @Override
    public int getItemCount() {
        return cities.size();
    }
}
