package com.dordator.housing.activity;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;

/**
 * A tap on the map picks that point: its address is looked up (the answer marks it). On the shop
 * marker screen the point is marked at once (its address is looked up on confirm).
 */
class MapClickListener implements BaiduMap.OnMapClickListener {
    private SelectMapActivity activity;
    private StoreMarkInMapActivity storeActivity;

    public MapClickListener(SelectMapActivity activity) {
        this.activity = activity;
    }

    public MapClickListener(StoreMarkInMapActivity activity) {
        this.storeActivity = activity;
    }

    @Override
    public void onMapClick(LatLng point) {
        if (storeActivity != null) {
            storeActivity.selectedLatLng = point;
            storeActivity.drawShopMarker();
            storeActivity.updateConfirmColor();
            return;
        }
        activity.showProgress();
        activity.geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(point));
    }

    @Override
    public boolean onMapPoiClick(MapPoi poi) {
        return false;
    }
}
