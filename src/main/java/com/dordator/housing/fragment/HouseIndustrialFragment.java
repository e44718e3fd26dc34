/*
 * Shows industrial properties on a Baidu map with three filter toggles, a keyword search box and a
 * floor-detail sheet for a selected house. onActivityCreated wires the map, location client, POI
 * and suggestion searches and helper listener classes, each of which is given this fragment so it
 * can call back into it. Filter clicks call requestHouses, which turns the visible bounds, zoom
 * and filter flags into a SpacePy2Param for MAP_PY4 or MAP_PY123; onTaskComplete then redraws
 * markers by reply type and may re-centre on the nearest house. requestSpaceList asks KJLIST for
 * the selected house's spaces, and that reply opens the sheet through showFloorDetail. Static
 * fields let the static hideFloorDetail and handleBackKey act without an instance.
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
import com.dordator.housing.activity.ReleaseIndustryActivity;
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
 * Implements the click, POI and suggestion callbacks itself, while map status, marker clicks, list
 * items, text changes and the editor action go to separate listener classes built with this
 * fragment.
 */
public class HouseIndustrialFragment extends BaseFragment implements View.OnClickListener,OnGetPoiSearchResultListener, OnGetSuggestionResultListener {

	/**
	 * Assigned in onActivityCreated and used by the static handleBackKey to finish the activity,
	 * so it refers to the activity of the fragment that was created last.
	 */
	private static FragmentActivity fragmentActivity;
	@InjectView(value=R.id.industrial_common_back_btn_iv)
	private ImageView backButton;
	@InjectView(value=R.id.industrial_framgment_house_search)
	ImageView searchButton;
	@InjectView(value=R.id.industrial_release_btn)
	private ImageView releaseButton;
	@InjectView(value=R.id.industrial_location_btn)
	private ImageView locationButton;
	@InjectView(value=R.id.industrial_house_fragment_spaces)
	ImageView spacesButton;
	@InjectView(value=R.id.industrial_house_new_old)
	ImageView newOldButton;
	@InjectView(value=R.id.industrial_house_iszhuangxiu)
	private ImageView decorButton;
	/**
	 * Static so the static handleBackKey can test and change its visibility without a fragment
	 * instance.
	 */
	@InjectView(value=R.id.industrial_house_search_list)
	static ListView searchListView;
	@InjectView(value=R.id.industrial_linearLayout1)
	LinearLayout linearLayout;
	@InjectView(value=R.id.industrial_blank_view)
	LinearLayout blankView;
	@InjectView(value=R.id.industrial_common_text_tv)
	EditText searchEditText;

	/**
	 * Kept from onCreateView because onActivityCreated looks the MapView up in it.
	 */
	private View rootView;

	MapView mapView = null;
	BaiduMap baiduMap;
	MapStatusUpdate statusUpdate;

	/**
	 * The house the floor-detail sheet and requestSpaceList work on; showFloorDetail does nothing
	 * while it is null, and requestSpaceList parses its id with Integer.parseInt.
	 */
	MapHouseResult.HouseInfoPJ selectedHouse;
	MapHouseResult.HouseInfoKJ _houseInfoKj;
	/**
	 * Holds the house being processed by the marker loop in onTaskComplete; it keeps the last
	 * house of the most recent reply.
	 */
	private MapHouseResult.HouseInfoPJ currentHouse;


	//首次加载
	boolean firstLoad = true;
	/**
	 * Set to true when ReleaseIndustryActivity returns RESULT_OK for request code 106.
	 */
	boolean refreshNeeded = true;

	/**
	 * Reference point for the nearest-house search in onTaskComplete and showHouseMarkers;
	 * requestHouses sets it to the view centre on the spaceid and keyword paths only.
	 */
	private LatLng center;
	private MyLocationConfiguration.LocationMode locationMode;
	BitmapDescriptor locationIcon;
	/**
	 * Created with this fragment at construction; it is registered on locationClient in
	 * onActivityCreated and removed again in onDestroy.
	 */
	public LocationListener locationListener = new LocationListener(this);
	LocationClient locationClient;

	/**
	 * Assigned by moveToSession; its type id and city feed every request, so moveToSession must
	 * run before anything reads it.
	 */
	private SessionPositionInfo sessionPosition;
	/**
	 * True means no space filter: paired with spaceFilter 0, while false pairs with spaceFilter 1,
	 * sent as havekj.
	 */
	private boolean spacesSelected = true;
	private int spaceFilter = 0;
	private SpacePy2Param requestParam;

	/**
	 * Sent as py_type: 0 while newOldSelected is true, 2 after the new/old toggle is switched on.
	 */
	private int pyType = 0;
	private boolean newOldSelected = true;

	//装修
	private boolean decorSelected = true;
	private int decorFilter = 0;

	/**
	 * Sent as spaceid only by a type-2 request that lands on the level-4 path.
	 */
	int spaceId;

