/*
 * Lets the user pick a store location on a Baidu map, along with a city, district and business
 * area, and hands them back to the caller. onCreate sets up the map and the geocoder, centres on
 * the intent's coordinates or the session position, requests the city list, and loads districts
 * from the local database or the network. onTaskComplete fills in the city id, the district list
 * and the area boundary. Map taps go through MapClickListener, and drawShopMarker redraws the
 * chosen point. Confirm validates the pickers and position, then reverse geocodes; only a
 * successful callback sets result 111 and finishes.
 */
package com.dordator.housing.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.dordator.housing.R;
import com.dordator.housing.base.BaseSwipeActivity;
import com.dordator.housing.db.CityDbHelper;
import com.dordator.housing.entity.SessionPositionInfo;
import com.dordator.housing.git.inject.InjectView;
import com.dordator.housing.http.NetworkManager;
import com.dordator.housing.http.NetworkTask;
import com.dordator.housing.http.ServiceMap;
import com.dordator.housing.http.response.BaseResult;
import com.dordator.housing.http.response.FirstCityResult;
import com.dordator.housing.http.response.FirstCityResult.cityInfo;
import com.dordator.housing.http.response.GetPidResult;
import com.dordator.housing.http.response.GetPidResult.Citydisinfo;
import com.dordator.housing.http.response.GetPidResult.Citydisinfo.Dissq;
import com.dordator.housing.http.response.LocationResult;
import com.dordator.housing.http.response.LocationResult.AreaLocation;
import com.dordator.housing.http.send.SessionPositionParam;
import com.dordator.housing.service.CityInfoCacheService;
import com.dordator.housing.tools.ToastUtils;
import com.dordator.housing.view.DTextView;
import com.dordator.housing.view.OptionPickerDialog;
import com.greendao.entity.CITY_DIS_INFO;
import com.greendao.entity.CITY_INFO;
import com.greendao.entity.CITY_SQ_INFO;

import java.util.ArrayList;
import java.util.List;

public class StoreMarkInMapActivity extends BaseSwipeActivity implements View.OnClickListener, OnGetGeoCoderResultListener {
    @InjectView(R.id.marker_bmapView)
    MapView mapView;
    @InjectView(R.id.common_right_tv)
    TextView confirmView;
    BaiduMap baiduMap;
    LocationClient locationClient;
    LatLng selectedLatLng;
    public MarkInMapHelper callback = new MarkInMapHelper(this);
    /**
     * Session singleton, read once when the activity is built; onCreate falls back to its city
     * name when the intent carries none.
     */
    private SessionPositionInfo cachedPosition = SessionPositionInfo.getInstance();

    @InjectView(R.id.select_city_tv)
    DTextView cityText;
    @InjectView(R.id.select_distric_tv)
    DTextView districtText;
    @InjectView(R.id.select_trade_tv)
    DTextView tradeText;

