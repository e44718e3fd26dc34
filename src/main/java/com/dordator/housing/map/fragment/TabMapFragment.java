/*
 * Shows commercial property listings on a Baidu map and switches between two modes: a listing
 * mode, with area counts, project and building markers, totals and optional shaded broker areas,
 * and a counselor mode, with broker avatar markers and their service polygons. Each finished
 * camera move posts a delayed handler message. The handler reads the map status at that moment and
 * asks the presenter for data. The presenter answers through the show methods, which clear the
 * markers and draw new ones. The request parameters come from shared fields: typeId, level, the
 * four bound coordinates and the filters. Bus events for login, logout and payment results move
 * the camera or reload the last detail sheet.
 */
package com.dordator.housing.map.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.utils.SpatialRelationUtil;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.dordator.bus.Event;
import com.dordator.bus.OkBus;
import com.dordator.bus.annotation.Bus;
import com.dordator.core.base.BaseApplication;
import com.dordator.core.datamodel.BaseData;
import com.dordator.core.datamodel.ConditionKeyValue;
import com.dordator.core.log.AppLog;
import com.dordator.core.net.RequestManager;
import com.dordator.core.utils.ImageLoader;
import com.dordator.core.utils.KeyboardUtils;
import com.dordator.core.utils.NumberUtils;
import com.dordator.housing.common.aspect.annotation.PermissionRequest;
import com.dordator.housing.common.aspect.annotation.SingleClick;
import com.dordator.housing.common.utils.ToastUtils;
import com.dordator.housing.lib.pojo.MapShearchBean;
import com.dordator.housing.lib.router.ArouterNavigator;
import com.dordator.housing.lib.utils.AddressUtils;
import com.dordator.housing.lib.utils.LocationHelper;
import com.dordator.housing.lib.utils.LocationHelper2;
import com.dordator.housing.lib.widgets.CircleImageView;
import com.dordator.housing.map.R;
import com.dordator.housing.map.base.BaseMvpFragment;
import com.dordator.housing.map.binding.FragmentTabMapBinding;
import com.dordator.housing.map.contract.MapDataContract;
import com.dordator.housing.map.request.MapDataRequest;
import com.dordator.modelc.api.home.pojo.SmartSearchInfo;
import com.dordator.modelc.api.map.pojo.MapBrokerAreaBrightInfo;
import com.dordator.modelc.api.map.pojo.MapBrokerAreaInfo;
import com.dordator.modelc.api.map.pojo.MapBrokerInfo;
import com.dordator.modelc.api.map.pojo.MapBubbleInfo;
import com.dordator.modelc.api.map.pojo.MapData123Info;
import com.dordator.modelc.api.map.pojo.MapData4Info;
import com.dordator.modelc.api.map.pojo.MapData4Result;
import com.dordator.modelc.api.map.pojo.MapData5Info;
import com.dordator.modelc.api.map.pojo.MapData5Result;
import com.dordator.modelc.api.map.pojo.MapStatInfo;
import com.dordator.modelc.api.mine.pojo.PayResult;
import com.dordator.modelc.prefs.ImageUrls;
import com.dordator.modelc.prefs.UserSession;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 地图页
 */
