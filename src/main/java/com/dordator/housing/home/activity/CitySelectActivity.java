/*
 * Lets the user pick a city from a sticky-header list, with a GPS row that offers the detected
 * city. initData sets up the list and asks the presenter for cities. showCityList fills the
 * adapter and only then starts location, because findCurrentCity matches the located name against
 * the adapter's list. Tapping a list item, or the location row when it matches, stores
 * selectedCity, and confirmCity requests that city's common condition. showCommonCondition saves
 * the city's coordinates to UserSession, posts selectedCity on OkBus and closes the screen, so
 * selectedCity is the state shared between the tap handlers and that callback.
 */
package com.dordator.housing.home.activity;

import android.content.Context;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baidu.location.BDLocation;
import com.dordator.bus.OkBus;
import com.dordator.core.datamodel.BaseData;
import com.dordator.core.utils.NumberUtils;
import com.dordator.housing.common.aspect.annotation.PermissionRequest;
import com.dordator.housing.common.utils.ToastUtils;
import com.dordator.housing.common.widgets.LoadStateHelper;
import com.dordator.housing.home.R;
import com.dordator.housing.home.adapter.CityIndexAdapter;
import com.dordator.housing.home.adapter.DividerItemDecoration;
import com.dordator.housing.home.base.BaseMvpActivity;
import com.dordator.housing.home.contract.CityContract;
import com.dordator.housing.home.databinding.HomeCitySelectActivityBinding;
import com.dordator.housing.home.presenter.CityPresenterImpl;
import com.dordator.housing.lib.utils.LocationHelper2;
import com.dordator.modelc.api.home.pojo.CityInfo;
import com.dordator.modelc.api.home.pojo.CommonCondition;
import com.dordator.modelc.prefs.UserSession;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersTouchListener;

import java.util.ArrayList;

