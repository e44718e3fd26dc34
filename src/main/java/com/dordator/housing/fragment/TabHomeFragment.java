/*
 * Runs the home tab. On creation it sends an update check and requests for recommended spaces, ads
 * and the city list, and it resolves the shown city either from the local cache or with a CITYINFO
 * request. Every reply goes to onTaskComplete, which picks a branch by comparing API names. The
 * recommend and ad branches append to recommendItems and pageViews, the lists handed to the
 * adapters, and then notify those adapters. City details are copied into the SessionPositionInfo
 * singleton and then a CityRefreshEvent is posted. Clicks on the grid, list rows, search box and
 * city label open the matching activities, with type and city taken from the session.
 */
package com.dordator.housing.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.dordator.housing.R;
import com.dordator.housing.activity.CityInfoSelectActivity;
import com.dordator.housing.activity.LoginActivity;
import com.dordator.housing.activity.ReleaseDelegationActivity;
import com.dordator.housing.activity.SpaceDetailsActivity;
import com.dordator.housing.activity.SpaceSearchActivity;
import com.dordator.housing.activity.WorkBuildingActivity;
import com.dordator.housing.base.BaseFragment;
import com.dordator.housing.config.AppConfig;
import com.dordator.housing.data.PreferUserUtils;
import com.dordator.housing.data.SharedPrefs;
import com.dordator.housing.db.CityInfoDao;
import com.dordator.housing.entity.DisInfo;
import com.dordator.housing.entity.SessionPositionInfo;
import com.dordator.housing.event.CityRefreshEvent;
import com.dordator.housing.event.EventBus;
import com.dordator.housing.git.inject.InjectView;
import com.dordator.housing.http.NetworkTask;
import com.dordator.housing.http.RequestManager;
import com.dordator.housing.http.ServiceMap;
import com.dordator.housing.http.response.AdResult;
import com.dordator.housing.http.response.BaseResult;
import com.dordator.housing.http.response.FirstCityResult;
import com.dordator.housing.http.response.GetPidResult;
import com.dordator.housing.http.response.RecommendResult;
import com.dordator.housing.http.response.UpdatatextResult;
import com.dordator.housing.http.send.SessionPositionParam;
import com.dordator.housing.http.send.UpDataParam;
import com.dordator.housing.service.CityInfoCacheService;
import com.dordator.housing.tools.DeviceUtils;
import com.dordator.housing.tools.ImageUrlUtils;
import com.dordator.housing.tools.ItemClickListener;
import com.dordator.housing.tools.ViewClickListener;
import com.dordator.housing.view.CityPickerDialog;
import com.dordator.housing.view.NoScrollGridView;
import com.greendao.entity.CITY_INFO;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Home tab: a city selector, an ad pager and a shortcut grid in the list header, and recommended
 * spaces below. Every network reply comes back through onTaskComplete and is routed there by API
 * name.
 */
