/*
 * Shows a Baidu map of shops and spaces and reloads its markers from the server whenever the map
 * settles, with a POI and suggestion search bar on top. Map status changes go to
 * MapStatusChangeListener, which can call computeTargetZoom and requestMapHouses. requestMapHouses
 * turns the visible bounds, zoom and filter fields into a SpacePy2Param and sends it to MAP_PY123
 * or MAP_PY4. onTaskComplete then draws markers and may recentre on the result nearest to center.
 * Several static fields hold the activity, search list and action sheet so the static
 * handleBackKey and dismissActionSheet can reach them; onDestroy clears them.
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
import com.baidu.mapapi.search.sug.SuggestionResult.SuggestionInfo;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.utils.DistanceUtil;
import com.dordator.housing.R;
import com.dordator.housing.activity.LoginActivity;
import com.dordator.housing.activity.ReleaseStoreActivity;
import com.dordator.housing.base.BaseFragment;
import com.dordator.housing.data.PreferUserUtils;
import com.dordator.housing.entity.DisInfo;
import com.dordator.housing.entity.SessionPositionInfo;
import com.dordator.housing.event.EventBus;
import com.dordator.housing.event.RefreshEvent;
import com.dordator.housing.git.inject.InjectView;
import com.dordator.housing.http.HttpManager;
import com.dordator.housing.http.NetworkTask;
import com.dordator.housing.http.ServiceMap;
import com.dordator.housing.http.response.HouseListResult;
import com.dordator.housing.http.response.MapHouseResult;
import com.dordator.housing.http.response.MapHouseResult.HouseInfoKJ;
import com.dordator.housing.http.response.MapHouseResult.HouseInfoPJ;
import com.dordator.housing.http.response.MapHouseResult2;
import com.dordator.housing.http.response.MapHouseResult2.HouseInfo2;
import com.dordator.housing.http.response.SpaceListResult;
import com.dordator.housing.http.send.PyInfoParam;
import com.dordator.housing.http.send.SpacePy2Param;
import com.dordator.housing.tools.FloorDetailActionSheet2;
import com.dordator.housing.tools.InputUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 门店地图
 */
public class StoreMapFragment extends BaseFragment implements View.OnClickListener, OnGetPoiSearchResultListener, OnGetSuggestionResultListener {
	/**
	 * Set in onActivityCreated and finished by handleBackKey when there is nothing left to close;
	 * onDestroy nulls it only if it still points at this fragment's activity.
	 */
	private static FragmentActivity mainActivity;
	/**
	 * Checked by the text tap, the back key and dismissActionSheet, which dismiss it only while it
	 * is added.
	 */
	private static FloorDetailActionSheet2 floorActionSheet;

	MapView mapView = null;
	BitmapDescriptor customMarker;
	private MyLocationConfiguration.LocationMode locationMode;
	boolean firstLoad = true;
	LocationClient locationClient;
	public StoreLocationListener locationListener = new StoreLocationListener(this);
	BaiduMap baiduMap;
	ArrayList<HouseListResult.HouseListItem> houseList = new ArrayList<>();

	private View rootView;
	@InjectView(R.id.store_release_btn) private ImageView releaseButton;
	@InjectView(R.id.store_location_btn) private ImageView locationButton;
	@InjectView(R.id.store_framgment_search) ImageView searchButton;
	@InjectView(R.id.store_common_text_tv) EditText searchEditText;
	@InjectView(R.id.store_common_back_btn_iv) private ImageView backButton;
	/**
	 * Static so handleBackKey can hide the suggestion list without a fragment instance.
	 */
	@InjectView(R.id.store_house_search_list) static ListView searchList;

