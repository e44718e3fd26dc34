/*
 * Shows a Baidu map of houses and fills it with markers fetched from the server for the visible
 * area, with filters from the fragment's flag fields. requestHouseMarkers turns the map status
 * into a SpacePy2Param and picks the MAP_PY4 or MAP_PY123 service by zoom level and type.
 * onTaskComplete dispatches each reply by its result class: MapHouseResult gives icon markers,
 * MapHouseResult2 gives labelled view markers, and SpaceListResult opens the floor detail sheet.
 * The static helpers and listener classes work on one fragment's fields, such as typeId, level,
 * spaceId, centerLatLng and the bounds, so those fields carry state between a request and its
 * reply. Static houseSearchList and floorDetailSheet let handleBackKey and hideFloorDetail work
 * without an instance.
 */
package com.dordator.housing.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.core.CityInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.utils.DistanceUtil;
import com.dordator.housing.R;
import com.dordator.housing.base.BaseFragment;
import com.dordator.housing.data.PreferUserUtils;
import com.dordator.housing.entity.DisInfo;
import com.dordator.housing.entity.SessionPositionInfo;
import com.dordator.housing.event.CityRefreshEvent;
import com.dordator.housing.event.EventBus;
import com.dordator.housing.git.inject.InjectView;
import com.dordator.housing.http.NetworkTask;
import com.dordator.housing.http.RequestManager;
import com.dordator.housing.http.ServiceMap;
import com.dordator.housing.http.response.HouseListResult;
import com.dordator.housing.http.response.MapHouseResult;
import com.dordator.housing.http.response.MapHouseResult2;
import com.dordator.housing.http.response.SpaceListResult;
import com.dordator.housing.http.send.PyInfoParam;
import com.dordator.housing.http.send.SpacePy2Param;
import com.dordator.housing.tools.ActionSheetBuilder;
import com.dordator.housing.tools.ActionSheetListener;
import com.dordator.housing.tools.FloorDetailActionSheet2;
import com.dordator.housing.tools.ImageUrlUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered as both the POI search listener and the suggestion search listener in
 * onActivityCreated, so both kinds of search reply arrive in this class's callbacks.
 */
public class HouseSoilFragment extends BaseFragment implements OnGetPoiSearchResultListener, OnGetSuggestionResultListener {

    /**
     * Its current text is the keyword for the in-city POI search that onActivityCreated starts,
     * and SearchTextWatcher observes it.
     */
    @InjectView(R.id.common_text_tv)
    EditText searchEditText;
    @InjectView(R.id.common_back_btn_iv)
    private ImageView backButton;
    /**
     * Must be set before showFloorDetail or requestSpaceList runs: showFloorDetail does nothing
     * while it is null, and requestSpaceList parses its id as an int.
     */
    MapHouseResult.HouseInfoPJ selectedPjHouse;
    MapHouseResult.HouseInfoKJ selectedKjHouse;
    InfoWindow.OnInfoWindowClickListener infoWindowClickListener;
    MapStatusUpdate mapStatusUpdate;

    private View rootView;
    @InjectView(R.id.release_btn)
    private ImageView releaseButton;
    @InjectView(R.id.location_btn)
    private ImageView locationButton;
    private MyLocationConfiguration.LocationMode locationMode;

    @InjectView(R.id.house_fragment_spaces)
    ImageView spacesButton;
    @InjectView(R.id.house_new_old)
    ImageView newOldButton;
    @InjectView(R.id.blank_view)
    LinearLayout blankView;
    @InjectView(R.id.linearLayout1)
    LinearLayout bottomLayout;

    @InjectView(R.id.house_iszhuangxiu)
    ImageView zhuangxiuButton;
    /**
     * lastZoom is read by nextZoomLevel. The zx pair holds the southwest corner and the ys pair
     * holds the northeast corner of the bounds last passed to requestHouseMarkers, and
     * getSearchBounds returns them.
     */
    float lastZoom, zxLng, zxLat, ysLng, ysLat;

    MapView mapView = null;

    boolean isFirstLoc = true;

    Bundle extraBundle;

    String searchKeyword;

    /**
     * Assigned by showCurrentPosition and still null before that runs; onActivityCreated reads the
     * city name from it and requestHouseMarkers reads typeid from it.
     */
    SessionPositionInfo sessionPositionInfo;

    LocationClient locationClient;

    /**
     * Registered with locationClient in onActivityCreated and unregistered again in onDestroy.
     */
    public LocationListener locationListener = new LocationListener(this);

    BitmapDescriptor locationIcon;

    ArrayList<HouseListResult.HouseListItem> houseListItems = new ArrayList<HouseListResult.HouseListItem>();

    private boolean showPjMarkers = true;
    private boolean showKjMarkers = true;
    private boolean showSpaceMarkers = true;

    /**
     * Copied into every SpacePy2Param as havekj, py_type and havezx, so a change takes effect on
     * the next marker request.
     */
    int havekjFilter = 0;
    int pyTypeFilter = 0;
    int havezxFilter = 0;