	private PoiSearch poiSearch = null;
	SuggestionSearch suggestionSearch = null;
	String cityName = "";
	/**
	 * Set when a keyword request goes out without a chosen suggestion; onTaskComplete clears it
	 * after zooming to 15 on the nearest house, or shows a no-data toast if the reply body is
	 * null.
	 */
	private boolean searchPending = false;

	//联想关键字
	List<SuggestionResult.SuggestionInfo> suggestions = new ArrayList<>();
	/**
	 * Once set, requestHouses stops sending the typed text as kw, because search() has already
	 * moved the map to this suggestion's point.
	 */
	SuggestionResult.SuggestionInfo selectedSuggestion;
	boolean searching = false;
	/**
	 * Level computed by the last requestHouses call before any keyword promotion, so it can be
	 * lower than the level actually sent.
	 */
	private int level;
	boolean decorated = false;

	int typeId = 0;

	private static FloorDetailActionSheet2 floorDetailSheet;
	/**
	 * Replaced by each successful KJLIST reply and set to null when one fails.
	 */
	ArrayList<HouseListResult.HouseListItem> houseList;
	ArrayList<HouseListResult.HouseListItem> houseItems = new ArrayList<>();
	SearchResultAdapter searchAdapter;

	private MapHouseResult2.HouseInfo2 currentInfo;
	Bundle savedBundle;

	/**
	 * Read by nextZoomLevel to step past 15.5 when the previous target was already 15.5.
	 */
	float lastZoom;

	//map boundary
	private float boundWest;
	private float boundSouth;
	private float boundEast;
	private float boundNorth;

	String lastKeyword = "";

	/**
	 * MapHandler gets this fragment; the delayed messages 1 and 3 posted below are handled there.
	 */
	Handler handler = new MapHandler(this);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		houseList = new ArrayList<>();
		// Injected views are not touched here; they are first used in onActivityCreated.
		rootView = inflater.inflate(R.layout.industrial_fragment_house, container, false);

		return rootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		EventBus.getInstance().register(this, RefreshEvent.class);
		spacesButton.setOnClickListener(this);
		decorButton.setOnClickListener(this);
		newOldButton.setOnClickListener(this);
		releaseButton.setOnClickListener(this);
		searchEditText.setOnClickListener(this);
		backButton.setOnClickListener(this);
		locationButton.setOnClickListener(this);
		searchButton.setOnClickListener(this);

		fragmentActivity = getActivity();

		mapView = (MapView)rootView.findViewById(R.id.industrial_bmapView);
		mapView.showZoomControls(false);
		mapView.getMap().getUiSettings().setOverlookingGesturesEnabled(false);
		mapView.getMap().getUiSettings().setRotateGesturesEnabled(false);
		baiduMap = mapView.getMap();
		// Limits zooming to levels 12 through 19; the zoom set just below is then replaced by
		// moveToSession when a session position with a latitude exists.
		baiduMap.setMaxAndMinZoomLevel(19, 12);
		baiduMap.setOnMapStatusChangeListener(mapStatusListener);
		//设置触发图标点击事件
		baiduMap.setOnMarkerClickListener(markerClickListener);
		MapStatusUpdate statusUpdate = MapStatusUpdateFactory.zoomTo(16.0f);
		baiduMap.setMapStatus(statusUpdate);
		// Must come before the cityName lookup below, because it assigns sessionPosition.
		moveToSession();

		baiduMap.setMyLocationEnabled(true);
		locationClient = new LocationClient(getActivity());
		locationClient.registerLocationListener(locationListener);
		//设置LocationClientOption
		LocationClientOption option = new LocationClientOption();
		// bd09ll asks for Baidu latitude and longitude, the system the map itself uses, so fixes
		// land on the right spot.
		option.setCoorType("bd09ll");
		locationClient.setLocOption(option);
		locationMode = MyLocationConfiguration.LocationMode.NORMAL;
		locationIcon = null;

		MyLocationConfiguration configuration = new MyLocationConfiguration(locationMode, true, locationIcon);
		baiduMap.setMyLocationConfigeration(configuration);

		// An empty city skips the initial POI search below.
		cityName = sessionPosition.getCityName();

		poiSearch = PoiSearch.newInstance();
		poiSearch.setOnGetPoiSearchResultListener(this);

		suggestionSearch = SuggestionSearch.newInstance();
		suggestionSearch.setOnGetSuggestionResultListener(this);

		// Runs one city search with whatever the search box holds, at most 10 results per page;
		// its reply arrives in onGetPoiResult.
		if (!TextUtils.isEmpty(cityName)){
			PoiCitySearchOption option2 = new PoiCitySearchOption();
			option2.city(cityName);
			option2.keyword(searchEditText.getText().toString());
			option2.pageCapacity(10);
			poiSearch.searchInCity(option2);
		}