	/**
	 * The filters kjFilter, pyType and zxFilter are copied into every query as havekj, py_type and
	 * havezx.
	 */
	int kjFilter = 0;
	private HouseInfoKJ kjHouse;
	int pyType = 0;
	int zxFilter = 0;
	private HouseInfo2 houseInfo;
	private PoiSearch poiSearch = null;
	SuggestionSearch suggestionSearch = null;
	String cityName = "";
	SessionPositionInfo positionInfo;
	/**
	 * Set by search() when a search runs.
	 */
	boolean searching = false;
	/**
	 * Asks the next result that recentres the map to also zoom to 15; whichever result uses it
	 * clears it.
	 */
	boolean zoomOnResult = false;
	/**
	 * When set, requestMapHouses sends an empty keyword, because the map has already moved to the
	 * suggestion's point.
	 */
	SuggestionInfo selectedSuggestion;
	/**
	 * Backing list for searchAdapter; it holds only suggestions that have both a key and a point.
	 */
	List<SuggestionInfo> suggestions = new ArrayList<>();
	HouseInfoPJ selectedHouse;

	MapStatusUpdate statusUpdate;
	Bundle savedBundle;
	/**
	 * Read by computeTargetZoom to step past the 15.5 boundary.
	 */
	float lastZoom;
	/**
	 * The bounds of the last query, written by requestMapHouses and read by getBoundsBundle.
	 */
	float minLng;
	float minLat;
	float maxLng;
	float maxLat;
	int typeId = 0;
	SpacePy2Param queryParam;
	/**
	 * Set when ReleaseStoreActivity returns RESULT_OK.
	 */
	boolean needsRefresh = true;
	String lastKeyword = "";
	ArrayList<HouseListResult.HouseListItem> spaceList;
	int level;
	int spaceId;
	int spaceLevel;
	/**
	 * Point that the nearest result is measured from when the view recentres after a query.
	 */
	LatLng center;
	SearchResultAdapter searchAdapter;

	/**
	 * 根据地图停下时的缩放级别计算要调整到的缩放级别
	 */
	static float computeTargetZoom(StoreMapFragment fragment, float zoom) {
		// Zooms are snapped to fixed levels: 18 becomes 18.1, 16 becomes 16.1, 13 becomes 14, 10
		// becomes 12, and anything below 8 becomes 8.
		float target = 15.5f;
		if (zoom >= 17.0f) {
			target = (float) (zoom + 0.1);
		} else if (zoom >= 14.0f && zoom < 17.0f) {
			if (zoom >= 15.5f) {
				target = (float) (zoom + 0.1);
			} else if (fragment.lastZoom == 15.5f) {
				target = 15.6f;
			}
		} else {
			target = zoom >= 12.0f && zoom < 14.0f ? 14.0f : zoom >= 8.0f && zoom < 12.0f ? 12.0f : 8.0f;
		}
		return target;
	}

