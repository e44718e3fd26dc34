package com.dordator.housing.activity;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;

/**
 * A tap on the map picks that point: its address is looked up (the answer marks it).
 */
class MapClickListener implements BaiduMap.OnMapClickListener {
    private final SelectMapActivity activity;

    public MapClickListener(SelectMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMapClick(LatLng point) {
        activity.showProgress();
        activity.geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(point));
    }

    @Override
    public boolean onMapPoiClick(MapPoi poi) {
        return false;
    }
}
