/*
 * Shows a Baidu map of industrial parks and their spaces, reloads markers for the visible area
 * through requestHouses, and opens a floor-detail sheet for a chosen park. Filter toggles and
 * other triggers call requestHouses, which packs the visible bounds, the three filter modes and
 * any typed keyword into a SpacePy2Param and sends it through NetworkManager. Answers return to
 * onTaskComplete, which picks a branch by result type: it redraws park and space markers, each
 * carrying its item in the marker bundle under "data", and recenters on the item nearest myLatLng,
 * or passes a space list to showFloorDetail. The On flags, their mode numbers, the input text,
 * selectedSuggestion and pendingKeywordSearch are shared between building a request and drawing
 * its answer. The static hostActivity, searchList and floorSheet let handleBackKey and
 * dismissFloorSheet work without an instance, and moveToSession must run before sessionPosition is
 * read.
 */
package com.dordator.housing.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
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
import com.dordator.housing.activity.LoginActivity;
import com.dordator.housing.activity.ReleaseLandActivity;
import com.dordator.housing.base.BaseFragment;
import com.dordator.housing.data.PreferUserUtils;
import com.dordator.housing.entity.DisInfo;
import com.dordator.housing.entity.SessionPositionInfo;
import com.dordator.housing.event.EventBus;
import com.dordator.housing.event.RefreshEvent;
import com.dordator.housing.git.inject.InjectView;
import com.dordator.housing.http.NetworkManager;
import com.dordator.housing.http.NetworkTask;
import com.dordator.housing.http.ServiceMap;
import com.dordator.housing.http.response.HouseListResult;
import com.dordator.housing.http.response.MapHouseResult;
import com.dordator.housing.http.response.MapHouseResult2;
import com.dordator.housing.http.response.SpaceListResult;
import com.dordator.housing.http.send.PyInfoParam;
import com.dordator.housing.http.send.SpacePy2Param;
import com.dordator.housing.tools.FloorDetailActionSheet2;
import com.dordator.housing.tools.ActionSheetBuilder;
import com.dordator.housing.tools.ActionSheetListener;
import com.dordator.housing.tools.InputUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the click, POI and suggestion callbacks itself; marker clicks, map status changes,
 * list item clicks, text changes and editor actions go to helper objects that are built with a
 * reference to this fragment.
 */
public class HouseZoneFragment extends BaseFragment implements View.OnClickListener, OnGetPoiSearchResultListener, OnGetSuggestionResultListener {
    /**
     * The values 1 and 3 are the what() codes posted to messageHandler: moveToSession and
     * moveToDisInfo post the literal 1, and doSearch posts NET_STR_REFRESH_DELAY. They are also
     * passed as requestHouses' requestCode. 106 is the request code for the release screen and is
     * matched as a literal in onActivityResult.
     */
    private final static int NET_STR_REFRESH = 1;
    private final static int NET_STR_REFRESH_DELAY = 3;
    private final static int NET_STR_RELEASE = 106;
    private static FragmentActivity hostActivity;
    /**
     * Static so that dismissFloorSheet and handleBackKey can reach it without an instance;
     * showFloorDetail stores the result of show() here and reuses the sheet for as long as
     * isAdded() is true.
     */
    private static FloorDetailActionSheet2 floorSheet;
    MapView mapView = null;
    BaiduMap baiduMap;
    boolean firstLoad = true;
    float zoomLevel;
    /**
     * Corners of the visible area from the most recent requestHouses call, read back by
     * getBoundsBundle; all are 0 until the first request.
     */
    private float boundWest, boundEast, boundNorth, boundSouth;
    LatLng myLatLng;
    private SpacePy2Param spaceParam;
    /**
     * Level of the last request; requestHouses always leaves it at 4.
     */
    private int requestLevel;
    int lastLevel;
    private SessionPositionInfo sessionPosition;
    private MapHouseResult.HouseInfoPJ pjHouse;
    /**
     * Registered with locationClient in onActivityCreated and unregistered in onDestroy; the
     * client is started by the location button.
     */
    public ZoneLocationListener locationListener = new ZoneLocationListener(this);
    LocationClient locationClient;
    private MyLocationConfiguration.LocationMode locationMode;
    BitmapDescriptor locationIcon;

    @InjectView(R.id.zone_common_text_tv)
    EditText searchInput;

    @InjectView(R.id.zone_house_search_list)
    static ListView searchList;

    SearchResultAdapter searchAdapter;
    /**
     * doSearch sets this to the first suggestion; while it is non-null, requestHouses sends an
     * empty kw instead of the typed text.
     */
    SuggestionResult.SuggestionInfo selectedSuggestion;
    /**
     * Park whose floor detail is shown. showFloorDetail does nothing while it is null, and
     * requestSpaceList parses its id.
     */
    MapHouseResult.HouseInfoPJ selectedHouse;
    MapHouseResult.HouseInfoKJ selectedSpace;
    MapStatusUpdate pendingUpdate;
    Bundle savedBounds;

    @InjectView(R.id.zone_house_fragment_spaces)
    ImageView spacesButton;

    @InjectView(R.id.zone_house_iszhuangxiu)
    private ImageView decorateButton;

    @InjectView(R.id.zone_house_new_old)
    ImageView newOldButton;

    @InjectView(R.id.zone_blank_view)
    LinearLayout blankView;

    @InjectView(R.id.zone_linearLayout1)
    LinearLayout listLayout;

    @InjectView(R.id.zone_common_back_btn_iv)
    private ImageView backButton;

    @InjectView(R.id.zone_location_btn)
    private ImageView locationButton;

