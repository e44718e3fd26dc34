/*
 * Shows a Baidu map centered on a point given as "lat"/"lng" intent extras, and lets the user
 * search nearby places by category. initView sets up the map and creates the PoiSearch, and
 * initListener then registers the map-loaded, render and search callbacks. When the map loads it
 * centers on the point, marks it, and shows an info window that opens a navigation sheet. A
 * category tap records selectedCategory and starts a 3 km nearby search; the result callback
 * clears the markers and adds one icon marker per place. onDestroy releases the location layer,
 * overlays, MapView and PoiSearch.
 */
package com.dordator.housing.map.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.poi.PoiSortType;
import com.dordator.core.log.AppLog;
import com.dordator.housing.common.aspect.annotation.SingleClick;
import com.dordator.housing.common.base.mvp.BaseDataBindingActivity;
import com.dordator.housing.common.ui.fragment.NavigationFragment;
import com.dordator.housing.common.utils.ToastUtils;
import com.dordator.housing.map.R;
import com.dordator.housing.map.binding.ArroundMapActivityBinding;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/map/around_map")
public class ArroundMapActivity extends BaseDataBindingActivity<ArroundMapActivityBinding> {
    private static final String TAG = "ArroundMapActivity";
    private BaiduMap baiduMap;
    /**
     * The list index must equal the selectedCategory value. The adds in initView map layouts 8,
     * 2, 5, 6, 1, 4, 7 and 3 to categories 0 to 7.
     */
    private List<LinearLayout> categoryViews = new ArrayList<>();

    /**
     * Index 0 to 7 of the category last tapped; it drives both the highlight in searchNearby and
     * the marker icon in addCategoryMarker.
     */
    private int selectedCategory;
    /**
     * Stays null until the map loads with non-zero extras, and searchNearby does nothing while it
     * is null.
     */
    private LatLng centerLatLng;

    private PoiSearch poiSearch;

