/*
 * Links a fragment to device location. loadCityList fetches the server's city list, and only after
 * a successful reply does it request location through a permission-checked call to
 * LocationHelper2. When a fix arrives, its coordinates and city are saved in UserSession, and the
 * city is matched against the list and against the user's chosen city to offer a switch dialog.
 * Confirming a switch loads that city's condition data, saves its coordinates, and posts a sticky
 * OkBus event; an unlisted city posts a different event instead. The helper itself is the
 * LocationHelper2 callback.
 */
package com.dordator.housing.lib.utils;

import android.Manifest;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.dordator.bus.OkBus;
import com.dordator.core.datamodel.BaseData;
import com.dordator.core.net.ApiCallback;
import com.dordator.core.utils.NumberUtils;
import com.dordator.housing.common.aspect.annotation.PermissionRequest;
import com.dordator.housing.common.base.BaseFragment;
import com.dordator.housing.common.utils.DialogUtils;
import com.dordator.modelc.api.home.HomeApi;
import com.dordator.modelc.api.home.pojo.CityInfo;
import com.dordator.modelc.api.home.pojo.CommonCondition;
import com.dordator.modelc.prefs.UserSession;

import java.util.ArrayList;

/**
 * <p>概述：定位处理类</p>
 */

public class LocationHelper implements LocationHelper2.LocationCallback {
    /**
     * Set only by a successful loadCityList reply. Until then, findCityByName finds nothing.
     */
    ArrayList<CityInfo> cityList;
    LocationHelper2 locationClient;
    BaseFragment fragment;
    /**
     * When false, showing a switch prompt also records today's date through
     * AddressUtils.saveCityNoticeDate.
     */
    boolean suppressNotice;

    public LocationHelper(BaseFragment fragment, boolean suppressNotice) {
        this.fragment = fragment;
        this.suppressNotice = suppressNotice;
        locationClient = new LocationHelper2();
        locationClient.setCallback(this);
    }

    public void loadCityList() {
        HomeApi.getCityList(fragment.getRequestTag(), new ApiCallback<BaseData<ArrayList<CityInfo>>>() {
            @Override
            public void onSuccess(BaseData<ArrayList<CityInfo>> cityInfoList) {
                // Location starts only after a successful reply. The failure and error callbacks
                // do nothing, so no location request is made in those cases.
                if (cityInfoList.isSuccess()) {
                    cityList = cityInfoList.getData();
                    requestLocationWithPermission();
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    // 经 PermissionAspect 校验定位权限后开始定位
    @PermissionRequest(permission = Manifest.permission.ACCESS_FINE_LOCATION, rationale = "请求定位权限", deniedMessage = "请自行开启定位权限")
    public void requestLocationWithPermission() {
        locationClient.startLocation();
    }

    @Override
    public void onLocationReceived(String cityName, BDLocation location) {
        // Coordinates and city name are saved before any matching, even when cityName turns out to
        // be empty; latitude and longitude are narrowed to float.
        UserSession.setLocationLatitude((float) location.getLatitude());
        UserSession.setLocationLongitude((float) location.getLongitude());
        UserSession.setLocationCity(cityName);

        // Null if the list has not loaded or no entry has exactly this name.
        final CityInfo city = findCityByName(cityList, cityName);
        if (!TextUtils.isEmpty(cityName)) {
            if (city != null) {
                // A prompt appears only when the located city differs from the chosen one.
                // UserSession.getCityName() must not return null here.
                if (!UserSession.getCityName().equals(cityName)) {
                    if (!suppressNotice) {
                        // The date is stored when the dialog is shown, before the user answers.
                        AddressUtils.saveCityNoticeDate();
                    }
                    DialogUtils.showConfirmDialog(fragment.getActivity(), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            if (i == DialogInterface.BUTTON_POSITIVE) {
                                switchCity(city);
                            }
                        }
                    }, "当前已选城市为\"" + UserSession.getCityName() + "\"\n是否切换到所在城市\"" + cityName + "\"？",
                            "切换", "取消");
                }
            } else {
                // This branch handles a non-empty city name that is missing from the list;
                // confirming posts event 110 without a payload.
                DialogUtils.showConfirmDialog(fragment.getActivity(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        if (i == DialogInterface.BUTTON_POSITIVE) {
                            notifyCitySwitch();
                        }
                    }
                }, "当前城市没有房源，是否定位到该城市？",
                        "定位", "取消");
            }
        }
    }

    @Override
    public void onLocationFailed() {

    }

    private CityInfo findCityByName(ArrayList<CityInfo> cities, String name) {
        if (cities == null) {
            return null;
        }
        for (CityInfo city : cities) {
            // An exact, case-sensitive comparison; the first matching entry is returned.
            if (city.getName().equals(name)) {
                return city;
            }
        }

        return null;
    }

    private void switchCity(final CityInfo city) {
        DialogUtils.showLoadingDialog(fragment.getActivity());

        // The loading dialog shown above is dismissed in saveCityLocation, on a non-success reply or in onFailure.
        HomeApi.getCommonCondition(fragment.getRequestTag(), city.getId(), "0", "0", new ApiCallback<BaseData<CommonCondition>>() {
            @Override
            public void onSuccess(BaseData<CommonCondition> baseData) {
                if (baseData.isSuccess()) {
                    saveCityLocation(city, baseData);
                } else {
                    DialogUtils.dismissLoadingDialog();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                DialogUtils.dismissLoadingDialog();
                DialogUtils.showToast(fragment.getActivity(), "城市数据载加失败");
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    private void saveCityLocation(CityInfo city, BaseData<CommonCondition> condBaseData) {
        DialogUtils.dismissLoadingDialog();
        // Both coordinates come from the condition reply's city, not from the device fix saved
        // earlier.
        float lat = NumberUtils.toFloat(condBaseData.getData().getCity().getLatitude());
        float lng = NumberUtils.toFloat(condBaseData.getData().getCity().getLongitude());
        UserSession.setCityLatitude(lat);
        UserSession.setCityLongitude(lng);

        // Posts code 100 with the chosen CityInfo as payload through OkBus's sticky-event call.
        OkBus.getInstance().onStickyEvent(100, city);
    }

    private void notifyCitySwitch() {
        OkBus.getInstance().onStickyEvent(110);
    }

    /**
     * Only forwards to LocationHelper2; the null check guards the field.
     */
    public void stopLocating() {
        if (locationClient != null) {
            locationClient.stopLocation();
        }
    }
}