    @InjectView(R.id.zone_framgment_house_search)
    ImageView searchButton;

    @InjectView(R.id.zone_release_btn)
    private ImageView releaseButton;

    ArrayList<HouseListResult.HouseListItem> houseList;
    ArrayList<HouseListResult.HouseListItem> houseItems = new ArrayList<>();

    /**
     * Filter modes sent as havekj, py_type and havezx. 0 means the filter is off; when active they
     * are 1, 2 and 1. Each mode pairs with the On flag below, which is true while that filter is
     * off.
     */
    private int spacesMode = 0;
    private int newOldMode = 0;
    private int decorateMode = 0;
    private boolean spacesOn = true;
    private boolean newOldOn = true;
    private boolean decorateOn = true;
    private PoiSearch poiSearch = null;
    SuggestionSearch suggestionSearch = null;
    private View rootView;
    String cityName = "";
    /**
     * Set when requestHouses sends the typed text as kw. The first recenter of the next park
     * result zooms to 15 and resets the flag, and an empty body shows a toast but leaves the flag
     * set.
     */
    private boolean pendingKeywordSearch = false;
    List<SuggestionResult.SuggestionInfo> suggestions = new ArrayList<>();
    boolean searching = false;
    /**
     * Mirrors !decorateOn; requestSpaceList sends havezx = 1 only while it is true.
     */
    boolean decorateFlag = false;
    /**
     * Session type id cached by requestHouses and handed to showFloorDetail when a space list
     * arrives.
     */
    int typeId = 0;

    /**
     * Starts true; onActivityResult sets it again after a successful release.
     */
    boolean refreshNeeded = true;
    String keyword = "";

    private MapHouseResult2.HouseInfo2 currentHouse;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A fresh list on each view creation; it is later replaced by the body of a successful
        // space-list result, or set to null when that request fails.
        houseList = new ArrayList<>();
        rootView = inflater.inflate(R.layout.zone_fragment_house, container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this, RefreshEvent.class);

        spacesButton.setOnClickListener(this);
        decorateButton.setOnClickListener(this);
        newOldButton.setOnClickListener(this);
        releaseButton.setOnClickListener(this);
        searchInput.setOnClickListener(this);
        backButton.setOnClickListener(this);
        locationButton.setOnClickListener(this);
        searchButton.setOnClickListener(this);

        // Kept static so that the static handleBackKey can finish the host. Like searchList and
        // floorSheet, it holds the value set by the most recently created instance until that
        // instance is destroyed.
        hostActivity = getActivity();

        mapView = (MapView) rootView.findViewById(R.id.zone_bmapView);

        //隐藏缩放控件
        mapView.showZoomControls(false);
        //设置是否允许俯视手势操作
        mapView.getMap().getUiSettings().setOverlookingGesturesEnabled(false);
        //设置是否允许旋转手势操作
        mapView.getMap().getUiSettings().setRotateGesturesEnabled(false);
        baiduMap = mapView.getMap();
        //缩放级别范围
        baiduMap.setMaxAndMinZoomLevel(19.0f, 12.0f);
        baiduMap.setOnMapStatusChangeListener(mapStatusListener);
        baiduMap.setOnMarkerClickListener(markerClickListener);

        // Zoom 16 is applied first, and moveToSession then overrides target and zoom when the
        // session has a latitude. Without one, the map keeps zoom 16.
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.zoomTo(16.0f);
        baiduMap.setMapStatus(mapStatusUpdate);

        // Must run before cityName is read below, because this call is what assigns
        // sessionPosition.
        moveToSession();
        baiduMap.setMyLocationEnabled(true);

        locationClient = new LocationClient(getActivity());
        locationClient.registerLocationListener(locationListener);
        LocationClientOption option = new LocationClientOption();
        // Requests bd09ll coordinates, the coordinate system the Baidu map itself uses.
        option.setCoorType("bd09ll");
        locationClient.setLocOption(option);
        locationMode = MyLocationConfiguration.LocationMode.NORMAL;
        locationIcon = null;
        baiduMap.setMyLocationConfigeration(new MyLocationConfiguration(locationMode, true, locationIcon));
        cityName = sessionPosition.getCityName();

        //初始化POI搜索
        poiSearch = PoiSearch.newInstance();
        poiSearch.setOnGetPoiSearchResultListener(this);
        //初始化建议搜索
        suggestionSearch = SuggestionSearch.newInstance();
        suggestionSearch.setOnGetSuggestionResultListener(this);
        // A city-scoped POI search is sent once at start-up, only when the session has a city
        // name. It uses whatever text the input holds at that moment, and its answer reaches
        // onGetPoiResult.
        if (!TextUtils.isEmpty(cityName)) {
            PoiCitySearchOption poiSearchOption = new PoiCitySearchOption();
            poiSearchOption.city(cityName);
            poiSearchOption.keyword(searchInput.getText().toString());
            poiSearchOption.pageCapacity(10);
            poiSearch.searchInCity(poiSearchOption);
        }

        // The adapter and the item listener both receive this fragment, and searchList must
        // already be injected here.
        searchAdapter = new SearchResultAdapter(this, getActivity());
        searchList.setAdapter(searchAdapter);
        searchList.setOnItemClickListener(new ItemClickListener(this));

        searchInput.addTextChangedListener(new SearchTextWatcher(this));
        searchInput.setOnEditorActionListener(new EditorActionListener(this));

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.zone_location_btn:
                // Only starts the client; how a location fix is used depends on locationListener.
                locationClient.start();
                break;