    /**
     * Together with pyGroupEnabled these choose which pj entries of a MapHouseResult reply become
     * markers in onTaskComplete.
     */
    boolean pjEnabled = true;
    boolean kjEnabled = true;

    private int searchPage = 1;

    private PoiSearch poiSearch = null;
    SuggestionSearch suggestionSearch = null;

    private ArrayAdapter<String> suggestionAdapter = null;
    String cityName = "";

    boolean isLoading = false;

    private MapHouseResult.HouseInfoPJ currentPj;

    private MapHouseResult2.HouseInfo2 currentHouse;

    /**
     * When true, requestSpaceList adds havezx = 1 to the KJLIST request.
     */
    boolean zxFilterOn = false;

    /**
     * Refreshed from the session on each requestHouseMarkers call; 1, 2 and 3 choose the level
     * mapping and the marker artwork, and other values draw no house icons.
     */
    int typeId = 0;

    boolean pyGroupEnabled = true;

    SpacePy2Param spacePy2Param;

    /**
     * Set when result 106 comes back OK and cleared through clearRefreshFlag.
     */
    boolean needRefresh = true;

    String lastKeyword = "";

    /**
     * The level of the last request, from 1 to 4; a level of 2 or less turns shouldMoveMap off, so
     * replies at those levels never recenter the map.
     */
    int level;

    /**
     * Set only by building-level requests in mode 2 for typeId 1 or 2. It is the reference point
     * for the nearest-house search when the reply carries a positive spaceid.
     */
    LatLng centerLatLng;

    /**
     * Sent as spaceid in mode 2 building-level requests; a positive spaceid in the returned param
     * makes the reply recenter the map on the house closest to centerLatLng.
     */
    int spaceId;

    ArrayList<HouseListResult.HouseListItem> houseList;

    BaiduMap baiduMap;

    /**
     * Static so that handleBackKey can reach it without a fragment instance; it holds the view
     * from the latest injection.
     */
    @InjectView(R.id.house_search_list)
    static ListView houseSearchList;

    /**
     * Both flags are cleared when any MAP_PY4, MAP_PY123 or KJLIST reply arrives, whatever its
     * outcome.
     */
    boolean pyLoading = false;
    boolean kjLoading = false;

    /**
     * Recomputed by requestHouseMarkers from the level; checked before any reply moves the map.
     */
    boolean shouldMoveMap = true;

    //go to item information page
    BaiduMap.OnMarkerClickListener markerClickListener =
            new MarkerClickListener(this);

    //update markers when map status change
    private BaiduMap.OnMapStatusChangeListener mapStatusListener = new MapStatusListener(this);

    /**
     * showCurrentPosition and moveToDisInfo both post message 1 to it after 500 ms, once the map
     * has been moved.
     */
    Handler handler = new MapHandler(this);

    ActionSheetListener floorDetailListener = new FloorDetailSheetListener(this);

    SearchResultAdapter searchResultAdapter;

    /**
     * Refilled by onGetSuggestionResult, which then notifies searchResultAdapter.
     */
    List<SuggestionResult.SuggestionInfo> suggestionInfos = new ArrayList<>();

    private List<String> suggestionKeys = new ArrayList<>();

    /**
     * Set in onActivityCreated and set back to null in onDestroy.
     */
    private static FragmentActivity activity;

    /**
     * Only drops the reference; unlike onDestroy, it neither unregisters the listener nor stops
     * the client.
     */
    static void clearLocationClient(HouseSoilFragment fragment) {
        fragment.locationClient = null;
    }

    /**
     * rootView is kept because onActivityCreated looks up the MapView in it. houseList starts
     * empty here so a new view never sees the list of an earlier one.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        houseList = new ArrayList<>();
        rootView = inflater.inflate(R.layout.fragment_house, container, false);
        return rootView;
    }

    /**
     * One sheet shared by all instances; showFloorDetail reuses it while it is attached and builds
     * a new one otherwise.
     */
    static FloorDetailActionSheet2 floorDetailSheet;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Delivers CityRefreshEvent to onEvent; onDestroy unregisters it.
        EventBus.getDefault().register(this, CityRefreshEvent.class);

        //spaces clicked
        spacesButton.setOnClickListener(new SpacesClickListener(this));

        //装修
        zhuangxiuButton.setOnClickListener(new DecorationClickListener(this));
        // Kept statically while the fragment lives and cleared in onDestroy.
        activity = this.getActivity();

        //新房、旧房
        newOldButton.setOnClickListener(new NewOldClickListener(this));

        mapView = (MapView) rootView.findViewById(R.id.bmapView);
        // 关闭地图缩放控件
        mapView.showZoomControls(false);
        //禁用地图俯视功能
        mapView.getMap().getUiSettings().setOverlookingGesturesEnabled(false);
        //禁用地图旋转功能
        mapView.getMap().getUiSettings().setRotateGesturesEnabled(false);
        baiduMap = mapView.getMap();
        // With a maximum of 19 and a minimum of 12, requestHouseMarkers sees zoom from 12 to 13.5
        // as level 2, then level 3 up to 15 and level 4 above that.
        baiduMap.setMaxAndMinZoomLevel(19, 12);
        baiduMap.setOnMapStatusChangeListener(mapStatusListener);
        baiduMap.setOnMarkerClickListener(markerClickListener);

