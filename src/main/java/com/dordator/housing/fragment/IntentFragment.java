/*
 * Shows a Baidu map of spaces filtered by type. requestIntentData sends the visible bounds, a
 * zoom-derived level and mapType as a MAP_INTENT request. onTaskComplete clears the overlays and
 * draws one marker per returned space, with its count and name drawn into the icon and the record
 * stored in the marker's extra bundle. onActivityCreated must run before the other methods,
 * because it sets up baiduMap, the listeners, the location client and sessionInfo. The static
 * actionSheet is shared by every instance; showActionSheet reuses it while it is attached.
 * onDestroy unregisters the event bus types and releases the location client and map view.
 */
package com.dordator.housing.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.baidu.mapapi.utils.DistanceUtil;
import com.dordator.housing.R;
import com.dordator.housing.adapter.BackHandlerListener;
import com.dordator.housing.adapter.FloorDetailActionSheet3;
import com.dordator.housing.adapter.SheetBuilder;
import com.dordator.housing.base.BaseFragment;
import com.dordator.housing.entity.DisInfo;
import com.dordator.housing.entity.SessionPositionInfo;
import com.dordator.housing.event.CityRefreshEvent;
import com.dordator.housing.event.DataChangedEvent;
import com.dordator.housing.event.DismissEvent;
import com.dordator.housing.event.EventBus;
import com.dordator.housing.git.inject.InjectView;
import com.dordator.housing.http.NetworkManager;
import com.dordator.housing.http.NetworkTask;
import com.dordator.housing.http.ServiceMap;
import com.dordator.housing.http.response.MapIntentResult;
import com.dordator.housing.http.send.SpacePy2Param;

import java.util.ArrayList;

public class IntentFragment extends BaseFragment {

    private View rootView;

    @InjectView(id = R.id.intent_fragment_rg)
    private RadioGroup radioGroup;//类型筛选

    @InjectView(id = R.id.intent_fragment_bt1)
    RadioButton typeButton1;

    @InjectView(id = R.id.intent_fragment_bt2)
    RadioButton typeButton2;

    @InjectView(id = R.id.intent_fragment_bt3)
    RadioButton typeButton3;

    private int typeId;//筛选类型id

    //地图View
    MapView mapView = null;
    boolean firstLoad = true;
    public LocationListener locationListener = new LocationListener(this);
    private ArrayAdapter<String> cityAdapter = null;
    private String cityName = "";
    private boolean pending = false;
    /**
     * Read by nextZoomLevel, which compares it exactly against 15.5f.
     */
    float lastZoom;
    /**
     * Starts at 11. onTaskComplete picks marker backgrounds for 11, 12 and 13; any other value keeps
     * the layout's own backgrounds.
     */
    int mapType = 11;
    public boolean autoZoom = true;
    private boolean needRefresh = true;
    String keyword = "";

    @InjectView(id = R.id.intent_blank_view)
    LinearLayout blankView;

    @InjectView(id = R.id.intent_linearLayout1)
    RelativeLayout contentLayout;

    @InjectView(id = R.id.intent_release_btn)
    private ImageView releaseButton;

    @InjectView(id = R.id.intent_location_btn)
    private ImageView locationButton;