    /**
     * Default city, used when neither the intent nor the session supplies a name. It is also the
     * key for the database and network district lookups and for matching cityPlaceId.
     */
    String cityName = "北京";
    /**
     * Districts and business areas from the local database. A null value after loadCityInfo means
     * nothing was cached, which sends showPicker to the network lists districtInfoList and
     * subAreaInfoList instead.
     */
    List<CITY_INFO> cityList = new ArrayList<>();
    List<CITY_SQ_INFO> subAreaList = new ArrayList<>();
    /**
     * District list from the CITYINFO response; loadCityInfo nulls it when the database already
     * has the city, so the picker reads cityList.
     */
    List<Citydisinfo> districtInfoList = new ArrayList<>();
    List<Dissq> subAreaInfoList = new ArrayList<>();
    /**
     * These ids are returned as place1, place2 and place3. cityPlaceId is filled when the city
     * list arrives and a name equals cityName.
     */
    String cityPlaceId = "";
    String districtPlaceId = "";
    String tradePlaceId = "";
    private String address = "";
    private GeoCoder geoCoder = null;
    private MapStatus mapStatus = null;
    private OptionPickerDialog pickerDialog;
    /**
     * Reset when any GET_LOCATION response arrives, whether it succeeded or failed.
     */
    boolean locationRequested = false;
    public ArrayList<cityInfo> cityInfos = new ArrayList<>();
    private BaiduMap.OnMapStatusChangeListener mapStatusListener = new MapStatusChangeListener(this);
    @InjectView(R.id.common_back_btn_iv)
    private ImageView backButton;
    /**
     * Read by drawShopMarker so that a zoom closer than 15 is kept when the user has already
     * zoomed in.
     */
    float currentZoom;
    private ToastUtils tipHelper;
    private SessionPositionInfo positionInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_mark_in_map);
        tipHelper = ToastUtils.getInstance();
        tipHelper.show(getApplicationContext(), "点击之后保存位置,\n然后点击提交");
        mapView.showZoomControls(false);
        mapView.getMap().getUiSettings().setOverlookingGesturesEnabled(false);//3D效果
        mapView.getMap().getUiSettings().setRotateGesturesEnabled(false);//禁止旋转手势
        baiduMap = mapView.getMap();
        //指定放大等级
        baiduMap.setMaxAndMinZoomLevel(19F, 10F);
        //地图状态改变监听
        baiduMap.setOnMapStatusChangeListener(mapStatusListener);
        //地图点击事件
        baiduMap.setOnMapClickListener(new MapClickListener(this));

        // Starts at zoom 11.5 before any location is known; showLocation may replace it right
        // after.
        MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(11.5f);
        baiduMap.setMapStatus(msu);

        geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(this);

        //当前坐标
        double lat = getIntent().getDoubleExtra("lat", 0);
        // Missing extras default to 0, which String.valueOf turns into "0.0". showLocation treats
        // that value as no coordinates and uses the session position instead.
        double lng = getIntent().getDoubleExtra("lng", 0);

        //设置当前显示的城市名字
        String cn = getIntent().getStringExtra("cityName");

        // The intent's city wins; otherwise the session city is used if set. A still-empty result
        // falls back to the default, e.g. a session city of "" ends as "北京".
        if (!TextUtils.isEmpty(cn)) {
            cityName = getIntent().getStringExtra("cityName");
        }
        if (TextUtils.isEmpty(cn) && cachedPosition.getCityName() != null) {
            cityName = cachedPosition.getCityName();
        }
        if (TextUtils.isEmpty(cityName)) cityName = "北京";
        cityText.setText(cityName);

        // With type 0, a real coordinate pair becomes the selected store point and gets the shop
        // marker, while "0.0","0.0" only centres on the session position at the current zoom.
        showLocation(String.valueOf(lat), String.valueOf(lng), 0);
        backButton.setOnClickListener(this);
        confirmView.setOnClickListener(this);
        cityText.setOnClickListener(this);
        districtText.setOnClickListener(this);
        tradeText.setOnClickListener(this);
        //初始城市的城市列表
        NetworkManager.getInstance(this).sendRequest(null, ServiceMap.STORE_CITY, 10, this);
        loadCityInfo();
    }

    @Override
    protected void onDestroy() {
        // The geocoder is released before the map view is torn down; it is null only if onCreate
        // never got as far as creating it.
        if (geoCoder != null) geoCoder.destroy();
        mapView.onDestroy();
        super.onDestroy();
    }

    /**
     * Clears every overlay, then centres on selectedLatLng at a zoom of at least 15: a currentZoom
     * of 17 is kept, while 12 becomes 15. It adds a draggable shop marker and finally redraws the
     * area boundary that clear() removed.
     */
    final void drawShopMarker() {
        baiduMap.clear();
        if (currentZoom >= 15f) {
            mapStatus = new MapStatus.Builder().target(selectedLatLng).zoom(currentZoom).build();
        } else {
            mapStatus = new MapStatus.Builder().target(selectedLatLng).zoom(15F).build();
        }
        MapStatusUpdate msu_update = MapStatusUpdateFactory.newMapStatus(mapStatus);
        baiduMap.setMapStatus(msu_update);
        //生成BitmapDescriptor用来加载图片
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.map_shop);
        //标记位置
        MarkerOptions options = new MarkerOptions().position(selectedLatLng).icon(bitmap).draggable(true);
        //在地图上添加Marker标记
        baiduMap.addOverlay(options);
        baiduMap.setMapStatus(msu_update);
        // Does nothing until a successful GET_LOCATION response has stored areaLocation.
        drawAreaPolygon();
    }

    // 定位点
    final void showLocation(String latitude, String longitude, int type) {
        // Centres the map on a point with a zoom chosen by type: 1 gives 11.5, 2 gives 12 and 3
        // gives 14. Any other type keeps the current zoom, unless the point is a real pair, which
        // becomes selectedLatLng and goes through drawShopMarker. A touming-icon marker is then
        // added at the point.
        LatLng latLng;
        // Only the exact pair "0.0","0.0" counts as no position, and the session coordinates are
        // used instead. The call returns without moving the map when the session has no latitude.
        if (latitude.equals("0.0") && longitude.equals("0.0")) {
            positionInfo = SessionPositionInfo.getInstance();
            if (positionInfo == null || positionInfo.getLatitude() == null) {
                return;
            }

            latLng = new LatLng(Double.valueOf(positionInfo.getLatitude()), Double.valueOf(positionInfo.getLongitude()));
        } else {
            // Empty strings stop here; other non-numeric text would make Double.valueOf throw
            // NumberFormatException.
            if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) return;
            latLng = new LatLng(Double.valueOf(latitude), Double.valueOf(longitude));
        }
        if (type == 2) {
            mapStatus = new MapStatus.Builder().target(latLng).zoom(12F).build();
        } else if (type == 3) {
            mapStatus = new MapStatus.Builder().target(latLng).zoom(14F).build();
        } else if (type == 1) {
            mapStatus = new MapStatus.Builder().target(latLng).zoom(11.5F).build();
        } else if (!latitude.equals("0.0") && !longitude.equals("0.0")) {
            selectedLatLng = latLng;
            drawShopMarker();
        } else {
            mapStatus = new MapStatus.Builder().target(latLng).zoom(baiduMap.getMapStatus().zoom).build();
        }
        // In the marker branch, mapStatus was just set by drawShopMarker, so the same target and
        // zoom are applied again.
        MapStatusUpdate msu = MapStatusUpdateFactory.newMapStatus(mapStatus);
        baiduMap.setMapStatus(msu);
        //生成BitmapDescriptor用来加载图片
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.touming);
        MarkerOptions options = new MarkerOptions().position(latLng).icon(bitmap).draggable(true);
        //在地图上添加Marker标记
        baiduMap.addOverlay(options);
    }

    @Override
    public final void onTaskComplete(NetworkTask task) {
        super.onTaskComplete(task);
        // The whole list replaces cityInfos, and the pid of the entry whose cityname equals
        // cityName becomes cityPlaceId. With no match the previous id stays; with duplicates the
        // last match wins.
        if (task.serviceMap.getKey().equals(ServiceMap.STORE_CITY.getKey())) {// 城市信息
            if (task.isSuccess() && task.result != null) {
                cityInfos = ((FirstCityResult) task.result).body;
                for (cityInfo citysInfo : cityInfos) {
                    if (citysInfo.cityname.equals(cityName)) {
                        cityPlaceId = citysInfo.pid + "";
                    }
                }
            }
        } else if (task.serviceMap.getKey().equals(ServiceMap.CITYINFO.getKey())) {// 城市详情
            if (task.isSuccess() && task.result != null) {
                GetPidResult result = (GetPidResult) task.result;
                if (result == null) return;
                // Passes the full response to CityInfoCacheService, flagged as coming from this
                // screen, and keeps its district list for the network branch of showPicker.
                Intent intent = new Intent();
                intent.setClass(this, CityInfoCacheService.class);
                intent.putExtra("datasource", result);
                intent.putExtra("isFromStoreMarker", true);// 是否来自于标注页
                startService(intent);
                districtInfoList = result.citydisinfo;
            }
        } else if (task.serviceMap.getKey().equals(ServiceMap.GET_LOCATION.getKey())) {
            // clear() removes every overlay, including the shop marker, before the boundary is
            // drawn. On failure the map is left empty and the response's msg is shown.
            locationRequested = false;
            baiduMap.clear();
            if (!task.isSuccess()) {
                Toast.makeText(this, ((BaseResult) task.result).msg, Toast.LENGTH_SHORT).show();
                return;
            }
            areaLocation = ((LocationResult) task.result).body;
            //绘制区域范围边界面
            drawAreaPolygon();
        }
    }

    /**
     * Boundary from the last successful GET_LOCATION, kept so that drawShopMarker can redraw it
     * after clear().
     */
    private AreaLocation areaLocation;

    //面 多边形
    private void drawAreaPolygon() {
        // Expects "lng,lat" pairs separated by ";", longitude first. For example,
        // "116.40,39.90;116.41,39.91" gives LatLng(39.90,116.40) and LatLng(39.91,116.41). Pieces
        // with fewer than two fields are skipped, and fields after the second are ignored.
        if (areaLocation == null) return;
        String location = areaLocation.locations;
        if (TextUtils.isEmpty(location)) return;
        List<LatLng> vertexes = new ArrayList<>();
        if (location == null) return;
        String[] locationStrs = location.split(";");
        for (String value : locationStrs) {
            String[] value2 = value.split(",");
            if (value2.length >= 2) {
                LatLng point = new LatLng(Double.valueOf(value2[1]), Double.valueOf(value2[0]));
                vertexes.add(point);
            }
        }
        //构建用户绘制多边形的Option对象
        OverlayOptions polygonOption = new PolygonOptions().points(vertexes).stroke(new Stroke(3, 0xFFF5623F)).fillColor(0x33000000);
        //在地图上添加多边形Option，用于显示
        baiduMap.addOverlay(polygonOption);
    }


    /**
     * Shared between calls. When a branch builds nothing (item 2 with districtInfoList also null,
     * for example), the previous array is shown again.
     */
    private String[] pickerItems = null;

    /**
     * Item 1 lists city names from the network list, item 2 lists districts and item 3 lists
     * business areas. Items 2 and 3 read the database lists whenever cityList is non-null, and the
     * network lists otherwise. The dialog is created once and reused, and PickerItemListener gets
     * the item number.
     */
    private void showPicker(View view, int item) {
        if (pickerDialog == null) {
            pickerDialog = new OptionPickerDialog(this, (byte) 0);
        }
        if (item == 1) {
            pickerItems = new String[cityInfos.size()];
            for (int i = 0; i < cityInfos.size(); i++) {
                pickerItems[i] = cityInfos.get(i).cityname;
            }
        } else if (item == 2) {
            if (cityList != null) {
                // Only the first database city row supplies districts.
                List<CITY_DIS_INFO> cityDisList = cityList.get(0).getCITY_DIS_INFOList();
                pickerItems = new String[cityDisList.size()];
                for (int i = 0; i < cityDisList.size(); i++) {
                    CITY_DIS_INFO city_dis_info = cityDisList.get(i);
                    pickerItems[i] = city_dis_info.getDisname();
                }
            } else {
                if (districtInfoList != null) {
                    pickerItems = new String[districtInfoList.size()];
                    for (int i = 0; i < districtInfoList.size(); i++) {
                        Citydisinfo city_dis_info = districtInfoList.get(i);
                        pickerItems[i] = city_dis_info.disname;
                    }
                }
            }
        } else if (item == 3) {
            // Drops a leading "不限" entry from both lists in place. Only index 0 is checked, so
            // nothing more is removed once the first entry is something else.
            if (subAreaInfoList != null && subAreaInfoList.size() > 0) {
                if (subAreaInfoList.get(0).sqname.equals("不限")) {
                    subAreaInfoList.remove(0);
                }
            }
            if (subAreaList != null && subAreaList.size() > 0) {
                if (subAreaList.get(0).getSqname().equals("不限")) {
                    subAreaList.remove(0);
                }
            }
            if (cityList != null) {
                pickerItems = new String[subAreaList.size()];
                for (int i = 0; i < subAreaList.size(); i++) {
                    CITY_SQ_INFO subAreaBean = subAreaList.get(i);
                    pickerItems[i] = subAreaBean.getSqname();
                }
            } else {
                if (subAreaInfoList != null) {
                    pickerItems = new String[subAreaInfoList.size()];
                    for (int i = 0; i < subAreaInfoList.size(); i++) {
                        Dissq subAreaBean = subAreaInfoList.get(i);
                        pickerItems[i] = subAreaBean.sqname;
                    }
                }
            }
        }
        pickerDialog.setItems(pickerItems).setOnItemSelectedListener(new PickerItemListener(this, item)).show(view, 1);
    }

    /**
     * Checks the database first. A non-null cityList nulls districtInfoList so that the pickers
     * read the database. A null result sends a CITYINFO request, whose response fills
     * districtInfoList and starts the cache service.
     */
    final void loadCityInfo() {
        SessionPositionParam positionParam = new SessionPositionParam();
        positionParam.cityname = cityName;
        CityDbHelper dbHelper = new CityDbHelper(this);
        cityList = dbHelper.getCityInfo(cityName);
        if (cityList == null) {
            //加载商圈
            NetworkManager.getInstance(this).sendRequest(positionParam, ServiceMap.CITYINFO, 10, this);
        } else {
            districtInfoList = null;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.select_city_tv:
                showPicker(cityText, 1);
                break;
            case R.id.select_distric_tv:
                // The district picker opens only once the city label holds a real choice, and the
                // business-area picker likewise needs a district.
                if (hasSelection(cityText)) showPicker(districtText, 2);
                else Toast.makeText(context, "请先选择城市", Toast.LENGTH_LONG).show();
                break;
            case R.id.select_trade_tv:
                if (hasSelection(districtText)) showPicker(tradeText, 3);
                else Toast.makeText(context, "请先选择县区", Toast.LENGTH_LONG).show();
                break;
            case R.id.common_back_btn_iv:
                finish();
                break;
            case R.id.common_right_tv:
                //region 输入验证
                //验证商圈选择
                if (!hasSelection(districtText)) {
                    // Checks stop at the first failure, in the order district, business area,
                    // position.
                    Toast.makeText(context, "请先选择县区", Toast.LENGTH_LONG).show();
                    break;
                }
                if (!hasSelection(tradeText)) {
                    Toast.makeText(context, "请先选择商圈", Toast.LENGTH_LONG).show();
                    break;
                }
                if (selectedLatLng == null) {
                    Toast.makeText(context, "请先选择位置", Toast.LENGTH_LONG).show();
                    break;
                }
                //endregion

                ReverseGeoCodeOption option = new ReverseGeoCodeOption().location(selectedLatLng);
                // Nothing is returned here: the asynchronous reverse geocode calls
                // onGetReverseGeoCodeResult, which builds the result and finishes.
                geoCoder.reverseGeoCode(option);//开启异步线程获取地址
                break;
        }
    }

    //判断文字控件是否已经赋值
    private static boolean hasSelection(DTextView textView) {
        // A label counts as chosen when it is non-empty and contains no "选择"; any text with that
        // word is treated as an unfilled placeholder.
        String text = textView.getText().toString();
        return !TextUtils.isEmpty(text) && !text.contains("选择");
    }

    //根据选择状态切换提交按钮颜色
    void updateConfirmColor() {
        // Highlights confirm only when the same three conditions that the confirm click checks all
        // hold.
        if (hasSelection(districtText) && hasSelection(tradeText) && selectedLatLng != null) {
            confirmView.setTextColor(getResources().getColor(R.color.theme_color));
        } else {
            confirmView.setTextColor(getResources().getColor(R.color.menu_text_normal));
        }
    }

    /**
     * Only reverseGeoCode is ever requested in this class, so this callback is left empty.
     */
    @Override//地理编码回调
    public void onGetGeoCodeResult(GeoCodeResult result) {
    }

    @Override//逆地理编码回调
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        // A null result or any error keeps the screen open with a toast, so another point can be
        // picked.
        if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
            address = result.getAddress();
            //提交所有信息到页面
            Intent intent = new Intent();
            // selectedLatLng was checked for null before the geocode was started.
            intent.putExtra("lat", selectedLatLng.latitude);
            intent.putExtra("lng", selectedLatLng.longitude);
            intent.putExtra("cityName", cityName);
            intent.putExtra("place1", cityPlaceId);
            intent.putExtra("disName", districtText.getText().toString());
            intent.putExtra("place2", districtPlaceId);
            String bussName = tradeText.getText().toString();
            // onClick already required a business area, so the empty branch applies only if the
            // label lost its choice while the geocode was pending.
            if (hasSelection(tradeText)) {
                intent.putExtra("businessName", bussName);
                intent.putExtra("place3", tradePlaceId);
            } else {
                intent.putExtra("businessName", "");
                intent.putExtra("place3", "");
            }
            intent.putExtra("address", address);
            // The caller receives code 111 with these extras; the failure path sets no result and
            // does not finish.
            setResult(111, intent);
            finish();
        } else {
            Toast.makeText(this, "抱歉，地图标点位置未找到，请重新选取", Toast.LENGTH_LONG).show();
        }
    }

}
