/*
 * Handles marker taps for one of three map fragments, the one its constructor received, by the
 * type of the Serializable under "data" in the marker's extra bundle. On the zone and space maps,
 * a tapped park or space is stored on the fragment. A park then leads to a space list request, and
 * a space leads to SpaceDetailsActivity with its aid. A cluster on the space map records its
 * spaceid and zooms in, and MapStatusListener requests mode 2 when the move ends. The demand map
 * either zooms in or opens the tapped park's action sheet, depending on its zoomLevel.
 */
package com.dordator.housing.fragment;

import android.content.Intent;
import android.os.Bundle;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.dordator.housing.activity.SpaceDetailsActivity;
import com.dordator.housing.http.response.MapHouseResult;
import com.dordator.housing.http.response.MapHouseResult2;
import com.dordator.housing.http.response.MapIntentResult;

import java.io.Serializable;

/**
 * A tap on a map marker. A cluster (a district or area with a count) zooms in on it one step; on
 * the space map a project opens its floors' sheet and a space its detail; on the demand map a park
 * opens the sheet of its demands; on the zone map a zone opens the sheet of its spaces, a space its
 * detail.
 */
class MarkerClickListener implements BaiduMap.OnMarkerClickListener {
    private HouseSoilFragment houseFragment;
    private IntentFragment intentFragment;
    private HouseZoneFragment zoneFragment;

    public MarkerClickListener(HouseSoilFragment fragment) {
        this.houseFragment = fragment;
    }

    public MarkerClickListener(IntentFragment fragment) {
        this.intentFragment = fragment;
    }

    public MarkerClickListener(HouseZoneFragment fragment) {
        this.zoneFragment = fragment;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        Bundle extra = marker.getExtraInfo();
        // A marker with no extra info is the only case reported as not handled.
        if (extra == null) {
            return false;
        }
        Serializable data = extra.getSerializable("data");
        // The zone map is checked first, and other data types are ignored on it.
        if (zoneFragment != null) {
            if (data instanceof MapHouseResult.HouseInfoPJ) {
                zoneFragment.selectedHouse = (MapHouseResult.HouseInfoPJ) data;
                zoneFragment.requesting = true;
                zoneFragment.requestSpaceList();
            } else if (data instanceof MapHouseResult.HouseInfoKJ) {
                zoneFragment.selectedSpace = (MapHouseResult.HouseInfoKJ) data;
                Intent intent = new Intent(zoneFragment.getActivity(), SpaceDetailsActivity.class);
                intent.putExtra("kjid", zoneFragment.selectedSpace.aid);
                zoneFragment.startActivity(intent);
            }
        } else if (houseFragment != null) {
            if (data instanceof MapHouseResult.HouseInfoPJ) {
                houseFragment.selectedPjHouse = (MapHouseResult.HouseInfoPJ) data;
                // The loading flag is set through setKjLoading before requestSpaceList, in the
                // same order the zone branch uses for requesting.
                HouseSoilFragment.setKjLoading(houseFragment);
                HouseSoilFragment.requestSpaceList(houseFragment);
            } else if (data instanceof MapHouseResult.HouseInfoKJ) {
                houseFragment.selectedKjHouse = (MapHouseResult.HouseInfoKJ) data;
                Intent intent = new Intent(houseFragment.getActivity(), SpaceDetailsActivity.class);
                intent.putExtra("kjid", houseFragment.selectedKjHouse.aid);
                houseFragment.startActivity(intent);
            } else if (data instanceof MapHouseResult2.HouseInfo2) {
                // spaceId is set before setMapStatus so that the finish callback of this move sees
                // it, asks for mode 2 and then resets it to 0.
                houseFragment.spaceId = ((MapHouseResult2.HouseInfo2) data).spaceid;
                float zoom = houseFragment.baiduMap.getMapStatus().zoom;
                float next = HouseSoilFragment.nextZoomLevel(houseFragment, zoom);
                houseFragment.lastZoom = zoom;
                houseFragment.baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(
                        new MapStatus.Builder().target(marker.getPosition()).zoom(next).build()));
            }
        } else if (data instanceof MapIntentResult.IntentInfo) {
            MapIntentResult.IntentInfo info = (MapIntentResult.IntentInfo) data;
            // Checks intentFragment.zoomLevel, a value separate from the map zoom read below. At 2
            // or below a tap only zooms in and sets moveToNearest; above 2 it opens the sheet.
            if (intentFragment.zoomLevel <= 2) {
                float zoom = intentFragment.baiduMap.getMapStatus().zoom;
                float next = intentFragment.nextZoomLevel(zoom);
                intentFragment.lastZoom = zoom;
                intentFragment.moveToNearest = true;
                intentFragment.baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(
                        new MapStatus.Builder().target(marker.getPosition()).zoom(next).build()));
            } else {
                intentFragment.selectedInfo = info;
                // The tapped park's underyxinfo becomes floorList and fills the sheet, whose
                // second argument is mapType minus 10.
                intentFragment.floorList = info.underyxinfo;
                intentFragment.showActionSheet(info.underyxinfo, intentFragment.mapType - 10);
            }
        }
        // Every path past the extra check reports the tap as handled, including one with an
        // unrecognised data type.
        return true;
    }
}
