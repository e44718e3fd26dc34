/*
 * Shows the offline Baidu maps for the cities the server returns and lets the user start, pause or
 * delete each download, and may auto-start the current city's download. onCreate reads the
 * Wi-Fi-only preference and requests the city list. onTaskComplete then creates the MKOfflineMap
 * and matches each server city name to the first record from searchCity. It builds one
 * OfflineMapCityBean per match, with progress and update flags taken from getAllUpdateInfo. When
 * the device is on Wi-Fi and the preference is on, it calls autoStartCurrentCity. The SDK object
 * is destroyed in onDestroy.
 */
package com.dordator.housing.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.baidu.mapapi.map.offline.MKOLSearchRecord;
import com.baidu.mapapi.map.offline.MKOLUpdateElement;
import com.baidu.mapapi.map.offline.MKOfflineMap;
import com.dordator.housing.R;
import com.dordator.housing.base.BaseSwipeActivity;
import com.dordator.housing.data.SharedPrefs;
import com.dordator.housing.entity.OfflineMapCityBean;
import com.dordator.housing.entity.SessionPositionInfo;
import com.dordator.housing.git.inject.InjectView;
import com.dordator.housing.http.NetworkTask;
import com.dordator.housing.http.RequestManager;
import com.dordator.housing.http.ServiceMap;
import com.dordator.housing.http.response.FirstCityResult;
import com.dordator.housing.tools.DeviceUtils;
import com.dordator.housing.tools.ImageUrlUtils;
import com.zcw.togglebutton.ToggleButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OfflineMapActivity extends BaseSwipeActivity implements View.OnClickListener {


    MKOfflineMap offlineMap;
    OfflineMapAdapter adapter;
    /**
     * Replaced by the server's body when the FIRST_CITY request succeeds.
     */
    public ArrayList<FirstCityResult.cityInfo> cities = new ArrayList<FirstCityResult.cityInfo>();
    /**
     * Holds one bean per matched record, in matchedRecords order. The position arguments of
     * deleteCity, pauseCity and startCity index this list.
     */
    List<OfflineMapCityBean> cityBeans = new ArrayList<OfflineMapCityBean>();
    /**
     * startCity appends each started id, and a city started twice appears twice.
     */
    private List<Integer> downloadingCityIds = new ArrayList<>();            //  正在下载的城市id
    /**
     * Set from the "wifiFlag" preference in onCreate and checked once, when the city list arrives.
     */
    private boolean wifiOnly = false;                  //  是否只在WiFi下自动下载
    ArrayList<MKOLUpdateElement> updateElements;        //   百度地图sdk获取可更新列表
    /**
     * Holds only the first searchCity record for each server city name. Names with no record add
     * nothing.
     */
    ArrayList<MKOLSearchRecord> matchedRecords = new ArrayList<>();       //  在百度地图中根据城市名称获取该城市信息集合
    @InjectView(R.id.map_wifi)
    private ToggleButton wifiToggle;
    @InjectView(R.id.common_back_btn_iv)
    private ImageView backButton;
    private ListView mapListView;
    ArrayList<MKOLSearchRecord> offlineCityList;             //  获取百度地图所有可下载地图

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_map);

        // Defaults to true when the preference has never been stored.
        wifiOnly = SharedPrefs.getBoolean(this,"wifiFlag",true);              //   初始读取偏好设置
        if (wifiOnly) {
            wifiToggle.setToggleOn();
        } else {
            wifiToggle.setToggleOff();
        }
        // Clicks on the toggle are handled in onClick, which flips its state by hand.
        wifiToggle.setOnClickListener(OfflineMapActivity.this);
        backButton.setOnClickListener(new OfflineMapBackListener(OfflineMapActivity.this));
        // offlineMap, adapter and cityBeans are filled only when this request succeeds (see
        // onTaskComplete). deleteCity, pauseCity and startCity depend on them and must not run
        // before that.
        RequestManager.getInstance(this).request(null, ServiceMap.FIRST_CITY, 10, this);//获取城市列表
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.map_wifi:
                boolean value = false;
                 // Reads the state before flipping it. If the toggle was on, it is turned off and
                 // false is stored; if it was off, it is turned on and true is stored. The stored
                 // value is always the new state.
                 if (wifiToggle.getToggleOn()){
                     wifiToggle.setToggleOff();
                 }else {
                     wifiToggle.setToggleOn();
                     value = true;
                 }
                 //    重置wifi状态
                SharedPrefs.putBoolean(OfflineMapActivity.this,"wifiFlag",value);

                break;
        }
    }


    @Override
    protected void onDestroy() {
        // Still null when the city list request did not succeed, because the SDK object is created
        // only in onTaskComplete.
        if (offlineMap != null) {
            offlineMap.destroy();
        }
        super.onDestroy();
    }

    //    删除操作  同时更新列表
    public final void deleteCity(int position, int cityId) {
        // The bean keeps its row and is only flagged DEL, so the positions of the rows after it do
        // not shift.
        offlineMap.remove(cityId);


        cityBeans.get(position).setFlag(OfflineMapCityBean.Flag.DEL);
        adapter.notifyDataSetChanged();
    }

    //    暂停操作  同时更新列表
    public final void pauseCity(int position, int cityId, String cityName) {
        // Adds the "市" suffix to the located city name so it can equal cityName. cityName must not
        // be null.
        String currentCityName = SessionPositionInfo.getInstance().getCityName();
        //   城市名没有“市”后缀时补上
        if (!TextUtils.isEmpty(currentCityName) && currentCityName.lastIndexOf("市") == -1){
            currentCityName += "市";
        }
        // Pausing the located city also stops the download service. Other cities are only paused
        // in the SDK.
        if (cityName.equals(currentCityName)) {
            DeviceUtils.stopDownloadService(OfflineMapActivity.this);
        }

        offlineMap.pause(cityId);
        // The flag goes to NO_STATUS here, while startCity sets it to PAUSE.
        cityBeans.get(position).setFlag(OfflineMapCityBean.Flag.NO_STATUS);
        adapter.notifyDataSetChanged();


    }

    //    开始操作  同时更新列表
    public final void startCity(int position, int cityId) {
        downloadingCityIds.add(cityId);
        offlineMap.start(cityId);
        cityBeans.get(position).setFlag(OfflineMapCityBean.Flag.PAUSE);

        adapter.notifyDataSetChanged();
    }

    /**
     * 自动下载当前城市地图
     */
    private void autoStartCurrentCity(List<Map<String, Integer>> newAddCities) {
        // Collects the codes whose city name equals the located name once the suffix is added.
        List<Integer> cityCodeList = new ArrayList<>();
        String currentCityName = SessionPositionInfo.getInstance().getCityName();
        if (!TextUtils.isEmpty(currentCityName)) {
            //   城市名没有“市”后缀时补上
            if (currentCityName.lastIndexOf("市") == -1) {
                currentCityName += "市";
            }
            //  遍历新的城市list
            if (newAddCities != null && newAddCities.size() > 0) {
                for (Map<String, Integer> newCity : newAddCities) {
                    for (String cityName : newCity.keySet()) {
                        if (cityName.equals(currentCityName)) {
                            cityCodeList.add(newCity.get(cityName));
                            break;
                        }
                    }
                }
            } else {
                for (OfflineMapCityBean item : cityBeans) {
                    if (currentCityName.equals(item.getCityName())){
                        cityCodeList.add(item.getCityCode());
                    }
                }
            }
            //   当前城市不在列表中时不自动下载
            if (cityCodeList.isEmpty()) {
                return;
            }
            // Only the first matching code is started, even if the city matched more than once.
            Integer currentId = cityCodeList.get(0);
            offlineMap.start(currentId);

            //   暂停正在下载的除了当前定位城市外的任务
            if (updateElements != null) {
                for (MKOLUpdateElement updateElement : updateElements) {
                    if (updateElement.cityID != currentId) {
                        offlineMap.pause(updateElement.cityID);
                    }
                }
            }

            adapter.notifyDataSetChanged();
        } else {
            // Shown when the session has no city name. In that case nothing is started.
            Toast.makeText(getApplicationContext(), "无法获取当前城市,请手动下载", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final void onTaskComplete(NetworkTask task) {
        super.onTaskComplete(task);
        // Only FIRST_CITY is handled. If the request fails or the result is null, offlineMap,
        // adapter and cityBeans stay unset.
        if (task.serviceMap.getApiName().equals(ServiceMap.FIRST_CITY.getApiName())) {

            if (task.isSuccess()) {
                if (task.result != null) {
                    cities = ((FirstCityResult) task.result).body;
                    offlineMap = new MKOfflineMap();
                    // init takes a listener built on this activity.
                    offlineMap.init(new OfflineMapInitListener(OfflineMapActivity.this));
                    mapListView = (ListView) findViewById(R.id.map_list);
                    adapter = new OfflineMapAdapter(OfflineMapActivity.this);
                    mapListView.setAdapter(adapter);

                    ArrayList<FirstCityResult.cityInfo> currentCity = cities;

                    //   根据服务端返回的城市  获取百度地图支持city  并且存入集合内
                    updateElements = offlineMap.getAllUpdateInfo();

                    offlineCityList = offlineMap.getOfflineCityList();
                    if (currentCity != null && currentCity.size() > 0) {
                        for (FirstCityResult.cityInfo cityInfo : currentCity) {
                            String name = cityInfo.cityname;
                            if (!TextUtils.isEmpty(name)) {
                                // Each non-empty server city name is searched by name in the SDK.
                                ArrayList<MKOLSearchRecord> records = offlineMap.searchCity(name);
                                if (records != null) {
                                    if (records.size() > 0) {
                                        matchedRecords.add(records.get(0));
                                    }
                                }
                            }
                        }
                    }

                    List<Map<String,Integer>> newAddCities = new ArrayList<>();
                    for (MKOLSearchRecord item : matchedRecords) {
                        OfflineMapCityBean bean = new OfflineMapCityBean();
                        bean.setCityName(item.cityName);
                        bean.setCityCode(item.cityID);
                        if (updateElements != null) {

                            // Scans every update element for each bean. An element with the same
                            // cityID sets the bean's progress from ratio, and also sets UPDATE
                            // when its update flag is true. Any element whose status equals 4 adds
                            // a map for this bean, whichever city the element belongs to. For
                            // example, with two such elements, each bean adds two maps to
                            // newAddCities.
                            for (MKOLUpdateElement updateElement : updateElements) {
                                if (updateElement.cityID == item.cityID) {
                                    bean.setProgress(updateElement.ratio);
                                }
                                if (updateElement.status == 4) {
                                    Map<String,Integer> map = new HashMap<>();
                                    map.put(bean.getCityName(),bean.getCityCode());
                                    newAddCities.add(map);
                                }

                                if (updateElement.cityID == item.cityID && updateElement.update){
                                    bean.setFlag(OfflineMapCityBean.Flag.UPDATE);
                                }
                            }
                        }
                        cityBeans.add(bean);
                    }
                    //  判断当前网络状态是否是WiFi 以及  是否只在WiFi下自动下载
                    if (ImageUrlUtils.isWifiConnected(OfflineMapActivity.this) && wifiOnly) {
                        autoStartCurrentCity(newAddCities);
                    }
                }

            }
        }
    }


}