    int counter = 0;
    BaiduMap.OnMarkerClickListener markerClickListener = new MarkerClickListener(this);
    boolean requesting = false; //正在请求新的数据状态
    boolean zoomChanged = false; //缩放级别改变
    private BaiduMap.OnMapStatusChangeListener statusChangeListener = new MapStatusListener(this);
    /**
     * Reused for the last recentering in onTaskComplete; it is set only when the map moves to the
     * nearest space.
     */
    MapStatusUpdate mapStatusUpdate;
    BaiduMap baiduMap;
    MapIntentResult.IntentInfo selectedInfo;
    /**
     * Static, so it outlives a single fragment; dismissActionSheet and showActionSheet both check
     * isAttached before using it.
     */
    static FloorDetailActionSheet3 actionSheet;
    int zoomLevel;
    /**
     * Bounds of the last request, copied in requestIntentData and returned by saveState; all four
     * stay 0 until the first request.
     */
    float neLat;
    float neLng;
    float swLat;
    float swLng;
    ArrayList<MapIntentResult.UnderIntentInfo> floorList;
    Bundle savedBundle;
    BitmapDescriptor markerIcon;
    /**
     * Message 1 is posted with a 500 ms delay after moveToSession and showDisInfo move the map.
     */
    Handler handler = new MessageHandler(this);
    private MapIntentResult.IntentInfo currentInfo;
    boolean markersVisible = true;
    private boolean hasResults = false;//本次请求是否有结果
    boolean moveToNearest = false;//移动到最近的园区
    LatLng userLatLng;
    LocationClient locationClient;
    private MyLocationConfiguration.LocationMode locationMode;//定位图层显示方式
    private SessionPositionInfo sessionInfo;
    SpacePy2Param spaceParam;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A fresh list is made each time the view is created.
        floorList = new ArrayList<MapIntentResult.UnderIntentInfo>();
        rootView = inflater.inflate(R.layout.intent_fragment_house, container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // These three registrations are matched by the unregister calls in onDestroy.
        EventBus.getInstance().register(this, CityRefreshEvent.class);
        EventBus.getInstance().register(this, DismissEvent.class);
        EventBus.getInstance().register(this, DataChangedEvent.class);
        mapView = ((MapView) rootView.findViewById(R.id.intent_bmapView));
        //不显示地图缩放控件
        mapView.showZoomControls(false);
        mapView.getMap().getUiSettings().setOverlookingGesturesEnabled(false); //不支持俯视视角
        mapView.getMap().getUiSettings().setRotateGesturesEnabled(false); //不支持旋转画面
        baiduMap = mapView.getMap();
        // Zoom is clamped to 4..19, which keeps nextZoomLevel and requestIntentData inside their
        // handled ranges.
        baiduMap.setMaxAndMinZoomLevel(19f, 4f);
        baiduMap.setOnMapStatusChangeListener(statusChangeListener);
        baiduMap.setOnMarkerClickListener(markerClickListener);
        MapStatusUpdate mapStatusUpdate1 = MapStatusUpdateFactory.zoomTo(16);
        // Zoom 16 applies only when moveToSession finds no session coordinate, because it then
        // sets zoom 11.
        baiduMap.setMapStatus(mapStatusUpdate1);
        moveToSession();
        //显示发布房源按钮
        showReleaseButton();
        releaseButton.setOnClickListener(new ReleaseClickListener(this));
        locationButton.setOnClickListener(new LocationClickListener(this));
        baiduMap.setMyLocationEnabled(true);
        // The client gets a listener and options here but is not started in this method; onDestroy
        // stops it.
        locationClient = new LocationClient(getActivity());
        locationClient.registerLocationListener(locationListener);
        LocationClientOption option = new LocationClientOption();
        option.setCoorType("bd09ll");//坐标系统
        locationClient.setLocOption(option);
        locationMode = MyLocationConfiguration.LocationMode.NORMAL;
        markerIcon = null;
        baiduMap.setMyLocationConfigeration(new MyLocationConfiguration(locationMode, true, markerIcon));
        // sessionInfo is assigned by moveToSession above, so this line must come after that call.
        cityName = sessionInfo.getCityName();
        radioGroup.setOnCheckedChangeListener(new CheckedChangeListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 106 with RESULT_OK sets needRefresh; other results leave it unchanged.
        if (requestCode == 106 && resultCode == Activity.RESULT_OK) {
            needRefresh = true;
        }
    }

    final void moveToSession() {
        // Refreshed from the singleton on every call, so a city change event picks up the new
        // position.
        sessionInfo = SessionPositionInfo.getInstance();
        if (sessionInfo != null && sessionInfo.getLatitude() != null) {
            // Latitude is checked for null, but both strings are parsed with Double.valueOf, which
            // throws NumberFormatException on non-numeric text.
            LatLng ll = new LatLng(Double.valueOf(sessionInfo.getLatitude()), Double.valueOf(sessionInfo.getLongitude()));
            //设定中心点坐标
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(ll).zoom(11).build());
            baiduMap.setMapStatus(mapStatusUpdate);
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.touming);
            MarkerOptions option = new MarkerOptions().position(ll).icon(bitmap).draggable(true);
            //在地图上添加Marker，并显示
            baiduMap.addOverlay(option);
            // The same delayed message 1 as in showDisInfo, sent after the map has been
            // recentered.
            handler.sendEmptyMessageDelayed(1, 500);
        }
    }

    //将地图中心移到指定坐标
    void moveMapTo(double latitude, double longitude) {
        LatLng ll = new LatLng(latitude, longitude);
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(ll).build());
        baiduMap.setMapStatus(mapStatusUpdate);
    }

    /**
     * 显示园区列表
     *
     * @param underInfo
     * @param position
     */
    public final void showActionSheet(final ArrayList<MapIntentResult.UnderIntentInfo> underInfo, final int position) {
        // Nothing happens until a space is selected.
        if (selectedInfo != null) {
            //已经显示
            if (actionSheet != null && actionSheet.isAttached()) {
                // An attached sheet is updated in place, so position is ignored in this branch.
                actionSheet.setIntentInfo(selectedInfo);
                actionSheet.setUnderIntents(underInfo);
            } else {
                // The intent, detail and footer counts all take the same yxnum value.
                SheetBuilder builder = FloorDetailActionSheet3.newInstance(getActivity(), getFragmentManager())
                        .setSpaceName(selectedInfo.spacename).setIntentCount(selectedInfo.yxnum)
                        .setDetailCount(selectedInfo.yxnum).setFooterCount(selectedInfo.yxnum);
                // The static spaceId is set before build, so the new sheet sees the selected
                // space.
                FloorDetailActionSheet3.spaceId = selectedInfo.spaceid;
                actionSheet = builder.setType(position).setUnderIntents(underInfo).setListener(sheetListener).build();
            }
            //修改显示内容
            contentLayout.setVisibility(View.GONE);
            // The content area is hidden while the list is shown; showContentLayout reverses this.
            blankView.setVisibility(View.VISIBLE);
        }
    }

    //根据当前缩放级别计算下一个缩放级别
    float nextZoomLevel(float zoom) {
        // Worked values: 18 gives 18.1, 16 gives 16.1, 15 gives 15.6 if lastZoom is 15.5 and 15.5
        // otherwise, 13 gives 14, 10 gives 12, and 5 gives 8.
        float nextZoom = 15.5f;
        if (zoom >= 17f) {
            nextZoom = (float) (zoom + 0.1);
        } else if (zoom >= 14f && zoom < 17f) {
            if (zoom >= 15.5f) {
                nextZoom = (float) (zoom + 0.1);
            } else if (lastZoom == 15.5f) {
                nextZoom = 15.6f;
            }
        } else {
            // Below 14 the zoom snaps up to the next band edge: [12,14) goes to 14, [8,12) to 12,
            // and anything lower to 8.
            nextZoom = zoom >= 12f && zoom < 14f ? 14f : zoom >= 8f && zoom < 12f ? 12f : 8f;
        }
        return nextZoom;
    }

    //按地图当前可视范围请求数据
    void requestIntentData(MapStatus status) {
        // A new parameter object is made per request, and the field keeps the one last sent.
        spaceParam = new SpacePy2Param();
        LatLngBounds bound = status.bound;
        spaceParam.typeid = mapType;
        // Levels by zoom: below 12 is 1, [12,13.5) is 2, [13.5,15) is 3, and 15 or more is 4. For
        // example, zoom 14.2 gives level 3.
        if (status.zoom < 12f) {
            spaceParam.level = 1;
        } else if (status.zoom >= 12f && status.zoom < 13.5) {
            spaceParam.level = 2;
        } else if (status.zoom >= 13.5 && status.zoom < 15f) {
            spaceParam.level = 3;
        } else if (status.zoom >= 15f) {
            spaceParam.level = 4;
        }
        zoomLevel = spaceParam.level;
        // Markers count as visible only at levels 3 and 4. At levels 1 and 2 onTaskComplete does not
        // re-center on the nearest space.
        if (zoomLevel <= 2) {
            markersVisible = false;
        } else {
            markersVisible = true;
        }
        // zx fields take the southwest corner and ys fields the northeast corner.
        spaceParam.zxlng = (float) bound.southwest.longitude;
        spaceParam.zxlat = (float) bound.southwest.latitude;
        spaceParam.yslng = (float) bound.northeast.longitude;
        spaceParam.yslat = (float) bound.northeast.latitude;
        // The same corners are cached so that saveState can return them later.
        swLng = (float) bound.southwest.longitude;
        swLat = (float) bound.southwest.latitude;
        neLng = (float) bound.northeast.longitude;
        neLat = (float) bound.northeast.latitude;
        // The fragment is passed as the callback, and onTaskComplete handles the MAP_INTENT reply.
        NetworkManager.getInstance(getActivity()).sendRequest(spaceParam, ServiceMap.MAP_INTENT, 10, this);
    }

    BackHandlerListener sheetListener = new SheetCallback(this);

    @Override
    public final void onTaskComplete(NetworkTask networkTask) {
        super.onTaskComplete(networkTask);
        // Only these three APIs are handled; every other reply stops after the super call.
        if (networkTask.serviceMap.getApiName().equals(ServiceMap.MAP_PY4.getApiName())
                || networkTask.serviceMap.getApiName().equals(ServiceMap.MAP_INTENT.getApiName())
                || networkTask.serviceMap.getApiName().equals(ServiceMap.KJLIST.getApiName())) {
            //网络返回后地图状态恢复
            requesting = false;
            // These flags are reset before the result is checked, so failed replies also clear
            // them.
            zoomChanged = false;
            if (networkTask.result instanceof MapIntentResult) {
                MapIntentResult intentResult = (MapIntentResult) networkTask.result;
                // A failed reply or a null body leaves the existing markers untouched.
                if (networkTask.isSuccess() && intentResult.body != null) {
                    //处理返回结果
                    hasResults = intentResult.body.size() > 0;
                    ArrayList<MapIntentResult.IntentInfo> body = intentResult.body;
                    boolean hasResult = hasResults;//本次是否有结果
                    int type = mapType;//地图状态
                    //清除上次的标注
                    baiduMap.clear();
                    // An empty body leaves the map cleared, with no markers.
                    if (body.size() > 0) {
                        LatLng llA = null;//最近园区的坐标
                        LatLng llB = null;//地图中的点
                        double distance = 0;//两点之间距离
                        double standardDistance = 0;//最小距离
                        // Stays 0 unless a later space is strictly closer, so the first space is
                        // the default nearest.
                        int position = 0;
                        //遍历地点信息
                        for (int i = 0; i < body.size(); i++) {
                            currentInfo = body.get(i);
                            //计算与用户位置的距离，记录最近的一个
                            if (hasResult) {
                                llB = new LatLng(Double.valueOf(currentInfo.lat), Double.valueOf(currentInfo.lng));//地图中的点
                                // The distance is measured from userLatLng, the user's located
                                // position.
                                distance = DistanceUtil.getDistance(userLatLng, llB);
                                // The first distance seeds the minimum, and the strict < keeps the
                                // earliest space on ties. For example, distances 300, 120, 120
                                // give position 1.
                                if (i == 0) {
                                    standardDistance = distance;
                                }
                                if (distance < standardDistance) {
                                    standardDistance = distance;
                                    position = i;
                                }
                            }
                            // Both coordinates are parsed from strings, and each one is parsed
                            // again here as well as in the distance step.
                            LatLng ll = new LatLng(Double.valueOf(currentInfo.lat), Double.valueOf(currentInfo.lng));
                            Bundle bundle = new Bundle();
                            // The whole record travels with the marker under the key "data".
                            bundle.putSerializable("data", currentInfo);
                            // A fresh view is inflated for each marker, because fromView renders
                            // it into that marker's own icon.
                            View view = LayoutInflater.from(getActivity()).inflate(R.layout.house_infoview, null);
                            TextView title = (TextView) view.findViewById(R.id.house_info_name);
                            TextView content = (TextView) view.findViewById(R.id.house_info_snum);
                            if (type == 11) {
                                title.setBackgroundResource(R.mipmap.round);
                                content.setBackgroundResource(R.mipmap.bg2);
                            } else if (type == 12) {
                                title.setBackgroundResource(R.mipmap.round_industrial_park);
                                content.setBackgroundResource(R.mipmap.round_industrial_pak);
                            } else if (type == 13) {
                                title.setBackgroundResource(R.mipmap.round__dvelopment_zone);
                                content.setBackgroundResource(R.mipmap.round__dvelopment_zo);
                            }
                            //设置数量
                            title.setText(currentInfo.yxnum + "");
                            //设置园区名称
                            content.setText(currentInfo.spacename);
                            //将View转制成Bitmap
                            BitmapDescriptor icon = BitmapDescriptorFactory.fromView(view);
                            //添加覆盖物
                            MarkerOptions overlayOptions = new MarkerOptions().position(ll).
                                    icon(icon).draggable(true).extraInfo(bundle);
                            // Markers are draggable and carry the bundle as extra info.
                            baiduMap.addOverlay(overlayOptions);
                        }
                        //显示最近的一个
                        if (hasResult && markersVisible && moveToNearest) {
                            // Recentering needs results, level 3 or 4, and moveToNearest.
                            // Resetting moveToNearest limits it to one move per request that set
                            // it.
                            MapIntentResult.IntentInfo info = body.get(position);
                            llA = new LatLng(Double.valueOf(info.lat), Double.valueOf(info.lng));
                            //设定中心点坐标
                            mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(llA).build());
                            //设定地图中心点
                            baiduMap.setMapStatus(mapStatusUpdate);
                            // Cleared so that later replies do not pull the map back again.
                            moveToNearest = false;
                        }
                     }
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The MapView needs the fragment's pause and resume forwarded to it.
        mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    /**
     * 切换城市
     *
     * @param event
     */
    public void onEvent(CityRefreshEvent event) {
        // A valid city change recenters on the session position again.
        if (event.isValid()) {
            moveToSession();
        }
    }

    /**
     * 关闭已弹出的房源列表
     *
     * @param event
     */
    public void onEvent(DismissEvent event) {
        if (event.isValid()) {
            dismissActionSheet();
        }
    }

    /**
     * 显示发布按钮
     *
     * @param event
     */
    public void onEvent(DataChangedEvent event) {
        if (event.isValid()) {
            showReleaseButton();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The first two calls pass only the event class, while the third also passes this
        // fragment.
        EventBus.getInstance().unregister(CityRefreshEvent.class);
        EventBus.getInstance().unregister(DismissEvent.class);
        EventBus.getInstance().unregister(this, DataChangedEvent.class);
        if (locationClient != null) {
            locationClient.unRegisterLocationListener(locationListener);
            locationClient.stop();
            locationClient = null;
        }
        // The location layer and overlays are cleared before the MapView is destroyed, and mapView
        // is nulled afterwards.
        baiduMap.setMyLocationEnabled(false);
        baiduMap.clear();
        mapView.onDestroy();
        mapView = null;
    }

    /**
     * 返回当前可视范围和类型
     *
     * @return
     */
    public final Bundle saveState() {
        // Keys zxlng, zxlat, yslng and yslat follow the request parameter names, and the type goes
        // under "typieds". All four coordinates are 0 before any request.
        Bundle bundle = new Bundle();
        bundle.putFloat("zxlng", swLng);
        bundle.putFloat("zxlat", swLat);
        bundle.putFloat("yslng", neLng);
        bundle.putFloat("yslat", neLat);
        bundle.putInt("typieds", mapType);
        return bundle;
    }

    //显示地图内容，隐藏空白区域
    void showContentLayout() {
        contentLayout.setVisibility(View.VISIBLE);
        blankView.setVisibility(View.GONE);
    }

    //关闭已显示的园区列表
    public static void dismissActionSheet() {
        // This is a no-op when no sheet exists or it is detached.
        if (actionSheet != null && actionSheet.isAttached()) {
            actionSheet.dismiss();
        }
    }

    //显示筛选的地点
    public final void showDisInfo(DisInfo info) {
        // A null info is ignored.
        if (info != null) {
            typeId = info.getTypeid();
            // Checking a button notifies the CheckedChangeListener set in onActivityCreated; types
            // other than 11, 12 and 13 leave the selection as it is.
            switch (typeId) {
                case 11:
                    typeButton1.setChecked(true);
                    break;
                case 12:
                    typeButton2.setChecked(true);
                    break;
                case 13:
                    typeButton3.setChecked(true);
                    break;
            }
            //经纬度都存在时才移动地图
            if (!TextUtils.isEmpty(info.getDislat()) && !TextUtils.isEmpty(info.getDislng())) {
                // Zoom 14 falls in request level 3, where onTaskComplete may recenter on the
                // nearest space.
                LatLng ll = new LatLng(Double.valueOf(info.getDislat()), Double.valueOf(info.getDislng()));
                //设定中心点坐标
                MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(ll).zoom(14).build());
                baiduMap.setMapStatus(mapStatusUpdate);
                handler.sendEmptyMessageDelayed(1, 500);
            }
        }
    }

    private void showReleaseButton() {
        // The button is only ever shown, never hidden, by this class.
        releaseButton.setVisibility(View.VISIBLE);
    }
}
