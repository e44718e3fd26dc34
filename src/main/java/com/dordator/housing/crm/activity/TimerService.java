package com.dordator.housing.crm.activity;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.dordator.housing.data.PreferUserUtils;
import com.dordator.housing.http.NetworkCallback;
import com.dordator.housing.http.NetworkTask;
import com.dordator.housing.http.RequestManager;
import com.dordator.housing.http.ServiceMap;
import com.dordator.housing.http.send.TimeCoordParam;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Runs while an official agent is signed in: locates the device every five minutes and reports the
 * position (TIMECOORD), which makes the agent's track in CRM.
 */
public class TimerService extends Service implements BDLocationListener, NetworkCallback {
    private static final long INTERVAL = 5 * 60 * 1000;
    private LocationClient locationClient;
    private final Handler handler = new Handler();
    private final Runnable locateTask = new Runnable() {
        @Override
        public void run() {
            locationClient.requestLocation();
            handler.postDelayed(this, INTERVAL);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        locationClient = new LocationClient(this);
        LocationClientOption option = new LocationClientOption();
        option.setCoorType("bd09ll");
        option.setIsNeedAddress(true);
        locationClient.setLocOption(option);
        locationClient.registerLocationListener(this);
        locationClient.start();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        handler.removeCallbacks(locateTask);
        handler.post(locateTask);
        return START_STICKY;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        // Baidu's SDK gives Double.MIN_VALUE for an unknown position: nothing to report then.
        if (location == null || location.getLatitude() == Double.MIN_VALUE) {
            return;
        }
        Date now = new Date();
        TimeCoordParam param = new TimeCoordParam();
        param.uid = PreferUserUtils.getInstance(this).getUid();
        param.date = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(now);
        param.time = new SimpleDateFormat("HH:mm:ss", Locale.CHINA).format(now);
        param.lat = location.getLatitude();
        param.lng = location.getLongitude();
        param.pos = location.getCity();
        RequestManager.getInstance(this).request(param, ServiceMap.TIMECOORD, 0, this);
    }

    @Override
    public void onTaskStart(NetworkTask task) {
    }

    @Override
    public void onTaskComplete(NetworkTask task) {
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(locateTask);
        locationClient.unRegisterLocationListener(this);
        locationClient.stop();
        super.onDestroy();
    }
}