@Route(path = "/home/cityselect")
public class CitySelectActivity extends BaseMvpActivity<CityPresenterImpl, HomeCitySelectActivityBinding>
    implements LoadStateHelper.OnRetryListener, CityContract.CityView, LocationHelper2.LocationCallback {

    private static final String TAG = "CitySelectActivity";

    /**
     * Holds the loaded cities; it is both the list findCurrentCity searches and the lookup for
     * tapped positions.
     */
    CityIndexAdapter cityAdapter;
    /**
     * Created in initView with this activity as its callback, and stopped in onDestroy.
     */
    LocationHelper2 locationHelper;
    // 选择的城市
    CityInfo selectedCity;

    @Override
    protected int getLayoutId() {
        return R.layout.home_activity_city_select;
    }

    @Override
    protected void onViewClick(View view) {
        int id = view.getId();
        // The state text goes through the permission-checked requestLocationPermission, while the
        // tag branch below calls the helper directly and resets the row.
        if (id == R.id.tv_location_state) {
            // 重新定位
            requestLocationPermission();
        } else if (id == R.id.tv_location_tag) {
            // 点击重新定位
            locationHelper.startLocation();
            // Puts the row back into its in-progress look; onLocationReceived or onLocationFailed
            // later hide the bar and replace the text.
            binding.pbLocation.setVisibility(View.VISIBLE);
            binding.tvLocationCity.setText("正在定位当前城市");
            binding.tvLocationHint.setText("GPS定位");
        } else if (id == R.id.ll_location) {
            // 当前选定的城市
            selectedCity = findCurrentCity();
            // findCurrentCity compares the displayed label, so while it shows a progress or
            // failure message, or a city not in the list, this tap does nothing.
            if (selectedCity != null) {
                confirmCity();
            }
        }
    }

    @Override
    protected void initView() {
        binding.setPresenter(clickHandler);
        setupToolbar(binding.includeToolbar.toolbar);
        setToolbarTitle("请选择城市", true);
        locationHelper = new LocationHelper2();
        locationHelper.setCallback(this);
    }

    @Override
    protected void initData() {
        // The second argument registers this activity as the retry listener, so a retry reloads
        // cities through onRetry.
        loadStateHelper = LoadStateHelper.create(this, this, R.id.flContainer, true);
        cityAdapter = new CityIndexAdapter();
        binding.rvCity.setAdapter(cityAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.rvCity.setLayoutManager(linearLayoutManager);
        final StickyRecyclerHeadersDecoration headerDecoration = new StickyRecyclerHeadersDecoration(cityAdapter);
        binding.rvCity.addItemDecoration(headerDecoration);
        binding.rvCity.addItemDecoration(new DividerItemDecoration(this));
        final StickyRecyclerHeadersTouchListener headerTouchListener = new StickyRecyclerHeadersTouchListener(binding.rvCity, headerDecoration);
        headerTouchListener.setOnHeaderClickListener(new StickyRecyclerHeadersTouchListener.OnHeaderClickListener() {
            @Override
            public void onHeaderClick(View view, int position, long id) {
            }
        });
        binding.rvCity.addOnItemTouchListener(headerTouchListener);
        // Item taps are detected by RecyclerItemClickListener below, and the tapped adapter
        // position indexes the adapter's city list.
        binding.rvCity.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                selectedCity = cityAdapter.getCity(position);
                confirmCity();
            }
        }));
        // When the adapter reports a full data change, the sticky decoration drops its cached
        // headers so they match the new list.
        cityAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                headerDecoration.invalidateHeaders();
            }
        });

        // The flow continues in showCityList once the presenter delivers the cities.
        presenter.loadCities();
    }

    @Override
    protected void initListener() {

    }

    // 选择城市
    private void confirmCity() {
        // Needs selectedCity to be set, and both callers assign it just before; the loading
        // indicator stays up until showCommonCondition dismisses it.
        ToastUtils.showLoading(this);
        presenter.loadCommonCondition(selectedCity.getId(), "0", "0");
    }

    // 定位到城市信息
    @Override
    public void onLocationReceived(final String cityName, BDLocation location) {
        // The coordinates and name go to UserSession even when cityName is empty; the view update
        // is posted with runOnUiThread because this callback may arrive off the main thread.
        UserSession.setLocationLatitude((float) location.getLatitude());
        UserSession.setLocationLongitude((float) location.getLongitude());
        UserSession.setLocationCity(cityName);
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(cityName)) {
                    // 定位失败
                    binding.pbLocation.setVisibility(View.GONE);
                    binding.tvLocationCity.setText("定位失败，请点击重试");
                } else {
                    showLocation(cityName);
                }
            }
        });
    }

    // 显示定位结果
    private void showLocation(String cityName) {
        binding.pbLocation.setVisibility(View.GONE);
        binding.tvLocationCity.setText(cityName);
        // The label was just set to cityName, so this checks whether the located city is in the
        // loaded list; a name missing from it gets the not-yet-open hint instead of the GPS hint.
        if (findCurrentCity() == null) {
            binding.tvLocationHint.setText("暂未开通，请选择其他城市");
        } else {
            binding.tvLocationHint.setText("GPS定位");
        }
    }

    @Override
    public void onLocationFailed() {
        // Updates directly on the main thread and posts otherwise, since this runs both from the
        // location helper and as the permission-denied callback.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            binding.pbLocation.setVisibility(View.GONE);
            binding.tvLocationCity.setText("定位失败，请点击重试");
        } else {
            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.pbLocation.setVisibility(View.GONE);
                    binding.tvLocationCity.setText("定位失败，请点击重试");
                }
            });
        }
    }

    // 定位
    @PermissionRequest(permission = "android.permission.ACCESS_FINE_LOCATION",
        rationaleTitle = "请求定位权限", rationaleMessage = "请自行开启定位权限",
        deniedCallback = "onLocationFailed")
    public void requestLocationPermission() {
        // The annotation names onLocationFailed as its denied callback, so refusing the permission
        // shows the retry text instead of starting location.
        locationHelper.startLocation();
    }

    // 查找匹配的城市
    private CityInfo findCurrentCity() {
        // Matching is an exact equals on the displayed label, and the result is null when the list
        // hasn't loaded or nothing matches, for example while the label reads 定位失败，请点击重试.
        ArrayList<CityInfo> cities = cityAdapter.getCities();
        String name = binding.tvLocationCity.getText().toString();
        if (cities != null) {
            for (CityInfo city : cities) {
                if (city.getName().equals(name)) {
                    return city;
                }
            }
        }
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers destruction before initView has created the helper.
        if (locationHelper != null) {
            locationHelper.stopLocation();
        }
    }

    public int getLoadingStatus() {
        return 0;
    }

    @Override
    public void onRetry() {
        // Reloads the city list into the existing adapter.
        presenter.loadCities();
    }

    public void onDataEmpty() {

    }

    @Override
    public void showCityList(BaseData<ArrayList<CityInfo>> data) {
        // Location starts only after the list is set, so showLocation has cities to compare the
        // located name with.
        cityAdapter.setCities(data.getData());
        // 加载城市列表后再定位，查找该城市是否可以匹配
        requestLocationPermission();
    }

    @Override
    public void showCommonCondition(BaseData<CommonCondition> data) {
        ToastUtils.dismissLoading();
        // These coordinates come from the returned condition's city, not from the GPS fix, and are
        // stored as the city position apart from the location values saved in onLocationReceived.
        float latitude = NumberUtils.parseFloat(data.getData().getCity().getLatitude());
        float longitude = NumberUtils.parseFloat(data.getData().getCity().getLongitude());
        UserSession.setCityLatitude(latitude);
        UserSession.setCityLongitude(longitude);
        // Posts selectedCity on OkBus under id 100 before the screen finishes.
        OkBus.getInstance().onStickyEvent(100, selectedCity);
        finish();
    }

    public static class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {
        private OnItemClickListener listener;
        GestureDetector gestureDetector;

        public RecyclerItemClickListener(Context context, OnItemClickListener clickListener) {
            listener = clickListener;
            // Only a single tap-up makes the detector return true, so scrolls and flings never
            // count as clicks.
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }
            });
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean arg0) {

        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent event) {
            View childView = view.findChildViewUnder(event.getX(), event.getY());
            // Every touch is fed to the detector, and a click fires only when a child lies under
            // the finger and the detector confirms a single tap-up.
            if (childView != null && listener != null && gestureDetector.onTouchEvent(event)) {
                listener.onItemClick(childView, view.getChildAdapterPosition(childView));
            }
            // Returning false leaves scrolling to the RecyclerView, and it also means onTouchEvent
            // never receives events for this listener.
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView arg0, MotionEvent arg1) {

        }

        public interface OnItemClickListener {
            public void onItemClick(View view, int position);
        }
    }
}