	/**
	 * 按当前可见区域和缩放级别查询房源
	 */
	static void requestMapHouses(StoreMapFragment fragment, MapStatus status, int reason) {
		boolean centerOnSpace = false;
		// A new parameter object is built on each call, so no field from the previous query
		// carries over.
		fragment.queryParam = new SpacePy2Param();
		LatLngBounds bound = status.bound;
		fragment.queryParam.typeid = fragment.positionInfo.getTypeid();
		fragment.typeId = fragment.positionInfo.getTypeid();
		fragment.queryParam.havekj = fragment.kjFilter;
		fragment.queryParam.py_type = fragment.pyType;
		fragment.queryParam.havezx = fragment.zxFilter;
		boolean detailLevel;
		// Zoom picks the server level: below 12 gives 1, below 13.5 gives 2, below 15 gives 3, and
		// 15 or more gives 4. For example, zoom 14 gives level 3 and queries by space instead of
		// by bounds.
		if (status.zoom < 12.0f) {
			fragment.queryParam.level = 1;
			detailLevel = false;
		} else if (status.zoom >= 12.0f && status.zoom < 13.5) {
			fragment.queryParam.level = 2;
			detailLevel = false;
		} else if (status.zoom >= 13.5 && status.zoom < 15.0f) {
			fragment.queryParam.level = 3;
			detailLevel = false;
			centerOnSpace = true;
		} else if (status.zoom >= 15.0f) {
			fragment.queryParam.level = 4;
			detailLevel = true;
		} else {
			detailLevel = false;
		}
		fragment.level = fragment.queryParam.level;
		// The bounding box is sent for levels 1, 2 and 4. For level 3, and for level 4 when reason
		// is 2, spaceid is sent instead and the view centre is kept for recentring.
		if (!centerOnSpace && (!detailLevel || reason != 2)) {
			fragment.queryParam.zxlng = (float) bound.southwest.longitude;
			fragment.queryParam.zxlat = (float) bound.southwest.latitude;
			fragment.queryParam.yslng = (float) bound.northeast.longitude;
			fragment.queryParam.yslat = (float) bound.northeast.latitude;
		} else {
			fragment.spaceLevel = fragment.queryParam.level;
			fragment.queryParam.spaceid = fragment.spaceId;
			fragment.center = bound.getCenter();
		}
		// The bounds are stored for getBoundsBundle whichever branch was taken.
		fragment.minLng = (float) bound.southwest.longitude;
		fragment.minLat = (float) bound.southwest.latitude;
		fragment.maxLng = (float) bound.northeast.longitude;
		fragment.maxLat = (float) bound.northeast.latitude;
		String keyword = fragment.searchEditText.getText().toString();
		// Typed text is sent as a keyword only when no suggestion was picked. That also asks for
		// the result zoom, and reason 3 forces the detail level 4.
		if (!TextUtils.isEmpty(keyword)) {
			fragment.suggestions.clear();
			if (fragment.selectedSuggestion == null) {
				fragment.zoomOnResult = true;
				fragment.queryParam.kw = keyword;
				fragment.center = bound.getCenter();
				if (reason == 3) {
					fragment.queryParam.level = 4;
					detailLevel = true;
				}
			} else {
				fragment.queryParam.kw = "";
			}
		} else {
			fragment.queryParam.kw = "";
		}
		// Level 4 queries go to MAP_PY4 and return MapHouseResult. The other levels go to
		// MAP_PY123, which returns MapHouseResult2. Both replies come back through onTaskComplete.
		if (detailLevel) {
			HttpManager.getInstance(fragment.getActivity()).request(fragment.queryParam, ServiceMap.MAP_PY4, 10, fragment);
		} else {
			HttpManager.getInstance(fragment.getActivity()).request(fragment.queryParam, ServiceMap.MAP_PY123, 10, fragment);
		}
	}