        // Starting zoom; showCurrentPosition below replaces it with a zoom-11 status when a stored
        // position exists.
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.zoomTo(16.0f);
        baiduMap.setMapStatus(mapStatusUpdate);
        // Must run before cityName is read, because it is what assigns sessionPositionInfo.
        showCurrentPosition();

        //releaseButton
        releaseButton.setOnClickListener(new ReleaseClickListener(this));
        //定位按钮
        locationButton.setOnClickListener(new LocationClickListener(this));
        //开启定位图层, 定位
        baiduMap.setMyLocationEnabled(true);
        locationClient = new LocationClient(getActivity());     //声明LocationClient类
        locationClient.registerLocationListener(locationListener);    //注册监听函数
        LocationClientOption option = new LocationClientOption();
        // bd09ll is Baidu's latitude/longitude system, the same one the map markers use.
        option.setCoorType("bd09ll");                   //设置返回的定位结果坐标系

        locationClient.setLocOption(option);
        locationMode = MyLocationConfiguration.LocationMode.NORMAL;
        locationIcon = null;
        // NORMAL mode with no custom icon passed in; the map's heading stays unchanged when the
        // location updates.
        baiduMap.setMyLocationConfigeration(new MyLocationConfiguration(locationMode, true, locationIcon));


        // An empty city name skips the initial POI search below.
        cityName = sessionPositionInfo.getCityName();
        poiSearch = PoiSearch.newInstance();
        poiSearch.setOnGetPoiSearchResultListener(this);

        suggestionSearch = SuggestionSearch.newInstance();
        suggestionSearch.setOnGetSuggestionResultListener(this);

        // The first page holds 10 results, and the reply arrives in onGetPoiResult.
        if (!TextUtils.isEmpty(cityName)) {
            PoiCitySearchOption poiCitySearchOption = new PoiCitySearchOption();
            poiCitySearchOption.city(cityName);
            poiCitySearchOption.keyword(searchEditText.getText().toString());
            poiCitySearchOption.pageCapacity(10);
            poiSearch.searchInCity(poiCitySearchOption);
        }

        // The adapter is given the fragment as well as the activity so that it can reach the
        // fragment's state.
        searchResultAdapter = new SearchResultAdapter(HouseSoilFragment.this, getActivity());
        houseSearchList.setAdapter(searchResultAdapter);
        houseSearchList.setOnItemClickListener(new ItemClickListener(this));

        searchEditText.addTextChangedListener(new SearchTextWatcher(this));
        searchEditText.setOnClickListener(new SearchEditClickListener(this));

