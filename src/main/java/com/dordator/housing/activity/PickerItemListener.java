/*
 * Handles picks from the three-level picker on the shop marker screen; item names the level: 1 for
 * city, 2 for district, anything else for trade area. Each level writes its name and id into the
 * activity and resets the labels below it. The district and trade-area branches also move the map
 * through showLocation. Districts and areas come from the greenDAO entities when cityList is set,
 * and otherwise from districtInfoList and subAreaInfoList. Every branch ends with
 * updateConfirmColor.
 */
package com.dordator.housing.activity;

import android.view.View;

import com.dordator.housing.http.NetworkManager;
import com.dordator.housing.http.ServiceMap;
import com.dordator.housing.http.send.LocationParam;
import com.dordator.housing.view.CityPickerDialog;
import com.greendao.entity.CITY_DIS_INFO;
import com.greendao.entity.CITY_SQ_INFO;

import java.util.ArrayList;

/**
 * A city, district (item 2) or trade area (item 3) picked on the shop marker screen: it shows it,
 * keeps its id, clears the choices under it and moves the map there; a trade area's outline is
 * fetched to be drawn.
 */
class PickerItemListener implements CityPickerDialog.OnItemSelectListener {
    private final StoreMarkInMapActivity activity;
    private final int item;

    public PickerItemListener(StoreMarkInMapActivity activity, int item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onItemSelect(CityPickerDialog dialog, View view, int position) {
        StoreMarkInMapActivity a = activity;
        if (item == 1) {
            a.cityName = a.cityInfos.get(position).cityname;
            a.cityPlaceId = String.valueOf(a.cityInfos.get(position).pid);
            a.cityText.setText(a.cityName);
            a.districtText.setText("选择县区");
            a.tradeText.setText("选择商圈");
            // Emptied before loadCityInfo runs, so the previous city's districts are not kept.
            a.districtInfoList = new ArrayList<>();
            a.loadCityInfo();
        } else if (item == 2) {
            String lat, lng;
            if (a.cityList != null) {
                // Only the first entry of cityList is read; the picked position indexes its
                // district list.
                CITY_DIS_INFO district = a.cityList.get(0).getCITY_DIS_INFOList().get(position);
                a.districtText.setText(district.getDisname());
                a.districtPlaceId = district.getDisid();
                // Copying the trade areas gives the next picker level its own list for this
                // district.
                a.subAreaList = new ArrayList<>(district.getCITY_SQ_INFOList());
                lat = district.getDislat();
                lng = district.getDislng();
            } else {
                a.districtText.setText(a.districtInfoList.get(position).disname);
                a.districtPlaceId = a.districtInfoList.get(position).disid;
                a.subAreaInfoList = new ArrayList<>(a.districtInfoList.get(position).dissq);
                lat = a.districtInfoList.get(position).dislat;
                lng = a.districtInfoList.get(position).dislng;
            }
            a.tradeText.setText("选择商圈");
            // The level number, 2 here and 3 below, is passed to showLocation along with the
            // coordinates, which are strings.
            a.showLocation(lat, lng, 2);
        } else {
            String lat, lng;
            if (a.cityList != null) {
                CITY_SQ_INFO area = a.subAreaList.get(position);
                a.tradeText.setText(area.getSqname());
                a.tradePlaceId = area.getSqid();
                lat = area.getSqlat();
                lng = area.getSqlng();
            } else {
                a.tradeText.setText(a.subAreaInfoList.get(position).sqname);
                a.tradePlaceId = a.subAreaInfoList.get(position).sqid;
                lat = a.subAreaInfoList.get(position).sqlat;
                lng = a.subAreaInfoList.get(position).sqlng;
            }
            a.showLocation(lat, lng, 3);
            LocationParam param = new LocationParam();
            param.id = a.tradePlaceId;
            // locationRequested is set before sending; the activity itself is passed as the
            // callback of the GET_LOCATION request for this area id.
            a.locationRequested = true;
            NetworkManager.getInstance(a).sendRequest(param, ServiceMap.GET_LOCATION, 10, a);
        }
        // Runs after every level, so the confirm button's color follows the current picks.
        a.updateConfirmColor();
    }
}