public class TabHomeFragment extends BaseFragment implements ViewPager.OnPageChangeListener,
        View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Shows the city in use. A click on it opens the city picker through onClick.
     */
    @InjectView(id = R.id.First_Spinner)
    TextView citySpinner;
    /**
     * Shared singleton that this tab reads and writes: city name, city id, type id, coordinates
     * and districts.
     */
    SessionPositionInfo sessionInfo = SessionPositionInfo.getInstance();
    /**
     * Replaced by the body of a successful update-check reply.
     */
    public UpdatatextResult.updataResult updateResult = new UpdatatextResult.updataResult();
    /**
     * Created in onActivityCreated before its request is sent. The RECOMMENDRESULT branch appends
     * to it, and onItemClick indexes it by row position minus one for the header.
     */
    public ArrayList<RecommendResult.RecommendItem> recommendItems;
    public ArrayList<RecommendResult.RecommendItem> recommendList;
    /**
     * Replaced wholesale by the FIRST_CITY reply body and read by showCityPicker. It can become
     * null if that body is null.
     */
    public ArrayList<FirstCityResult.cityInfo> cityInfos = new ArrayList<>();
    /**
     * Cleared and rebuilt from cityInfos each time the picker opens.
     */
    public ArrayList<String> cityNames = new ArrayList<>();
    /**
     * Receives each listed city's pid, parsed to an Integer, while the picker is being filled.
     */
    ArrayList<Integer> cityPids = new ArrayList<>();
    public RecommendAdapter recommendAdapter;
    public ShortcutGridAdapter gridAdapter;
    public ImagePagerAdapter pagerAdapter;
    /**
     * Its header holds the ad pager and the shortcut grid, so data rows start at position 1.
     */
    @InjectView(id = R.id.Recommend_lv)
    private ListView recommendListView;
    /**
     * Lives in the list header and is found by id in onActivityCreated, not injected.
     */
    private ViewPager viewPager;
    /**
     * Shows the current ad page as "n/total".
     */
    public TextView pageIndexText;
    public ArrayAdapter<String> cityAdapter;
    @InjectView(id = R.id.First_tosearch_tv)
    private TextView searchText;
    @InjectView(id = R.id.top_layout)
    private LinearLayout topLayout;
    /**
     * Four shortcut cells in the list header. Their order fixes the positions handled in
     * onItemClick.
     */
    private NoScrollGridView gridView;
    /**
     * Sent as the typeid extra when the search box is clicked.
     */
    public int selectedType = 1;
    /**
     * One ImageView per ad, appended when the FIRST_AD reply arrives. Its size is the total in the
     * page label.
     */
    public List<View> pageViews = new ArrayList<>();
    /**
     * Created on the first picker open and reused afterwards.
     */
    public CityPickerDialog cityPickerDialog;
    int defaultPid = 52;

    public TabHomeFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View rootView = inflater.inflate(R.layout.tab_fragment_home, container, false);

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The update check sends app name, platform and installed version code. Its reply is
        // handled in the UPDATA_TEXT branch of onTaskComplete.
        UpDataParam updataRequestParam = new UpDataParam();
        updataRequestParam.appname = "kjj";
        updataRequestParam.platform = "android";
        int versionCode = ImageUrlUtils.getVersionCode(getActivity());
        // Kept in AppConfig so the reply branch can compare it with the server's edition.
        AppConfig.currentEdition = versionCode;
        updataRequestParam.myedition = versionCode;
        RequestManager.getInstance(getActivity())
                .send(updataRequestParam, ServiceMap.UPDATA_TEXT, 9, this);
        // A fixed default name is used when the session holds no city yet.
        String cityName = "北京";
        if(sessionInfo.getCityName() != null){
            cityName = sessionInfo.getCityName();

        }
        citySpinner.setText(cityName);
        // initCity either loads the city from cache, sends a CITYINFO request, or opens the city
        // selection screen for a result.
        initCity(cityName); //获取城市详情
        sendCityToService(cityName); //定位城市服务

        //构建推荐空间数据及adapter
        this.recommendItems = new ArrayList();
        // recommendItems was created just above so that the reply's addAll always has a list to
        // fill.
        RequestManager.getInstance(getActivity())
                .send(null, ServiceMap.RECOMMENDRESULT, 10, this);
        // Type 1 is the same value the first grid cell sets in onItemClick.
        sessionInfo.setTypeid(1);

        //inflate listview头部
        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.first_head_lv, null);
        //从头部布局获取GridView,ViewPager
        viewPager = (ViewPager) headView.findViewById(R.id.First_vPager);
        gridView = (NoScrollGridView) headView.findViewById(R.id.FirstItem_gv);
        // The header is added before setAdapter further down, which older ListView versions
        // require. Because it takes position 0, onItemClick subtracts one.
        recommendListView.addHeaderView(headView);
        pageIndexText = (TextView) headView.findViewById(R.id.First_imgIndex_tv);
        // The pager adapter is set just below over the still empty pageViews. The FIRST_AD reply
        // fills it later.
        RequestManager.getInstance(getActivity())
                .send(null, ServiceMap.FIRST_AD, 10, this);

        pagerAdapter = new ImagePagerAdapter(pageViews);
        viewPager.setAdapter(pagerAdapter);
        //构建GridView Adapter及城市数据
        int[] imgs = {R.mipmap.office_buiding, R.mipmap.industrial_park, R.mipmap.development_zones,
                R.mipmap.release_intention};
        // Each map carries an "imgs" drawable id and a "name" label for ShortcutGridAdapter.
        // Positions 0 to 2 open WorkBuildingActivity with type 1, 2 or 3, and position 3 opens the
        // login-gated release screen.
        List<Map<String, Object>> mapList = new ArrayList<>();
        Map<String, Object> map1 = new HashMap<>();
        map1.put("imgs", imgs[0]);
        map1.put("name", "写字楼");
        mapList.add(map1);
        Map<String, Object> map2 = new HashMap<>();
        map2.put("imgs", imgs[1]);
        map2.put("name", "厂房");
        mapList.add(map2);
        Map<String, Object> map3 = new HashMap<>();
        map3.put("imgs", imgs[2]);
        map3.put("name", "土地");
        mapList.add(map3);
        Map<String, Object> map4 = new HashMap<>();
        map4.put("imgs", imgs[3]);
        map4.put("name", "发布委托");
        mapList.add(map4);
        gridAdapter = new ShortcutGridAdapter(mapList, getActivity());
        gridView.setAdapter(gridAdapter);
        // The array adapter lists the four fixed names from getDefaultCities.
        cityAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, getDefaultCities());
        cityAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, getDefaultCities());
        //初始化并绑定ListView及Adapter
        //测试Recommend布局
        ArrayList<RecommendResult.RecommendItem> tmpRmdItems = new ArrayList();
        RecommendResult.RecommendItem r1 = new RecommendResult.RecommendItem();
        r1.area = "2000";
        r1.id = "19";
        r1.iskongzhi = "0";
        r1.isofficial = "1";
        r1.layer = "19";
        r1.layers = "32";
        r1.price = "18000";
        r1.pyrank = "甲级";
        r1.title = "浦项中心2000平米写字楼出租";
        r1.yixiang = "1";
        tmpRmdItems.add(r1);
        RecommendResult.RecommendItem r2 = new RecommendResult.RecommendItem();
        r2.area = "2000";
        r2.id = "19";
        r2.iskongzhi = "0";
        r2.isofficial = "1";
        r2.layer = "19";
        r2.layers = "32";
        r2.price = "18000";
        r2.pyrank = "甲级";
        r2.title = "浦项中心2000平米写字楼出租";
        r2.yixiang = "1";
        tmpRmdItems.add(r2);
        recommendList = tmpRmdItems;
        recommendAdapter = new RecommendAdapter(recommendList, getActivity());
        recommendAdapter = new RecommendAdapter(recommendItems, getActivity());
        recommendAdapter = new RecommendAdapter(recommendItems, getActivity());
        cityAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, getDefaultCities());
        recommendAdapter = new RecommendAdapter(recommendItems, getActivity());
        // The adapter bound here is the one built over recommendItems.
        recommendListView.setAdapter(recommendAdapter);

        //绑定本页功能事件
        gridView.setOnItemClickListener(new ItemClickListener(this));
        recommendListView.setOnItemClickListener(new ItemClickListener(this));

        searchText.setOnClickListener(new ViewClickListener(this));
        citySpinner.setOnClickListener(new ViewClickListener(this));
        // onPageSelected keeps the page label in step with swipes.
        viewPager.setOnPageChangeListener(this);
        // The reply replaces cityInfos, which the city picker reads.
        RequestManager.getInstance(getActivity())
                .send(null, ServiceMap.FIRST_CITY, 10, this);
    }

    /**
     * 发送定位城市服务
     *
     * @param cityname
     */
    private void sendCityToService(String cityname) {
        // Without a network nothing is started, and the request is not retried here.
        if (ImageUrlUtils.isNetworkAvailable(getActivity())) {
            //如果网络可用再发送定位服务请求
            Intent intent = DeviceUtils.buildIntent(getActivity());
            intent.putExtra("MSG", 0x111);
            intent.putExtra("cityName", cityname);
            getActivity().startService(intent);
        }

    }

    /**
     * Builds one full-size ImageView per ad, in list order. Glide loads the centre-cropped image
     * with a placeholder while it loads. An empty list gives no views. For example, three ads give
     * three views and later the label "1/3".
     */
    private List<View> buildAdViews(ArrayList<AdResult.Adpic> adpics) {
        List<View> adList = new ArrayList<>();
        for (int i = 0; i < adpics.size(); i++) {
            ImageView iv = new ImageView(getActivity());
            iv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            Glide.with(this).load(ImageUrlUtils.getFullUrl(adpics.get(i).pic)).centerCrop()
                    .placeholder(R.mipmap.moren_little).into(iv);
            // The link URL is stored under the pager's id as tag key, so it can be read back with
            // that same key.
            iv.setTag(R.id.First_vPager, adpics.get(i).linkurl);
            adList.add(iv);
        }


        return adList;
    }

    @Override
    public final void onTaskComplete(NetworkTask task) {
        super.onTaskComplete(task);
        if (task.serviceMap.getApiName().equals(ServiceMap.UPDATA_TEXT.getApiName())) {
            if (task.isSuccess()) {

                UpdatatextResult updatatextResult = (UpdatatextResult) task.result;
                //有可能返回null
                if (updatatextResult != null) {
                    updateResult = updatatextResult.body;

                } else {
                    // A null update result ends handling with no dialog.
                    return;
                }
                // Edition, link and mustdownload are read only when ifup is 1. Edition and
                // mustdownload must be numeric strings, because parseInt throws otherwise.
                if (updateResult.ifup == 1) {
                    AppConfig.newEdition = Integer.parseInt(updateResult.edition);
                    AppConfig.linkUrl = updateResult.linkurl;
                    AppConfig.mustDownload = Integer.parseInt(updateResult.mustdownload);

                    String message = updateResult.description;
                    // An empty or null description is replaced by a fixed prompt.
                    if (TextUtils.isEmpty(message)) {
                        message = "发现新版本，建议您立即更新使用.";
                    }
                    // For example, current 5 and new 6 show the dialog, while current 6 and new 6
                    // take the else branch.
                    if (AppConfig.currentEdition < AppConfig.newEdition) {
                        // Literal backslash-n sequences in the server text become real line
                        // breaks.
                        message = message.replace("\\n", "\n");
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        // The dialog cannot be dismissed, so the user must choose one of the two
                        // buttons.
                        builder.setCancelable(false);
                        builder.setTitle("软件升级")
                                .setMessage(message)
                                .setPositiveButton("更新", new UpdateConfirmListener(this))
                                .setNegativeButton("取消", new UpdateCancelListener(this));
                        builder.create().show();
                    } else {
                        //版本已经是最新，无需升级，可删除已经下载的apk
                        File oldApk = new File(AppConfig.linkUrl, getResources().getString(R.string.app_name) + ".apk");
                        if(oldApk.exists()){
                            oldApk.delete();
                        }
                    }
                }
            } else {
                // On failure, result is cast to BaseResult to read its message.
                Toast.makeText(getActivity(), ((BaseResult) task.result).msg, Toast.LENGTH_SHORT).show();
                return;
            }

        } else if (task.serviceMap.getApiName().equals(ServiceMap.RECOMMENDRESULT.getApiName())) {
            if (task.isSuccess()) {

                RecommendResult recommendResult = (RecommendResult) task.result;
                if (recommendResult != null) {
                    recommendItems.addAll(recommendResult.body);
                }
                // Notified even when the result is null, so the list simply redraws unchanged.
                recommendAdapter.notifyDataSetChanged();
            } else {
                Toast.makeText(getActivity(), ((BaseResult) task.result).msg, Toast.LENGTH_SHORT)
                        .show();
                return;
            }

        } else if (task.serviceMap.getApiName().equals(ServiceMap.FIRST_CITY.getApiName())) {
            if (task.isSuccess()) {
                if (task.result != null) {
                    // Replaces the list rather than merging. Later picker opens show only this
                    // body.
                    cityInfos = ((FirstCityResult) task.result).body;
                } else {
                    return;
                }

            }
        } else if (task.serviceMap.getApiName().equals(ServiceMap.CITYINFO.getApiName())) {

            if (task.isSuccess()) {
                if (task.result != null) {
                    // The result is handed to CityInfoCacheService as the "datasource" extra and
                    // also copied into the session. The session is saved before the refresh event
                    // is posted, so listeners see the new city.
                    GetPidResult result = (GetPidResult) task.result;
                    if (result != null) {
                        Intent intent = new Intent();
                        intent.setClass(getActivity(),CityInfoCacheService.class);
                        intent.putExtra("datasource",result);
                        getActivity().startService(intent);
                        saveCityInfo(result);
                        postRefreshEvent();
                    }

                }
            }
        } else if (task.serviceMap.getApiName().equals(ServiceMap.FIRST_AD.getApiName())) {
            if (task.isSuccess()) {
                AdResult adResult = (AdResult) task.result;
                // A null body leaves the pager and its label as they were.
                if (adResult.body != null) {
                    ArrayList<AdResult.Adpic> adpicArrayList = adResult.body;
                    pageViews.addAll(buildAdViews(adpicArrayList));
                    pagerAdapter.notifyDataSetChanged();
                    // The label restarts at the first page over all views held so far. For
                    // example, four ads give "1/4".
                    pageIndexText.setText("1/" + pageViews.size());
                } else {
                    return;
                }
            } else {
                Toast.makeText(getActivity(), ((BaseResult) task.result).msg, Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }

    /**
     * Takes the city name from the "defaultCity" preference and the id and coordinates from the
     * reply. It then refills the district list from getDisInfo: one DisInfo per district, each
     * with its sub-areas. Each district's dissq must be non-null for the inner loop. With no
     * citydisinfo the list is left empty.
     */
    private void saveCityInfo(GetPidResult result) {
        SessionPositionInfo instance = SessionPositionInfo.getInstance();
        String key = "defaultCity";
        String defaultCity = SharedPrefs.readString(getActivity(), key, null);
        instance.setCityName(defaultCity);
        instance.setCityid(result.cityid);
        instance.setLatitude(result.lat);
        instance.setLongitude(result.lng);
        ArrayList<DisInfo> arrayList = SessionPositionInfo.getDisInfo();
        // The list is emptied and refilled rather than replaced.
        arrayList.clear();
        if (result.citydisinfo != null) {
            for (GetPidResult.Citydisinfo c : result.citydisinfo) {
                DisInfo disInfo = new DisInfo();
                disInfo.setDisid(c.disid);
                disInfo.setDisname(c.disname);
                disInfo.setDislng(c.dislng);
                disInfo.setDislat(c.dislat);
                ArrayList<DisInfo.DissqInfo> dissqInfos = new ArrayList<>();
                for (GetPidResult.Citydisinfo.Dissq dissq : c.dissq) {
                    DisInfo.DissqInfo dissqInfo = new DisInfo.DissqInfo();
                    dissqInfo.setSqid(dissq.sqid);
                    dissqInfo.setSqname(dissq.sqname);
                    dissqInfo.setSqlat(dissq.sqlat);
                    dissqInfo.setSqlng(dissq.sqlng);
                    dissqInfos.add(dissqInfo);
                }
                disInfo.setDissq(dissqInfos);
                arrayList.add(disInfo);
            }
        } else {
            return;
        }

    }

    /**
     * Returns a new array of four fixed city names on each call.
     */
    private static String[] getDefaultCities() {
        return new String[]{
                "上海",
                "北京",
                "天津",
                "济南"
        };

    }

    /**
     * Posts a fresh CityRefreshEvent on the default bus, both after a cache load and after a
     * CITYINFO reply.
     */
    private static void postRefreshEvent() {

        CityRefreshEvent cityRefreshEvent = new CityRefreshEvent();
        EventBus.getDefault().post(cityRefreshEvent);


    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        switch (parent.getId()) {
            case R.id.FirstItem_gv:
                //发布委托前先判断是否需要登录
                int Typeid = 1;
                Intent intentWorkB = new Intent(getActivity(), WorkBuildingActivity.class);
                // Cells 0 to 2 store type 1 to 3 in the session before opening the same activity.
                // For example, position 1 gives type 2.
                switch (position) {
                    case 0:
                        Typeid = 1;
                        sessionInfo.setTypeid(Typeid);
                        startActivity(intentWorkB);
                        break;
                    case 1:
                        Typeid = 2;
                        sessionInfo.setTypeid(Typeid);
                        startActivity(intentWorkB);
                        break;
                    case 2:
                        Typeid = 3;
                        sessionInfo.setTypeid(Typeid);
                        startActivity(intentWorkB);
                        break;
                    case 3:
                        // A null or empty uid means no one is logged in, so the login screen opens
                        // instead of the release form.
                        if (TextUtils.isEmpty(PreferUserUtils
                                .getInstance(getActivity())
                                .getUid())) {
                            //need login
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent();
                            intent.setClass(getActivity(), ReleaseDelegationActivity.class);
                            startActivity(intent);
                        }
                        break;
                }


                break;
            case R.id.Recommend_lv:
                //将点击的KjId发送

                int i = position - 1;
                // The header sits at position 0. For example, the row at position 3 maps to
                // recommendItems index 2.
                if (i < 0) {
                    //点击的是列表头部
                    break;
                }
                // The space's id goes to the details screen as the "kjid" extra.
                String kjid = recommendItems.get(i).id;
                Intent intentSpaceDetail = new Intent(getActivity(), SpaceDetailsActivity.class);
                intentSpaceDetail.putExtra("kjid", kjid);
                startActivity(intentSpaceDetail);
                break;

        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // position is zero-based. For example, position 2 of five views shows "3/5".
        pageIndexText.setText((position+1) + "/" + pageViews.size());

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onClick(View v) {
        // Picks the action by the clicked view's id.
        switch (v.getId()) {
            case R.id.First_tosearch_tv:
                Intent intent = new Intent(getActivity(), SpaceSearchActivity.class);
                // The search screen gets the current type plus the city pid. The session city id
                // must be numeric for parseInt.
                intent.putExtra("typeid", selectedType);
                // The city that the tab shows (its id comes with its tree); pid 52 before any.
                intent.putExtra("pid", TextUtils.isEmpty(sessionInfo.getCityid()) ? defaultPid : Integer.parseInt(sessionInfo.getCityid()));
                startActivity(intent);
                break;
            case R.id.First_Spinner:
                // The picker is shown anchored to the top layout.
                showCityPicker(topLayout);
                break;

        }

    }

    /**
     * First removes a stored city record when queryCityId returns anything but -1. If the
     * "isCityCached" flag is set, the given city is saved as "defaultCity" and loaded from the
     * database, or requested over the network when nothing is stored. Without the flag, the
     * selection screen opens for a result.
     */
    public final void initCity(String statedCity) {
        CityInfoDao cityInfoDao = new CityInfoDao(getActivity());
        String key = "isCityCached";
        int cityId = cityInfoDao.queryCityId();
        if (cityId != -1) {
            cityInfoDao.deleteCity(cityId);
        }
        boolean isCache = SharedPrefs.readBoolean(getActivity(), key, false);
        if (isCache) {
            List<String> cityNames = new ArrayList<>();
            key = "defaultCity";
            SharedPrefs.writeString(getActivity(), key, statedCity);
            List<CITY_INFO> cityInfos = cityInfoDao.queryCityInfo(statedCity);
            // Only a null query result leads to the network request. An empty list is treated as
            // cached data.
            if (cityInfos != null) {
                String s = String.format("%s缓存数据加载开始", statedCity);
                sessionInfo.setCityName(statedCity);
                CityInfoDao.saveCityInfos(cityInfos);
                postRefreshEvent();
                s = String.format("%s缓存数据加载完成", statedCity);
            } else {
                //发请求
                String s = String.format("本地无城市%s信息,执行网络请求", statedCity);
                SessionPositionParam sessionPositionParam = new SessionPositionParam();
                sessionPositionParam.cityname = statedCity;
                RequestManager.getInstance(getActivity()).send(sessionPositionParam, ServiceMap.CITYINFO, 0x0a, this);
            }


        } else {
            Intent intent = new Intent();
            intent.setClass(getActivity(), CityInfoSelectActivity.class);
            intent.putExtra("cityName", statedCity);
            // Request code 0x999 is matched in onActivityResult.
            startActivityForResult(intent, 0x999);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes and non-OK results are ignored. An OK result must carry a "cityname"
        // extra.
        if (requestCode == 0x999) {
            if (resultCode == Activity.RESULT_OK) {
                String cityname = data.getStringExtra("cityname");
                citySpinner.setText(cityname); //设置界面显示
                sessionInfo.setCityName(cityname);
                String s = String.format("城市%s为第一次使用,执行网络请求", cityname);
                SessionPositionParam sessionPositionParam = new SessionPositionParam();
                sessionPositionParam.cityname = cityname;
                // Sends the same CITYINFO request as the uncached path in initCity.
                RequestManager.getInstance(getActivity()).send(sessionPositionParam, ServiceMap.CITYINFO, 0x0a, this);
            }
        }
    }


    /**
     * Rebuilds the names from cityInfos on each open. Before the FIRST_CITY reply arrives, or if
     * it set cityInfos to null, the picker opens with no items. Each pid must be numeric for
     * Integer.valueOf.
     */
    private void showCityPicker(View anchorView) {
        if (cityPickerDialog == null) {
            cityPickerDialog = new CityPickerDialog(getActivity());
        }
        cityNames.clear();
        if (cityInfos != null) {
            for (FirstCityResult.cityInfo cityInfo : cityInfos) {
                cityNames.add(cityInfo.cityname);
                cityPids.add(Integer.valueOf(cityInfo.pid));
            }
        }

        // The array is sized to the list, so toArray fills it in place.
        String[] cityArray = cityNames.toArray(new String[cityNames.size()]);
        cityPickerDialog.setItems(cityArray).setOnItemSelectListener(new CityPickListener(this)).show(anchorView, 1);

    }

}