        backButton.setOnClickListener(new BackClickListener(this));
    }

    /**
     * Request code 106 with RESULT_OK marks the map for refresh; other results leave needRefresh
     * as it is.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 106 && resultCode == Activity.RESULT_OK) {
            needRefresh = true;
        }
    }

    /**
     * Reads the session singleton. When it has a latitude, centres the map there at zoom 11, drops
     * a marker and posts handler message 1 after 500 ms. Without a latitude the map stays put.
     * Longitude is parsed without its own check, so a non-numeric value throws
     * NumberFormatException.
     */
    final void showCurrentPosition() {
        sessionPositionInfo = SessionPositionInfo.getInstance();
        if (sessionPositionInfo != null && sessionPositionInfo.getLatitude() != null) {
            LatLng point = new LatLng(Double.valueOf(sessionPositionInfo.getLatitude()), Double.valueOf(sessionPositionInfo.getLongitude()));
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(point).zoom(11).build());
            baiduMap.setMapStatus(mapStatusUpdate);

            BitmapDescriptor bitmap = null;
            bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.touming);
            // Unlike the house markers, this one carries no extraInfo bundle.
            OverlayOptions option = new MarkerOptions().position(point).icon(bitmap).draggable(true);
            baiduMap.addOverlay(option);
            handler.sendEmptyMessageDelayed(1, 500);
        }
    }

    /**
     * Only the target is set, so the current zoom is kept.
     */
    static void moveMapTo(HouseSoilFragment fragment, double latitude, double longitude) {
        LatLng point = new LatLng(latitude, longitude);
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(point).build());
        fragment.baiduMap.setMapStatus(mapStatusUpdate);
    }

    static void clearRefreshFlag(HouseSoilFragment fragment) {
        fragment.needRefresh = false;
    }

    /**
     * 弹出商品楼层框
     *
     * @param houseList
     * @param typeId
     */
    public final void showFloorDetail(ArrayList<HouseListResult.HouseListItem> houseList, int typeId) {
        // Builds a new sheet from the selected pj house if none is attached; otherwise pushes the
        // new house info and list into the open sheet. In both cases it hides the bottom controls
        // and shows blankView, and showBottomViews undoes that.
        if (selectedPjHouse != null) {
            if (floorDetailSheet == null || !floorDetailSheet.isAttached()) {
                ActionSheetBuilder builder = FloorDetailActionSheet2.create(getActivity(), getFragmentManager())
                        .title(selectedPjHouse.title)
                        .spaceCount(selectedPjHouse.kjnum + "")
                        .salePrice(selectedPjHouse.shouprice)
                        .rentPrice(selectedPjHouse.zuprice);
                // A static field on the sheet class, assigned before show() builds the sheet.
                FloorDetailActionSheet2.houseId = selectedPjHouse.id;

                floorDetailSheet = builder.typeId(typeId)
                        .price(selectedPjHouse.price).houseList(houseList).listener(floorDetailListener).show();
            } else {
                floorDetailSheet.updateHouseInfo(selectedPjHouse);
                floorDetailSheet.setHouseList(houseList);
            }
            newOldButton.setVisibility(View.GONE);
            spacesButton.setVisibility(View.GONE);
            ((View) spacesButton.getParent()).setVisibility(View.GONE);
            bottomLayout.setVisibility(View.GONE);
            blankView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Steps the zoom up to the next band. 17.3 gives 17.4, and 16.0 gives 16.1. 15.0 gives 15.5,
     * or 15.6 when lastZoom is exactly 15.5. 13.0 gives 14.0, 10.0 gives 12.0, and 5.0 gives 8.0.
     */
    static float nextZoomLevel(HouseSoilFragment fragment, float zoom) {
        float nextZoom = 15.5F;
        if (zoom >= 17.0F) {
            // The sum is computed in double and cast back, so 17.3 becomes about 17.4 and not
            // exactly 17.4.
            nextZoom = (float) (zoom + 0.1);
        } else if (zoom >= 14.0F && zoom < 17.0F) {
            if (zoom >= 15.5F) {
                nextZoom = (float) (zoom + 0.1);
            } else if (fragment.lastZoom == 15.5F) {
                nextZoom = 15.6F;
            }
        } else {
            nextZoom = zoom >= 12.0F && zoom < 14.0F ? 14.0F : zoom >= 8.0F && zoom < 12.0F ? 12.0F : 8.0F;
        }
        return nextZoom;
    }

    /**
     * Marks a KJ load in progress; onTaskComplete clears it.
     */
    static void setKjLoading(HouseSoilFragment fragment) {
        fragment.kjLoading = true;
    }

    /**
     * Builds the request from the filters and the visible bounds. typeId 1 maps zoom to levels 1
     * to 4, typeId 2 does the same but skips level 3, and typeId 3 is always level 4. Level 4 goes
     * to MAP_PY4, anything else to MAP_PY123. For example, typeId 1 at zoom 14 gives level 3 on
     * MAP_PY123, while typeId 2 at zoom 14 gives level 4 on MAP_PY4.
     */
    static void requestHouseMarkers(HouseSoilFragment fragment, MapStatus status, int requestMode) {
        fragment.spacePy2Param = new SpacePy2Param();
        LatLngBounds bounds = status.bound;
        // Needs sessionPositionInfo, so showCurrentPosition must have run first.
        fragment.spacePy2Param.typeid = fragment.sessionPositionInfo.getTypeid();
        fragment.typeId = fragment.sessionPositionInfo.getTypeid();
        fragment.spacePy2Param.havekj = fragment.havekjFilter;
        fragment.spacePy2Param.py_type = fragment.pyTypeFilter;
        fragment.spacePy2Param.havezx = fragment.havezxFilter;
        // level 4 is requested from MAP_PY4, levels 1-3 from MAP_PY123
        boolean buildingLevel = false;
        // For a typeId other than 1, 2 or 3, no level is set here and the request goes to
        // MAP_PY123.
        if (fragment.typeId == 1 || fragment.typeId == 2) {
            if (status.zoom < 12.0F) {
                fragment.spacePy2Param.level = 1;
            } else if (status.zoom >= 12.0F && status.zoom < 13.5) {
                fragment.spacePy2Param.level = 2;
            } else if (status.zoom >= 13.5 && status.zoom < 15.0F) {
                fragment.spacePy2Param.level = 3;
            } else if (status.zoom >= 15.0F) {
                fragment.spacePy2Param.level = 4;
                buildingLevel = true;
            }
        }
        // typeId 2 goes straight from level 2 to building level, so zoom 13.5 to 15 already asks
        // MAP_PY4.
        if (fragment.typeId == 2 && fragment.spacePy2Param.level == 3) {
            fragment.spacePy2Param.level = 4;
            buildingLevel = true;
        }
        if (fragment.typeId == 3) {
            fragment.spacePy2Param.level = 4;
            buildingLevel = true;
        }
        fragment.level = fragment.spacePy2Param.level;
        if (fragment.level <= 2) {
            fragment.shouldMoveMap = false;
        } else {
            fragment.shouldMoveMap = true;
        }
        // In mode 2 at building level, typeId 1 and 2 send spaceId instead of bounds. The map
        // centre is saved for the nearest-house search in onTaskComplete. typeId 3 in mode 2
        // sends neither spaceId nor bounds.
        if (buildingLevel && requestMode == 2) {
            if (fragment.typeId == 1 || fragment.typeId == 2) {
                fragment.spacePy2Param.spaceid = fragment.spaceId;
                fragment.centerLatLng = bounds.getCenter();
            }
        } else {
            // zx is the southwest corner and ys is the northeast corner of the visible area.
            fragment.spacePy2Param.zxlng = (float) bounds.southwest.longitude;
            fragment.spacePy2Param.zxlat = (float) bounds.southwest.latitude;
            fragment.spacePy2Param.yslng = (float) bounds.northeast.longitude;
            fragment.spacePy2Param.yslat = (float) bounds.northeast.latitude;
        }
        // Stored even when the request carried a spaceId in place of bounds, so getSearchBounds
        // always reports the area last shown.
        fragment.zxLng = (float) bounds.southwest.longitude;
        fragment.zxLat = (float) bounds.southwest.latitude;
        fragment.ysLng = (float) bounds.northeast.longitude;
        fragment.ysLat = (float) bounds.northeast.latitude;
        if (buildingLevel) {
            RequestManager.getInstance(fragment.getActivity()).sendRequest(fragment.spacePy2Param, ServiceMap.MAP_PY4, 10, fragment);
        } else {
            RequestManager.getInstance(fragment.getActivity()).sendRequest(fragment.spacePy2Param, ServiceMap.MAP_PY123, 10, fragment);
        }
    }

    /**
     * Does nothing while the network is unavailable. selectedPjHouse must be non-null with a
     * numeric id, or the parseInt call throws. The uid goes in only when it is non-empty. The
     * SpaceListResult reply is handled in onTaskComplete, which opens the floor sheet.
     */
    static void requestSpaceList(HouseSoilFragment fragment) {
        if (ImageUrlUtils.isNetworkAvailable((Context) fragment.getActivity())) {
            PyInfoParam param = new PyInfoParam();
            param.typeid = SessionPositionInfo.getInstance().getTypeid();
            param.wyid = Integer.parseInt(fragment.selectedPjHouse.id);
            if (fragment.zxFilterOn) {
                param.havezx = 1;
            }
            String uid = PreferUserUtils.getInstance(fragment.getActivity()).getUid();
            if (uid != null && !"".equals(uid)) {
                param.uid = uid;
            }
            RequestManager.getInstance(fragment.getActivity()).sendRequest(param, ServiceMap.KJLIST, 10, fragment);
        }
    }

    @Override
    public final void onTaskComplete(NetworkTask networkTask) {
        // Lets the base class see every reply first; only the three marker and space services are
        // handled below.
        super.onTaskComplete(networkTask);
        if (networkTask.serviceMap.getApiName().equals(ServiceMap.MAP_PY4.getApiName())
                || networkTask.serviceMap.getApiName().equals(ServiceMap.MAP_PY123.getApiName())
                || networkTask.serviceMap.getApiName().equals(ServiceMap.KJLIST.getApiName())) {

            pyLoading = false;
            kjLoading = false;

            // The result class, not the service name, chooses the branch, since MAP_PY4 and
            // MAP_PY123 replies can come back as either marker result type.
            if (networkTask.result instanceof MapHouseResult) {
                MapHouseResult ret = (MapHouseResult) networkTask.result;
                if (networkTask.isSuccess()) {

                    // A successful reply with no body wipes every overlay, including the position
                    // marker.
                    if (ret.body == null) {
                        baiduMap.clear();
                    } else {

                        boolean moveToCurrent = false;
                        int houseIndex = 0;
                        // A positive spaceid comes only from mode 2 building-level requests for
                        // typeId 1 or 2, which are the ones that stored centerLatLng.
                        if (((SpacePy2Param) networkTask.param).spaceid > 0) {
                            moveToCurrent = true;
                        }
                        int currType = typeId;

                        if (ret.body == null) {
                            return;
                        }
                        baiduMap.clear();
                        // The first item seeds the minimum and a later item wins only if strictly
                        // closer. Distances 300, 120 and 450 m give houseIndex 1; a tie keeps the
                        // earlier item.
                        double minDistance = 0;
                        ArrayList<MapHouseResult.HouseInfoPJ> pjList = ret.body.pj;
                        if (pjList != null) {
                            for (int i = 0; i < pjList.size(); ++i) {
                                currentPj = pjList.get(i);
                                if (moveToCurrent) {
                                    //get the location which is nearest to the map center
                                    LatLng location = new LatLng(Double.valueOf(currentPj.lat), Double.valueOf(currentPj.lng));
                                    double distance = DistanceUtil.getDistance(centerLatLng, location);
                                    if (i == 0) {
                                        minDistance = distance;
                                    }
                                    if (distance < minDistance) {
                                        minDistance = distance;
                                        houseIndex = i;
                                    }
                                }
                                // Parsed for every entry before the filters run, so a non-numeric
                                // kjnum, havezxkj or py_type throws even for an entry that would
                                // not be drawn.
                                int kjnum = Integer.parseInt(currentPj.kjnum);
                                int havezx = Integer.parseInt(currentPj.havezxkj);
                                int pytype = Integer.parseInt(currentPj.py_type);
                                // With grouping on, both flags on draws every entry that has a
                                // latitude. Only kj on draws entries with kjnum > 0 and a
                                // latitude. Both off draws kjnum > 0 with py_type 2. Only pj on
                                // draws nothing.
                                if (pyGroupEnabled) {
                                    if (kjEnabled) {
                                        if (pjEnabled && !TextUtils.isEmpty(currentPj.lat)) {
                                            LatLng point = new LatLng(Double.valueOf(currentPj.lat), Double.valueOf(currentPj.lng));
                                            Bundle bundle = new Bundle();
                                            bundle.putSerializable("data", currentPj);
                                            addHouseMarker(currType, point, bundle);
                                        }
                                        if (!pjEnabled) {
                                            if (kjnum > 0 && !TextUtils.isEmpty(currentPj.lat)) {
                                                LatLng point = new LatLng(Double.valueOf(currentPj.lat), Double.valueOf(currentPj.lng));
                                                Bundle bundle = new Bundle();
                                                bundle.putSerializable("data", currentPj);
                                                addHouseMarker(currType, point, bundle);
                                            }
                                        }
                                    } else if (!pjEnabled) {
                                        if (kjnum > 0 && pytype == 2) {
                                            LatLng point = new LatLng(Double.valueOf(currentPj.lat), Double.valueOf(currentPj.lng));
                                            Bundle bundle = new Bundle();
                                            bundle.putSerializable("data", currentPj);
                                            addHouseMarker(currType, point, bundle);
                                        }
                                    }
                                } else {

                                    // Without grouping the latitude is not checked. Both on draws
                                    // all entries; only kj on needs kjnum > 0 and havezx 1; both
                                    // off adds py_type 2 to that; only pj on draws nothing.
                                    if (kjEnabled) {
                                        if (pjEnabled) {
                                            LatLng point = new LatLng(Double.valueOf(currentPj.lat), Double.valueOf(currentPj.lng));
                                            Bundle bundle = new Bundle();
                                            bundle.putSerializable("data", currentPj);
                                            addHouseMarker(currType, point, bundle);
                                        }

                                        if (!pjEnabled) {
                                            if (kjnum > 0 && havezx == 1) {
                                                LatLng point = new LatLng(Double.valueOf(currentPj.lat), Double.valueOf(currentPj.lng));
                                                Bundle bundle = new Bundle();
                                                bundle.putSerializable("data", currentPj);
                                                addHouseMarker(currType, point, bundle);
                                            }
                                        }
                                    } else {
                                        if (!pjEnabled) {
                                            if (kjnum > 0 && pytype == 2 && havezx == 1) {
                                                LatLng point = new LatLng(Double.valueOf(currentPj.lat), Double.valueOf(currentPj.lng));
                                                Bundle bundle = new Bundle();
                                                bundle.putSerializable("data", currentPj);
                                                addHouseMarker(currType, point, bundle);
                                            }
                                        }
                                    }
                                }

                                // Sits inside the loop, so the map is re-targeted after each entry
                                // at the nearest one found so far, and the last pass leaves it on
                                // the overall nearest.
                                if (moveToCurrent && shouldMoveMap) {
                                    //need to move map after showing house list
                                    LatLng point = new LatLng(Double.valueOf(pjList.get(houseIndex).lat), Double.valueOf(pjList.get(houseIndex).lng));
                                    MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(point).build());
                                    baiduMap.setMapStatus(mapStatusUpdate);
                                }
                            }
                            ArrayList<MapHouseResult.HouseInfoKJ> kjList = ret.body.kj;
                            // Space markers are drawn only for typeId 2 and 3, each with that
                            // type's own icon and the entry as the "data" extra.
                            if (kjList != null && (currType == 2 || currType == 3)) {
                                for (int i = 0; i < kjList.size(); ++i) {
                                    MapHouseResult.HouseInfoKJ house = kjList.get(i);
                                    LatLng point = new LatLng(Double.valueOf(house.lat), Double.valueOf(house.lng));
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("data", house);
                                    BitmapDescriptor bitmap = null;
                                    if (currType == 1) {
                                        bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.building_space);


                                        OverlayOptions option = new MarkerOptions().position(point).icon(bitmap).draggable(true).extraInfo(bundle);
                                        baiduMap.addOverlay(option);
                                    } else if (currType == 2) {
                                        bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.industrial_park_space);

                                        OverlayOptions option = new MarkerOptions().position(point).icon(bitmap).draggable(true).extraInfo(bundle);
                                        baiduMap.addOverlay(option);
                                    } else if (currType == 3) {
                                        bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.dvelopment_zone_space);


                                        OverlayOptions option = new MarkerOptions().position(point).icon(bitmap).draggable(true).extraInfo(bundle);
                                        baiduMap.addOverlay(option);
                                    }
                                }
                            }
                        }
                    }
                }
            } else if (networkTask.result instanceof MapHouseResult2) {
                MapHouseResult2 ret = (MapHouseResult2) networkTask.result;
                // A failed reply or a null body leaves the current markers in place.
                if (networkTask.isSuccess() && ret.body != null) {
                    boolean moveToCurrent = false;
                    if (((SpacePy2Param) networkTask.param).spaceid > 0) {
                        moveToCurrent = true;
                    }
                    showHouseMarkers(ret.body, moveToCurrent, typeId);
                }
            } else if (networkTask.result instanceof SpaceListResult) {
                // On failure houseList is set to null and no sheet is shown.
                if (networkTask.isSuccess()) {
                    SpaceListResult slResult = (SpaceListResult) networkTask.result;
                    houseList = slResult.body;
                    showFloorDetail(slResult.body, typeId);
                } else {
                    houseList = null;
                }
            }
        }
    }

    /**
     * Each type has its own icon, and a typeId other than 1, 2 or 3 adds no marker. The bundle
     * goes in as the marker's extra info.
     */
    private void addHouseMarker(int typeId, LatLng point, Bundle bundle) {
        BitmapDescriptor bitmap = null;
        if (typeId == 1) {
            bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.position2);
            OverlayOptions option = new MarkerOptions().position(point).icon(bitmap).draggable(true).extraInfo(bundle);
            baiduMap.addOverlay(option);
        } else if (typeId == 2) {
            bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.industrial_pa);
            OverlayOptions option = new MarkerOptions().position(point).icon(bitmap).draggable(true).extraInfo(bundle);
            baiduMap.addOverlay(option);
        } else if (typeId == 3) {
            bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.dvelopment_zo);
            OverlayOptions option = new MarkerOptions().position(point).icon(bitmap).draggable(true).extraInfo(bundle);
            baiduMap.addOverlay(option);
        }
    }

    /**
     * Clears the map, then draws each house as a bitmap of an inflated view that shows wynum and
     * spacename, with backgrounds chosen by typeId. An empty list only clears the map. Unlike the
     * MapHouseResult path, the recentering happens once, after the loop.
     */
    private void showHouseMarkers(ArrayList<MapHouseResult2.HouseInfo2> houseList, boolean moveToCurrent, int typeId) {
        baiduMap.clear();
        double minDistance = 0;
        if (houseList.size() > 0) {
            int index = 0;
            for (int i = 0; i < houseList.size(); ++i) {
                currentHouse = houseList.get(i);

                if (moveToCurrent) {
                    //get the location which is nearest to the map center
                    LatLng location = new LatLng(Double.valueOf(currentHouse.lat), Double.valueOf(currentHouse.lng));
                    double distance = DistanceUtil.getDistance(centerLatLng, location);
                    if (i == 0) {
                        minDistance = distance;
                    }
                    if (distance < minDistance) {
                        minDistance = distance;
                        index = i;
                    }
                }

                LatLng point = new LatLng(Double.valueOf(currentHouse.lat), Double.valueOf(currentHouse.lng));
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", currentHouse);
                // A fresh view is inflated for each house because fromView takes a snapshot of the
                // view as it stands when called.
                LayoutInflater inflater = LayoutInflater.from(getActivity());
                View infoview=inflater.inflate(R.layout.house_infoview, null);
                TextView name = (TextView) infoview.findViewById(R.id.house_info_name);
                TextView sname=(TextView) infoview.findViewById(R.id.house_info_snum);
                BitmapDescriptor bitmap = null;
                if (typeId == 1){
                    name.setBackgroundResource(R.mipmap.round);
                    sname.setBackgroundResource(R.mipmap.bg2);
                }
                else if (typeId == 2){
                    name.setBackgroundResource(R.mipmap.round_industrial_park);
                    sname.setBackgroundResource(R.mipmap.round_industrial_pak);
                }
                else if (typeId == 3){
                    name.setBackgroundResource(R.mipmap.round__dvelopment_zone);
                    sname.setBackgroundResource(R.mipmap.round__dvelopment_zo);
                }
                // Appending an empty string turns wynum into text whatever its type.
                name.setText(currentHouse.wynum+"");
                sname.setText(currentHouse.spacename);
                bitmap = BitmapDescriptorFactory.fromView(infoview);
                OverlayOptions option = new MarkerOptions()
                        .position(point)
                        .icon(bitmap)
                        .draggable(true)
                        .extraInfo(bundle);
                baiduMap.addOverlay(option);
            }
            if (moveToCurrent && shouldMoveMap) {
                //need to move map after showing house list
                MapHouseResult2.HouseInfo2 nearestHouse = houseList.get(index);
                LatLng point = new LatLng(Double.valueOf(nearestHouse.lat), Double.valueOf(nearestHouse.lng));
                MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(point).build());
                baiduMap.setMapStatus(mapStatusUpdate);
            }
        }
    }

    /**
     * The Baidu MapView needs the fragment's pause and resume passed on to it.
     */
    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    /**
     * Re-centres on the stored position only when the event reports a change.
     */
    public void onEvent(CityRefreshEvent city) {
        if (city.isChanged()) {
            showCurrentPosition();
        }
    }

    /**
     * Tears down in this order: the event subscription, the location client, the location layer,
     * the overlays and the MapView, then both search objects. It finally clears the static
     * activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(CityRefreshEvent.class);
        // 退出时销毁定位
        if (locationClient != null) {
            locationClient.unRegisterLocationListener(locationListener);
            locationClient.stop();
            locationClient = null;
        }
        // 关闭定位图层
        baiduMap.setMyLocationEnabled(false);
        baiduMap.clear();
        mapView.onDestroy();
        mapView = null;
        poiSearch.destroy();
        suggestionSearch.destroy();
        activity = null;
    }

    /**
     * The keys use the zx names for the southwest corner and the ys names for the northeast
     * corner; all four are 0 until requestHouseMarkers has run.
     */
    public final Bundle getSearchBounds() {
        Bundle bundle = new Bundle();
        bundle.putFloat("zxlng", zxLng);
        bundle.putFloat("zxlat", zxLat);
        bundle.putFloat("yslng", ysLng);
        bundle.putFloat("yslat", ysLat);
        return bundle;
    }

    /**
     * Undoes the visibility changes made by showFloorDetail.
     */
    static void showBottomViews(HouseSoilFragment fragment) {
        fragment.newOldButton.setVisibility(View.VISIBLE);
        fragment.spacesButton.setVisibility(View.VISIBLE);
        ((View) fragment.spacesButton.getParent()).setVisibility(View.VISIBLE);
        fragment.bottomLayout.setVisibility(View.VISIBLE);
        fragment.blankView.setVisibility(View.GONE);
    }

    /**
     * Static, so it can close the shared sheet from outside the fragment; it does nothing when no
     * sheet is attached.
     */
    public static void hideFloorDetail() {
        if (floorDetailSheet != null && floorDetailSheet.isAttached()) {
            floorDetailSheet.dismiss();
        }
    }

    /**
     * Needs both coordinates to be non-empty; it then centres the map at zoom 14 and posts the
     * same delayed message 1 as showCurrentPosition.
     */
    public final void moveToDisInfo(DisInfo result) {
        if (result != null && !TextUtils.isEmpty(result.getDislat()) && !TextUtils.isEmpty(result.getDislng())) {
            LatLng point = new LatLng(Double.valueOf(result.getDislat()), Double.valueOf(result.getDislng()));
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(point).zoom(14).build());
            baiduMap.setMapStatus(mapStatusUpdate);
            handler.sendEmptyMessageDelayed(1, 500);
        }
    }

    /**
     * Keeps only suggestions with a non-empty key. It hides the list when none remain but never
     * shows it, so showing the list is left to other code.
     */
    @Override
    public void onGetSuggestionResult(SuggestionResult res) {
        if (res == null || res.getAllSuggestions() == null) {
            return;
        }
        suggestionInfos.clear();
        for (SuggestionResult.SuggestionInfo info : res.getAllSuggestions()) {
            if (!TextUtils.isEmpty(info.key)) {
                suggestionInfos.add(info);
            }
        }
        searchResultAdapter.notifyDataSetChanged();
        if (suggestionInfos.isEmpty()) {
            houseSearchList.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult result) {
    }

    @Override
    public void onGetPoiResult(PoiResult result) {
        // Both a null result and RESULT_NOT_FOUND show the same long toast.
        if (result == null || result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
            Toast.makeText(getActivity(), "未找到结果", Toast.LENGTH_LONG).show();
            return;
        }
        // The first test is implied by the second, so this branch runs only for AMBIGUOUS_KEYWORD;
        // other errors and successful results show nothing.
        if (result.error != SearchResult.ERRORNO.NO_ERROR && result.error == SearchResult.ERRORNO.AMBIGUOUS_KEYWORD) {

            // 当输入关键字在本市没有找到，但在其他城市找到时，返回包含该关键字信息的城市列表
            String strInfo = "在";
            // Each suggested city is followed by a comma, so two cities A and B give the prefix,
            // then "A,B,", then the suffix.
            for (CityInfo cityInfo : result.getSuggestCityList()) {
                strInfo += cityInfo.city;
                strInfo += ",";
            }
            strInfo += "找到结果";
            Toast.makeText(getActivity(), strInfo, Toast.LENGTH_LONG)
                    .show();
        }
    }

    /**
     * Back key order: hide the keyboard, then close the search list if it is showing, else dismiss
     * an attached floor sheet, else finish the given activity. It works
     * through static fields, so it needs no fragment instance.
     */
    public static void handleBackKey(int keyCode, Activity activity) {
        // Other key codes are ignored; houseSearchList must already have been injected, or the
        // visibility check throws.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ImageUrlUtils.hideSoftInput(activity);
            if (houseSearchList.getVisibility() == View.VISIBLE) {
                houseSearchList.setVisibility(View.GONE);

            } else if (floorDetailSheet != null && floorDetailSheet.isAttached()) {
                floorDetailSheet.dismiss();
            } else {
                activity.finish();
            }
        }

    }
}