    @Override
    protected int getLayoutId() {
        return R.layout.map_activity_arround;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
    /**
     * Read from the intent on map load and passed to the navigation sheet; they stay 0 until then.
     */
    double lat;
    double lng;
    private String title;
    private BaiduMap.OnMapLoadedCallback mapLoadedCallback = new BaiduMap.OnMapLoadedCallback() {
        @Override
        public void onMapLoaded() {
            AppLog.debug(TAG, "MapLoaded---->地图加载完成");
            // The image and the close label appear only once the map has loaded.
            binding.clickableImage.setVisibility(View.VISIBLE);
            binding.getRoot().findViewById(R.id.arround_close_word).setVisibility(View.VISIBLE);
            lat = getIntent().getDoubleExtra("lat", 0);
            lng = getIntent().getDoubleExtra("lng", 0);
            // A 0 in either extra, including an absent extra since 0 is the default, counts as no
            // coordinate and only shows a toast; e.g. lat 31.2 with lng 0 is rejected.
            if (lat != 0 && lng != 0) {
                centerLatLng = new LatLng(lat, lng);
                // Zoom 16 lies inside the 12.1 to 21 range set in initMap.
                MapStatus mapStatus = new MapStatus.Builder().target(centerLatLng).zoom(16f).build();
                baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));

                // Puts the location-layer dot on the passed point rather than on the device
                // position; accuracy 300 sets its accuracy circle's radius in metres.
                MyLocationData locationData = new MyLocationData.Builder().latitude(lat)
                        .longitude(lng).accuracy(300).build();
                baiduMap.setMyLocationData(locationData);

                // The last argument is the window's y offset from centerLatLng, in pixels.
                InfoWindow infoWindow = new InfoWindow(createInfoWindowView(), centerLatLng, -10);
                baiduMap.showInfoWindow(infoWindow);

            } else {
                ToastUtils.show(context,"获取不到坐标");
            }
        }
    };

    /**
     * title comes from initView and may be null if the extra is absent. The navigation sheet uses
     * the lat and lng read on map load.
     */
    private View createInfoWindowView() {
        View infoWindowView = View.inflate(this, R.layout.map_navigation_info_window, null);

        LinearLayout navigationLayout = infoWindowView.findViewById(R.id.navigation_layout);
        TextView navigationTextView = infoWindowView.findViewById(R.id.navigation_title_tv);
        navigationTextView.setText(title);
        navigationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View v) {
                // A new sheet is built on each tap.
                NavigationFragment navigationFragment = new NavigationFragment();
                navigationFragment.setLocation(lat,lng);
                // Adding getRequestTag() gives each activity instance its own fragment tag.
                navigationFragment.show(getSupportFragmentManager(),"NavigationFragment"+getRequestTag());
            }
        });
        return infoWindowView;
    }



    /**
     * Only logs; no work waits on render completion.
     */
    private BaiduMap.OnMapRenderCallback mapRenderCallback = new BaiduMap.OnMapRenderCallback() {
        @Override
        public void onMapRenderFinished() {
            AppLog.debug(TAG, "MapRender---->地图渲染完成");

        }
    };


    @Override
    protected void onViewClick(View v) {

        int viewId=v.getId();
        // Each branch sets selectedCategory before searching, because searchNearby highlights
        // categoryViews by that index; the values must match the categoryViews order.
        if (viewId==R.id.arround_subway){//地铁
            selectedCategory = 0;
            searchNearby("地铁", centerLatLng);
        } else if (viewId==R.id.arround_bus){//公交
            selectedCategory = 1;
            searchNearby("公交", centerLatLng);

        } else if (viewId==R.id.arround_parking){//停车场
            selectedCategory = 2;
            searchNearby("停车场", centerLatLng);

        } else if (viewId==R.id.arround_restaurant){//餐饮
            selectedCategory = 3;
            searchNearby("餐饮", centerLatLng);

        } else if (viewId==R.id.arround_bank){//银行
            selectedCategory = 4;
            searchNearby("银行", centerLatLng);

        } else if (viewId==R.id.arround_hotel){//酒店
            selectedCategory = 5;
            searchNearby("酒店", centerLatLng);

        } else if (viewId==R.id.arround_shopping){//购物
            selectedCategory = 6;
            searchNearby("购物", centerLatLng);

        } else if (viewId==R.id.arround_fitness){//健身房
            selectedCategory = 7;
            searchNearby("健身房", centerLatLng);

        } else if (viewId==R.id.arround_close){//关闭

            finish();
        }

    }

    protected void initMap() {
        binding.setViewModel(clickHandler);
        binding.baiduMap.showZoomControls(false);
        // Tilt and rotate gestures are turned off, so the map stays flat and north-up.
        binding.baiduMap.getMap().getUiSettings().setOverlookingGesturesEnabled(false);
        binding.baiduMap.getMap().getUiSettings().setRotateGesturesEnabled(false);
        baiduMap = binding.baiduMap.getMap();
        baiduMap.setMaxAndMinZoomLevel(21, 12.1f);
        baiduMap.setMyLocationEnabled(true);
        // NORMAL mode with direction off and a custom icon; the same color resource is used for
        // the accuracy circle's fill and its border.
        MyLocationConfiguration configuration = new MyLocationConfiguration(
                MyLocationConfiguration.LocationMode.NORMAL, false,
                BitmapDescriptorFactory
                        .fromResource(R.mipmap.lib_blue_round),
                ContextCompat.getColor(context, R.color.c_K193484ff), ContextCompat.getColor(context, R.color.c_K193484ff));
        baiduMap.setMyLocationConfiguration(configuration);
    }

    /**
     * poiSearch is created here, and initListener registers its listener on it, so this must run
     * first.
     */
    @Override
    protected void initView() {
        initMap();
        title = getIntent().getStringExtra("title");
        poiSearch = PoiSearch.newInstance();
        categoryViews.add(binding.clickableLayout8);
        categoryViews.add(binding.clickableLayout2);
        categoryViews.add(binding.clickableLayout5);
        categoryViews.add(binding.clickableLayout6);
        categoryViews.add(binding.clickableLayout1);
        categoryViews.add(binding.clickableLayout4);
        categoryViews.add(binding.clickableLayout7);
        categoryViews.add(binding.clickableLayout3);
    }

    @Override
    protected void initListener() {
        // baiduMap and poiSearch must already be set by initView, or these calls throw.
        baiduMap.setOnMapLoadedCallback(mapLoadedCallback);
        baiduMap.setOnMapRenderCallbadk(mapRenderCallback);
        poiSearch.setOnGetPoiSearchResultListener(poiSearchListener);
    }


    private void searchNearby(String keyword, LatLng latLng) {

        // A null center, whether before load or for lack of coordinates, skips both the highlight
        // and the search.
        if (latLng != null) {
            // Highlights only the entry whose index equals selectedCategory and resets the other
            // seven.
            for (int i = 0; i < categoryViews.size(); i++) {
                if (i == selectedCategory) {
                    categoryViews.get(i).setBackgroundColor(ContextCompat.getColor(this, R.color.c_Kf1f1f1));
                } else {
                    categoryViews.get(i).setBackgroundColor(ContextCompat.getColor(this, R.color.c_Kffffff));
                }
            }
            PoiNearbySearchOption poiNearbySearchOption = new PoiNearbySearchOption();
            poiNearbySearchOption.keyword(keyword);
            poiNearbySearchOption.sortType(PoiSortType.distance_from_near_to_far);
            poiNearbySearchOption.location(new LatLng(latLng.latitude, latLng.longitude));
            poiNearbySearchOption.radius(3000);  // 检索半径，单位是米
            // Asks for at most 50 places in one page, sorted nearest first.
            poiNearbySearchOption.pageCapacity(50);
            // The search is asynchronous; its results arrive in poiSearchListener.onGetPoiResult.
            poiSearch.searchNearby(poiNearbySearchOption);
        }
    }

    OnGetPoiSearchResultListener poiSearchListener = new OnGetPoiSearchResultListener() {
        @Override
        public void onGetPoiResult(PoiResult poiResult) {
            if (poiResult != null) {
                // Markers are cleared before adding, so only the latest search's places show; an
                // empty result clears them and adds none, while a null result leaves the old
                // markers.
                clearMarkers();
                if (poiResult.getAllPoi() != null && poiResult.getAllPoi().size() > 0) {
                    for (PoiInfo poiInfo : poiResult.getAllPoi()) {
                        // The icon follows selectedCategory as it is when the result arrives, not
                        // as it was when the search was sent.
                        addCategoryMarker(poiInfo.location);
                    }
                }

            }

        }

        // Only nearby searches are issued here, so the detail and indoor callbacks do nothing.
        @Override
        public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
        }

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {
        }
    };

    private void addCategoryMarker(LatLng point) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.map_arround_detail_info, null);
        ImageView imgIcon = inflate.findViewById(R.id.img_icon);
        // A value outside 0 to 7 keeps the layout's default icon.
        switch (selectedCategory) {
            case 0:
                imgIcon.setImageResource(R.drawable.map_arround_subway);
                break;
            case 1:
                imgIcon.setImageResource(R.drawable.map_arround_bus);
                break;
            case 2:
                imgIcon.setImageResource(R.drawable.map_arround_parking);
                break;
            case 3:
                imgIcon.setImageResource(R.drawable.map_arround_restaurant);
                break;
            case 4:
                imgIcon.setImageResource(R.drawable.map_arround_bank);
                break;
            case 5:
                imgIcon.setImageResource(R.drawable.map_arround_hotel);
                break;
            case 6:
                imgIcon.setImageResource(R.drawable.map_arround_shopping);
                break;
            case 7:
                imgIcon.setImageResource(R.drawable.map_arround_fitness);
                break;
        }
        // The inflated view is rendered into the marker bitmap; one view is inflated for each
        // place.
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(inflate);
        Bundle bundle = new Bundle();
        // Each marker carries a Bundle with "mark" set to 1 as its extra info.
        bundle.putInt("mark", 1);
        //在地图上添加Marker，并显示
        MarkerOptions option = new MarkerOptions().position(point).icon(bitmap).draggable(true)
                .extraInfo(bundle).animateType(MarkerOptions.MarkerAnimateType.grow);
        baiduMap.addOverlay(option);
    }

    private void clearMarkers() {
        // Only markers inside the bounds returned by getMapStatusLimit are found and removed.
        List<Marker> mapMarkers = baiduMap.getMarkersInBounds(baiduMap.getMapStatusLimit());
        if (mapMarkers != null && mapMarkers.size() > 0) {
            for (Marker marker : mapMarkers) {
                marker.remove();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The location layer is turned off and the overlays cleared before the field is nulled;
        // the MapView and PoiSearch are then released separately.
        if (baiduMap != null) {
            baiduMap.setMyLocationEnabled(false);
            baiduMap.clear();
            baiduMap = null;
        }
        if (binding.baiduMap != null) {
            binding.baiduMap.onDestroy();
        }
        if (poiSearch != null) {
            poiSearch.destroy();
        }
    }

}
