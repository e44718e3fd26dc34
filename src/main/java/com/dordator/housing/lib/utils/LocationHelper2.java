/*
 * Gets one location fix through the Baidu location client and hands the city name and the fix to a
 * LocationCallback. startLocation builds a client that asks for address details and registers a
 * listener. On the first result, the listener unregisters itself and stops the client before it
 * reports. stopLocation does the same teardown early. The callback is read when the result
 * arrives, so it must be set by then; a null callback means the result is dropped.
 */
package com.dordator.housing.lib.utils;

import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.dordator.core.log.AppLog;
import com.dordator.core.base.BaseApplication;
import com.dordator.housing.common.utils.ToastUtils;

/**
 * Description: 使用BaiduMap进行定位，定位完成后自动关闭定位服务
 */

public class LocationHelper2 {

    public static final String LOG_TAG = "LocationProvider";

    /**
     * Receives either a trimmed city name with its fix, or a failure when no fix or an invalid fix
     * arrives.
     */
    public interface LocationCallback {

        void onLocationReceived(String city,BDLocation location);

        void onLocationFailed();
    }

    private LocationCallback callback;

    public LocationCallback getCallback() {
        return callback;
    }

    public void setCallback(LocationCallback callback) {
        this.callback = callback;
    }

    private LocationClient client;

    private BDLocationListener locationListener;

    /**
     * 启动定位
     */
    public void startLocation() {

        // A new client is built on every call, and the listener below clears this field again when
        // it fires.
        client = new LocationClient(BaseApplication.getInstance());

        LocationClientOption option = new LocationClientOption();
        option.setCoorType("bd09ll");
        // 返回定位详细地址信息
        option.setIsNeedAddress(true);
        client.setLocOption(option);

        locationListener = new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                // Teardown runs before reporting, so each start delivers only its first result.
                // The null check covers the case where stopLocation has already cleared the
                // client.
                if (client != null) {
                    client.unRegisterLocationListener(locationListener);
                    client.stop();
                    client = null;
                }

                if (bdLocation == null) {
                    if (callback != null) {
                        callback.onLocationFailed();
                    }
                } else {
                    String city = bdLocation.getCity();
                    AppLog.log(LOG_TAG, "当前位置" + city);
                    // Whenever 市 appears anywhere in the name, the last character is cut, so 北京市
                    // becomes 北京.
                    if (!TextUtils.isEmpty(city) && city.lastIndexOf("市") != -1) {
                        city = city.substring(0, city.length() - 1);
                    }
                    if (callback != null) {
                        // A fix that checkLocationValid rejects is reported as a failure, even
                        // though a city was read.
                        if(LocationHelper2.checkLocationValid(bdLocation)){
                            callback.onLocationReceived(city,bdLocation);
                        } else {
                            callback.onLocationFailed();
                        }

                    }
                }
            }
        };
        client.registerLocationListener(locationListener);
        client.start();
        client.requestLocation();
    }

    /**
     * Judges a fix by the text form of its latitude: only an exact match with the fixed literal
     * fails. That case also shows a toast asking the user to turn on location services.
     */
    public static boolean checkLocationValid(BDLocation location){
        boolean isValid = true;
        String latitude = String.valueOf(location.getLatitude());
        if(latitude.equals("4.9E-324")){
            isValid = false;
            ToastUtils.showToast(BaseApplication.getInstance(),"请确认您是否开启定位服务");
        }
        return isValid;
    }
    /**
     * 停止定位
     */
    public void stopLocation() {
        // Each step checks for null, and the listener also clears the client, so calling this
        // after a result has arrived, or twice, does nothing more.
        if (client != null) {
            client.unRegisterLocationListener(locationListener);
            client.stop();
            client = null;
        }

        if (locationListener != null) {
            locationListener = null;
        }
    }


}
