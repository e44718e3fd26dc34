/*
 * Lets the user pick a location on a Baidu map and keeps the chosen city, district, address and
 * coordinates in fields. onCreate sets the zoom limits, centres the map on the session's saved
 * position with a marker, and creates a geocoder, a POI searcher and a suggestion searcher, each
 * reporting back to this activity. A reverse-geocode result clears the map, places a single marker
 * at the result, stores the address parts and tints the select button. Suggestion results refill
 * the suggestions list, and the progress dialog is closed whenever a reverse-geocode result
 * arrives. onDestroy releases the three search modules and the map view.
 */
package com.dordator.housing.activity;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.CityInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionResult.SuggestionInfo;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.dordator.housing.R;
import com.dordator.housing.base.BaseSwipeActivity;
import com.dordator.housing.entity.SessionPositionInfo;
import com.dordator.housing.git.inject.InjectView;
import com.dordator.housing.tools.TipUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementing all three Baidu result interfaces lets this one activity receive geocoder, POI and
 * suggestion callbacks.
 */
public class SelectMapActivity extends BaseSwipeActivity implements
		OnGetGeoCoderResultListener, OnGetPoiSearchResultListener,
		OnGetSuggestionResultListener {
	@InjectView(id = R.id.select_map)
	private MapView mapView;

	@InjectView(id = R.id.select_listView)
	ListView suggestionList;

	@InjectView(id = R.id.select_back)
	private ImageView backButton;

	@InjectView(id = R.id.select_map_button)
	Button selectButton;

	@InjectView(id = R.id.select_edit)
	EditText addressEdit;
	TipUtils tipUtils;

	boolean isSearching = false;

	/**
	 * Rebuilt in place by onGetSuggestionResult; entries with an empty key are never added.
	 */
	List<SuggestionInfo> suggestions = new ArrayList<SuggestionInfo>();
	private PoiSearch poiSearch = null;
	SuggestionSearch suggestionSearch = null;
	/**
	 * Taken from the session position, then used as the city for the POI search.
	 */
	String cityName = "";
	/**
	 * city, district, address, latitude and longitude stay empty strings until a reverse-geocode
	 * result fills them.
	 */
	String city = "";
	String district = "";
	String address = "";
	/**
	 * Coordinates are kept as text, built by string concatenation in onGetReverseGeoCodeResult.
	 */
	String latitude = "";
	String longitude = "";
	BaiduMap baiduMap;
	GeoCoder geoCoder = null;
	private SessionPositionInfo positionInfo;
	SuggestionAdapter suggestionAdapter;
	/**
	 * Built when the field is initialised and handed this activity; it is attached to the map in
	 * onCreate.
	 */
	BaiduMap.OnMapClickListener mapClickListener = new MapClickListener(
			SelectMapActivity.this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_select_map);

		// 初始化地理编码搜索模块，注册事件监听
		geoCoder = GeoCoder.newInstance();
		// The listener is registered right after creation, before any geocode request can be made,
		// so results reach this activity.
		geoCoder.setOnGetGeoCodeResultListener(this);

		// 去除地图中的缩放图标
		mapView.showZoomControls(false);

		// 关闭俯视图
		mapView.getMap().getUiSettings().setOverlookingGesturesEnabled(false);

		// 关闭旋转图
		mapView.getMap().getUiSettings().setRotateGesturesEnabled(false);

		baiduMap = mapView.getMap();

		// Zoom is limited to the range 12 to 19.
		baiduMap.setMaxAndMinZoomLevel(19, 12);
		// 点击地图
		baiduMap.setOnMapClickListener(mapClickListener);

		// Zoom 16 is the default; when a saved position exists, the status set below replaces it
		// with zoom 12 centred on that point.
		MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(16.0f);
		baiduMap.setMapStatus(msu);
		positionInfo = SessionPositionInfo.getInstance();
		// Both saved coordinates are parsed with Double.valueOf, so they must be numeric text when
		// latitude is non-null.
		if (positionInfo != null && positionInfo.getLatitude() != null) {

			LatLng x = new LatLng(Double.valueOf(positionInfo.getLatitude()),
					Double.valueOf(positionInfo.getLongitude()));

			// 改变地图中心点
			MapStatusUpdate u2 = MapStatusUpdateFactory
					.newMapStatus(new MapStatus.Builder().target(x).zoom(12)
							.build());
			baiduMap.setMapStatus(u2);
			BitmapDescriptor bd = BitmapDescriptorFactory
					.fromResource(R.mipmap.touming);
			// The starting marker is draggable and uses the touming icon.
			MarkerOptions option = new MarkerOptions().position(x).icon(bd)
					.draggable(true);
			baiduMap.addOverlay(option);
		}

		backButton.setOnClickListener(new BackClickListener(
				SelectMapActivity.this));
		// The city name scopes the in-city POI search set up below.
		cityName = positionInfo.getCityName();

		// 初始化搜索模块，注册事件监听
		poiSearch = PoiSearch.newInstance();
		poiSearch.setOnGetPoiSearchResultListener(this);

		// 初始化模糊搜索模块，注册事件监听
		suggestionSearch = SuggestionSearch.newInstance();
		suggestionSearch.setOnGetSuggestionResultListener(this);

		// 初始化城市搜索
		PoiCitySearchOption citySearchOption = new PoiCitySearchOption();
		citySearchOption.city(cityName);// 检索城市
		// The keyword is whatever the address field holds when the activity is created.
		citySearchOption.keyword(addressEdit.getText().toString());// 检索关键字
		citySearchOption.pageCapacity(10);// 城市内检索，设置每页容量为10条
		poiSearch.searchInCity(citySearchOption);

		suggestionAdapter = new SuggestionAdapter(SelectMapActivity.this);
		suggestionList.setAdapter(suggestionAdapter);
		suggestionList
				.setOnItemClickListener(new SuggestionItemClickListener(
						SelectMapActivity.this));

		selectButton.setOnClickListener(new SearchButtonClickListener(
				SelectMapActivity.this));
		addressEdit.addTextChangedListener(new AddressTextWatcher(
				SelectMapActivity.this));
		tipUtils = TipUtils.getInstance();
		// The tip is shown each time the screen opens and tells the user to tap to save a
		// position, then submit.
		tipUtils.showTip(getApplicationContext(), "点击之后保存位置,\n然后点击提交");

	}

	@Override
	protected void onDestroy() {
		// The three search modules are destroyed before the map view, and the superclass call
		// comes last.
		geoCoder.destroy();
		poiSearch.destroy();
		suggestionSearch.destroy();
		mapView.onDestroy();
		super.onDestroy();
	}

	/**
	 * At most one dialog is tracked here; showProgress dismisses the previous one before creating
	 * a new one.
	 */
	private ProgressDialog progressDialog3 = null;

	/**
	 * @Title: showProgress
	 * @Description: 自定义ProgressDialog提示框
	 */
	public final void showProgress() {

		// Dismissing first means repeated calls never leave two dialogs on screen.
		dismissProgressDialog();
		progressDialog3 = new ProgressDialog(this,
				R.style.MyDialog);
		if (!TextUtils.isEmpty(null))
			progressDialog3.setTitle(null);
		if (!TextUtils.isEmpty(null))
			progressDialog3.setMessage(null);
		progressDialog3.setIndeterminate(true);
		// The back key can cancel the dialog, which routes to CancelListener, but touching outside
		// it cannot.
		progressDialog3.setCancelable(true);
		progressDialog3.setCanceledOnTouchOutside(false);
		progressDialog3.setOnCancelListener(new CancelListener(SelectMapActivity.this));
		progressDialog3.show();
		Window dialogWindow = progressDialog3.getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.alpha = 1.0f;
		// Full opacity with dimAmount 0 leaves the screen behind the dialog undimmed.
		lp.dimAmount = 0f;// 此属性控制除去弹出框，保存外面其余部分的变暗度
		dialogWindow.setAttributes(lp);
		// The custom layout is set after show(), replacing the dialog's content.
		progressDialog3.setContentView(R.layout.progress_dialog);
	}

	/**
	 * @Title: dismissProgressDialog
	 * @Description: 销毁ProgressDialog提示框
	 */
	@Override
	public final void dismissProgressDialog() {
		// The reference is cleared only when the dialog was still showing; otherwise it stays
		// until the next showProgress replaces it.
		if (progressDialog3 != null && progressDialog3.isShowing()) {
			progressDialog3.dismiss();
			progressDialog3 = null;
		}
	}

	@Override
	public void onGetPoiDetailResult(PoiDetailResult result) {
	}

	// 城市pioSearch
	@Override
	public void onGetPoiResult(PoiResult result) {
		// A null result or RESULT_NOT_FOUND shows a toast and stops.
		if (result == null
				|| result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
			Toast.makeText(SelectMapActivity.this, "未找到结果",
					Toast.LENGTH_LONG).show();
			return;
		}
		// A successful search takes no action here; nothing is drawn from the POI results.
		if (result.error == SearchResult.ERRORNO.NO_ERROR) {
		} else if (result.error == SearchResult.ERRORNO.AMBIGUOUS_KEYWORD) {

			// 当输入关键字在本市没有找到，但在其他城市找到时，返回包含该关键字信息的城市列表
			String strInfo = "在";
			// For example, suggested cities A and B give the message "在A,B,找到结果", with a comma
			// after each city.
			for (CityInfo cityInfo : result.getSuggestCityList()) {
				strInfo += cityInfo.city;
				strInfo += ",";
			}
			strInfo += "找到结果";
			Toast.makeText(SelectMapActivity.this, strInfo, Toast.LENGTH_LONG)
					.show();
		}
	}

	// 模糊SuggestionSearch
	@Override
	public void onGetSuggestionResult(SuggestionResult result) {

		if (result == null || result.getAllSuggestions() == null) {
			return;
		}
		// The old suggestions are cleared before the new ones are added, so each result replaces
		// the list rather than adding to it.
		suggestions.clear();
		for (SuggestionInfo info : result.getAllSuggestions()) {
			if (!TextUtils.isEmpty(info.key)) {
				suggestions.add(info);
			}
		}
		suggestionAdapter.notifyDataSetChanged();
	}

	@Override
	public void onGetGeoCodeResult(GeoCodeResult result) {
	}

	// 逆地理编码
	@Override
	public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {

		// The dialog is dismissed before the error check, so it closes on failures too.
		dismissProgressDialog();
		if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
			Toast.makeText(SelectMapActivity.this, "抱歉，未能找到结果",
					Toast.LENGTH_LONG).show();
			return;
		}
		// Clearing removes every earlier overlay, including the starting marker, so only the new
		// marker remains.
		baiduMap.clear();
		BitmapDescriptor bd = BitmapDescriptorFactory
				.fromResource(R.mipmap.dvelopment_zo);
		MarkerOptions option = new MarkerOptions()
				.position(result.getLocation()).icon(bd).draggable(true)
				.extraInfo(null);
		baiduMap.addOverlay(option);

		city = result.getAddressDetail().city;
		district = result.getAddressDetail().district;
		address = result.getAddress();
		latitude = result.getLocation().latitude + "";
		longitude = result.getLocation().longitude + "";
		// The fields are stored even when city or district is empty, but the button is tinted only
		// when both are present.
		if (!TextUtils.isEmpty(city) && !TextUtils.isEmpty(district)) {
			// For example, "北京市" becomes "北京": when "市" is present, the last character is dropped.
			if (city.lastIndexOf("市") != -1) {
				city = city.substring(0, city.length() - 1);
			}
			selectButton.setTextColor(Color.parseColor("#ed424a"));
		}
	}
}