public class TabMapFragment extends BaseMvpFragment<MapDataRequest, FragmentTabMapBinding> implements
        Event, MapDataContract.MapDataView {

    /**
     * Used both as the log tag and as the analytics page name in onResume and onPause.
     */
    private static final String TAG = "TabMapFragment";

    /**
     * 楼盘/楼栋详情请求ID
     */
    private static final int ID_ALL_TAB_DATA = 999;
    /**
     * Request id for the level-5 data load. It is cancelled before each new listing-mode load,
     * when switching to counselor mode, and in onDestroy, so a late level-5 response from an older
     * camera position is dropped.
     */
    private static final int ID_MAP_STAT = 888;

    /**
     * Handler message codes. STATUS_SPACE and STATUS_BROKER both run loadDataForStatus, and
     * STATUS_BROKER also clears pendingSearch there. STATUS_BUILDING runs loadBrokersForStatus,
     * which is the counselor-mode load.
     */
    private static final int STATUS_SPACE = 1;
    /**
     * Posted after a camera move that was started by a search, and after the filter result
     * arrives.
     */
    private static final int STATUS_BROKER = 2;
    /**
     * Posted only while counselorMode is true: from the counselor button and from
     * onMapStatusChangeFinish.
     */
    private static final int STATUS_BUILDING = 3;

    /**
     * onActivityResult acts only on results that come back with this code and RESULT_OK.
     */
    private static final int REQUEST_CODE_NEED_REFRESH = 20008;

    /**
     * createSlideInAnimation slides a view horizontally from animStartX to animEndX pixels, that
     * is from 100 to 0, over 500 ms.
     */
    private int animStartX = 100;
    private int animEndX = 0;

    /**
     * Internal house type sent as "typeId". The values 1, 2 and 15 each select one category in
     * renderMapData4 and showMapStat. Any other value, such as 0 for the first tab, draws and
     * counts all three categories.
     */
    private int typeId = 0;
    /**
     * 地图级别，五级
     */
    private int level = 0;
    /**
     * Sent as the "yixiang" request parameter. It starts at 1 and is replaced by
     * onSearchFilterResult.
     */
    private int yixiangType = 1;

    /**
     * 是否高亮空间
     */
    private boolean spaceHighlighted = false;

    /**
     * Ids that get the extra bubble image on their marker. They are compared as strings with
     * projectId at level 4 and with buildingId at level 5. parseFilterIds replaces the list only
     * when a level-4 or level-5 response carries bubble info; otherwise the previous list stays.
     */
    private List<String> filterIds = new ArrayList<>();

    /**
     * Polygon overlays drawn by drawBrightAreas and showBrokerAreas. Markers are not kept here;
     * clearMarkersInBounds removes them separately, so the two clear methods can be used
     * independently.
     */
    private ArrayList<Overlay> overlays = new ArrayList<>();
    /**
     * Bright areas from the last showBrokerAreaBright, limited to geometries with exactly one
     * coordinate ring. drawBrightAreas and the map-click hit test both read the ring at index 0.
     */
    private ArrayList<MapBrokerAreaBrightInfo> brokerAreas = new ArrayList<>();
    private MapBrokerAreaBrightInfo currentBrightInfo;

    /**
     * 是否从搜索结果跳转过来
     */
    private boolean pendingSearch = false;

    /**
     * Zoom of the last finished camera move. onMapStatusChangeFinish compares against it to tell a
     * zoom from a pure pan. showMapData123 reuses it as the target zoom when it jumps to a single
     * region.
     */
    private float zoomLevel;
    /**
     * Visible bounds captured by loadDataForStatus or loadBrokersForStatus. buildParams sends them
     * as zslng (west), zslat (north), yxlng (east) and yxlat (south), and drawBrightAreas builds
     * its shading from them.
     */
    private double eastLng, westLng, northLat, southLat;

    /**
     * Area filter value. An empty or null value leaves the "area" key out of the request entirely.
     */
    private String areaFilter;
    /**
     * Price filter value. It follows the same rule as areaFilter, using the "price" key.
     */
    private String priceFilter;
    /**
     * Sent as "r_id" only when it is above 0. showMapData123 sets it when the server answers with
     * a single type-1 region.
     */
    private int regionId = 0;
    /**
     * Search result from the last accepted onActivityResult. Its coordinates, level and id decide
     * the camera move and the selection.
     */
    private SmartSearchInfo smartSearchInfo;
    /**
     * 从哪里进入地图页，0 默认，1 列表页
     */
    private int sourceType;
    /**
     * 当前选中的楼盘/楼栋id
     */
    private int selectedId;
    /**
     * Latitude string passed in the arguments. It is used together with listLng only when
     * sourceType is 1, and only if both are non-empty.
     */
    private String listLat;
    /**
     * Longitude string passed in the arguments. onMapLoaded moves there at zoom 18 when sourceType
     * is 1.
     */
    private String listLng;
    /**
     * City name captured in initData. The location callback follows a fix without an explicit
     * request only when the fix address contains this name.
     */
    private String currentCity;
    /**
     * Set by the location button. Once it is true, every later location fix moves the camera to
     * that fix, whatever its city; nothing in this class sets it back to false.
     */
    private boolean locateRequested;

    /**
     * 是否为顾问模式
     */
    private boolean counselorMode;

    /**
     * Marker of the project or building whose id equals selectedId. The add methods set it when
     * they draw that item. clearMarkersInBounds resets it, and a map click replaces it with an
     * unselected copy.
     */
    private Overlay highlightedOverlay;

    /*--- 支付成功后重新加载所用 ---*/
    private int pendingId;
    /**
     * Type id sent with the last detail request. It is kept for the payment-result reload.
     */
    private int pendingTypeId;
    /**
     * Building id of the last detail request. A value of 0 means the last request was for a
     * project; above 0 means it was for a building.
     */
    private int pendingSpaceId;
    /**
     * Static, so it can be set without a reference to the fragment. When it is non-zero, the next
     * loadDataForStatus selects that tab instead of loading data, then resets it to 0. The tab
     * listener then posts its own STATUS_SPACE load.
     */
    public static int pendingTabType = 0;


    /**
     * Builds a separate fragment with the given arguments; it does not touch this instance.
     * initView reads "source", "listLat", "listLng" and "typeId" from those arguments.
     */
    public TabMapFragment newInstance(Bundle args) {
        TabMapFragment fragment = new TabMapFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.map_fragment_tab_map;
    }

    @Override
    protected void onViewClick(View v) {
        // Counselor mode: the code stops the listing requests, hides the listing controls, drops
        // the selection, sheet and polygons, clears the whole map and then schedules the broker
        // load.
        if (v.getId() == R.id.fragment_map_counselor) {
            MobclickAgent.onEvent(getActivity(), "549");

            counselorMode = true;
            // Cancelling the page's tagged requests and both id requests stops listing responses
            // that arrive late from drawing markers on the cleared map. Their show methods do not
            // check counselorMode.
            RequestManager.getInstance().cancel(getRequestTag());
            RequestManager.getInstance().cancel(ID_ALL_TAB_DATA);
            RequestManager.getInstance().cancel(ID_MAP_STAT);

            /* UI */
            binding.fragmentMapSpace.setVisibility(View.GONE);
            binding.fragmentMapCounselor.setVisibility(View.INVISIBLE);

            binding.fragmentMapSpace.clearAnimation();
            // Both the counselor button and its label slide in from the right, 100 px to 0.
            // fillAfter keeps them at the end position.
            binding.fragmentMapCounselor.setAnimation(createSlideInAnimation());
            binding.getRoot().findViewById(R.id.map_space_word).setAnimation(createSlideInAnimation());

            binding.mapToken.setVisibility(View.INVISIBLE);
            // Moves the token strip up by the x84 dimension over 500 ms. When the animation ends,
            // the strip is cleared and set to GONE, so it no longer takes space.
            TranslateAnimation mapTokenAnimation = new TranslateAnimation(0, 0, 0,
                    0 - getResources().getDimensionPixelOffset(R.dimen.x84));
            mapTokenAnimation.setDuration(500);
            mapTokenAnimation.setFillAfter(true);
            binding.mapToken.setAnimation(mapTokenAnimation);
            mapTokenAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // The source search bar is hidden as soon as the strip starts to move, not
                    // when it finishes.
                    binding.sourceSearch.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    binding.mapToken.clearAnimation();
                    binding.mapToken.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });


            // Hides the broker panel and the highlight toggle, which only belong to listing mode.
            binding.mapCloseView.setVisibility(View.GONE);
            binding.spaceHighlight.setVisibility(View.GONE);

            // Resetting the selection here means that, after switching back, no marker is drawn in
            // the highlighted style.
            selectedId = 0;

            // clearOverlays runs before baiduMap.clear, so the overlays list does not keep handles
            // to polygons the clear has already removed.
            clearOverlays();

            spaceHighlighted = false;

            if (floorDetailSheet != null && floorDetailSheet.isShowing()) {
                floorDetailSheet.dismiss();
            }

            // Removes every marker, polygon and info window from the map.
            baiduMap.clear();

            // The 200 ms delay lets the clear and the animations start first. The handler reads
            // the map status only when the message is delivered.
            handler.sendEmptyMessageDelayed(STATUS_BUILDING, 200);

        } else if (v.getId() == R.id.fragment_map_space) {

            // Listing mode: the reverse of the counselor branch. It restores the listing controls,
            // resets the highlight toggle to off and schedules a listing load.
            counselorMode = false;

            RequestManager.getInstance().cancel(getRequestTag());

            /* UI */
            binding.fragmentMapSpace.setVisibility(View.INVISIBLE);
            binding.fragmentMapCounselor.setVisibility(View.GONE);

            binding.fragmentMapCounselor.clearAnimation();
            binding.fragmentMapSpace.setAnimation(createSlideInAnimation());
            binding.getRoot().findViewById(R.id.map_counselor_word).setAnimation(createSlideInAnimation());

            binding.mapToken.setVisibility(View.INVISIBLE);
            // The token strip slides back from the x84 offset to its resting place. Its visibility
            // and the search bar are restored only when the animation ends.
            TranslateAnimation mapTokenAnimation = new TranslateAnimation(0, 0, 0 - getResources().getDimensionPixelOffset(R.dimen.x84), 0);
            mapTokenAnimation.setDuration(500);
            mapTokenAnimation.setFillAfter(true);
            binding.mapToken.setAnimation(mapTokenAnimation);
            mapTokenAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    binding.mapToken.clearAnimation();
                    binding.sourceSearch.setVisibility(View.VISIBLE);
                    binding.mapToken.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });

            // The toggle is shown in its unpressed colours because spaceHighlighted is set to
            // false just below.
            binding.spaceHighlight.setVisibility(View.VISIBLE);
            binding.spaceHighlight.setTextColor(ContextCompat.getColor(getActivity(), R.color.c_K464646));
            binding.spaceHighlight.setBackgroundResource(R.mipmap.map_highlight);

            clearOverlays();

            spaceHighlighted = false;

            baiduMap.clear();

            // Delayed for the same reason as the counselor branch, so that the clear finishes
            // before the load reads the map status.
            handler.sendEmptyMessageDelayed(STATUS_SPACE, 200);
        } else if (v.getId() == R.id.iv_search_filter) {
            MobclickAgent.onEvent(getActivity(), "46");

            if (getActivity() != null) {
                // Sends a sticky bus event 280 carrying the current typeId and a show flag. A
                // listener registered after the post still receives it.
                OkBus.getInstance().onStickyEvent(
                        280,
                        new MapShearchBean()
                                .setTypeId(typeId)
                                .setShow(true));
            }
        } else if (v.getId() == R.id.space_highlight) {
            // Turning the toggle off only removes the polygons. Turning it on requests the bright
            // areas, which are drawn later by showBrokerAreaBright, and every later listing load
            // refreshes them while the flag stays true.
            if (spaceHighlighted) {
                spaceHighlighted = false;
                binding.spaceHighlight.setTextColor(ContextCompat.getColor(getActivity(), R.color.c_K464646));
                binding.spaceHighlight.setBackgroundResource(R.mipmap.map_highlight);
                clearOverlays();
            } else {
                MobclickAgent.onEvent(getActivity(), "550");

                spaceHighlighted = true;
                binding.spaceHighlight.setTextColor(ContextCompat.getColor(getActivity(), R.color.c_Kd0021b));
                binding.spaceHighlight.setBackgroundResource(R.mipmap.map_highlight_press);
                refreshBrightAreas();
            }
        } else if (v.getId() == R.id.location_btn) {
            MobclickAgent.onEvent(getActivity(), "047");

            locateRequested = true;

            // If a located city is known and differs from the session city, a LocationHelper is
            // created to load the city list. Otherwise location starts directly through the
            // permission-guarded locate.
            if (UserSession.hasLocatedCity() && !UserSession.getLocatedCityName().equals(UserSession.getCityName())) {
                locationHelper = new LocationHelper(TabMapFragment.this, true);
                locationHelper.loadCityList();
            } else {
                locate();
            }
        } else if (v.getId() == R.id.search_rl) {
            MobclickAgent.onEvent(getActivity(), "44");
            // The search screen is opened for a result under REQUEST_CODE_NEED_REFRESH.
            // onActivityResult then moves the camera to the picked item.
            ArouterNavigator.openSearchForResult(getActivity(), typeId, "", 3, REQUEST_CODE_NEED_REFRESH);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers bus events 100, 110, 120 and 130 for delivery on the UI thread. They reach
        // call(Message), and onDestroy unregisters each one.
        OkBus.getInstance().register(100, this, OkBus.UI_THREAD);
        OkBus.getInstance().register(110, this, OkBus.UI_THREAD);
        OkBus.getInstance().register(120, this, OkBus.UI_THREAD);
        OkBus.getInstance().register(130, this, OkBus.UI_THREAD);
    }

    @Override
    protected void initView(View view) {
        // setStatusBarColor exists only from API 21 on, so older devices keep their default status
        // bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.c_K202020));
        }

        binding.setPresenter(clickHandler);

        // Hides the zoom buttons and turns off tilt and rotate gestures, so the map is always flat
        // and north-up. The visible bounds are then an axis-aligned rectangle, which the bounds
        // fields assume.
        binding.mapView.showZoomControls(false);
        binding.mapView.getMap().getUiSettings().setOverlookingGesturesEnabled(false);
        binding.mapView.getMap().getUiSettings().setRotateGesturesEnabled(false);
        baiduMap = binding.mapView.getMap();
        // Limits zoom to between 12.1 and 21. The lower value matches the zoom used by
        // moveToDefaultCity and the check in onMapStatusChangeFinish.
        baiduMap.setMaxAndMinZoomLevel(21, 12.1f);
        baiduMap.setMyLocationEnabled(true);
        // Turns on the my-location layer with a blue dot in NORMAL mode, so the camera does not
        // follow location updates by itself. moveToLocation moves it explicitly.
        baiduMap.setMyLocationConfiguration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, false, BitmapDescriptorFactory.fromResource(R.mipmap.lib_blue_round)));


        if (getArguments() != null) {
            sourceType = getArguments().getInt("source", 0);
            listLat = getArguments().getString("listLat");
            listLng = getArguments().getString("listLng");
        }

        // A sourceType of 1 hides the type tabs, info bar, mode button, search and filter. The
        // type then comes only from the "typeId" argument, converted through
        // ImageUrls.convertTypeId.
        if (sourceType == 1) {
            binding.mapInfo.setVisibility(View.GONE);
            binding.public11.setVisibility(View.GONE);
            binding.mapType.setVisibility(View.GONE);
            binding.fragmentMapSpace.setVisibility(View.GONE);

            binding.sourceSearch.setVisibility(View.GONE);
            binding.filterBtn.setVisibility(View.GONE);

            typeId = ImageUrls.convertTypeId(getArguments().getInt("typeId"));
        }
        // Created here because initListener attaches its callback, so initView has to run before
        // initListener.
        locationHelper2 = new LocationHelper2();

        /* 顶部楼盘筛选Tab */
        binding.mapType.addTab(binding.mapType.newTab().setText("全部"));
        binding.mapType.addTab(binding.mapType.newTab().setText("写字楼"));
        binding.mapType.addTab(binding.mapType.newTab().setText("商铺"));
        binding.mapType.addTab(binding.mapType.newTab().setText("厂房"));
    }

    @Override
    protected void initData() {
        // Taken once, when the data is set up. A later change of the session city does not update
        // it here.
        currentCity = UserSession.getCityName();

    }

    @Override
    protected void initListener() {
        // Location results from locate() arrive in locationCallback only after this callback is
        // set.
        locationHelper2.setCallback(locationCallback);

        // Every map listener is attached to baiduMap, so initView must already have assigned it.
        baiduMap.setOnMapStatusChangeListener(mapStatusListener);
        baiduMap.setOnMarkerClickListener(markerClickListener);
        baiduMap.setOnMapTouchListener(mapTouchListener);
        baiduMap.setOnMapClickListener(mapClickListener);
        baiduMap.setOnMapLoadedCallback(mapLoadedListener);
        baiduMap.setOnMapRenderCallbadk(mapRenderListener);

        binding.mapType.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Turns the tab position into typeId, logs one analytics event for types 1, 2 and
                // 15, then schedules a listing load under the new type.
                typeId = AddressUtils.toInternalHouseType(tab.getPosition());

                switch (typeId) {
                    case 1:
                        MobclickAgent.onEvent(getActivity(), "39");
                        break;
                    case 2:
                        MobclickAgent.onEvent(getActivity(), "40");
                        break;
                    case 15:
                        MobclickAgent.onEvent(getActivity(), "41");
                        break;
                }

                handler.sendEmptyMessageDelayed(STATUS_SPACE, 200);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Calls the number that showBrokerAreaInfo last stored in phone. It is an empty string
        // when the area's broker had no phone.
        binding.mapCloseView.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                ToastUtils.callPhone(getActivity(), phone, phone);
            }
        });

    }

    @NonNull
    private TranslateAnimation createSlideInAnimation() {
        // Each call returns a new animation, because one animation is attached to two views in
        // each mode switch.
        TranslateAnimation animation = new TranslateAnimation(animStartX, animEndX, 0, 0);
        animation.setDuration(500);
        animation.setFillAfter(true);
        return animation;
    }


    /*------------------------------------ 权限 -------------------------------------------*/

    @PermissionRequest(value = "android.permission.ACCESS_FINE_LOCATION",
            messageResId = "请求定位当前位置",
            rejectedTextResId = "请自行开启定位权限")
    public void locate() {
        // The annotation asks for fine location permission. Fixes and failures come back through
        // locationCallback.
        locationHelper2.startLocation();
    }

    //地图状态变化监听
    private BaiduMap.OnMapStatusChangeListener mapStatusListener = new BaiduMap.OnMapStatusChangeListener() {
        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus) {
        }

        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus, int reason) {
        }

        @Override
        public void onMapStatusChange(MapStatus mapStatus) {
            // Called repeatedly while the map moves, so it only logs. All loading waits for
            // onMapStatusChangeFinish.
            AppLog.trace("地图移动（小）");
        }

        @Override
        public void onMapStatusChangeFinish(MapStatus mapStatus) {
            AppLog.trace("地图移动（大）");

            // Only a zoom change drops the selection and closes the detail sheet; a pure pan keeps
            // both. During a search-started move, pendingSearch keeps the selectedId that
            // onActivityResult set.
            if (zoomLevel != mapStatus.zoom) {
                if (!pendingSearch) {
                    selectedId = 0;
                }

                if (floorDetailSheet != null && floorDetailSheet.isShowing()) {
                    floorDetailSheet.dismiss();
                }
            }
            zoomLevel = mapStatus.zoom;

            // Below 12.1 the camera is sent back to the session city at 12.1. That move finishes
            // in its own right and triggers another load.
            if (mapStatus.zoom < 12.1) {
                moveToDefaultCity();
            }

            // Each finished move posts its own delayed message and none are removed. So two quick
            // moves inside 200 ms give two loads, both read from the latest map status.
            if (counselorMode) {
                handler.sendEmptyMessageDelayed(STATUS_BUILDING, 200);
            } else {
                binding.mapCloseView.setVisibility(View.GONE);
                // STATUS_BROKER clears pendingSearch inside loadDataForStatus, so only the first
                // move after a search keeps the selection.
                if (pendingSearch) {
                    handler.sendEmptyMessageDelayed(STATUS_BROKER, 200);
                } else {
                    handler.sendEmptyMessageDelayed(STATUS_SPACE, 200);
                }
            }
        }
    };

    /**
     * Marker 点击监听
     */
    BaiduMap.OnMarkerClickListener markerClickListener = new BaiduMap.OnMarkerClickListener() {

        /**
         * 地图 Marker 覆盖物点击事件监听函数
         *
         * @param marker 被点击的 marker
         */
        @Override
        public boolean onMarkerClick(Marker marker) {
            // Each marker carries its data object under "data". The class of that object decides
            // the action: region count, project, building or broker.
            Bundle extraInfo = marker.getExtraInfo();
            if (extraInfo != null) {
                Serializable seri = extraInfo.getSerializable("data");
                if (seri instanceof MapData123Info) {
                    /* 行政区域 */
                    MapData123Info mapData123Info = (MapData123Info) seri;
                    if (mapData123Info.getLocation() != null && mapData123Info.getLocation().size() > 0) {
                        // Location lists hold longitude at index 0 and latitude at index 1, hence
                        // the swapped order. The target zoom comes from adjustZoom; at zoom 14,
                        // for example, a region click zooms to 18.
                        moveCamera(NumberUtils.toDouble(mapData123Info.getLocation().get(1)), NumberUtils.toDouble(mapData123Info.getLocation().get(0)), adjustZoom(baiduMap.getMapStatus().zoom));
                    }
                } else if (seri instanceof MapData4Info.DataEntity.ListDataEntity) {

                    MapData4Info.DataEntity.ListDataEntity data = (MapData4Info.DataEntity.ListDataEntity) seri;
                    // selectedId is set before any redraw, so the marker drawn below takes the
                    // selected style and becomes highlightedOverlay.
                    selectedId = data.getProjectId();

                    // markerType was written by the add methods: 1 for an independent project and
                    // 2 for a project marker.
                    switch (data.getMarkerType()) {
                        case 1:
                            ArouterNavigator.openSpaceDetail(data.getProjectId(), data.getTypeId());
                            break;
                        case 2:
                            // A project showing its extra bubble is redrawn without it, and
                            // presenter.clearBubble is called with 1 and the project id so the
                            // bubble is cleared on the server side as well.
                            if (data.isBubbleShown()) {
                                marker.remove();
                                data.setBubbleShown(false);
                                addMapData4Marker(data, false);

                                loadMapDataByType(1, String.valueOf(data.getProjectId()), null);

                            }

                            // A project with buildings zooms to 19, which gives level 5 and its
                            // building markers. Without buildings the camera only pans, since 0
                            // keeps the zoom, and the project detail sheet is loaded.
                            if (data.getBuildingCount() > 0) {
                                moveCamera(NumberUtils.toDouble(data.getLocation().get(1)), NumberUtils.toDouble(data.getLocation().get(0)), 19);
                            } else {
                                moveCamera(NumberUtils.toDouble(data.getLocation().get(1)), NumberUtils.toDouble(data.getLocation().get(0)), 0);

                                loadFloorDataByEntity(data);
                            }

                            break;
                    }
                } else if (seri instanceof MapData5Info.DataEntity.ListDataEntity) {

                    MapData5Info.DataEntity.ListDataEntity data = (MapData5Info.DataEntity.ListDataEntity) seri;
                    selectedId = data.getBuildingId();

                    // Same bubble handling as for projects, but clearBubble is called with 0 plus
                    // the project and building ids.
                    if (data.isBubbleShown()) {
                        marker.remove();
                        data.setBubbleShown(false);
                        addMapData5Marker(data, false);
                        loadMapDataByType(0,
                                String.valueOf(data.getProjectId()),
                                String.valueOf(data.getBuildingId()));
                    }

                    // Pans to the building without changing the zoom, then loads the building
                    // detail sheet.
                    moveCamera(NumberUtils.toDouble(data.getLocation().get(1)), NumberUtils.toDouble(data.getLocation().get(0)), 0);
                    loadBuildingFromEntity(data);
                } else if (seri instanceof MapBrokerInfo) {
                    MapBrokerInfo mapBrokerInfo = (MapBrokerInfo) seri;
                    // Shows the broker card 100 px above the marker, then loads the broker's
                    // service areas as green outlines.
                    InfoWindow infoWindow = new InfoWindow(createBrokerInfoView(mapBrokerInfo), marker.getPosition(), -100);
                    baiduMap.showInfoWindow(infoWindow);

                    onBrokerSelected(mapBrokerInfo);
                }
            }
            return false;
        }
    };

    private BaiduMap.OnMapTouchListener mapTouchListener = new BaiduMap.OnMapTouchListener() {
        @Override
        public void onTouch(MotionEvent motionEvent) {

        }
    };

    /**
     * 隐藏固定消息框，清除地图上覆盖物
     */
    private BaiduMap.OnMapClickListener mapClickListener = new BaiduMap.OnMapClickListener() {
        @Override
        public boolean onMapPoiClick(MapPoi mapPoi) {
            return false;
        }

        @Override
        public void onMapClick(LatLng latLng) {
            // In counselor mode a tap closes the broker card and removes that broker's outlines.
            if (counselorMode) {
                baiduMap.hideInfoWindow();
                clearOverlays();
            } else {
                if (floorDetailSheet != null && floorDetailSheet.isShowing()) {
                    floorDetailSheet.dismiss();
                }

                // The highlighted marker is removed and drawn again from its own data. selectedId
                // is reset first, so the new copy uses the plain style and is not stored back as
                // highlightedOverlay.
                if (highlightedOverlay != null) {
                    Bundle extraInfo = highlightedOverlay.getExtraInfo();
                    highlightedOverlay.remove();
                    highlightedOverlay = null;
                    selectedId = 0;
                    if (extraInfo != null) {
                        Serializable ser = extraInfo.getSerializable("data");
                        if (ser instanceof MapData4Info.DataEntity.ListDataEntity) {
                            MapData4Info.DataEntity.ListDataEntity data = (MapData4Info.DataEntity.ListDataEntity) ser;
                            addMapData4Marker(data, false);
                        } else if (ser instanceof MapData5Info.DataEntity.ListDataEntity) {
                            MapData5Info.DataEntity.ListDataEntity data = (MapData5Info.DataEntity.ListDataEntity) ser;
                            addMapData5Marker(data, false);
                        }
                    }
                }

                // Hit-tests the tap against each bright area's outer ring. The first area that
                // contains the tap shows its broker panel and ends the loop; a tap outside every
                // area leaves the panel hidden.
                if (brokerAreas.size() > 0) {
                    for (MapBrokerAreaBrightInfo brightInfo : brokerAreas) {
                        List<List<List<String>>> polygons = brightInfo.getArea().getGeometry().getCoordinates();

                        if (SpatialRelationUtil.isPolygonContainsPoint(toLatLngList(polygons.get(0)), latLng)) {
                            binding.mapCloseView.setVisibility(View.VISIBLE);
                            showBrokerAreaInfo(brightInfo);
                            break;
                        } else {
                            binding.mapCloseView.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
    };

    /**
     * A zoomLevel of 0 means keep the current zoom; any other value also sets the zoom. In both
     * cases the camera animates, and the move ends in onMapStatusChangeFinish.
     */
    private void moveCamera(double lat, double lon, float zoomLevel) {
        LatLng ll = new LatLng(lat, lon);
        if (zoomLevel == 0) {
            MapStatus mapStatus = new MapStatus.Builder().target(ll).build();
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
        } else {
            MapStatus mapStatus = new MapStatus.Builder().target(ll).zoom(zoomLevel).build();
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
        }
    }

    /**
     * Session city at zoom 12.1, the lowest zoom the map allows.
     */
    private void moveToDefaultCity() {
        moveCamera(UserSession.getCityLat(), UserSession.getCityLng(), 12.1f);
    }

    private BaiduMap.OnMapLoadedCallback mapLoadedListener = new BaiduMap.OnMapLoadedCallback() {
        @Override
        public void onMapLoaded() {
            AppLog.logTag(TAG, "MapLoaded---->地图加载完成");
            // From the list page, the first view is the list item at zoom 18 if both coordinates
            // were passed. Otherwise the map stays put. Every other entry starts location.
            if (sourceType == 1) {
                if (!TextUtils.isEmpty(listLat) && !TextUtils.isEmpty(listLng)) {
                    moveCamera(NumberUtils.toDouble(listLat), NumberUtils.toDouble(listLng), 18);
                }
            } else {
                locate();
            }
        }
    };

    private BaiduMap.OnMapRenderCallback mapRenderListener = new BaiduMap.OnMapRenderCallback() {
        @Override
        public void onMapRenderFinished() {
            AppLog.logTag(TAG, "MapRender---->地图渲染完成");
        }
    };

    LocationHelper2.LocationCallback locationCallback = new LocationHelper2.LocationCallback() {
        @Override
        public void onLocationReceived(String address, BDLocation bdLocation) {
            // An explicit location request always follows the fix. Otherwise the fix is followed
            // only when its address contains currentCity, and an empty or foreign address
            // recentres on the session city.
            if (locateRequested) {
                moveToLocation(bdLocation);
            } else {
                if (TextUtils.isEmpty(address)) {
                    moveToDefaultCity();
                } else {
                    if (address.contains(currentCity)) {
                        moveToLocation(bdLocation);
                    } else {
                        moveToDefaultCity();
                    }
                }
            }
        }

        @Override
        public void onLocationFailed() {

        }
    };

    private void moveToLocation(BDLocation bdLocation) {
        // A valid fix updates the blue dot and zooms to 18 there. An invalid fix goes to the
        // session city, also at 18, without changing the dot.
        if (LocationHelper2.checkLocationValid(bdLocation)) {
            MyLocationData locData = new MyLocationData.Builder()
                    .latitude(bdLocation.getLatitude())
                    .longitude(bdLocation.getLongitude())
                    .accuracy(bdLocation.getRadius())
                    .build();
            baiduMap.setMyLocationData(locData);

            moveCamera(bdLocation.getLatitude(), bdLocation.getLongitude(), 18);
        } else {
            moveCamera(UserSession.getCityLat(), UserSession.getCityLng(), 18);
        }
    }

    /**
     * Draws one count bubble per region. Items with a zero count or a negative coordinate are
     * skipped. Each marker carries its item for the click handler.
     */
    private void renderMapData123(List<MapData123Info> dataList) {
        clearMarkersInBounds();
        for (MapData123Info mapData123 : dataList) {
            if (mapData123.getCount() == 0 || NumberUtils.toDouble(mapData123.getLat()) < 0 || NumberUtils.toDouble(mapData123.getLng()) < 0) {
                continue;
            }
            LatLng ll = new LatLng(NumberUtils.toDouble(mapData123.getLat()), NumberUtils.toDouble(mapData123.getLng()));
            Bundle countyBundle = new Bundle();
            countyBundle.putSerializable("data", mapData123);

            // house_info_name gets the count and house_info_snum gets the region name, each with
            // its own county background.
            View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.map_house_infoview, null);
            TextView mInfoName = (TextView) inflate.findViewById(R.id.house_info_name);
            TextView mInfoNum = (TextView) inflate.findViewById(R.id.house_info_snum);
            mInfoName.setBackgroundResource(R.mipmap.map_bubble_county);
            mInfoNum.setBackgroundResource(R.drawable.map_bubble_county_fontbg);
            mInfoName.setText(String.valueOf(mapData123.getCount()));
            mInfoNum.setText(mapData123.getName());
            // The inflated view is rendered into a bitmap here, so changing the view afterwards
            // does not change the marker.
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(inflate);
            final MarkerOptions option = new MarkerOptions()
                    .position(ll)
                    .icon(bitmap)
                    .draggable(false)
                    .extraInfo(countyBundle);
            baiduMap.addOverlay(option);
        }

    }

    /**
     * Draws level-4 project markers and independent-project markers for the categories that typeId
     * selects. Office, factory and shop each have their own lists, and the default branch draws
     * all three in that order.
     */
    private void renderMapData4(MapData4Info mapData4) {
        clearMarkersInBounds();

        switch (typeId) {
            case 1:
                if (mapData4.getOfficeProjects() != null && mapData4.getOfficeProjects().getList() != null && mapData4.getOfficeProjects().getList().size() > 0) {
                    // The labelled continue skips the plain add once a project id is found in
                    // filterIds, so each project is drawn exactly once, either with the bubble or
                    // without it.
                    exploreRaise:
                    for (MapData4Info.DataEntity.ListDataEntity data : mapData4.getOfficeProjects().getList()) {
                        for (String filterId : filterIds) {
                            if (filterId.equals(String.valueOf(data.getProjectId()))) {
                                addMapData4Marker(data, true);
                                continue exploreRaise;
                            }
                        }
                        addMapData4Marker(data, false);
                    }
                }

                // Independent projects never get the bubble; addIndependentMarker draws only those
                // with project type 3.
                if (mapData4.getOfficeIndependents() != null && mapData4.getOfficeIndependents().getList() != null && mapData4.getOfficeIndependents().getList().size() > 0) {
                    for (MapData4Info.DataEntity.ListDataEntity data : mapData4.getOfficeIndependents().getList()) {
                        addIndependentMarker(data);
                    }
                }
                break;
            case 2:
                if (mapData4.getFactoryProjects() != null && mapData4.getFactoryProjects().getList() != null && mapData4.getFactoryProjects().getList().size() > 0) {
                    exploreOffice:
                    for (MapData4Info.DataEntity.ListDataEntity data : mapData4.getFactoryProjects().getList()) {
                        for (String filterId : filterIds) {
                            if (filterId.equals(String.valueOf(data.getProjectId()))) {
                                addMapData4Marker(data, true);
                                continue exploreOffice;
                            }
                        }
                        addMapData4Marker(data, false);
                    }
                }

                if (mapData4.getFactoryIndependents() != null && mapData4.getFactoryIndependents().getList() != null && mapData4.getFactoryIndependents().getList().size() > 0) {
                    for (MapData4Info.DataEntity.ListDataEntity data : mapData4.getFactoryIndependents().getList()) {
                        addIndependentMarker(data);
                    }
                }
                break;
            case 15:
                if (mapData4.getShopProjects() != null && mapData4.getShopProjects().getList() != null && mapData4.getShopProjects().getList().size() > 0) {
                    exploreFactory:
                    for (MapData4Info.DataEntity.ListDataEntity data : mapData4.getShopProjects().getList()) {
                        for (String filterId : filterIds) {
                            if (filterId.equals(String.valueOf(data.getProjectId()))) {
                                addMapData4Marker(data, true);
                                continue exploreFactory;
                            }
                        }
                        addMapData4Marker(data, false);
                    }
                }

                if (mapData4.getShopIndependents() != null && mapData4.getShopIndependents().getList() != null && mapData4.getShopIndependents().getList().size() > 0) {
                    for (MapData4Info.DataEntity.ListDataEntity data : mapData4.getShopIndependents().getList()) {
                        addIndependentMarker(data);
                    }
                }
                break;
            // Any typeId other than 1, 2 or 15 shows every category, matching the first tab.
            default:
                if (mapData4.getOfficeProjects() != null && mapData4.getOfficeProjects().getList() != null && mapData4.getOfficeProjects().getList().size() > 0) {
                    exploreDefaultRaise:
                    for (MapData4Info.DataEntity.ListDataEntity data : mapData4.getOfficeProjects().getList()) {
                        for (String filterId : filterIds) {
                            if (filterId.equals(String.valueOf(data.getProjectId()))) {
                                addMapData4Marker(data, true);
                                continue exploreDefaultRaise;
                            }
                        }
                        addMapData4Marker(data, false);
                    }
                }

                if (mapData4.getOfficeIndependents() != null && mapData4.getOfficeIndependents().getList() != null && mapData4.getOfficeIndependents().getList().size() > 0) {
                    for (MapData4Info.DataEntity.ListDataEntity data : mapData4.getOfficeIndependents().getList()) {
                        addIndependentMarker(data);
                    }
                }

                if (mapData4.getFactoryProjects() != null && mapData4.getFactoryProjects().getList() != null && mapData4.getFactoryProjects().getList().size() > 0) {
                    exploreDefaultOffice:
                    for (MapData4Info.DataEntity.ListDataEntity data : mapData4.getFactoryProjects().getList()) {
                        for (String filterId : filterIds) {
                            if (filterId.equals(String.valueOf(data.getProjectId()))) {
                                addMapData4Marker(data, true);
                                continue exploreDefaultOffice;
                            }
                        }
                        addMapData4Marker(data, false);
                    }
                }

                if (mapData4.getFactoryIndependents() != null && mapData4.getFactoryIndependents().getList() != null && mapData4.getFactoryIndependents().getList().size() > 0) {
                    for (MapData4Info.DataEntity.ListDataEntity data : mapData4.getFactoryIndependents().getList()) {
                        addIndependentMarker(data);
                    }
                }

                if (mapData4.getShopProjects() != null && mapData4.getShopProjects().getList() != null && mapData4.getShopProjects().getList().size() > 0) {
                    exploreDefaultFactory:
                    for (MapData4Info.DataEntity.ListDataEntity data : mapData4.getShopProjects().getList()) {
                        for (String filterId : filterIds) {
                            if (filterId.equals(String.valueOf(data.getProjectId()))) {
                                addMapData4Marker(data, true);
                                continue exploreDefaultFactory;
                            }
                        }
                        addMapData4Marker(data, false);
                    }
                }

                if (mapData4.getShopIndependents() != null && mapData4.getShopIndependents().getList() != null && mapData4.getShopIndependents().getList().size() > 0) {
                    for (MapData4Info.DataEntity.ListDataEntity data : mapData4.getShopIndependents().getList()) {
                        addIndependentMarker(data);
                    }
                }
                break;
        }
    }

    /**
     * Draws level-5 building markers, with the bubble for ids in filterIds, then independents from
     * the shop, factory and office lists, whatever the typeId.
     */
    private void renderMapData5(MapData5Info mapData5) {
        clearMarkersInBounds();

        if (mapData5.getBuildings() != null && mapData5.getBuildings().getList() != null && mapData5.getBuildings().getList().size() > 0) {
            exploreBuilding:
            for (MapData5Info.DataEntity.ListDataEntity data : mapData5.getBuildings().getList()) {
                for (String filterId : filterIds) {
                    if (filterId.equals(String.valueOf(data.getBuildingId()))) {
                        addMapData5Marker(data, true);
                        continue exploreBuilding;
                    }
                }
                addMapData5Marker(data, false);
            }
        }

        if (mapData5.getShopIndependents() != null && mapData5.getShopIndependents().getList() != null && mapData5.getShopIndependents().getList().size() > 0) {
            for (MapData4Info.DataEntity.ListDataEntity data : mapData5.getShopIndependents().getList()) {
                addIndependentMarker(data);
            }
        }

        if (mapData5.getFactoryIndependents() != null && mapData5.getFactoryIndependents().getList() != null && mapData5.getFactoryIndependents().getList().size() > 0) {
            for (MapData4Info.DataEntity.ListDataEntity data : mapData5.getFactoryIndependents().getList()) {
                addIndependentMarker(data);
            }
        }

        if (mapData5.getOfficeIndependents() != null && mapData5.getOfficeIndependents().getList() != null && mapData5.getOfficeIndependents().getList().size() > 0) {
            for (MapData4Info.DataEntity.ListDataEntity data : mapData5.getOfficeIndependents().getList()) {
                addIndependentMarker(data);
            }
        }
    }

    /**
     * A project is drawn only with a non-zero vacant count and non-negative coordinates.
     * markerType 2 is set before the object goes into the bundle, so the click handler treats it
     * as a project.
     */
    private void addMapData4Marker(MapData4Info.DataEntity.ListDataEntity data, boolean highlight) {
        if (data.getVacantCount() != 0 && !(NumberUtils.toDouble(data.getLocation().get(1)) < 0) && !(NumberUtils.toDouble(data.getLocation().get(0)) < 0)) {
            LatLng latLng = new LatLng(
                    NumberUtils.toDouble(data.getLocation().get(1)),
                    NumberUtils.toDouble(data.getLocation().get(0)));
            Bundle bundle = new Bundle();
            data.setMarkerType(2);
            bundle.putSerializable("data", data);

            View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.map_house_infoview_4, null);
            TextView textBubble = inflate.findViewById(R.id.house_infoview4_text);
            LinearLayout linearLayout = inflate.findViewById(R.id.house_infoview4_layout);
            TextView project = inflate.findViewById(R.id.house_infoview4_projectname);
            ImageView imageBubble = inflate.findViewById(R.id.house_infoview4_bubble);
            View houseInfoView4Link = inflate.findViewById(R.id.house_infoview4_link);

            // The selected project gets the dark style and keeps its bubble flag as it was. A
            // positive count gets the red style with the bubble set from highlight. The grey style
            // is reached only with a negative count, since zero was filtered above.
            if (selectedId == data.getProjectId()) {
                linearLayout.setBackgroundResource(R.drawable.map_project_bubble_highlight);
                houseInfoView4Link.setBackgroundColor(Color.parseColor("#464646"));
            } else if (data.getVacantCount() > 0) {
                linearLayout.setBackgroundResource(R.drawable.map_project_bubble);
                houseInfoView4Link.setBackgroundColor(Color.parseColor("#d84d5e"));

                if (highlight) {
                    data.setBubbleShown(true);
                    imageBubble.setVisibility(View.VISIBLE);
                } else {
                    data.setBubbleShown(false);
                    imageBubble.setVisibility(View.GONE);
                }
            } else {
                linearLayout.setBackgroundResource(R.drawable.map_bubble_project_none);
                houseInfoView4Link.setBackgroundColor(Color.parseColor("#b4b4b4"));
            }


            if (data.getProjectName() != null) {
                // Names longer than 10 characters are cut to their first 10, so "ABCDEFGHIJKL" is
                // shown as "ABCDEFGHIJ".
                project.setText(data.getProjectName().length() > 10 ? data.getProjectName().substring(0, 10) : data.getProjectName());
            }

            textBubble.setText("空置：" + data.getVacantCount() + "套");

            final MarkerOptions option = new MarkerOptions()
                    .position(latLng)
                    .icon(BitmapDescriptorFactory.fromView(inflate))
                    .draggable(false)
                    .extraInfo(bundle);

            // Only the selected project's overlay handle is kept, so a map click can redraw it as
            // unselected.
            if (selectedId == data.getProjectId()) {
                highlightedOverlay = baiduMap.addOverlay(option);
            } else {
                baiduMap.addOverlay(option);
            }
        }
    }

    /**
     * A building is skipped when it has neither rent nor sale stock, or has a negative coordinate.
     * It then follows the same selected, normal or empty styling as projects.
     */
    private void addMapData5Marker(MapData5Info.DataEntity.ListDataEntity data, boolean highlight) {
        if ((data.getRentCount() == 0 && data.getSaleCount() == 0)
                || NumberUtils.toDouble(data.getLocation().get(1)) < 0 || NumberUtils.toDouble(data.getLocation().get(0)) < 0) {
            return;
        }
        LatLng latLng = new LatLng(
                NumberUtils.toDouble(data.getLocation().get(1)),
                NumberUtils.toDouble(data.getLocation().get(0)));
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);

        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.map_house_infoview_5, null);
        TextView textBubble = inflate.findViewById(R.id.house_infoview5_text); //主气泡
        TextView textBuilding = inflate.findViewById(R.id.house_infoview5_bottom);
        ImageView imageBubble = inflate.findViewById(R.id.house_infoview5_bubble); //选中气泡

        if (selectedId == data.getBuildingId()) {
            textBubble.setBackgroundResource(R.mipmap.map_bubble_buiding_highlight);
        } else if (data.getRentCount() > 0 || data.getSaleCount() > 0) {
            textBubble.setBackgroundResource(R.mipmap.map_bubble_buiding);

            if (highlight) {
                data.setBubbleShown(true);
                imageBubble.setVisibility(View.VISIBLE);
            } else {
                data.setBubbleShown(false);
                imageBubble.setVisibility(View.GONE);
            }
        } else {
            textBubble.setBackgroundResource(R.mipmap.map_bubble_buiding_none);

        }

        // Appending "" turns a null building name into the text "null" instead of failing.
        textBubble.setText(data.getBuildingName() + "");
        // The bottom line shows the rent and sale counts; 2 and 5 give "可租2套 可售5套".
        textBuilding.setText("可租" + data.getRentCount() + "套 " + "可售" + data.getSaleCount() + "套");

        final MarkerOptions option = new MarkerOptions()
                .position(latLng)
                .icon(BitmapDescriptorFactory.fromView(inflate))
                .draggable(false)
                .extraInfo(bundle);

        if (selectedId == data.getBuildingId()) {
            highlightedOverlay = baiduMap.addOverlay(option);
        } else {
            baiduMap.addOverlay(option);
        }
    }

    /**
     * 添加独栋楼盘
     */
    private void addIndependentMarker(MapData4Info.DataEntity.ListDataEntity data) {
        // Only project type 3 is drawn here. markerType 1 makes a click open the space detail page
        // directly.
        if (data.getProjectType() != 3 || NumberUtils.toDouble(data.getLocation().get(1)) < 0 || NumberUtils.toDouble(data.getLocation().get(0)) < 0) {
            return;
        }
        LatLng latLng = new LatLng(
                NumberUtils.toDouble(data.getLocation().get(1)),
                NumberUtils.toDouble(data.getLocation().get(0)));
        Bundle bundle = new Bundle();
        data.setMarkerType(1);
        bundle.putSerializable("data", data);

        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.map_house_infoview_5, null);
        TextView textBubble = inflate.findViewById(R.id.house_infoview5_text);
        TextView textBuilding = inflate.findViewById(R.id.house_infoview5_bottom);

        if (data.getProjectType() == 3) {
            textBubble.setBackgroundResource(R.mipmap.map_bubble_independent_project);
        } else {
            textBubble.setBackgroundResource(R.mipmap.map_bubble_independent_project_no);
        }

        //自适应文字
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 0, 0);
        textBuilding.setLayoutParams(layoutParams);

        if (data.getProjectName() != null) {
            textBuilding.setText(data.getProjectName().length() > 10 ? data.getProjectName().substring(0, 10) : data.getProjectName());
        }

        final MarkerOptions option = new MarkerOptions()
                .position(latLng)
                .icon(BitmapDescriptorFactory.fromView(inflate))
                .draggable(false)
                .extraInfo(bundle);

        baiduMap.addOverlay(option);
    }

    /**
     * The marker is added only after Glide returns the avatar. It is skipped if the mode has left
     * counselor meanwhile, so a late image does not bring a broker marker into listing mode.
     */
    private void addBrokerMarker(MapBrokerInfo mapBroker) {
        LatLng latLng = new LatLng(NumberUtils.toDouble(mapBroker.getLat()), NumberUtils.toDouble(mapBroker.getLng()));
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", mapBroker);

        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.map_house_map_borker, null);
        CircleImageView brokerImg = (CircleImageView) inflate.findViewById(R.id.map_broker_img);

        ImageLoader.getInstance().loadBitmap(BaseApplication.getInstance(), ImageUrls.getImageUrl(mapBroker.getAvatar()),
                R.mipmap.lib_default_head, new SimpleTarget<Bitmap>() {

                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        if (counselorMode) {
                            brokerImg.setImageBitmap(resource);

                            final MarkerOptions option = new MarkerOptions()
                                    .position(latLng)
                                    .icon(BitmapDescriptorFactory.fromView(inflate))
                                    .draggable(false)
                                    .extraInfo(bundle);
                            baiduMap.addOverlay(option);
                        }
                    }
                });

    }


    /**
     * highlightedOverlay is reset first because its marker is among those removed. Polygons are
     * not markers and stay on the map.
     */
    private void clearMarkersInBounds() {
        highlightedOverlay = null;
        // Asks the SDK for the markers inside the map's status-limit bounds and removes each of
        // them.
        final List<Marker> markersInBounds = baiduMap.getMarkersInBounds(baiduMap.getMapStatusLimit());
        if (markersInBounds != null && markersInBounds.size() > 0) {
            for (Marker marker : markersInBounds) {
                marker.remove();
            }
        }
    }

    /**
     * Calling this twice is harmless: the second call finds an empty list.
     */
    private void clearOverlays() {
        if (overlays.size() > 0) {
            for (Overlay o : overlays) {
                o.remove();
            }
        }
        overlays.clear();
    }

    //创建点击出现的点击框
    private View createBrokerInfoView(MapBrokerInfo mapBrokerInfo) {
        View inflate = View.inflate(getActivity(), R.layout.map_borker_info_window, null);

        CircleImageView circleImageView = inflate.findViewById(R.id.agent_circle_img);
        TextView agentNameTv = inflate.findViewById(R.id.agent_name_tv);
        ImageView starImg = inflate.findViewById(R.id.agent_star_img);
        TextView starTv = inflate.findViewById(R.id.agent_star_tv);
        LinearLayout linearLayout = inflate.findViewById(R.id.look_broker);
        TextView callBroker = inflate.findViewById(R.id.call_broker);

        ImageLoader.getInstance().loadImage(BaseApplication.getInstance(), ImageUrls.getImageUrl(mapBrokerInfo.getAvatar()),
                circleImageView, R.mipmap.lib_default_head);
        agentNameTv.setText(mapBrokerInfo.getName());

        // The star value is parsed to an int for the rating image, while the label shows the raw
        // value followed by "星经纪人".
        AddressUtils.setStarRating(NumberUtils.toInt(mapBrokerInfo.getStar()), starImg);

        starTv.setText(mapBrokerInfo.getStar() + "星经纪人");

        linearLayout.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                baiduMap.hideInfoWindow();
                MobclickAgent.onEvent(getActivity(), "050"); //经纪人
                if (!TextUtils.isEmpty(mapBrokerInfo.getId())) {
                    ArouterNavigator.openBrokerDetail(NumberUtils.toInt(mapBrokerInfo.getId()));
                } else {
                    ToastUtils.showToast(getActivity(), "该顾问异常");

                }
            }
        });
        callBroker.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(getActivity(), "051"); //电话经纪人
                callBrokerPhone(mapBrokerInfo);
            }
        });

        return inflate;
    }

    /**
     * 拨打经纪人电话
     */
    @PermissionRequest(value = "android.permission.CALL_PHONE",
            messageResId = "请求拨打电话",
            rejectedTextResId = "请自行开启电话权限")
    public void callBrokerPhone(MapBrokerInfo brokerInfo) {
        // The annotation asks for call permission first. Both the phone and the mobile number are
        // passed to callPhone.
        ToastUtils.callPhone(getActivity(), brokerInfo.getPhone(), brokerInfo.getMobile());
    }

    /**
     * 绘制经纪人亮区
     */
    private void drawBrightAreas() {
        // Always clears first. With no areas it returns before shading, so the map is left
        // undimmed.
        clearOverlays();
        if (brokerAreas.size() == 0) return;

        // Builds a dimming rectangle inset 0.5 degrees from each edge of the bounds. With west
        // 115.0, east 118.0, north 41.0 and south 38.0, it spans longitude 115.5 to 117.5 and
        // latitude 38.5 to 40.5.
        LatLng p1 = new LatLng(northLat - 0.5, westLng + 0.5);
        LatLng p2 = new LatLng(southLat + 0.5, westLng + 0.5);
        LatLng p3 = new LatLng(southLat + 0.5, eastLng - 0.5);
        LatLng p4 = new LatLng(northLat - 0.5, eastLng - 0.5);
        List<LatLng> points = new ArrayList<>();
        points.add(p1);
        points.add(p2);
        points.add(p3);
        points.add(p4);

        PolygonOptions polygonOptions = new PolygonOptions()
                .points(points)
                .fillColor(0x34000000);

        Overlay overlay = baiduMap.addOverlay(polygonOptions);
        overlays.add(overlay);

        if (brokerAreas.size() > 0) {
            for (MapBrokerAreaBrightInfo brightInfo : brokerAreas) {
                List<List<List<String>>> polygons = brightInfo.getArea().getGeometry().getCoordinates();

                // Each area's outer ring is filled with half-opaque white on top of the shade,
                // which makes the area look lit.
                PolygonOptions mPolygonOptions = new PolygonOptions()
                        .points(toLatLngList(polygons.get(0)))
                        .fillColor(0x77FFFFFF);

                Overlay mOverlay = baiduMap.addOverlay(mPolygonOptions);
                overlays.add(mOverlay);

                // While a detail sheet is open, the broker panel is left alone; the empty
                // statement does nothing in that case.
                if (floorDetailSheet != null && floorDetailSheet.isShowing()) ;//nothing
                else {
                    // The panel opens on its own only when all four corners of the view lie inside
                    // one area, that is when the whole view is inside it. Later areas that pass
                    // this test replace the panel data.
                    if (SpatialRelationUtil.isPolygonContainsPoint(toLatLngList(polygons.get(0)), new LatLng(northLat, westLng))
                            && SpatialRelationUtil.isPolygonContainsPoint(toLatLngList(polygons.get(0)), new LatLng(southLat, westLng))
                            && SpatialRelationUtil.isPolygonContainsPoint(toLatLngList(polygons.get(0)), new LatLng(southLat, eastLng))
                            && SpatialRelationUtil.isPolygonContainsPoint(toLatLngList(polygons.get(0)), new LatLng(northLat, eastLng))
                            ) {
                        binding.mapCloseView.setVisibility(View.VISIBLE);
                        showBrokerAreaInfo(brightInfo);
                    }
                }
            }
        }
    }

    /**
     * Number for the close-view call button. Only showBrokerAreaInfo sets it.
     */
    String phone;

    /**
     * 展示经纪人亮区的经纪人信息
     */
    public void showBrokerAreaInfo(MapBrokerAreaBrightInfo brightInfo) {
        // With no online user it shows a toast and hides the panel. Otherwise it fills in the
        // avatar, name and phone, and the label prefix stays even when the name is empty.
        MapBrokerAreaBrightInfo.OnlineUserEntity onlineUserEntity = brightInfo.getOnlineUser();
        if (onlineUserEntity == null) {
            ToastUtils.showToast(getActivity(), "暂无经纪人数据");
            binding.mapCloseView.setVisibility(View.GONE);
        } else {

            ImageLoader.getInstance().loadImage(BaseApplication.getInstance(), ImageUrls.getImageUrl(TextUtils.isEmpty(onlineUserEntity.getAvatar()) ? "" : onlineUserEntity.getAvatar()),
                    binding.brokerImage, R.mipmap.lib_default_head);

            if (!TextUtils.isEmpty(onlineUserEntity.getName())) {
                binding.mapCompanyName.setText("本区域专属管家：" + onlineUserEntity.getName());
            } else {
                binding.mapCompanyName.setText("本区域专属管家：");
            }
            if (!TextUtils.isEmpty(onlineUserEntity.getPhone())) {

                phone = onlineUserEntity.getPhone();
                binding.brokerTelephone.setText(onlineUserEntity.getPhone());
            } else {
                phone = "";
                binding.brokerTelephone.setText("");
            }
        }
    }

    /**
     * 坐标点集合转换
     */
    private List<LatLng> toLatLngList(List<List<String>> list) {
        // Each inner list is a [longitude, latitude] pair of strings; ["116.40", "39.90"] becomes
        // LatLng(39.90, 116.40).
        List<LatLng> latLngs = new ArrayList<>();
        for (List<String> innerList : list) {
            latLngs.add(new LatLng(NumberUtils.toDouble(innerList.get(1)), NumberUtils.toDouble(innerList.get(0))));
        }
        return latLngs;
    }

    /**
     * Zoom target for a region-bubble click. At 19 or above it steps in by 0.1, from 13.5 up to 15
     * it jumps to 18, and anywhere else it goes to 14. For example, 19 gives 19.1, 14.2 gives 18
     * and 12.5 gives 14.
     */
    private float adjustZoom(float zoom) {
        if (zoom >= 19) {
            return (float) (zoom + 0.1);
        } else if (zoom >= 13.5 && zoom < 15) {
            return 18;
        } else {
            return 14;
        }
    }

    private void loadDataForStatus(MapStatus mapStatus, int status) {
        // A pending tab takes priority. Selecting the tab fires onTabSelected, which schedules the
        // real load, so this call requests nothing.
        if (pendingTabType != 0) {
            selectTab(pendingTabType);
            pendingTabType = 0;
        } else {
            if (status == STATUS_BROKER) {
                pendingSearch = false;
            }

            LatLngBounds bounds = mapStatus.bound;

            // Zoom to level: below 12 is 1, 12 to 13.5 is 2, 13.5 to 15 is 3, 15 to 19 is 4, and
            // 19 and above is 5. The lower bound of each range is included.
            if (mapStatus.zoom < 12.0f) { //第一级别
                level = 1;
            } else if (mapStatus.zoom >= 12.0f && mapStatus.zoom < 13.5) {
                level = 2;
            } else if (mapStatus.zoom >= 13.5 && mapStatus.zoom < 15) {
                level = 3;
            } else if (mapStatus.zoom >= 15 && mapStatus.zoom < 19) {
                level = 4;
            } else if (mapStatus.zoom >= 19) {
                level = 5;
            }

            // Some types have no data at certain levels. Types 2 and 6 turn levels 3 and 5 into 4,
            // type 3 always uses 4, and type 15 turns 5 into 4. For example, type 2 at zoom 14
            // gives level 3, which becomes 4 and uses loadMapData4.
            switch (typeId) {
                case 2:
                    if (level == 3 || level == 5) {
                        level = 4;
                    }
                    break;
                case 3:
                    level = 4;
                    break;
                case 6:
                    if (level == 3 || level == 5) {
                        level = 4;
                    }
                    break;
                case 15:
                    if (level == 5) {
                        level = 4;
                    }
                    break;
            }

            // The bounds are stored before any buildParams call, because every request and the
            // bright-area shading read these fields.
            westLng = bounds.southwest.longitude;
            northLat = bounds.northeast.latitude;
            eastLng = bounds.northeast.longitude;
            southLat = bounds.southwest.latitude;

            // In counselor mode only the level and bounds are updated; no listing request is sent.
            if (!counselorMode) {
                RequestManager.getInstance().cancel(ID_MAP_STAT);

                /* 地图数据 */
                switch (level) {
                    case 4:
                        presenter.loadMapData4(buildParams());
                        break;
                    case 5:
                        presenter.loadMapData5(ID_MAP_STAT, buildParams());
                        break;
                    default:
                        presenter.loadMapData123(buildParams());
                        break;
                }


                // The plain total shows until showMapStat swaps it for the counted text.
                binding.allCount.setVisibility(View.VISIBLE);
                binding.pregressBar.setVisibility(View.GONE);

                /* 地图统计 */
                presenter.loadMapStat(buildParams());

                // The shaded areas are refreshed for the new bounds only while the toggle is on.
                if (spaceHighlighted) {
                    refreshBrightAreas();
                }
            }
        }
    }

    /**
     * Counselor-mode load. Only the bounds are updated, so the "level" parameter carries whatever
     * the last listing load computed.
     */
    private void loadBrokersForStatus(MapStatus mapStatus) {
        LatLngBounds bounds = mapStatus.bound;
        westLng = bounds.southwest.longitude;
        northLat = bounds.northeast.latitude;
        eastLng = bounds.northeast.longitude;
        southLat = bounds.southwest.latitude;

        /* 顾问数据 */
        presenter.loadBrokers(buildParams());
    }

    @Override
    public void showBrokers(BaseData<List<MapBrokerInfo>> mapBrokersRes) {
        // Old markers are cleared now, but the new broker markers appear one by one as their
        // avatars finish loading.
        clearMarkersInBounds();
        for (MapBrokerInfo mapBroker : mapBrokersRes.getData()) {
            addBrokerMarker(mapBroker);
        }
    }

    /**
     * 构建请求参数
     */
    private Map<String, String> buildParams() {
        // Every request gets the city, the yixiang value, the type, the level and the four bounds.
        // area, price and r_id are added only when set.
        Map<String, String> map = new HashMap<>();
        map.put("cityId", String.valueOf(UserSession.getCityId()));
        map.put("yixiang", String.valueOf(yixiangType));
        map.put("typeId", String.valueOf(typeId));
        map.put("level", String.valueOf(level));
        map.put("zslng", String.valueOf(westLng));
        map.put("zslat", String.valueOf(northLat));
        map.put("yxlng", String.valueOf(eastLng));
        map.put("yxlat", String.valueOf(southLat));

        if (!TextUtils.isEmpty(areaFilter)) {
            map.put("area", areaFilter);
        }
        if (!TextUtils.isEmpty(priceFilter)) {
            map.put("price", priceFilter);
        }
        if (regionId > 0) {
            map.put("r_id", String.valueOf(regionId));
        }

        return map;
    }

    @Override
    public void showMapStat(BaseData<MapStatInfo> mapStatRes) {
        // Swaps the plain total for the counted text now that statistics have arrived.
        binding.allCount.setVisibility(View.GONE);
        binding.pregressBar.setVisibility(View.VISIBLE);

        // Types 1, 2 and 15 show the office, factory and shop counts; any other type combines all
        // three categories.
        switch (typeId) {
            case 1:
                binding.pregressBar.setText("共找到 " + mapStatRes.getData().getSpaceStat().getOffice() + "个空间" + " 空置" + mapStatRes.getData().getVacantStat().getOffice() + "套");
                break;
            case 2:
                binding.pregressBar.setText("共找到 " + mapStatRes.getData().getSpaceStat().getFactory() + "个空间" + " 空置" + mapStatRes.getData().getVacantStat().getFactory() + "套");
                break;
            case 15:
                binding.pregressBar.setText("共找到 " + mapStatRes.getData().getSpaceStat().getShop() + "个空间" + " 空置" + mapStatRes.getData().getVacantStat().getShop() + "套");
                break;
            default:
                binding.pregressBar.setText("共找到 " + (mapStatRes.getData().getSpaceStat().getShop() + mapStatRes.getData().getSpaceStat().getFactory() + mapStatRes.getData().getSpaceStat().getOffice()) + "个空间" + " 空置" + (mapStatRes.getData().getVacantStat().getShop() + mapStatRes.getData().getVacantStat().getFactory() + mapStatRes.getData().getVacantStat().getOffice()) + "套");
                break;
        }
    }

    @Override
    public void showError(String message) {
        ToastUtils.showToast(getActivity(), message);
    }

    @Override
    public void showMapData123(BaseData<List<MapData123Info>> mapData123Res) {
        // A single region of type 1 is treated as a jump. Its regionId is stored and the camera
        // moves to it at the last finished zoom, which triggers another load that now carries
        // r_id.
        if (mapData123Res.getData().size() == 1 && NumberUtils.toInt(mapData123Res.getData().get(0).getType()) == 1) {
            regionId = mapData123Res.getData().get(0).getRegionId();
            moveCamera(NumberUtils.toDouble(mapData123Res.getData().get(0).getLocation().get(1)),
                    NumberUtils.toDouble(mapData123Res.getData().get(0).getLocation().get(0)), zoomLevel);
        } else {
            renderMapData123(mapData123Res.getData());
        }
    }

    @Override
    public void showMapData4(BaseData<MapData4Result> mapData4Res) {
        // Without bubble info the previous filterIds stay in use for this render.
        if (mapData4Res.getData().getBubble() != null) {
            parseFilterIds(mapData4Res.getData().getBubble());
        }
        renderMapData4(mapData4Res.getData().getMapData());
    }

    @Override
    public void showMapData5(BaseData<MapData5Result> mapData5Res) {
        if (mapData5Res.getData().getBubble() != null) {
            parseFilterIds(mapData5Res.getData().getBubble());
        }
        renderMapData5(mapData5Res.getData().getMapData());
    }

    /**
     * 解析楼盘展示过滤的id列表
     */
    private void parseFilterIds(MapBubbleInfo mapBubbleInfo) {
        // Project ids take priority over building ids, and both are comma-separated strings.
        // "12,34" gives ["12", "34"], and when neither is present the list is empty.
        filterIds = null;
        if (!TextUtils.isEmpty(mapBubbleInfo.getProjectIds())) {
            filterIds = Arrays.asList(mapBubbleInfo.getProjectIds().split(","));
        } else if (!TextUtils.isEmpty(mapBubbleInfo.getBuildingIds())) {
            filterIds = Arrays.asList(mapBubbleInfo.getBuildingIds().split(","));
        }

        if (filterIds == null) filterIds = new ArrayList<>();
    }

    private void loadMapDataByType(int type, String id, String typeName) {
        // The call sites pass 1 with a project id, or 0 with a project id and a building id. The
        // last argument is null for projects.
        presenter.clearBubble(type, id, typeName);
    }

    private void loadFloorDataByEntity(MapData4Info.DataEntity.ListDataEntity data) {
        // Opens the project detail through loadProjectMap, using the marker's project and type
        // ids.
        loadProjectMap(data.getProjectId(), data.getTypeId());
    }

    private void loadProjectMap(int id, int typeId) {
        // The ids are stored so a payment result can repeat this request. pendingSpaceId is set to
        // 0 to mark it as a project.
        pendingId = id;
        pendingTypeId = typeId;
        pendingSpaceId = 0;

        // Any earlier detail request is cancelled, so only the latest marker's response fills the
        // sheet.
        RequestManager.getInstance().cancel(ID_ALL_TAB_DATA);
        presenter.loadProjectDetail(ID_ALL_TAB_DATA, id, UserSession.getCityId(), typeId);
    }

    @Override
    public void showMapData4Items(BaseData<MapData4Info.DataEntity.ListDataEntity> res) {
        if (floorDetailSheet != null && floorDetailSheet.isShowing()) {
            floorDetailSheet.setData(res.getData());
        } else {
            floorDetailSheet = FloorDetailActionSheetBuilding.newBuilder(getActivity(), getFragmentManager())
                    .setListener(floorDetailListener).setData(res.getData()).setType(0).show();
        }
    }

    /**
     * Opens the building detail through loadBuildingMap with the project, type and building ids.
     */
    private void loadBuildingFromEntity(MapData5Info.DataEntity.ListDataEntity data) {
        loadBuildingMap(data.getProjectId(), data.getTypeId(), data.getBuildingId());
    }

    private void loadBuildingMap(int id, int typeId, int spaceId) {
        // A building id above 0 here is what makes the payment reload choose loadBuildingMap.
        pendingId = id;
        pendingTypeId = typeId;
        pendingSpaceId = spaceId;

        RequestManager.getInstance().cancel(ID_ALL_TAB_DATA);
        presenter.loadBuildingDetail(ID_ALL_TAB_DATA, id, UserSession.getCityId(), typeId, spaceId);
    }

    @Override
    public void showMapData5Items(BaseData<MapData5Info.DataEntity.ListDataEntity> res) {
        if (floorDetailSheet != null && floorDetailSheet.isShowing()) {
            floorDetailSheet.setData(res.getData());
        } else {
            floorDetailSheet = FloorDetailActionSheetBuilding.newBuilder(getActivity(), getFragmentManager())
                    .setListener(floorDetailListener).setData(res.getData()).setType(1).show();
        }
    }

    private void onBrokerSelected(MapBrokerInfo brokerInfo) {
        // The previous broker's outlines are removed before the new broker's areas are requested.
        clearOverlays();
        presenter.loadBrokerAreas(brokerInfo.getId());
    }

    @Override
    public void showBrokerAreas(BaseData<List<MapBrokerAreaInfo>> mapBrokerAreaRes) {
        // Polygon strings look like "lng,lat;lng,lat;…". For example,
        // "116.1,39.9;116.2,39.9;116.2,40.0" gives three points. An area with fewer than three
        // points stops the loop, so the areas after it are not drawn either.
        for (MapBrokerAreaInfo area : mapBrokerAreaRes.getData()) {
            List<String> polygons = Arrays.asList(area.getPolygon().split(";"));
            if (polygons.size() < 3) {
                break;
            }
            List<LatLng> points = new ArrayList<>();
            for (String item : polygons) {
                List<String> itemSplit = Arrays.asList(item.split(","));
                points.add(new LatLng(NumberUtils.toDouble(itemSplit.get(1)), NumberUtils.toDouble(itemSplit.get(0))));
            }

            // Draws a green outline 5 px wide with a fully transparent fill. It is added to
            // overlays so clearOverlays can remove it.
            PolygonOptions options = new PolygonOptions()
                    .points(points)
                    .stroke(new Stroke(5, 0xAA00FF00))
                    .fillColor(0x00FFFFFF);
            Overlay overlay = baiduMap.addOverlay(options);
            overlays.add(overlay);
        }
    }

    /**
     * The open detail sheet, if any. It is closed on a zoom change, a listing-mode map click, a
     * switch to counselor mode, onHiddenChanged and handleBack.
     */
    private FloorDetailActionSheetBuilding floorDetailSheet;
    /**
     * Both callbacks are empty, so closing or paging the sheet changes nothing in this fragment.
     */
    FloorDetailActionSheetBuilding.ActionSheetListener floorDetailListener = new FloorDetailActionSheetBuilding.ActionSheetListener() {
        @Override
        public void onDismissed(FloorDetailActionSheetBuilding actionSheet, boolean isCancel) {
        }

        @Override
        public void onStateChanged(FloorDetailActionSheetBuilding actionSheet, int index) {

        }
    };

    private void refreshBrightAreas() {
        // Uses the current parameters, so it expects the bounds to be set already. The result
        // arrives in showBrokerAreaBright.
        presenter.loadBrokerAreaBright(buildParams());
    }

    @Override
    public void showBrokerAreaBright(BaseData<List<MapBrokerAreaBrightInfo>> res) {
        // The list is replaced on every response. Only entries with exactly one coordinate ring
        // are kept, because the drawing and hit test read ring 0 alone.
        brokerAreas.clear();

        if (res.getData() != null && res.getData().size() > 0) {
            for (MapBrokerAreaBrightInfo info : res.getData()) {
                if (info.getArea() != null && info.getArea().getGeometry() != null && info
                        .getArea().getGeometry().getCoordinates() != null && info.getArea().getGeometry().getCoordinates().size() == 1) {
                    brokerAreas.add(info);
                }
            }
        }

        // The list is updated even in counselor mode, but drawing happens only in listing mode.
        if (!counselorMode) {
            drawBrightAreas();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // MapView has to follow the fragment lifecycle; onPause and onDestroy forward the matching
        // calls.
        binding.mapView.onResume();
        MobclickAgent.onPageStart(TAG);
    }

    @Override
    public void onPause() {
        super.onPause();

        binding.mapView.onPause();
        MobclickAgent.onPageEnd(TAG);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs on both hide and show. It closes the keyboard, stops any detail request and closes
        // the sheet.
        KeyboardUtils.hideSoftInput(getActivity());

        RequestManager.getInstance().cancel(ID_ALL_TAB_DATA);

        if (floorDetailSheet != null && floorDetailSheet.isShowing()) {
            floorDetailSheet.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Returns false when it used the back press to close the sheet, and true to let the caller
     * continue.
     */
    public boolean handleBack() {
        KeyboardUtils.hideSoftInput(getActivity());

        if (floorDetailSheet != null && floorDetailSheet.isShowing()) {
            floorDetailSheet.dismiss();
            return false;
        }

        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base class drops the requests under this page's tag; these two go under their ids.
        RequestManager.getInstance().cancel(ID_ALL_TAB_DATA);
        RequestManager.getInstance().cancel(ID_MAP_STAT);

        // baiduMap is set to null so any handler message still queued returns early instead of
        // touching the destroyed map.
        if (baiduMap != null) {
            baiduMap.setMyLocationEnabled(false);
            baiduMap.clear();
            baiduMap = null;
        }
        // Stops both location helpers and clears queued handler messages, so no load runs after
        // destruction.
        if (binding.mapView != null) binding.mapView.onDestroy();
        if (locationHelper2 != null) locationHelper2.stopLocation();
        if (locationHelper != null) locationHelper.stopLocating();

        if (handler != null) handler.removeCallbacksAndMessages(null);


        // Unregisters the same four bus ids that onCreate registered.
        OkBus.getInstance().unRegister(100);
        OkBus.getInstance().unRegister(110);
        OkBus.getInstance().unRegister(120);
        OkBus.getInstance().unRegister(130);
    }

    public void onSearchFilterResult(int yixiang, ConditionKeyValue area, ConditionKeyValue price) {
        AppLog.log("onSearchFilterResult yixiang:" + yixiang);

        // A null area or price keeps its previous filter, while an empty value clears that filter.
        // The reload goes through STATUS_BROKER, which also clears pendingSearch.
        yixiangType = yixiang;

        if (area != null) {
            if (TextUtils.isEmpty(area.getValue())) {
                areaFilter = "";
            } else {
                areaFilter = area.getValue();
            }
        }
        if (price != null) {
            if (TextUtils.isEmpty(price.getValue())) {
                priceFilter = "";
            } else {
                priceFilter = price.getValue();
            }
        }

        handler.sendEmptyMessageDelayed(STATUS_BROKER, 200);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_NEED_REFRESH) {
            // typeId falls back to 1 when the result has no "typeId" extra. The tab is selected
            // only when the result carries coordinates.
            typeId = data.getIntExtra("typeId", 1);
            data.getStringExtra("mKeyWord");
            smartSearchInfo = (SmartSearchInfo) data.getSerializableExtra("SmartSearchInfo");
            if (smartSearchInfo != null && !TextUtils.isEmpty(smartSearchInfo.getLat())) {
                // pendingSearch keeps the selection through the camera move that follows. The next
                // finished move then loads through STATUS_BROKER, which resets the flag.
                pendingSearch = true;
                selectTab(typeId);

                selectedId = 0;

                float zoom;
                // Result level 2 gives zoom 12 and level 3 gives 13.5. Any other level gives 18
                // and selects the item's id, so its marker is drawn in the selected style.
                switch (smartSearchInfo.getLevel()) {
                    case 2:
                        zoom = 12;
                        break;
                    case 3:
                        zoom = 13.5f;
                        break;
                    default:
                        zoom = 18f;
                        selectedId = smartSearchInfo.getId();
                        break;
                }

                moveCamera(NumberUtils.toDouble(smartSearchInfo.getLat()), NumberUtils.toDouble(smartSearchInfo.getLng()), zoom);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * 外部指定楼盘类型（主页切到地图 Tab 时）；Tab 由 pendingTabType 在下一次地图刷新时选中
     */
    public void setTypeId(int typeId) {
        // Only the field changes; no tab is selected and nothing is requested until the next load.
        this.typeId = typeId;
    }

    public void selectTab(int typeId) {
        // Matches the tab order: 1 goes to tab 1, 15 to tab 2, 2 to tab 3, and any other value to
        // tab 0, "全部".
        switch (typeId) {
            case 1:
                binding.mapType.getTabAt(1).select();
                break;
            case 2:
                binding.mapType.getTabAt(3).select();
                break;
            case 15:
                binding.mapType.getTabAt(2).select();
                break;
            default:
                binding.mapType.getTabAt(0).select();
                break;
        }
    }

    /**
     * 定位
     */
    private LocationHelper2 locationHelper2;

    /**
     * Assigned in initView and set to null in onDestroy. The handler checks for null before using
     * it.
     */
    BaiduMap baiduMap;

    /**
     * Created only by the location button when the located city differs from the session city;
     * onDestroy stops it.
     */
    LocationHelper locationHelper;

    /*------------------------------------ 事件总线 -------------------------------------------*/
    @Bus(100)
    public void onLoginEvent(Object data) {
        // After login the camera returns to the session city at 12.1. Location starts only when
        // the located city matches that city.
        moveCamera(UserSession.getCityLat(), UserSession.getCityLng(), 12.1f);
        if (UserSession.hasLocatedCity() && UserSession.getLocatedCityName().equals(UserSession.getCityName())) locate();
    }

    @Bus(110)
    public void onLogoutEvent() {
        // After logout the camera moves to the default coordinates at zoom 12.1.
        moveCamera(UserSession.getDefaultLat(), UserSession.getDefaultLng(), 12.1f);
    }

    @Bus(120)
    public void onPayResult(Object data) {
        // The reload uses the last requested detail, only while its sheet is open: a request that
        // was cancelled or failed, or a sheet closed, leaves nothing to reload. A space id above 0
        // means a building, otherwise a project.
        if (TextUtils.equals(((PayResult) data).getResultStatus(), "9000")
                && floorDetailSheet != null && floorDetailSheet.isShowing()) {
            if (pendingSpaceId > 0) loadBuildingMap(pendingId, pendingTypeId, pendingSpaceId);
            else loadProjectMap(pendingId, pendingTypeId);
        }
    }

    @Bus(130)
    public void onWxPayResult(Object data) {
        // The WeChat result reloads only on ERR_OK, with a stored id above 0 and the sheet still
        // open, using the same project-or-building choice as onPayResult.
        if (((BaseResp) data).errCode == BaseResp.ErrCode.ERR_OK && pendingId > 0
                && floorDetailSheet != null && floorDetailSheet.isShowing()) {
            if (pendingSpaceId > 0) loadBuildingMap(pendingId, pendingTypeId, pendingSpaceId);
            else loadProjectMap(pendingId, pendingTypeId);
        }
    }

    @Override
    public void call(Message message) {
        // Sends each registered bus id to its handler and passes message.obj through unchanged.
        switch (message.what) {
            case 100:
                onLoginEvent(message.obj);
                break;
            case 110:
                onLogoutEvent();
                break;
            case 120:
                onPayResult(message.obj);
                break;
            case 130:
                onWxPayResult(message.obj);
                break;
        }
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Messages that arrive after the fragment is detached, or before a map status exists,
            // are dropped. Each one reads the map status when it is delivered, not when it was
            // posted.
            if (isAdded()) {
                if (baiduMap == null || baiduMap.getMapStatus() == null) return;

                switch (msg.what) {
                    case STATUS_SPACE:
                        loadDataForStatus(baiduMap.getMapStatus(), STATUS_SPACE);
                        break;
                    case STATUS_BROKER:
                        loadDataForStatus(baiduMap.getMapStatus(), STATUS_BROKER);
                        break;
                    case STATUS_BUILDING:
                        loadBrokersForStatus(baiduMap.getMapStatus());
                        break;
                }
            }
        }
    };

}