	/**
	 * 查询选中物业下的空间列表
	 */
	static void requestKjList(StoreMapFragment fragment) {
		// Sends nothing when offline. selectedHouse must already be set and have a numeric id, or
		// parseInt throws.
		if (InputUtils.isNetworkAvailable(fragment.getActivity())) {
			PyInfoParam param = new PyInfoParam();
			param.typeid = SessionPositionInfo.getInstance().getTypeid();
			param.wyid = Integer.parseInt(fragment.selectedHouse.id);
			String uid = PreferUserUtils.getInstance(fragment.getActivity()).getUid();
			// The uid goes into the request only when the user is logged in.
			if (uid != null && !"".equals(uid)) {
				param.uid = uid;
			}
			HttpManager.getInstance(fragment.getActivity()).request(param, ServiceMap.KJLIST, 10, fragment);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Reset each time the view is created, so stale space lists from an earlier view are
		// dropped.
		spaceList = new ArrayList<>();
		rootView = inflater.inflate(R.layout.fragment_storemap, container, false);
		return rootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Paired with the unregister in onDestroy.
		EventBus.getInstance().register(this, RefreshEvent.class);

		releaseButton.setOnClickListener(this);
		searchEditText.setOnClickListener(this);
		backButton.setOnClickListener(this);
		locationButton.setOnClickListener(this);
		searchButton.setOnClickListener(this);

		// Kept for handleBackKey, which finishes this activity.
		mainActivity = getActivity();
		mapView = (MapView) rootView.findViewById(R.id.store_bmapView);
		mapView.showZoomControls(false);
		mapView.getMap().getUiSettings().setOverlookingGesturesEnabled(false);
		mapView.getMap().getUiSettings().setRotateGesturesEnabled(false);


		baiduMap = mapView.getMap();
		// The map is limited to zoom 10 to 19, so status changes report zooms only in that range.
		baiduMap.setMaxAndMinZoomLevel(19.0f, 10.0f);
		baiduMap.setOnMapStatusChangeListener(mapStatusListener);
		baiduMap.setOnMarkerClickListener(markerClickListener);
		// Zoom 16 is the fallback; moveToCurrentPosition replaces it with zoom 11 when a stored
		// position exists.
		MapStatusUpdate msUpdate = MapStatusUpdateFactory.zoomTo(16);
		baiduMap.setMapStatus(msUpdate);

		// Must run before the search setup below, because it is what assigns positionInfo, and
		// positionInfo is read for the city name.
		moveToCurrentPosition();
		// 开启定位图层
		baiduMap.setMyLocationEnabled(true);
		// Positions come in bd09ll coordinates. The client is only started when the location
		// button is tapped.
		locationClient = new LocationClient(getActivity());
		locationClient.registerLocationListener(locationListener); // 注册监听函数
		LocationClientOption option = new LocationClientOption();
		option.setCoorType("bd09ll");
		locationClient.setLocOption(option);
		locationMode = MyLocationConfiguration.LocationMode.NORMAL;
		customMarker = null;
		baiduMap.setMyLocationConfigeration(new MyLocationConfiguration(
				locationMode, true, customMarker));

		// 初始化搜索模块，注册事件监听
		cityName = positionInfo.getCityName();
		poiSearch = PoiSearch.newInstance();
		poiSearch.setOnGetPoiSearchResultListener(this);
		suggestionSearch = SuggestionSearch.newInstance();
		suggestionSearch.setOnGetSuggestionResultListener(this);
		// An initial city POI search runs with whatever text the box holds; its outcome reaches
		// onGetPoiResult.
		PoiCitySearchOption poiOption = new PoiCitySearchOption();
		poiOption.city(cityName);
		poiOption.keyword(searchEditText.getText().toString());
		poiOption.pageCapacity(10);
		poiSearch.searchInCity(poiOption);

		// The adapter, item click, text watcher and editor action handlers all receive this
		// fragment and share the suggestions list.
		searchAdapter = new SearchResultAdapter(this, getActivity());
		searchList.setAdapter(searchAdapter);
		searchList.setOnItemClickListener(new SearchItemClickListener(this));
		searchEditText.addTextChangedListener(new StoreSearchTextWatcher(this));
		searchEditText.setOnEditorActionListener(new SearchEditorActionListener(this));
	}

	/**
	 * With text present, the first suggestion, if any, fills the box with the cursor at its end
	 * and moves the map there at zoom 15. Message 3 is posted after 500 ms whether or not a
	 * suggestion existed.
	 */
	final void search() {
		if (TextUtils.isEmpty(searchEditText.getText())) {
			Toast.makeText(getActivity(), "请输入搜索内容！", Toast.LENGTH_SHORT).show();
		} else {
			searching = true;
			hideSearchList();
			if ((suggestions != null) && (suggestions.size() > 0)) {
				selectedSuggestion = suggestions.get(0);
				searchEditText.setText(selectedSuggestion.key);
				searchEditText.setSelection(selectedSuggestion.key.length());
				moveMapTo(selectedSuggestion.pt.latitude, selectedSuggestion.pt.longitude, 15);
			}
			handler.sendEmptyMessageDelayed(3, 500);
		}
	}

	/**
	 * Hides the keyboard and the suggestion list without touching any other state.
	 */
	final void hideSearchList() {
		InputUtils.hideKeyboard(getActivity());
		if (searchList.getVisibility() == View.VISIBLE) {
			searchList.setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.store_release_btn:
			// Users who are not logged in are sent to login. Others open the release screen with
			// request code 106, which onActivityResult checks.
			if (TextUtils.isEmpty(PreferUserUtils.getInstance(getActivity()).getUid())) {
				startActivity(new Intent(getActivity(), LoginActivity.class));
			} else {
				Intent intent2 = new Intent(getActivity(), ReleaseStoreActivity.class);
				startActivityForResult(intent2, 106);
			}
			break;
		case R.id.store_framgment_search:
			search();
			break;
		case R.id.store_location_btn:
			locationClient.start();
			break;
		case R.id.store_common_back_btn_iv:
			// Back first closes an open suggestion list and only finishes the activity when the
			// list is already hidden.
			InputUtils.hideKeyboard(getActivity());
			if (searchList.getVisibility() == View.VISIBLE) {
				searchList.setVisibility(View.GONE);
			} else {
				getActivity().finish();
			}
			break;
		case R.id.store_common_text_tv:
			// Tapping the search box closes the floor action sheet if it is showing.
			if ((floorActionSheet != null) && floorActionSheet.isAdded()) {
				floorActionSheet.dismiss();
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request 106 returning RESULT_OK marks the markers for refresh.
		if (requestCode == 106) {
			if (resultCode == Activity.RESULT_OK) {
				needsRefresh = true;
			}
		}
	}
	
	/**
	 * 移动地图到当前位置
	 */
	private void moveToCurrentPosition() {
		// Does nothing when no latitude is stored. Latitude and longitude must be numeric strings,
		// or Double.valueOf throws.
		positionInfo = SessionPositionInfo.getInstance();
		if ((positionInfo != null) && (positionInfo.getLatitude() != null)) {
			double lat = Double.valueOf(positionInfo.getLatitude());
			double lng = Double.valueOf(positionInfo.getLongitude());
			LatLng point = new LatLng(lat, lng);
			MapStatus mMapStatus = new MapStatus.Builder()
					.target(point)
					.zoom(11)
					.build();
			MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
			baiduMap.setMapStatus(mapStatusUpdate);

			// A marker with the touming icon is placed at the stored position.
			BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.touming);

			MarkerOptions option = new MarkerOptions()
					.position(point).icon(bitmap).draggable(true);
			baiduMap.addOverlay(option);

			// Message 1 is posted 500 ms after the map is set.
			handler.sendEmptyMessageDelayed(1, 500);
		}
	}

	/**
	 * A zoomTo of 0 moves only the centre and keeps the current zoom.
	 */
	final void moveMapTo(double lat, double lng, float zoomTo) {
		LatLng input = new LatLng(lat, lng);
		if (zoomTo == 0) {
			MapStatus ms = new MapStatus.Builder().target(input).build();
			MapStatusUpdate statusUpdate = MapStatusUpdateFactory.newMapStatus(ms);
			baiduMap.setMapStatus(statusUpdate);
		} else {
			MapStatus ms = new MapStatus.Builder().target(input).zoom(zoomTo).build();
			MapStatusUpdate statusUpdate = MapStatusUpdateFactory.newMapStatus(ms);
			baiduMap.setMapStatus(statusUpdate);
		}
	}

	@Override
	public final void onTaskComplete(NetworkTask task) {
		super.onTaskComplete(task);
		// Only the three map services are handled here; the replies of any other service are left
		// to the base class.
		if (task.serviceMap.getKey().equals(ServiceMap.MAP_PY4.getKey())
				|| task.serviceMap.getKey().equals(ServiceMap.MAP_PY123.getKey())
				|| task.serviceMap.getKey().equals(ServiceMap.KJLIST.getKey())) {
			loading = false;
			// Completing any of these services clears the loading and map moved flags, even when
			// the request failed.
			mapMoved = false;
			if (task.result instanceof MapHouseResult) {
				if (task.isSuccess()) {
					final MapHouseResult result = (MapHouseResult) task.result;
					// An empty body clears every marker. "暂无数据" is shown only when the query was a
					// keyword search.
					if (result.body == null) {
						baiduMap.clear();
						if (zoomOnResult) {
							Toast.makeText(getActivity(), "暂无数据", Toast.LENGTH_SHORT).show();
						}
					} else {
						SpacePy2Param param = (SpacePy2Param) task.param;
						// Recentring happens for spaceid queries or keyword queries at level 3 and
						// above.
						boolean adjustCenter = ((param.spaceid > 0) && (param.level > 2));
						String kw = param.kw;
						boolean isInputCenter = !TextUtils.isEmpty(kw) && (param.level > 2);
						if (adjustCenter || isInputCenter) {
							isInputCenter = true;
						}
						if (result.body != null) {
							baiduMap.clear();
							int closePos = 0;
							double closeDiff = 0;
							if (result.body.kj != null) {
								// Each shop gets a shopIcon marker that carries its HouseInfoKJ in
								// extraInfo under "data", for the marker click listener.
								for (int i = 0; i < result.body.kj.size(); i++) {
									kjHouse = result.body.kj.get(i);
									if (isInputCenter) {
										LatLng openLocation2 = new LatLng(Double.valueOf(kjHouse.lat), Double.valueOf(kjHouse.lng));
										double completeness = DistanceUtil.getDistance(center, openLocation2);
										// The first distance seeds the minimum, and each later
										// item replaces it only if strictly closer. For example,
										// distances 300, 120 and 500 give closePos 1.
										if (i == 0) {
											closeDiff = completeness;
										}
										if (completeness < closeDiff) {
											closeDiff = completeness;
											closePos = i;
										}
									}
									LatLng openLocation = new LatLng(Double.valueOf(kjHouse.lat), Double.valueOf(kjHouse.lng));
									Bundle bundle = new Bundle();
									bundle.putSerializable("data", kjHouse);
									MarkerOptions option = new MarkerOptions()
											.position(openLocation).icon(shopIcon).draggable(true)
											.extraInfo(bundle);
									baiduMap.addOverlay(option);

									// The map is recentred after every marker, so the final centre
									// is the nearest shop overall. The zoom to 15 is applied only
									// on the first pass, because zoomOnResult is cleared then.
									if (isInputCenter) {
										LatLng center2 = new LatLng(Double.valueOf(result.body.kj.get(closePos).lat), Double.valueOf(result.body.kj.get(closePos).lng));
										MapStatus ms = null;
										if (zoomOnResult) {
											zoomOnResult = false;
											ms = new MapStatus.Builder().target(center2).zoom(15).build();
										} else {
											ms = new MapStatus.Builder().target(center2).build();
										}
										MapStatusUpdate statusUpdate = MapStatusUpdateFactory.newMapStatus(ms);
										baiduMap.setMapStatus(statusUpdate);
									}
								}
								// A shop whose title equals the trimmed search text gets a second
								// marker with appropriateIcon at the same point.
								for (int i = 0; i < result.body.kj.size(); i++) {
									HouseInfoKJ matchedHouse = result.body.kj.get(i);
									String input = searchEditText.getText().toString();
									if (!TextUtils.isEmpty(input) && input.trim().equals(matchedHouse.title)) {
										LatLng point = new LatLng(Double.valueOf(matchedHouse.lat), Double.valueOf(matchedHouse.lng));
										Bundle bundle = new Bundle();
										bundle.putSerializable("data", matchedHouse);
										MarkerOptions mknOption = new MarkerOptions()
												.position(point).icon(appropriateIcon).draggable(true)
												.extraInfo(bundle);
										baiduMap.addOverlay(mknOption);
									}
								}
							}
						}
					}
				}
			} else if (task.result instanceof MapHouseResult2) {
				final MapHouseResult2 result = (MapHouseResult2) task.result;
				if (task.isSuccess()) {
					if (result.body != null) {
						ArrayList<HouseInfo2> houseList = result.body;
						SpacePy2Param queryParam = (SpacePy2Param) task.param;
						// Recentring needs at least one result and a level above 2.
						boolean adjustCenter = ((houseList.size() > 0) && (queryParam.level > 2));
						addHouseMarkers(result.body, adjustCenter);
					}
				}
			} else if (task.result instanceof SpaceListResult) {
				if (task.isSuccess()) {
					// A failed space list request leaves spaceList null rather than empty.
					spaceList = ((SpaceListResult) task.result).body;
				} else {
					spaceList = null;
				}
			}
		}
	}

	private void addHouseMarkers(ArrayList<HouseInfo2> houseList, boolean adjustCenter) {
		// The map is cleared first, so an empty list leaves it blank and does not recentre.
		baiduMap.clear();
		if (houseList.size() > 0) {
			int closePos = 0;
			double closeDiff = 0;
			for (int i = 0; i < houseList.size(); i++) {
				houseInfo = houseList.get(i);
				if (adjustCenter) {
					LatLng openLocation2 = new LatLng(Double.valueOf(houseInfo.lat), Double.valueOf(houseInfo.lng));
					// The nearest item is found the same way as for shops, and it is measured from
					// the stored center.
					double compRet = DistanceUtil.getDistance(center, openLocation2);
					if (i == 0) {
						closeDiff = compRet;
					}
					if (compRet < closeDiff) {
						closeDiff = compRet;
						closePos = i;
					}
				}
				LatLng point = new LatLng(Double.valueOf(houseInfo.lat), Double.valueOf(houseInfo.lng));
				Bundle bundle = new Bundle();
				bundle.putSerializable("data", houseInfo);
				// Each marker is a view, inflated per item, that shows kjnum in the round badge
				// and spacename below it.
				View bottomOverlay = LayoutInflater.from(getActivity()).inflate(R.layout.house_infoview, null);
				TextView tvMdName = (TextView) bottomOverlay.findViewById(R.id.house_info_name);
				TextView tvKjNum = (TextView) bottomOverlay.findViewById(R.id.house_info_snum);
				tvMdName.setBackgroundResource(R.mipmap.map_shop_round);
				tvKjNum.setBackgroundResource(R.drawable.map_shop_round_font_bg);
				tvMdName.setText(houseInfo.kjnum + "");
				tvKjNum.setText(houseInfo.spacename);
				// Items with kjnum 0 get no marker but can still be chosen as the recentring
				// point.
				if (houseInfo.kjnum != 0) {
					BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(bottomOverlay);
					MarkerOptions mknOption = new MarkerOptions()
							.position(point).icon(bitmap).draggable(true)
							.extraInfo(bundle);
					baiduMap.addOverlay(mknOption);
				}
			}
			// Unlike the shop path, the map is recentred once, after every marker is placed.
			if (adjustCenter) {
				LatLng center2 = new LatLng(Double.valueOf(houseList.get(closePos).lat), Double.valueOf(houseList.get(closePos).lng));
				MapStatus ms = null;
				if (zoomOnResult) {
					zoomOnResult = false;
					ms = new MapStatus.Builder().target(center2).zoom(15).build();
				} else {
					ms = new MapStatus.Builder().target(center2).build();
				}
				MapStatusUpdate statusUpdate = MapStatusUpdateFactory.newMapStatus(ms);
				baiduMap.setMapStatus(statusUpdate);
			}
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// The MapView follows the fragment's pause and resume, as the Baidu SDK requires.
		mapView.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		mapView.onResume();
	}

	/**
	 * Shared marker icons, loaded once per fragment: appropriateIcon marks an exact title match
	 * and shopIcon marks any other shop.
	 */
	BitmapDescriptor appropriateIcon = BitmapDescriptorFactory.fromResource(R.mipmap.map_shop_appropriate);
	BitmapDescriptor shopIcon = BitmapDescriptorFactory.fromResource(R.mipmap.map_shop);

	/**
	 * Cleared when a map query completes.
	 */
	boolean mapMoved = false;

	public void onEvent(RefreshEvent event) { // 刷新事件
		// Only refresh events that ask for it move the map back to the stored position.
		if (event.shouldRefresh()) {
			moveToCurrentPosition();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getInstance().unregister(RefreshEvent.class);
		// 退出时销毁定位
		if (locationClient != null) {
			locationClient.unRegisterLocationListener(locationListener);
			locationClient.stop();
			locationClient = null;
		}
		// 关闭定位图层
		baiduMap.setMyLocationEnabled(false);
		baiduMap.clear();
		// After this, mapView is null, so no map call may follow.
		mapView.onDestroy();
		mapView = null;
		poiSearch.destroy();
		suggestionSearch.destroy();
		// The static references are cleared only if they still belong to this fragment, so another
		// instance's activity and list are left alone.
		if (mainActivity == getActivity()) {
			mainActivity = null;
		}
		if ((searchList != null) && (searchList == rootView.findViewById(R.id.store_house_search_list))) {
			searchList = null;
		}
	}

	BaiduMap.OnMarkerClickListener markerClickListener = new StoreMarkerClickListener(this);
	boolean loading = false;
	private BaiduMap.OnMapStatusChangeListener mapStatusListener = new MapStatusChangeListener(this);

	/**
	 * Returns the bounds of the last query under the same keys as the request fields. All four
	 * values are 0 before any query has run.
	 */
	public final Bundle getBoundsBundle() {
		Bundle b = new Bundle();
		b.putFloat("zxlng", minLng);
		b.putFloat("zxlat", minLat);
		b.putFloat("yslng", maxLng);
		b.putFloat("yslat", maxLat);
		return b;
	}

	public static void dismissActionSheet() {
		if ((floorActionSheet != null) && floorActionSheet.isAdded()) {
			floorActionSheet.dismiss();
		}
	}

	/**
	 * Ignores a district without coordinates. Otherwise it centres at zoom 14, which is in the
	 * level 3 band, and posts message 1 after 500 ms.
	 */
	public final void moveToDistrict(DisInfo dis) {
		if ((dis != null) && !TextUtils.isEmpty(dis.getDislat()) && !TextUtils.isEmpty(dis.getDislng())) {
			double lat = Double.valueOf(dis.getDislat());
			double lng = Double.valueOf(dis.getDislng());
			LatLng point = new LatLng(lat, lng);
			MapStatus ms = new MapStatus.Builder().target(point).zoom(14).build();
			MapStatusUpdate statusUpdate = MapStatusUpdateFactory.newMapStatus(ms);
			baiduMap.setMapStatus(statusUpdate);
			handler.sendEmptyMessageDelayed(1, 500);
		}
	}

	Handler handler = new MapHandler(this);

	@Override
	public void onGetSuggestionResult(SuggestionResult res) {
		// An empty or missing result hides the list and drops the previous suggestions, so the
		// search key takes none of them.
		if ((res == null) || (res.getAllSuggestions() == null) || (res.getAllSuggestions().size() == 0)) {
			searchList.setVisibility(View.GONE);
			suggestions.clear();
			searchAdapter.notifyDataSetChanged();
			return;
		}
		// Only suggestions with a key and a point are kept, because search() reads both from the
		// first one.
		suggestions.clear();
		for (SuggestionResult.SuggestionInfo info : res.getAllSuggestions()) {
			if (!TextUtils.isEmpty(info.key) && (info.pt != null)) {
				suggestions.add(info);
			}
		}
		searchAdapter.notifyDataSetChanged();
	}

	@Override
	public void onGetPoiResult(PoiResult result) {
		// A null result and a not-found result share the same toast.
		if ((result == null) || (result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND)) {
			Toast.makeText(getActivity(), "未找到结果", Toast.LENGTH_LONG).show();
			return;
		}
		// A successful search draws nothing here. Error codes other than ambiguous keyword are
		// ignored without a message.
		if (result.error == SearchResult.ERRORNO.NO_ERROR) {
		} else if (result.error == SearchResult.ERRORNO.AMBIGUOUS_KEYWORD) {
			// For an ambiguous keyword, the suggested cities are joined as 在city,city,找到结果, with a
			// comma after each city.
			String strInfo = "在";
			for (CityInfo cityInfo : result.getSuggestCityList()) {
				strInfo += cityInfo.city;
				strInfo += ",";
			}
			strInfo += "找到结果";
			Toast.makeText(getActivity(), strInfo, Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Required by the listener interface; POI detail results are not used.
	 */
	@Override
	public void onGetPoiDetailResult(PoiDetailResult result) {

	}

	/**
	 * Runs only for the back key. It hides the keyboard, then closes the suggestion list, then the
	 * action sheet, and finishes the activity only when neither is open. It depends on the static
	 * searchList and mainActivity set in onActivityCreated.
	 */
	public static void handleBackKey(int keyCode, Activity activity) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			InputUtils.hideKeyboard(activity);
			if (searchList.getVisibility() == View.VISIBLE) {
				searchList.setVisibility(View.GONE);
			} else {
				if ((floorActionSheet != null) && floorActionSheet.isAdded()) {
					floorActionSheet.dismiss();
				} else {
					mainActivity.finish();
				}
			}
		}
	}
}