            case R.id.zone_common_back_btn_iv:
                InputUtils.hideKeyboard(getActivity());
                // Back first closes an open suggestion list, and finishes the activity only when
                // the list is already hidden, matching the first and last branches of
                // handleBackKey.
                if (searchList.getVisibility() == View.VISIBLE) {
                    searchList.setVisibility(View.GONE);
                } else {
                    getActivity().finish();
                }
                break;

            case R.id.zone_release_btn:
                // An empty stored uid means no user is signed in, so the login screen opens
                // instead and no result is awaited.
                if (TextUtils.isEmpty(PreferUserUtils.getInstance(getActivity()).getUid())) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    Intent intent = new Intent(getActivity(), ReleaseLandActivity.class);
                    startActivityForResult(intent, NET_STR_RELEASE);
                }
                break;

            case R.id.zone_common_text_tv:
                if (floorSheet != null && floorSheet.isAdded())                //关闭已弹出的浮层
                    floorSheet.dismiss();
                break;

            case R.id.zone_framgment_house_search:
                doSearch();
                break;

            case R.id.zone_house_fragment_spaces:
                // Each filter button flips its On flag, swaps its icon and refetches the current
                // view. The first tap sets havekj to 1 with spacesOn false, and a second tap
                // restores 0.
                if (!spacesOn) {
                    spacesMode = 0;
                    spacesOn = true;
                    spacesButton.setImageResource(R.mipmap.pace_sp);
                    requestHouses(baiduMap.getMapStatus(), NET_STR_REFRESH);
                } else if (spacesOn) {
                    spacesMode = 1;
                    spacesOn = false;
                    spacesButton.setImageResource(R.mipmap.pace_current);
                    requestHouses(baiduMap.getMapStatus(), NET_STR_REFRESH);
                }
                break;

            case R.id.zone_house_iszhuangxiu:            //精装
                // Turning the decorate filter on also sets decorateFlag, which later adds havezx
                // to the space-list request.
                if (!decorateOn) {
                    decorateOn = true;
                    decorateMode = 0;
                    decorateFlag = false;
                    decorateButton.setImageResource(R.mipmap.take_decorating);
                    requestHouses(baiduMap.getMapStatus(), NET_STR_REFRESH);
                } else if (decorateOn) {
                    decorateOn = false;
                    decorateMode = 1;
                    decorateFlag = true;
                    decorateButton.setImageResource(R.mipmap.take_decorating_current);
                    requestHouses(baiduMap.getMapStatus(), NET_STR_REFRESH);
                }
                break;

            case R.id.zone_house_new_old:            //新房
                // When active, the new-house filter sends py_type 2. During marker drawing it
                // keeps only parks whose py_type is 2, and only while the spaces filter is also
                // active.
                if (!newOldOn) {
                    newOldMode = 0;
                    newOldOn = true;
                    newOldButton.setImageResource(R.mipmap.new_prog);
                    requestHouses(baiduMap.getMapStatus(), NET_STR_REFRESH);
                } else if (newOldOn) {
                    newOldMode = 2;
                    newOldOn = false;
                    newOldButton.setImageResource(R.mipmap.new_current);
                    requestHouses(baiduMap.getMapStatus(), NET_STR_REFRESH);
                }
                break;
        }
    }

    /**
     * An empty input only shows a toast. Otherwise the first suggestion, if there is one, is
     * adopted without asking: its key replaces the text, the cursor moves to the end and the map
     * jumps to its point at zoom 15. The delayed NET_STR_REFRESH_DELAY message is posted whether
     * or not a suggestion was applied.
     */
    final void doSearch() {
        if (TextUtils.isEmpty(searchInput.getText())) {
            Toast.makeText(getActivity(), "请输入搜索内容！", Toast.LENGTH_SHORT).show();
        } else {
            searching = true;
            hideSearchList();

            if (suggestions != null && suggestions.size() > 0) {
                selectedSuggestion = suggestions.get(0);
                searchInput.setText(selectedSuggestion.key);
                searchInput.setSelection(selectedSuggestion.key.length());
                moveTo(selectedSuggestion.pt.latitude, selectedSuggestion.pt.longitude, 15);
            }
            messageHandler.sendEmptyMessageDelayed(NET_STR_REFRESH_DELAY, 500);
        }
    }

    /**
     * Hides the keyboard on every call, even when the list is already gone.
     */
    public final void hideSearchList() {
        InputUtils.hideKeyboard(getActivity());
        if (searchList.getVisibility() == View.VISIBLE) {
            searchList.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 106 is NET_STR_RELEASE; only an OK result from the release screen sets refreshNeeded.
        if (requestCode == 106 && resultCode == Activity.RESULT_OK) {
            refreshNeeded = true;
        }
    }

    /**
     * Reads the session singleton again on every call, so it also picks up changes signalled
     * through RefreshEvent. The latitude and longitude strings are parsed with Double.valueOf,
     * which throws NumberFormatException on text that is not numeric. Then a draggable marker with
     * the touming icon is added and message 1 follows 500 ms later.
     */
    final void moveToSession() {
        sessionPosition = SessionPositionInfo.getInstance();
        if (sessionPosition != null && sessionPosition.getLatitude() != null) {
            LatLng pos = new LatLng(Double.valueOf(sessionPosition.getLatitude()), Double.valueOf(sessionPosition
                    .getLongitude()));

            MapStatus ms = new MapStatus.Builder().target(pos).zoom(11.0f).build();
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(ms);
            baiduMap.setMapStatus(mapStatusUpdate);
            BitmapDescriptor icon = BitmapDescriptorFactory
                    .fromResource(R.mipmap.touming);
            MarkerOptions options = new MarkerOptions().position(pos).icon(icon).draggable(true);
            baiduMap.addOverlay(options);

            // The literal 1 equals NET_STR_REFRESH.
            messageHandler.sendEmptyMessageDelayed(1, 500);
        }
    }

    /**
     * A zoom of 0 leaves zoom out of the builder, so only the target is given. Any other value,
     * such as the 15 from doSearch, is set as well.
     */
    final void moveTo(double lat, double lng, float zoom) {
        LatLng pos = new LatLng(lat, lng);
        MapStatus ms;
        MapStatusUpdate mapStatusUpdate;
        if (zoom == 0) {
            ms = new MapStatus.Builder().target(pos).build();
            mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(ms);
            baiduMap.setMapStatus(mapStatusUpdate);
        } else {
            ms = new MapStatus.Builder().target(pos).zoom(zoom).build();
            mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(ms);
            baiduMap.setMapStatus(mapStatusUpdate);
        }
    }

    @Override
    public final void onTaskComplete(NetworkTask netWorkTask) {
        super.onTaskComplete(netWorkTask);

        if (netWorkTask.serviceMap.getUrl().equals(ServiceMap.MAP_PY4.getUrl()) || netWorkTask.serviceMap.getUrl().equals(ServiceMap.MAP_PY123.getUrl()) || netWorkTask.serviceMap.getUrl().equals(ServiceMap.KJLIST.getUrl())) {
            requesting = false;
            locationDone = false;
            if (netWorkTask.result instanceof MapHouseResult) {
                MapHouseResult result = (MapHouseResult) netWorkTask.result;
                if (netWorkTask.isSuccess()) {
                    // A successful answer with no body wipes every overlay, including the session
                    // marker, and shows a toast only while a keyword request is pending.
                    if (result.body == null) {
                        baiduMap.clear();
                        if (pendingKeywordSearch) {
                            Toast.makeText(getActivity(), "暂无数据", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        SpacePy2Param param = (SpacePy2Param) netWorkTask.param;
                        // istag is on when the request carried a space id or a keyword and its
                        // level is above 2. requestHouses always sends level 4, so for its
                        // requests a non-empty kw is enough.
                        boolean isLocation = param.spaceid > 0 && param.level > 2;
                        boolean isKewWord = !TextUtils.isEmpty(param.kw) && param.level > 2;
                        boolean istag = isLocation || isKewWord;

                        if (result.body == null)
                            return;
                        // Clearing before drawing means each result fully replaces the previous
                        // markers.
                        baiduMap.clear();
                        // Index and distance of the park closest to myLatLng. The first park seeds
                        // minValue and only a strictly smaller distance replaces it, so ties keep
                        // the earlier park. For example, distances of 500, 200 and 800 m give
                        // minIndex 1.
                        int minIndex = 0;
                        double minValue = 0;

                        //添加工业园马克点
                        ArrayList<MapHouseResult.HouseInfoPJ> pjList = result.body.pj;
                        if (pjList != null) {
                            for (int i = 0; i < pjList.size(); i++) {
                                pjHouse = pjList.get(i);

                                if (istag) {
                                    LatLng location = new LatLng(Double.valueOf(pjHouse.lat),
                                            Double.valueOf(pjHouse.lng));
                                    double value = DistanceUtil.getDistance(myLatLng, location);
                                    if (i == 0) {
                                        minValue = value;
                                    }
                                    if (value < minValue) {
                                        minValue = value;
                                        minIndex = i;
                                    }

                                }

                                // Parsed for every park before filtering, so a non-numeric kjnum,
                                // havezxkj or py_type throws NumberFormatException even for a park
                                // that would not be drawn.
                                int kjnum = Integer.parseInt(pjHouse.kjnum);
                                int havezxkj = Integer.parseInt(pjHouse.havezxkj);
                                int py_type = Integer.parseInt(pjHouse.py_type);

                                // A park gets an industrialIcon marker as follows, where a filter
                                // is on when its On flag is false. With no filters, any park with
                                // a lat is drawn. Spaces only: kjnum > 0 and a lat. Decorate only:
                                // every park. Decorate and spaces: kjnum > 0 and havezxkj == 1.
                                // New-house with spaces: kjnum > 0 and py_type == 2, plus havezxkj
                                // == 1 when decorate is also on. New-house without spaces draws no
                                // parks.
                                if (decorateOn) {    //未按精装筛选
                                    if (newOldOn) {            //未按新房筛选
                                        if (spacesOn) {    //未按空间筛选
                                            if (!TextUtils.isEmpty(pjHouse.lat)) {
                                                LatLng point = new LatLng(Double.valueOf(pjHouse.lat), Double.valueOf(pjHouse.lng));
                                                Bundle bundle = new Bundle();
                                                bundle.putSerializable("data", pjHouse);
                                                addIndustrialMarker(point, bundle);
                                            }
                                        }
                                        if (!spacesOn) {    //按空间筛选
                                            if (kjnum > 0) {        //有空间
                                                if (!TextUtils.isEmpty(pjHouse.lat)) {
                                                    LatLng point = new LatLng(Double.valueOf(pjHouse.lat), Double.valueOf(pjHouse.lng));
                                                    Bundle bundle = new Bundle();
                                                    bundle.putSerializable("data", pjHouse);
                                                    addIndustrialMarker(point, bundle);
                                                }
                                            }
                                        }
                                    } else {            //按新房筛选
                                        if (!spacesOn) {    //按空间筛选
                                            if (kjnum > 0 && py_type == 2) {        //有空间
                                                LatLng point = new LatLng(Double.valueOf(pjHouse.lat), Double.valueOf(pjHouse.lng));
                                                Bundle bundle = new Bundle();
                                                bundle.putSerializable("data", pjHouse);
                                                addIndustrialMarker(point, bundle);
                                            }
                                        }
                                    }
                                } else if (!decorateOn) {    //按精装筛选
                                    if (newOldOn) {            //未按新房筛选
                                        if (spacesOn) {    //未按空间筛选
                                            LatLng point = new LatLng(Double.valueOf(pjHouse.lat), Double.valueOf(pjHouse.lng));
                                            Bundle bundle = new Bundle();
                                            bundle.putSerializable("data", pjHouse);
                                            addIndustrialMarker(point, bundle);
                                        }
                                        if (!spacesOn) {    //按空间筛选
                                            if (kjnum > 0 && havezxkj == 1) {        //有精装空间
                                                LatLng point = new LatLng(Double.valueOf(pjHouse.lat), Double.valueOf(pjHouse.lng));
                                                Bundle bundle = new Bundle();
                                                bundle.putSerializable("data", pjHouse);
                                                addIndustrialMarker(point, bundle);
                                            }
                                        }
                                    } else {            //按新房筛选
                                        if (!spacesOn) {    //按空间筛选
                                            if (kjnum > 0 && py_type == 2 && havezxkj == 1) {        //有精装空间
                                                LatLng point = new LatLng(Double.valueOf(pjHouse.lat), Double.valueOf(pjHouse.lng));
                                                Bundle bundle = new Bundle();
                                                bundle.putSerializable("data", pjHouse);
                                                addIndustrialMarker(point, bundle);
                                            }
                                        }
                                    }
                                }
                                // Runs inside the loop, so the map recenters after each park on
                                // the nearest park found so far and ends on the nearest of all.
                                // The first pass consumes pendingKeywordSearch, so only that move
                                // zooms to 15 and later moves keep the current zoom.
                                if (istag) {        //如果标志位打开
                                    LatLng minLatLng = new LatLng(Double.valueOf(pjList.get(minIndex).lat), Double.valueOf(pjList.get(minIndex).lng));
                                    MapStatus ms;
                                    if (pendingKeywordSearch) {
                                        pendingKeywordSearch = false;
                                        ms = new MapStatus.Builder().target(minLatLng).zoom(15).build();
                                    } else {
                                        ms = new MapStatus.Builder().target(minLatLng).build();
                                    }
                                    MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(ms);
                                    baiduMap.setMapStatus(mapStatusUpdate);
                                }
                            }

                            //标记与搜索词同名的楼盘
                            for (int i = 0; i < pjList.size(); i++) {
                                MapHouseResult.HouseInfoPJ houseInfoPJ = pjList.get(i);
                                String keyword = searchInput.getText().toString();
                                // A second pass adds a parkIcon marker over each park whose title
                                // equals the trimmed input, on top of any industrialIcon marker
                                // from the filter pass. The local keyword hides the field of the
                                // same name.
                                if (!TextUtils.isEmpty(keyword) && keyword.trim().equals(houseInfoPJ.title)) {
                                    LatLng point2 = new LatLng(Double.valueOf(houseInfoPJ.lat), Double.valueOf(houseInfoPJ.lng));
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("data", houseInfoPJ);
                                    addHouseMarker(point2, bundle);

                                }
                            }

                            ArrayList<MapHouseResult.HouseInfoKJ> kjList = result.body.kj;
                            // Spaces are drawn only inside the pjList null check, so a body whose
                            // pj list is null shows no spaces either. Every space is drawn,
                            // whatever the filter flags are.
                            if (kjList != null) {
                                //加载空间在地图上显示
                                for (int i = 0; i < kjList.size(); i++) {
                                    // Each space marker stores its item under "data" in extraInfo,
                                    // the same key that the park markers use.
                                    MapHouseResult.HouseInfoKJ kjHouse = kjList.get(i);
                                    LatLng point = new LatLng(Double.valueOf(kjHouse.lat), Double.valueOf(kjHouse.lng));
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("data", kjHouse);
                                    // 构建MarkerOption，用于在地图上添加Marker
                                    BitmapDescriptor icon = BitmapDescriptorFactory
                                            .fromResource(R.mipmap.map_industrial_park_space);
                                    MarkerOptions options = new MarkerOptions().position(point)
                                            .icon(icon).draggable(true).extraInfo(bundle);
                                    // 在地图上添加Marker
                                    baiduMap.addOverlay(options);
                                }

                                //标记与搜索词同名的空间
                                for (int i = 0; i < kjList.size(); i++) {
                                    // Same title match as for parks: each matching space gets an
                                    // extra parkIcon marker.
                                    MapHouseResult.HouseInfoKJ houseInfoKJ = kjList.get(i);
                                    String keyword = searchInput.getText().toString();
                                    if (!TextUtils.isEmpty(keyword) && keyword.trim().equals(houseInfoKJ.title)) {
                                        LatLng point2 = new LatLng(Double.valueOf(houseInfoKJ.lat), Double.valueOf(houseInfoKJ.lng));
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("data", houseInfoKJ);
                                        addHouseMarker(point2, bundle);
                                    }
                                }
                            }
                        }
                    }
                }
            } else if (netWorkTask.result instanceof MapHouseResult2) {
                MapHouseResult2 response = (MapHouseResult2) netWorkTask.result;
                if (netWorkTask.isSuccess()) {
                    if (response.body != null) {
                        ArrayList<MapHouseResult2.HouseInfo2> houseInfo2List = response.body;
                        SpacePy2Param param = (SpacePy2Param) netWorkTask.param;
                        // The same tag rule as in the MapHouseResult branch, written as one
                        // expression; a null body is ignored and the map is left as it was.
                        boolean isTag = (param.spaceid > 0 || !TextUtils.isEmpty(param.kw)) && param.level > 2;
                        showHouseMarkers(response.body, isTag);
                    }
                }
            } else if (netWorkTask.result instanceof SpaceListResult) {
                if (netWorkTask.isSuccess()) {
                    SpaceListResult listResult = (SpaceListResult) netWorkTask.result;
                    // Stores the list, then opens or refreshes the floor sheet with the typeId
                    // cached by the last requestHouses call.
                    houseList = listResult.body;
                    showFloorDetail(listResult.body, typeId);
                } else {
                    houseList = null;
                }
            }
        }
    }

    /**
     * Created while the fields are initialized and installed on the map in onActivityCreated.
     */
    BaiduMap.OnMarkerClickListener markerClickListener = new MarkerClickListener(this);

    /**
     * Both are reset whenever one of the three map services answers, whether the task succeeded or
     * not.
     */
    boolean requesting = false;
    boolean locationDone = false;
    /**
     * Every call builds a fresh SpacePy2Param from the current filter modes and the visible bounds
     * of the given status, then sends it to MAP_PY4; the answer returns through onTaskComplete. It
     * reads sessionPosition, so moveToSession must have run first.
     */
    void requestHouses(MapStatus mapStatus, final int requestCode) {
        spaceParam = new SpacePy2Param();

        // The southwest corner becomes zxlng/zxlat and the northeast corner becomes yslng/yslat;
        // the same corners are kept in fields for getBoundsBundle.
        LatLngBounds bounds = mapStatus.bound;
        spaceParam.typeid = sessionPosition.getTypeid();
        typeId = sessionPosition.getTypeid();
        spaceParam.havekj = spacesMode;
        spaceParam.py_type = newOldMode;
        spaceParam.havezx = decorateMode;
        spaceParam.level = 4;
        requestLevel = spaceParam.level;
        spaceParam.zxlng = (float) bounds.southwest.longitude;
        spaceParam.zxlat = (float) bounds.southwest.latitude;
        spaceParam.yslng = (float) bounds.northeast.longitude;
        spaceParam.yslat = (float) bounds.northeast.latitude;
        boundWest = (float) bounds.southwest.longitude;
        boundSouth = (float) bounds.southwest.latitude;
        boundEast = (float) bounds.northeast.longitude;
        boundNorth = (float) bounds.northeast.latitude;
        // Typed text is sent as kw only while no suggestion is selected, and sending it arms
        // pendingKeywordSearch. With a selected suggestion or an empty input, kw is an empty
        // string. Any typed text also clears the suggestion list.
        String keyword = searchInput.getText().toString();
        if (!TextUtils.isEmpty(keyword)) {
            suggestions.clear();
            if (selectedSuggestion == null) {
                pendingKeywordSearch = true;
                spaceParam.kw = keyword;
                if (requestCode == 3) {
                    spaceParam.level = 4;
                }
            } else
                spaceParam.kw = "";
        } else {
            spaceParam.kw = "";
        }

        NetworkManager.getInstance(getActivity()).sendRequest(spaceParam, ServiceMap.MAP_PY4, 10, this);
    }

    /**
     * Marks items whose title matches the search text, using parkIcon instead of industrialIcon.
     */
    private void addHouseMarker(LatLng point, Bundle bundle) {
        // 构建MarkerOption，用于在地图上添加Marker
        MarkerOptions options = new MarkerOptions().position(point).icon(parkIcon)
                .draggable(true).extraInfo(bundle);
        // 在地图上添加Marker
        baiduMap.addOverlay(options);
    }

    /**
     * Used by the park filter pass. Both marker helpers attach the bundle as extraInfo and make
     * the marker draggable.
     */
    private void addIndustrialMarker(LatLng point, Bundle bundle) {
        MarkerOptions options1 = new MarkerOptions().position(point).icon(industrialIcon)
                .draggable(true).extraInfo(bundle);
        baiduMap.addOverlay(options1);
    }

    /**
     * Draws one marker per item from a layout rendered to a bitmap, with wynum in the name view
     * and spacename in the count view. Nearest-item tracking works as in the MapHouseResult
     * branch, but the recenter happens once after the loop and never changes the zoom. An empty
     * list just leaves the map cleared.
     */
    private void showHouseMarkers(ArrayList<MapHouseResult2.HouseInfo2> houseInfo2List, boolean isTag) {
        baiduMap.clear();
        if (houseInfo2List.size() > 0) {
            MapHouseResult2.HouseInfo2 houseInfo2 = null;
            int minIndex = 0;
            double minValue = 0;
            for (int i = 0; i < houseInfo2List.size(); i++) {
                currentHouse = houseInfo2List.get(i);


                if (isTag) {
                    LatLng shortLatLng = new LatLng(Double.valueOf(currentHouse.lat), Double.valueOf(currentHouse.lng));
                    double value = DistanceUtil.getDistance(myLatLng, shortLatLng);

                    if (i == 0) {
                        minValue = value;
                    }
                    if (value < minValue) {
                        minIndex = i;
                        minValue = value;
                    }
                }

                LatLng point2 = new LatLng(Double.valueOf(currentHouse.lat), Double.valueOf(currentHouse.lng));
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", currentHouse);
                // Inflated without a parent, because the view is only rendered through
                // BitmapDescriptorFactory.fromView and never attached.
                View house_info_view = LayoutInflater.from(getActivity()).inflate(R.layout.house_infoview, null);
                TextView info_title = (TextView) house_info_view.findViewById(R.id.house_info_name);
                TextView info_kjnum = (TextView) house_info_view.findViewById(R.id.house_info_snum);
                info_title.setBackgroundResource(R.mipmap.map__industrial_park_map);
                info_kjnum.setBackgroundResource(R.drawable.map_industrial_park_map_round_font_bg);

                info_title.setText("" + currentHouse.wynum);
                info_kjnum.setText(currentHouse.spacename);
                BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(house_info_view);
                MarkerOptions options = new MarkerOptions().position(point2).icon(bitmap).draggable(true).extraInfo(bundle);
                // 在地图上添加Marker
                baiduMap.addOverlay(options);
            }
            if (isTag) {
                houseInfo2 = houseInfo2List.get(minIndex);
                LatLng shortLatLng = new LatLng(Double.valueOf(houseInfo2.lat), Double.valueOf(houseInfo2.lng));
                MapStatus ms;
                ms = new MapStatus.Builder().target(shortLatLng).build();
                MapStatusUpdate u = MapStatusUpdateFactory.newMapStatus(ms);
                baiduMap.setMapStatus(u);
            }

        }
    }

    /**
     * MapView has to receive the fragment's lifecycle calls; onResume and onDestroy forward theirs
     * the same way.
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
     * Only events whose needRefresh() is true recenter the map on the session position.
     */
    public void onEvent(RefreshEvent event) {
        if (event.needRefresh()) {
            moveToSession();
        }
    }

    /**
     * Both icons are created with the instance, before onCreateView runs, and are reused for every
     * matching marker.
     */
    BitmapDescriptor parkIcon = BitmapDescriptorFactory
            .fromResource(R.mipmap.map_industrial_park_appropriate);

    BitmapDescriptor industrialIcon = BitmapDescriptorFactory
            .fromResource(R.mipmap.map_industrial_park);

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(RefreshEvent.class);
        // The statics are cleared only if they still belong to this instance's activity, so a
        // newer instance that has already replaced hostActivity keeps its references.
        if (hostActivity == getActivity()) {
            hostActivity = null;
            searchList = null;
            floorSheet = null;
        }
        // The listener is removed before the client is stopped, and the client is then nulled.
        if (locationClient != null) {
            locationClient.unRegisterLocationListener(locationListener);
            locationClient.stop();
            locationClient = null;
        }

        // The map is cleared and location display turned off before mapView.onDestroy, and the
        // field is nulled afterwards, so nothing may use mapView once this has run.
        baiduMap.setMyLocationEnabled(false);
        baiduMap.clear();
        mapView.onDestroy();
        mapView = null;

        // Releases both searchers created in onActivityCreated.
        poiSearch.destroy();
        suggestionSearch.destroy();
    }

    /**
     * Receives the delayed what() codes 1 and 3 posted by moveToSession, moveToDisInfo and
     * doSearch.
     */
    Handler messageHandler = new DelayHandler(this);

    private BaiduMap.OnMapStatusChangeListener mapStatusListener = new MapStatusListener(this);

    /**
     * Only reports problems. A null or not-found result shows a toast, NO_ERROR returns without
     * using the results, and errors other than AMBIGUOUS_KEYWORD are ignored.
     */
    @Override
    public void onGetPoiResult(PoiResult poiResult) {
        if (poiResult == null || poiResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
            Toast.makeText(getActivity(), "未找到结果", Toast.LENGTH_LONG).show();
            return;
        }
        if (poiResult.error == SearchResult.ERRORNO.NO_ERROR) {
            return;
        }
        if (poiResult.error == SearchResult.ERRORNO.AMBIGUOUS_KEYWORD) {  // 当输入关键字在本市没有找到，但在其他城市找到时，返回包含该关键字信息的城市列表
            // For cities A and B this builds "在A,B,找到结果": each city name is followed by a comma,
            // including the last one.
            String strInfo = "在";
            for (CityInfo cityInfo : poiResult.getSuggestCityList()) {
                strInfo += cityInfo.city;
                strInfo += ",";
            }
            strInfo += "找到结果";
            Toast.makeText(getActivity(), strInfo, Toast.LENGTH_LONG)
                    .show();
        }
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
    }

    @Override
    public void onGetSuggestionResult(SuggestionResult suggestionResult) {
        // A null or empty result hides the list and drops the previous suggestions, so the search
        // key takes none of them. Entries without a key or a point are dropped.
        if (suggestionResult == null || suggestionResult.getAllSuggestions() == null || suggestionResult.getAllSuggestions().size() == 0) {
            // 搜索不到
            searchList.setVisibility(View.GONE);
            suggestions.clear();
            searchAdapter.notifyDataSetChanged();
        } else {
            // A non-empty result only refreshes the adapter; the visibility of the list is not
            // changed here.
            suggestions.clear();
            for (SuggestionResult.SuggestionInfo info : suggestionResult.getAllSuggestions()) {
                if (!TextUtils.isEmpty(info.key) && info.pt != null) {
                    suggestions.add(info);
                }
            }
            searchAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Static so that callers without an instance can close the sheet; it does nothing when no
     * sheet is attached.
     */
    public static void dismissFloorSheet() {
        if (floorSheet != null && floorSheet.isAdded()) {
            floorSheet.dismiss();
        }
    }

    /**
     * Ignores every key except back, and hides the keyboard on each back press. In order of
     * priority it closes the suggestion list, otherwise dismisses an attached floor sheet,
     * otherwise finishes hostActivity, or the given activity when no host is recorded.
     */
    public static void handleBackKey(int keyCode, Activity activity) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            InputUtils.hideKeyboard(activity);
            if (searchList != null && searchList.getVisibility() == View.VISIBLE) {
                searchList.setVisibility(View.GONE);
            } else if (floorSheet != null && floorSheet.isAdded()) {
                floorSheet.dismiss();
            } else {
                (hostActivity != null ? hostActivity : activity).finish();
            }
        }
    }

    /**
     * Needs selectedHouse and does nothing without one. An attached sheet is updated in place;
     * otherwise a new sheet is built from the park's title, space count and prices, and the result
     * of show() replaces floorSheet. In both cases the filter buttons, their parent and the list
     * layout are hidden and the blank view is shown, which showFilterButtons undoes.
     */
    public final void showFloorDetail(ArrayList<HouseListResult.HouseListItem> houseList, int typeId) {

        if (selectedHouse != null) {
            if (floorSheet != null && floorSheet.isAdded()) {
                floorSheet.updateHouseInfo(selectedHouse);
                floorSheet.setHouseList(houseList);
            } else {
                ActionSheetBuilder builder = FloorDetailActionSheet2.create(getActivity(), getFragmentManager())
                        .title(selectedHouse.title)
                        .spaceCount("" + selectedHouse.kjnum)
                        .salePrice(selectedHouse.shouprice)
                        .rentPrice(selectedHouse.zuprice);
                // Static id on the sheet class, set before the sheet is shown.
                FloorDetailActionSheet2.houseId = selectedHouse.id;

                floorSheet = builder.typeId(typeId).price(selectedHouse.price).houseList(houseList).listener(floorSelectListener).show();
            }

            newOldButton.setVisibility(View.GONE);
            spacesButton.setVisibility(View.GONE);
            ((View) spacesButton.getParent()).setVisibility(View.GONE);
            listLayout.setVisibility(View.GONE);
            blankView.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Exact reverse of the visibility changes made by showFloorDetail.
     */
    void showFilterButtons() {
        newOldButton.setVisibility(View.VISIBLE);
        spacesButton.setVisibility(View.VISIBLE);
        ((View) spacesButton.getParent()).setVisibility(View.VISIBLE);
        listLayout.setVisibility(View.VISIBLE);
        blankView.setVisibility(View.GONE);
    }

    // 根据当前缩放级别计算下一档缩放级别
    float nextZoomLevel(float zoom) {
        // Steps: 17 or more adds 0.1, so 18 gives 18.1. From 15.5 up to 17 also adds 0.1, so 16
        // gives 16.1. From 14 up to 15.5 gives 15.5, or 15.6 when the field zoomLevel (not the
        // argument) equals 15.5. From 12 up to 14 gives 14, from 8 up to 12 gives 12, and anything
        // lower gives 8.
        float target = 15.5f;
        if (zoom >= 17.0f) {
            target = (float) (zoom + 0.1);
        } else if (zoom >= 14.0f && zoom < 17.0f) {
            if (zoom >= 15.5f) {
                target = (float) (zoom + 0.1);
            } else if (zoomLevel == 15.5f) {
                target = 15.6f;
            }
        } else {
            target = zoom >= 12.0f && zoom < 14.0f ? 14.0f : zoom >= 8.0f && zoom < 12.0f ? 12.0f : 8.0f;
        }
        return target;
    }

    /**
     * Does nothing when the network is unavailable. Requires selectedHouse with a numeric id,
     * which is parsed into wyid. havezx is set to 1 only while decorateFlag is on, and uid only
     * when it is non-empty. KJLIST is one of the URLs that onTaskComplete handles.
     */
    void requestSpaceList() {
        if (InputUtils.isNetworkAvailable(getActivity())) {
            PyInfoParam param = new PyInfoParam();
            param.typeid = SessionPositionInfo.getInstance().getTypeid();
            param.wyid = Integer.parseInt(selectedHouse.id);
            if (decorateFlag) {
                param.havezx = 1;
            }
            String uid = PreferUserUtils.getInstance(getActivity()).getUid();
            if (uid != null && !"".equals(uid)) {
                param.uid = uid;
            }
            NetworkManager.getInstance(getActivity()).sendRequest(param, ServiceMap.KJLIST, 10, this);
        }
    }

    ActionSheetListener floorSelectListener = new FloorSelectListener(this);

    /**
     * Keys match the request fields zxlng, zxlat, yslng and yslat. The values come from the last
     * requestHouses call and are 0 before any request.
     */
    public final Bundle getBoundsBundle() {
        Bundle bundle = new Bundle();
        bundle.putFloat("zxlng", boundWest);
        bundle.putFloat("zxlat", boundSouth);
        bundle.putFloat("yslng", boundEast);
        bundle.putFloat("yslat", boundNorth);
        return bundle;
    }


    /**
     * Needs non-empty dislat and dislng strings; otherwise the map does not move. It centers at
     * zoom 14 and then posts message 1 after 500 ms, as moveToSession does, but adds no marker.
     */
    public final void moveToDisInfo(DisInfo disInfo) {
        if (disInfo != null && !TextUtils.isEmpty(disInfo.getDislat()) && !TextUtils.isEmpty(disInfo.getDislng())) {
            LatLng pos = new LatLng(Double.valueOf(disInfo.getDislat()), Double.valueOf(disInfo.getDislng()));

            MapStatus ms = new MapStatus.Builder().target(pos).zoom(14f).build();
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(ms);

            baiduMap.setMapStatus(mapStatusUpdate);

            messageHandler.sendEmptyMessageDelayed(1, 500);
        }
    }

}
