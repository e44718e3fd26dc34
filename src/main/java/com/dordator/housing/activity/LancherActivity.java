/*
 * Runs the startup screen that either hands an incoming link to EventHelper or prepares the
 * session before the next step. When EventHelper is not ready, the intent's data string goes to
 * handleScheme and the screen closes. Otherwise, on a live network it sets the city from the
 * cached preference or starts a one-shot location request, closes every stacked activity and
 * starts TimerService for official users. In every ready case it schedules message 10 to
 * LancherHandler after 3 seconds and marks the intent as consumed. onDestroy releases the location
 * client if one was created.
 */
package com.dordator.housing.activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.dordator.housing.R;
import com.dordator.housing.base.BaseActivity;
import com.dordator.housing.crm.activity.TimerService;
import com.dordator.housing.data.PreferUserUtils;
import com.dordator.housing.data.SharedPrefs;
import com.dordator.housing.entity.SessionPositionInfo;
import com.dordator.housing.event.EventHelper;
import com.dordator.housing.http.response.UpdatatextResult;
import com.dordator.housing.tools.ActivityStack;

public class LancherActivity extends BaseActivity implements View.OnClickListener {
    public UpdatatextResult.updataResult updateResult = new UpdatatextResult.updataResult();
    private final int retryDelay = 10;
    /**
     * Static, so the value is shared by every instance of this screen.
     */
    static String cachedCity = "";
    SessionPositionInfo sessionInfo = SessionPositionInfo.getInstance();
    private LocationClient locationClient;
    private BDLocationListener locationListener;
    boolean ready = false;
    /**
     * Set once startup has run; onNewIntent re-reads the link data only while this is still false.
     */
    private boolean intentConsumed;
    String dataString;

    Handler handler = new LancherHandler(this);

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (!intentConsumed) {
            readIntentData();

        }
    }

    /**
     * Stores the intent's data string for handleScheme and clears the consumed flag.
     */
    private void readIntentData() {
        if (getIntent() != null) {
            intentConsumed = false;
            dataString = getIntent().getDataString();

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        String uid = PreferUserUtils.readString(this.getApplicationContext(),
                PreferUserUtils.AccountField.UID);

        readIntentData();

        // In this branch the screen closes at once, with no network check, location lookup or
        // delayed message.
        if(!EventHelper.getInstance().isReady()){
            EventHelper.getInstance().handleScheme(dataString);
            finish();
        }
        else {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
            // Counts as online only if there is an active network that is both connected and
            // available; offline, the delayed message is still sent.
            boolean connected = activeNetInfo != null && activeNetInfo.isConnected() && activeNetInfo.isAvailable();
            if (!connected) {
                //无可用网络
            } else {
                //定位城市
                if (SharedPrefs.getBoolean(this, "isCityCached", false)) {
                    cachedCity = SharedPrefs.getString(this, "defaultCity", null);
                    sessionInfo.setCityName(cachedCity);
                } else {
                    locationClient = new LocationClient(this);
                    LocationClientOption locationOption = new LocationClientOption();

                    // Requests bd09ll coordinates together with address details, which
                    // LocationReceiver handles.
                    locationOption.setCoorType("bd09ll");
                    locationOption.setIsNeedAddress(true);
                    locationClient.setLocOption(locationOption);
                    locationListener = new LocationReceiver(this);
                    locationClient.registerLocationListener(locationListener);
                    locationClient.start();
                    locationClient.requestLocation();
                }


                ActivityStack.getInstance().finishAll();
                if (!TextUtils.isEmpty(PreferUserUtils.readString(this.getApplicationContext(), PreferUserUtils.AccountField.UID))) {
                    Integer isOfficial = PreferUserUtils.readInt(this.getApplicationContext(), PreferUserUtils.AccountField.ISOFFICAL);
                    // Only an ISOFFICAL value of 1 starts TimerService, and only for a logged-in
                    // user with a non-empty uid.
                    if (isOfficial == 1) {
                        Intent timeService = new Intent(this, TimerService.class);
                        startService(timeService);//启动服务
                    }
                }

            }
            // After 3000 ms LancherHandler receives what = 10.
            handler.sendEmptyMessageDelayed(10, 3000);

            intentConsumed = true;
        }

        setContentView(R.layout.activity_lancher);
    }

    @Override
    public void onClick(View view) {

    }

    public void onClickEvent(View view) {
        Toast.makeText(this, "test", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The client exists only if a location request was started, so the listener is
        // unregistered only in that case.
        if (locationClient != null) {
            locationClient.unRegisterLocationListener(locationListener);
            locationClient.stop();
        }
    }
}
