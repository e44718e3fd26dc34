/*
 * Shows a Baidu map with a marker, centred on the coordinates passed in the intent as "lat" and
 * "lng", with the "title" extra as the screen title. onCreate turns off the zoom controls and the
 * rotate and overlook gestures, limits the zoom range and picks the centre. It also creates a
 * PoiSearch and a SuggestionSearch with this activity as their listener. Every search and geocode
 * callback has an empty body. onDestroy releases both searches and the map view.
 */
package com.dordator.housing.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.dordator.housing.R;
import com.dordator.housing.base.BaseSwipeActivity;
import com.dordator.housing.entity.SessionPositionInfo;
import com.dordator.housing.git.inject.InjectView;

public class ProjectAndSapceDetailsMapActivity extends BaseSwipeActivity implements View.OnClickListener, OnGetGeoCoderResultListener, OnGetPoiSearchResultListener, OnGetSuggestionResultListener {

    @InjectView(R.id.select_map)
    private MapView mapView;
    @InjectView(R.id.common_back_btn_iv)
    private ImageView backButton;
    @InjectView(R.id.common_text_tv)
    private TextView titleText;

    BaiduMap baiduMap;

    private SessionPositionInfo positionInfo;
    private PoiSearch poiSearch = null;

    private SuggestionSearch suggestionSearch = null;

    private String latitude = "";
    private String longitude = "";
    private String title = "";
    private String spareText = "";
    private String spareText2 = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_space_detail);

        latitude = getIntent().getStringExtra("lat");
        longitude = getIntent().getStringExtra("lng");
        title = getIntent().getStringExtra("title");
        titleText.setText(title);

        backButton.setOnClickListener(this);

        mapView.showZoomControls(false);
        mapView.getMap().getUiSettings().setOverlookingGesturesEnabled(
                false);// 禁用俯视手势
        mapView.getMap().getUiSettings().setRotateGesturesEnabled(false);
        // Later calls go through this field, which is the same map object as mapView.getMap().
        baiduMap = mapView.getMap();
        int maxZoomLevel = 19;
        int minZoomLevel = 12;
        // Arguments are (max, min), which limits zoom to levels 12 through 19.
        baiduMap.setMaxAndMinZoomLevel(maxZoomLevel, minZoomLevel);

        // This zoom of 16 stays only when no centre is set below. Otherwise the centred status
        // resets the zoom to 15.
        MapStatusUpdate u = MapStatusUpdateFactory.zoomTo(16.0f);
        baiduMap.setMapStatus(u);

        positionInfo = SessionPositionInfo.getInstance();
        // The centring and marker happen only when the session has a latitude. Otherwise the map
        // keeps its default centre at zoom 16.
        if (null != positionInfo && positionInfo.getLatitude() != null) {
            LatLng center = null;
            // Double.valueOf throws when an extra is null or not a number. If either passed value
            // is exactly 0.0, the session position is used instead. For example, lat "31.2" with
            // lng "0" falls back to the session location.
            if (0.0 != Double.valueOf(latitude) && 0.0 != Double.valueOf(longitude)) {
                //地图中心点使用传入的经纬度
                center = new LatLng(Double.valueOf(latitude), Double.valueOf(longitude));
            } else {
                //否则以当前定位为中心点
                center = new LatLng(Double.valueOf(positionInfo.getLatitude()), Double.valueOf(positionInfo.getLongitude()));
            }

            MapStatusUpdate update = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(center).zoom(15).build());
            baiduMap.setMapStatus(update);


            //在中心点添加位置标记
            BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(R.mipmap.dvelopment_zo);
            // The marker can be dragged, but nothing in this class reads its new position.
            MarkerOptions option = new MarkerOptions().position(center).icon(icon).draggable(true);
            baiduMap.addOverlay(option);


            baiduMap.setMapStatus(update);
        }

        poiSearch = PoiSearch.newInstance();
        poiSearch.setOnGetPoiSearchResultListener(this);
        // 建议地址搜索
        suggestionSearch = SuggestionSearch.newInstance();
        suggestionSearch.setOnGetSuggestionResultListener(this);


    }

    @Override
    public void onClick(View v) {
        if (v == backButton) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Both search objects are created in onCreate, so they are non-null here.
        poiSearch.destroy();
        suggestionSearch.destroy();
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult result) {

    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {

    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult result) {


    }

    @Override
    public void onGetSuggestionResult(SuggestionResult result) {


    }

    @Override
    public void onGetPoiResult(PoiResult result) {


    }
}