		searchAdapter = new SearchResultAdapter(this, getActivity());
		searchListView.setAdapter(searchAdapter);
		searchListView.setOnItemClickListener(new IndustrialItemClickListener(this));
		searchEditText.addTextChangedListener(new IndustrialSearchTextWatcher(this));
		searchEditText.setOnEditorActionListener(new IndustrialEditorActionListener(this));
	}

	/**
	 * An empty box only shows a toast. Otherwise the first suggestion, if any, is taken as the
	 * chosen one: its key replaces the typed text with the cursor put at the end, and the map
	 * centres on its point at zoom 15. Message 3 is posted to the handler after 500 ms whether or
	 * not a suggestion existed.
	 */
	final void search() {
		if (TextUtils.isEmpty(searchEditText.getText())) {
			Toast.makeText(getActivity(), "请输入搜索内容！", Toast.LENGTH_SHORT).show();
		} else {
			searching = true;
			hideSearchList();
			// Only the first entry is used; onGetSuggestionResult keeps only entries with a key
			// and a point, so key and pt can be read here.
			if (suggestions != null && suggestions.size() > 0) {
				selectedSuggestion = suggestions.get(0);
				searchEditText.setText(selectedSuggestion.key);
				searchEditText.setSelection(selectedSuggestion.key.length());
				moveMapTo(selectedSuggestion.pt.latitude, selectedSuggestion.pt.longitude, 15);
			}
			handler.sendEmptyMessageDelayed(3, 500);
		}
	}

	/**
	 * The three filter cases each flip their flag, swap the icon and send a type-1 request for the
	 * current map status, so the markers are redrawn under the new filter.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.industrial_framgment_house_search:
				search();
				break;
			case R.id.industrial_common_text_tv:
				// Tapping the search field closes an open floor-detail sheet so it does not cover
				// the list.
				if (floorDetailSheet != null && floorDetailSheet.isAdded()){
					floorDetailSheet.dismiss();
				}
				break;
			case R.id.industrial_common_back_btn_iv: //返回按钮
				InputUtils.hideKeyboard(getActivity());
				// Back first closes the suggestion list; only a press with the list hidden
				// finishes the activity.
				if (searchListView.getVisibility() == View.VISIBLE){
					searchListView.setVisibility(View.GONE);
					return;
				}
				getActivity().finish();
				break;
			case R.id.industrial_location_btn:  //定位button
				locationClient.start();
				break;
			case R.id.industrial_release_btn:
				// Releasing needs a stored uid; without one the login screen opens instead, and no
				// result is awaited.
				if (TextUtils.isEmpty(PreferUserUtils.getInstance(getActivity()).getUid())){
					startActivity(new Intent(getActivity(), LoginActivity.class));
				}else{
					// Request code 106 is the one onActivityResult checks.
					startActivityForResult(new Intent(getActivity(), ReleaseIndustryActivity.class),106);
				}
				break;
			case R.id.industrial_house_iszhuangxiu:
				if(!decorSelected){
					decorSelected = true;
					decorFilter = 0;
					decorated = false;
					decorButton.setImageResource(R.mipmap.take_decorating);
					requestHouses(baiduMap.getMapStatus(),1);
				}else if(decorSelected){
					decorSelected = false;
					decorFilter = 1;
					decorated = true;
					decorButton.setImageResource(R.mipmap.take_decorating_current);
					requestHouses(baiduMap.getMapStatus(),1);
				}
				break;
			case R.id.industrial_house_new_old:
				if(!newOldSelected){
					pyType = 0;
					newOldSelected = true;
					newOldButton.setImageResource(R.mipmap.new_prog);
					requestHouses(baiduMap.getMapStatus(),1);

				}else if(newOldSelected){
					pyType = 2;
					newOldSelected = false;
					newOldButton.setImageResource(R.mipmap.new_current);
					requestHouses(baiduMap.getMapStatus(),1);
				}
				break;
			case R.id.industrial_house_fragment_spaces:
				if (!spacesSelected) {
					spaceFilter = 0;
					spacesSelected = true;
					spacesButton.setImageResource(R.mipmap.pace_sp);
					requestHouses(baiduMap.getMapStatus(),1);

				} else if (spacesSelected) {
					spaceFilter = 1;
					spacesSelected = false;
					spacesButton.setImageResource(R.mipmap.pace_current);
					requestHouses(baiduMap.getMapStatus(),1);
				}
				break;
		}
	}

	/**
	 * Hides the keyboard every time, even when the list is already hidden.
	 */
	public final void hideSearchList() {
		InputUtils.hideKeyboard(getActivity());
		if (searchListView.getVisibility() == View.VISIBLE)
			searchListView.setVisibility(View.GONE);
	}


	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a successful return from the release screen marks the data for refresh; other codes
		// and cancellations are ignored.
		if (requestCode == 106 && resultCode == Activity.RESULT_OK) {
			refreshNeeded = true;
		}
	}

	/**
	 * 移动到session中的位置
	 */
	final void moveToSession() {
		// Reads the shared singleton each call, so a RefreshEvent picks up a changed session
		// position.
		sessionPosition = SessionPositionInfo.getInstance();
		MapStatusUpdate statusUpdate = null;
		// Only latitude is checked for null; both strings are parsed with Double.valueOf.
		if (sessionPosition != null && sessionPosition.getLatitude() != null) {
			LatLng target = new LatLng(Double.valueOf(sessionPosition.getLatitude()), Double.valueOf(sessionPosition.getLongitude()));
			statusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(target).zoom(11).build());
			baiduMap.setMapStatus(statusUpdate);
			BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.touming);
			// The touming marker is placed at the session position alongside the house markers; a
			// later baiduMap.clear in onTaskComplete removes it.
			MarkerOptions option = new MarkerOptions().position(target).icon(bitmap).draggable(true);
			baiduMap.addOverlay(option);

			// Posts message 1 after 500 ms; moveToDistrict posts the same message.
			handler.sendEmptyMessageDelayed(1, 500);
		}
	}

	/**
	 * A zoom of 0 keeps the current zoom and only moves the centre; any other value sets it, e.g.
	 * search() passes 15.
	 */
	final void moveMapTo(double lat, double lng, float zoom) {
		LatLng target = new LatLng(lat, lng);
		MapStatusUpdate statusUpdate;
		if (zoom == 0) {
			statusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(target).build());
			baiduMap.setMapStatus(statusUpdate);
		} else {
			statusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(target).zoom(zoom).build());
			baiduMap.setMapStatus(statusUpdate);
		}
	}

	/**
	 * With a sheet already showing, its house and list are updated in place; otherwise a new sheet
	 * is built from selectedHouse and shown. In both cases the filter bar is hidden and blankView
	 * shown, but nothing at all happens while selectedHouse is null. The typeId parameter hides
	 * the field of the same name.
	 */
	public final void showFloorDetail(ArrayList<HouseListResult.HouseListItem> items, int typeId) {
		if (selectedHouse != null) {
			if (floorDetailSheet!= null && floorDetailSheet.isAdded()){
				floorDetailSheet.updateHouseInfo(selectedHouse);
				floorDetailSheet.setHouseList(items);
			}else{
				ActionSheetBuilder builder = FloorDetailActionSheet2.create(getActivity(),getFragmentManager())
						.title(selectedHouse.title)
						.spaceCount("" + selectedHouse.kjnum)
						.salePrice(selectedHouse.shouprice)
						.rentPrice(selectedHouse.zuprice);
				// The static houseId is set before show() so the new sheet can read it.
				FloorDetailActionSheet2.houseId = selectedHouse.id;
				floorDetailSheet = builder.typeId(typeId)
						.price(selectedHouse.price)
						.houseList(items)
						.listener(floorCallback)
						.show();
			}
			newOldButton.setVisibility(View.GONE);
			spacesButton.setVisibility(View.GONE);
			((View) spacesButton.getParent()).setVisibility(View.GONE);
			linearLayout.setVisibility(View.GONE);
			blankView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 恢复筛选按钮的显示
	 */
	void showFilterButtons() {
		newOldButton.setVisibility(View.VISIBLE);
		spacesButton.setVisibility(View.VISIBLE);
		((View) spacesButton.getParent()).setVisibility(View.VISIBLE);
		linearLayout.setVisibility(View.VISIBLE);
		blankView.setVisibility(View.GONE);
	}

	/**
	 * 根据当前缩放级别计算下一个缩放级别
	 * @param zoom 当前缩放级别
	 * @return 目标缩放级别
	 */
	float nextZoomLevel(float zoom) {
		float targetZoom = 15.5f;
		if (zoom >= 17.0f) {
			targetZoom = (float) (zoom + 0.1);
		} else if (zoom >= 14.0f && zoom < 17.0f) {
			if (zoom >= 15.5f) {
				targetZoom = (float) (zoom + 0.1);
			} else if (lastZoom == 15.5f) {
				targetZoom = 15.6f;
			}
		} else {
			targetZoom = zoom >= 12.0f && zoom < 14.0f ? 14.0f : zoom >= 8.0f && zoom < 12.0f ? 12.0f : 8.0f;
		}
		return targetZoom;
	}

	/**
	 * 请求选中楼盘的空间列表
	 */
	void requestSpaceList() {
		// Sends nothing when InputUtils.checkNetwork reports no connection.
		if (InputUtils.checkNetwork(getActivity())) {
			PyInfoParam param = new PyInfoParam();
			param.typeid = SessionPositionInfo.getInstance().getTypeid();
			param.wyid = Integer.parseInt(selectedHouse.id);
			if (decorated) {
				param.havezx = 1;
			}
			String uid = PreferUserUtils.getInstance(getActivity()).getUid();
			if (uid != null && !"".equals(uid)) {
				param.uid = uid;
			}
			// The SpaceListResult reply is handled in onTaskComplete, which stores it in houseList
			// and opens the floor-detail sheet.
			NetworkManager.getInstance(getActivity()).request(param, ServiceMap.KJLIST, 10, this);
		}
	}

	/**
	 * 地图请求参数设置，添加位置筛选
	 * @param status mapstatus
	 * @param requestType 1用户选择和地图加载request，2用于地图点击阵地查询阵地列表request，3用于联想关键字搜索request
	 */
	void requestHouses(MapStatus status, int requestType) {
		requestParam = new SpacePy2Param();
		LatLngBounds bound = status.bound;
		// typeId is also stored in the field so the SpaceListResult branch of onTaskComplete can
		// pass it to showFloorDetail.
		requestParam.typeid = sessionPosition.getTypeid();
		typeId = sessionPosition.getTypeid();
		requestParam.havekj = spaceFilter;
		requestParam.py_type = pyType;
		requestParam.havezx = decorFilter;

		boolean centerOnSpace = false;

		if (typeId == 1 || typeId == 2) {
			if (status.zoom < 12){
				requestParam.level = 1;
			}else if (status.zoom >= 12 && status.zoom < 13.5){
				requestParam.level = 2;
			}else if (status.zoom >= 13.5 && status.zoom < 15) {
				requestParam.level = 3;
			}else if (status.zoom >= 15){
				requestParam.level = 4;
				centerOnSpace = true;
			}
		}

		if (requestParam.level == 3){
			requestParam.level = 4;
			centerOnSpace = true;
		}
		level = requestParam.level;

		// Only a map-click request (type 2) at level 4 sends a spaceid instead of a bounding box.
		// It also stores the view centre, which onTaskComplete uses as the reference point for
		// finding the nearest house.
		if (centerOnSpace && requestType == 2){
			requestParam.spaceid = spaceId;
			center = bound.getCenter();
		}else{
			requestParam.zxlng = (float) bound.southwest.longitude;
			requestParam.zxlat = (float) bound.southwest.latitude;
			requestParam.yslng = (float) bound.northeast.longitude;
			requestParam.yslat = (float) bound.northeast.latitude;
		}

		// Stored on every path, including the spaceid path where the request itself carries no
		// bounds.
		boundWest = (float) bound.southwest.longitude;
		boundSouth = (float) bound.southwest.latitude;
		boundEast = (float) bound.northeast.longitude;
		boundNorth = (float) bound.northeast.latitude;

		String keyword = searchEditText.getText().toString();

		//关键词联想
		if (!TextUtils.isEmpty(keyword)) {
			// Typed text drops any earlier suggestions before the request goes out.
			suggestions.clear();
			if (selectedSuggestion != null) {
				requestParam.kw = "";
			} else {
				searchPending = true;
				requestParam.kw = keyword;
				center = bound.getCenter();
				//联想关键字,缩放至poi
				if (requestType == 3) {
					requestParam.level = 4;
					centerOnSpace = true;
				}
			}
		} else {
			requestParam.kw = "";
		}

		// MAP_PY4 for level-4 requests, MAP_PY123 for the rest; both replies come back to
		// onTaskComplete.
		if (centerOnSpace){
			NetworkManager.getInstance(getActivity()).request(requestParam, ServiceMap.MAP_PY4, 10, this);
		}else{
			NetworkManager.getInstance(getActivity()).request(requestParam, ServiceMap.MAP_PY123, 10, this);
		}
	}

	@Override
	public final void onTaskComplete(NetworkTask task) {
		super.onTaskComplete(task);

		// Replies from other services are left to the base class only.
		if (task.serviceMap.getUrl().equals(ServiceMap.MAP_PY4.getUrl()) ||
				task.serviceMap.getUrl().equals(ServiceMap.MAP_PY123.getUrl()) ||
				task.serviceMap.getUrl().equals(ServiceMap.KJLIST.getUrl())) {

			// Both flags are reset for any of the three services, whatever the result type or
			// success.
			loading = false;
			loaded = false;

			if (task.result instanceof MapHouseResult) {
				MapHouseResult vo = (MapHouseResult) task.result;
				if (task.isSuccess()) {
					if (vo.body == null) {
						baiduMap.clear();

						if (searchPending){
							Toast.makeText(getActivity(), "暂无数据", Toast.LENGTH_SHORT).show();
						}
					} else {
						// Nearest-house centring applies to spaceid and keyword requests above
						// level 2, e.g. a keyword sent at level 4.
						SpacePy2Param param = (SpacePy2Param) task.param;
						boolean spaceSearch = param.spaceid > 0 && param.level > 2;
						boolean keywordSearch = !TextUtils.isEmpty(param.kw) && param.level > 2;
						boolean findNearest = spaceSearch || keywordSearch;

						if (vo.body != null) {
							baiduMap.clear();

							ArrayList<MapHouseResult.HouseInfoPJ> pj = vo.body.pj;

							if (pj != null) {
								double defaultDistance = 0;
								int pos = 0;

								for (int i = 0; i < pj.size(); i++) {
									currentHouse = pj.get(i);

									// Distances are measured from center, which requestHouses sets
									// on the spaceid and keyword paths. The first house seeds the minimum,
									// and a later house replaces it only if it is strictly closer,
									// so on ties the earliest house wins.
									if (findNearest) {
										LatLng target = new LatLng(Double.valueOf(currentHouse.lat), Double.valueOf(currentHouse.lng));
										double dist = DistanceUtil.getDistance(center, target);
										if (i == 0)
											defaultDistance = dist;
										if (dist < defaultDistance) {
											defaultDistance = dist;
											pos = i;
										}
									}

									// Each house's counts and type are parsed with
									// Integer.parseInt before any filtering; the local pyType is
									// the house's own type and hides the filter field.
									int kjNum = Integer.parseInt(currentHouse.kjnum);
									int haveZxKj = Integer.parseInt(currentHouse.havezxkj);
									int pyType = Integer.parseInt(currentHouse.py_type);
									// 按装修、新旧盘、空间筛选条件添加楼盘marker
									if (decorSelected) {
										if (newOldSelected) {
											if (spacesSelected && !TextUtils.isEmpty(currentHouse.lat)) {
												LatLng target = new LatLng(Double.valueOf(currentHouse.lat), Double.valueOf(currentHouse.lng));
												Bundle bundle = new Bundle();
												bundle.putSerializable("data", currentHouse);
												addFloorMarker(target,bundle);
											}
											if (!spacesSelected && kjNum > 0 && !TextUtils.isEmpty(currentHouse.lat)) {
												LatLng target = new LatLng(Double.valueOf(currentHouse.lat), Double.valueOf(currentHouse.lng));
												Bundle bundle = new Bundle();
												bundle.putSerializable("data", currentHouse);
												addFloorMarker(target,bundle);
											}
										} else {
											if ((spacesSelected || kjNum > 0) && pyType == 2) {
												LatLng target = new LatLng(Double.valueOf(currentHouse.lat), Double.valueOf(currentHouse.lng));
												Bundle bundle = new Bundle();
												bundle.putSerializable("data", currentHouse);
												addFloorMarker(target,bundle);
											}
										}
									} else {
										if (newOldSelected) {
											if (spacesSelected) {
												LatLng target = new LatLng(Double.valueOf(currentHouse.lat), Double.valueOf(currentHouse.lng));
												Bundle bundle = new Bundle();
												bundle.putSerializable("data", currentHouse);
												addFloorMarker(target,bundle);
											}
											if (!spacesSelected && kjNum > 0 && haveZxKj == 1) {
												LatLng target = new LatLng(Double.valueOf(currentHouse.lat), Double.valueOf(currentHouse.lng));
												Bundle bundle = new Bundle();
												bundle.putSerializable("data", currentHouse);
												addFloorMarker(target,bundle);
											}
										} else {
											if (!spacesSelected && kjNum > 0 && pyType == 2 && haveZxKj == 1) {
												LatLng target = new LatLng(Double.valueOf(currentHouse.lat), Double.valueOf(currentHouse.lng));
												Bundle bundle = new Bundle();
												bundle.putSerializable("data", currentHouse);
												addFloorMarker(target,bundle);
											}
										}
									}

									// Runs inside the loop, so the map moves once per house to the
									// nearest found so far and ends on the overall nearest.
									// searchPending is cleared on the first pass, so zoom 15 is
									// applied only once.
									if (findNearest) {
										LatLng target = new LatLng(Double.valueOf(pj.get(pos).lat), Double.valueOf(pj.get(pos).lng));
										MapStatus.Builder builder =  new MapStatus.Builder();
										if (searchPending){
											searchPending = false;
											builder.target(target).zoom(15);
										}else{
											builder.target(target);
										}
										MapStatusUpdate statusUpdate = MapStatusUpdateFactory.newMapStatus(builder.build());
										baiduMap.setMapStatus(statusUpdate);
									}
								}

								// Second pass draws an extra developmentZoneIcon marker over every
								// house whose title equals the trimmed search text, on top of its
								// filtered marker.
								for (int i = 0; i < pj.size(); i++) {
									MapHouseResult.HouseInfoPJ houseInfoPJ = pj.get(i);
									String keyword = searchEditText.getText().toString();

									if (!TextUtils.isEmpty(keyword) && keyword.trim().equals(houseInfoPJ.title)) {
										LatLng target = new LatLng(Double.valueOf(houseInfoPJ.lat), Double.valueOf(houseInfoPJ.lng));
										Bundle bundle = new Bundle();
										bundle.putSerializable("data", houseInfoPJ);
										addHouseMarker(target,bundle);
									}
								}

								// Spaces are read only when the house list is non-null; every
								// space gets a marker with no filtering, then title matches get an
								// extra highlight marker.
								ArrayList<MapHouseResult.HouseInfoKJ> kj = vo.body.kj;
								if (kj != null){
									for (int i = 0; i < kj.size(); i++){
										MapHouseResult.HouseInfoKJ houseInfoKJ = kj.get(i);
										LatLng target = new LatLng(Double.valueOf(houseInfoKJ.lat), Double.valueOf(houseInfoKJ.lng));
										Bundle bundle = new Bundle();
										bundle.putSerializable("data", houseInfoKJ);

										BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.map_dvelopment_zone_space);
										MarkerOptions option = new MarkerOptions().position(target).icon(bitmap).draggable(true).extraInfo(bundle);
										baiduMap.addOverlay(option);
									}

									for (int i = 0; i < kj.size(); i++){
										MapHouseResult.HouseInfoKJ houseInfoKJ = kj.get(i);
										String keyword = searchEditText.getText().toString();

										if (!TextUtils.isEmpty(keyword) && keyword.trim().equals(houseInfoKJ.title)){
											LatLng target = new LatLng(Double.valueOf(houseInfoKJ.lat), Double.valueOf(houseInfoKJ.lng));
											Bundle bundle = new Bundle();
											bundle.putSerializable("data", houseInfoKJ);
											addHouseMarker(target,bundle);
										}
									}
								}
							}
						}

					}
				}
			} else if (task.result instanceof MapHouseResult2) {
				MapHouseResult2 vo = (MapHouseResult2) task.result;
				if (task.isSuccess()) {
					if (vo.body != null) {
						ArrayList<MapHouseResult2.HouseInfo2> data = vo.body;

						SpacePy2Param param = (SpacePy2Param) task.param;
						// Only the spaceid case centres on the nearest entry here; a keyword alone
						// does not.
						boolean spaceSearch = param.spaceid > 0 && param.level > 2;

						showHouseMarkers(vo.body, spaceSearch);
					}
				}
			}else if (task.result instanceof SpaceListResult){
				if (task.isSuccess()) {
					SpaceListResult vo = (SpaceListResult) task.result;
					houseList = vo.body;

					// typeId is the value stored by the last requestHouses call.
					showFloorDetail(vo.body, typeId);
				} else {
					houseList = null;
				}
			}
		}

	}

	/**
	 * 标题与搜索关键字匹配的marker
	 * @param target latLng
	 * @param bundle input data
	 */
	private void addHouseMarker(LatLng target,Bundle bundle) {
		MarkerOptions option = new MarkerOptions().position(target).icon(developmentZoneIcon).draggable(true).extraInfo(bundle);
		baiduMap.addOverlay(option);
	}

	/**
	 * 楼盘marker
	 * @param target latLng
	 * @param bundle input data
	 */
	private void addFloorMarker(LatLng target,Bundle bundle) {
		MarkerOptions option = new MarkerOptions().position(target).icon(developmentZoneSpaceIcon).draggable(true).extraInfo(bundle);
		baiduMap.addOverlay(option);
	}

	/**
	 * map2 markers
	 * @param data mp2 data
	 * @param findNearest find out nearest result
	 */
	private void showHouseMarkers(ArrayList<MapHouseResult2.HouseInfo2> data, boolean findNearest) {
		baiduMap.clear();
		if (data.size() > 0) {
			double defaultDistance = 0;
			int pos = 0;

			for (int i = 0; i < data.size(); i++) {
				currentInfo = data.get(i);
				if (findNearest) {
					LatLng target = new LatLng(Double.valueOf(currentInfo.lat), Double.valueOf(currentInfo.lng));
					double dist = DistanceUtil.getDistance(center, target);
					if (i == 0)
						defaultDistance = dist;
					if (dist < defaultDistance) {
						defaultDistance = dist;
						pos = i;
					}
				}

				LatLng target = new LatLng(Double.valueOf(currentInfo.lat), Double.valueOf(currentInfo.lng));
				Bundle bundle = new Bundle();
				bundle.putSerializable("data", currentInfo);

				//自定义标签
				View view = LayoutInflater.from(getActivity()).inflate(R.layout.house_infoview, null);
				TextView text = (TextView) view.findViewById(R.id.house_info_name);
				TextView name = (TextView) view.findViewById(R.id.house_info_snum);

				text.setBackgroundResource(R.mipmap.map_dvelopment_zone_round);
				name.setBackgroundResource(R.drawable.map_dvelopment_zone_round_font_bg);
				text.setText(currentInfo.wynum + "");
				name.setText(currentInfo.spacename);

				BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(view);
				MarkerOptions option = new MarkerOptions().position(target).icon(bitmapDescriptor).draggable(true).extraInfo(bundle);
				baiduMap.addOverlay(option);
			}

			if (findNearest) {
				MapHouseResult2.HouseInfo2 chosen = data.get(pos);
				LatLng target = new LatLng(Double.valueOf(chosen.lat), Double.valueOf(chosen.lng));
				MapStatusUpdate statusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(target).build());
				baiduMap.setMapStatus(statusUpdate);
			}
		}
	}

	/**
	 * Created at construction, before any marker is drawn; addHouseMarker and addFloorMarker reuse
	 * them for every marker.
	 */
	BitmapDescriptor developmentZoneIcon = BitmapDescriptorFactory.fromResource(R.mipmap.map_dvelopment_zone_appropriate);
	BitmapDescriptor developmentZoneSpaceIcon = BitmapDescriptorFactory.fromResource(R.mipmap.map_dvelopment_zone);

	/**
	 * Field initialisers run at construction, so this and mapStatusListener exist before
	 * onActivityCreated registers them.
	 */
	BaiduMap.OnMarkerClickListener markerClickListener = new IndustrialMarkerClickListener(this);

	@Override
	public void onPause() {
		super.onPause();
		// MapView needs its host's onPause, onResume and onDestroy forwarded to it.
		mapView.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		mapView.onResume();
	}

	@SuppressWarnings("unused")
	public void onEvent(RefreshEvent event) {
		// A refresh event re-centres on the session position, which also posts message 1 again.
		if (event.isRefresh()) {
			moveToSession();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Unregisters the RefreshEvent subscription made in onActivityCreated.
		EventBus.getInstance().unregister(RefreshEvent.class);
		if (locationClient != null) {
			// The listener is removed before stopping, and the client is set to null so it is
			// released only once.
			locationClient.unRegisterLocationListener(locationListener);
			locationClient.stop();
			locationClient = null;
		}
		baiduMap.setMyLocationEnabled(false);
		baiduMap.clear();
		mapView.onDestroy();
		mapView = null;

		// Both searches were created in onActivityCreated and are released after the map.
		poiSearch.destroy();
		suggestionSearch.destroy();
	}

	/**
	 * Keys match the SpacePy2Param field names for the southwest and northeast corners.
	 */
	public final Bundle getBoundsBundle() {
		Bundle b = new Bundle();
		b.putFloat("zxlng", boundWest);
		b.putFloat("zxlat", boundSouth);
		b.putFloat("yslng", boundEast);
		b.putFloat("yslat", boundNorth);
		return b;
	}


	/**
	 * Static, so other code can close the sheet without a fragment reference; does nothing when no
	 * sheet is added.
	 */
	public static void hideFloorDetail(){
		if (floorDetailSheet!= null && floorDetailSheet.isAdded()){
			floorDetailSheet.dismiss();
		}
	}

	/**
	 * Receives the floor-detail sheet's callbacks; built with this fragment at construction.
	 */
	ActionSheetListener floorCallback = new FloorCallback(this);

	/**
	 * Both are set to false whenever one of the map or space-list replies arrives.
	 */
	boolean loading = false;
	boolean loaded = false;

	private BaiduMap.OnMapStatusChangeListener mapStatusListener = new IndustrialMapStatusListener(this);

	/**
	 * Ignores a null district or one with an empty latitude or longitude; otherwise centres at
	 * zoom 14 and posts message 1 after 500 ms.
	 */
	public final void moveToDistrict(DisInfo chosenRegion) {
		if (chosenRegion !=null && !TextUtils.isEmpty(chosenRegion.getDislat()) && !TextUtils.isEmpty(chosenRegion.getDislng())) {
			LatLng target = new LatLng(Double.valueOf(chosenRegion.getDislat()), Double.valueOf(chosenRegion.getDislng()));
			MapStatusUpdate statusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(target).zoom(14).build());
			baiduMap.setMapStatus(statusUpdate);
			handler.sendEmptyMessageDelayed(1, 500);
		}
	}

	@Override
	public void onGetSuggestionResult(SuggestionResult suggestionResult) {
		// An empty or failed suggestion result hides the list and drops its previous entries, so the
		// search key takes none of them.
		if (suggestionResult == null
				|| suggestionResult.getAllSuggestions() == null || suggestionResult.getAllSuggestions().size() == 0) {
			searchListView.setVisibility(View.GONE);
			suggestions.clear();
			searchAdapter.notifyDataSetChanged();
			return;
		} else {
			suggestions.clear();
			// Entries without a key or point are skipped.
			for (SuggestionResult.SuggestionInfo info : suggestionResult.getAllSuggestions()) {
				if (!TextUtils.isEmpty(info.key) && info.pt != null) {
					suggestions.add(info);
				}
			}

			searchAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onGetPoiDetailResult(PoiDetailResult poiDetailResults) {
	}

	@Override
	public void onGetPoiResult(PoiResult poiResult) {
		if (poiResult == null || poiResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
			Toast.makeText(getActivity(), "未找到结果", Toast.LENGTH_LONG)
					.show();
			return;
		}
		//当输入关键字在本市找不到，但是全国范围内找到时，获取建议检索城市列表
		if (poiResult.error == SearchResult.ERRORNO.AMBIGUOUS_KEYWORD) {
			String suggestCity = "在";
			for (CityInfo cityInfo : poiResult.getSuggestCityList()) {
				suggestCity = suggestCity + cityInfo.city + ",";
			}
			suggestCity += "找到结果";
			Toast.makeText(getActivity(), suggestCity, Toast.LENGTH_LONG)
					.show();
		}
	}

	/**
	 * Acts only on KEYCODE_BACK and always hides the keyboard. Each press undoes one layer: first
	 * the suggestion list, then an open floor-detail sheet, and only then the activity is
	 * finished.
	 */
	public static void handleBackKey(int keyCode, Activity activity) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			InputUtils.hideKeyboard(activity);
			if (searchListView.getVisibility() == View.VISIBLE) {
				searchListView.setVisibility(View.GONE);
			} else {
				if (floorDetailSheet!=null && floorDetailSheet.isAdded()){
					floorDetailSheet.dismiss();
				}else {
					fragmentActivity.finish();
				}
			}
		}
	}

}
