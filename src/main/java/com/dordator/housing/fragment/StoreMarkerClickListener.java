/*
 * Reacts to taps on shop-map markers by the type of the serializable "data" extra each marker
 * carries: a project marker stores the project and asks the fragment for its spaces, a space
 * marker opens the shop detail with its id, and a cluster marker records its spaceid and zooms in
 * on it.
 */
package com.dordator.housing.fragment;

import android.content.Intent;
import android.os.Bundle;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.dordator.housing.activity.StoreDetailActivity;
import com.dordator.housing.http.response.MapHouseResult;
import com.dordator.housing.http.response.MapHouseResult2;

import java.io.Serializable;

/**
 * A tap on a marker of the shop map: a cluster zooms in on it one step, a project loads its spaces,
 * a shop opens its detail.
 */
class StoreMarkerClickListener implements BaiduMap.OnMarkerClickListener {
    private final StoreMapFragment fragment;

    public StoreMarkerClickListener(StoreMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        Bundle extra = marker.getExtraInfo();
        // A marker without extra info or data falls to the last branch and returns false, so the
        // tap is not reported as handled.
        Serializable data = extra == null ? null : extra.getSerializable("data");
        if (data instanceof MapHouseResult.HouseInfoPJ) {
            fragment.selectedHouse = (MapHouseResult.HouseInfoPJ) data;
            fragment.loading = true;
            StoreMapFragment.requestKjList(fragment);
        } else if (data instanceof MapHouseResult.HouseInfoKJ) {
            Intent intent = new Intent(fragment.getActivity(), StoreDetailActivity.class);
            intent.putExtra("kjid", ((MapHouseResult.HouseInfoKJ) data).aid);
            fragment.startActivity(intent);
        } else if (data instanceof MapHouseResult2.HouseInfo2) {
            // The cluster's spaceid is kept on the fragment before the map moves.
            fragment.spaceId = ((MapHouseResult2.HouseInfo2) data).spaceid;
            float zoom = fragment.baiduMap.getMapStatus().zoom;
            // The next zoom comes from the fragment's computeTargetZoom, and the current zoom is
            // kept in lastZoom before the change.
            float next = StoreMapFragment.computeTargetZoom(fragment, zoom);
            fragment.lastZoom = zoom;
            // Target and zoom change in one status update, so the map centres on the cluster while
            // zooming.
            fragment.baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(
                    new MapStatus.Builder().target(marker.getPosition()).zoom(next).build()));
        } else {
            return false;
        }
        return true;
    }
}
