/*
 * Builds and drives the home tab: it requests the home configuration for the city held in
 * UserSession, fills five item lists and a banner from the result, and hides each section whose
 * list is empty. Filter buttons open a search-filter screen with a request code, and
 * onActivityResult stores the returned region, area or price choice in fields that every later
 * filter or search launch passes along. City changes and a second signal arrive over OkBus between
 * the register calls in onCreate and the unRegister calls in onDestroy, and call routes them to
 * handlers; a city change clears the filters, saves the city and reloads. The first result may
 * also raise a popup ad at most once per date and ad id, and an edition check may show an update
 * dialog whose download reports back through onActivityResult.
 */
package com.dordator.housing.home.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dordator.bus.Event;
import com.dordator.bus.OkBus;
import com.dordator.bus.annotation.Bus;
import com.dordator.core.log.AppLog;
import com.dordator.core.datamodel.BaseData;
import com.dordator.core.datamodel.ConditionKeyValue;
import com.dordator.core.datamodel.ExpandTabLevelInfo;
import com.dordator.core.utils.DensityUtils;
import com.dordator.core.utils.ImageLoader;
import com.dordator.core.utils.NumberUtils;
import com.dordator.core.widgets.RoundRectImageView;
import com.dordator.housing.common.aspect.annotation.PermissionRequest;
import com.dordator.housing.common.router.CommonRouter;
import com.dordator.housing.common.utils.ItemListViewModel;
import com.dordator.housing.common.utils.ToastUtils;
import com.dordator.housing.common.widgets.LoadStateHelper;
import com.dordator.housing.common.widgets.bannerview.GlideImageLoader;
import com.dordator.housing.home.HomeConstants;
import com.dordator.housing.home.R;
import com.dordator.housing.home.base.BaseMvpFragment;
import com.dordator.housing.home.contract.HomeConfigContract;
import com.dordator.housing.home.databinding.HomeFragmentTabHomeBinding;
import com.dordator.housing.home.presenter.HomeConfigPresenter;
import com.dordator.housing.lib.router.ArouterNavigator;
import com.dordator.housing.lib.tools.DefaultWebCmdHandler;
import com.dordator.housing.lib.utils.AddressUtils;
import com.dordator.housing.lib.utils.LocationHelper;
import com.dordator.housing.lib.utils.ServiceDialogHelper;
import com.dordator.modelc.api.home.pojo.CheckEditionInfo;
import com.dordator.modelc.api.home.pojo.CityInfo;
import com.dordator.modelc.api.home.pojo.HomeConfigResult;
import com.dordator.modelc.cache.CityCache;
import com.dordator.modelc.web.UrlRouter;
import com.dordator.modelc.prefs.ImageUrls;
import com.dordator.modelc.prefs.UserSession;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * @PackageName: com.dordator.housing.home.fragment
 * @ClassName: TabHomeFragment
 * @Description: 首页tab Fragment
 */
public class TabHomeFragment extends BaseMvpFragment<HomeConfigPresenter, HomeFragmentTabHomeBinding>
        implements Event, LoadStateHelper.OnRetryListener, HomeConfigContract.HomeConfigView {

    private static final String TAG = "TabHomeFragment";

    /**
     * Set to false on the first showHomeConfig call, so showPopupAd runs only for the first result
     * this instance receives; reloads after a city change or a retry never reach it.
     */
    private boolean firstLoad = true;

    //屏幕高度
    private int screenHeight;

    /**
     * Jump URLs of the current slides. showHomeConfig2 clears it before refilling, so a reload
     * replaces the old slides instead of appending to them.
     */
    List<String> bannerUrls = new ArrayList<>();
    /**
     * 存放实体内容以于jump url交互
     */
    List<HomeConfigResult.HomeSliderBean.DataBean> bannerBeans;

    /**
     * Created only when a city is already selected but UserSession has no located city, and null
     * otherwise; onDestroy checks it before calling stopLocating for that reason.
     */
    LocationHelper locationHelper;

    /**
     * 服务适配器
     */
    private ItemListViewModel<HomeConfigResult.ServiceListBean.DataBeanXXXXX> serviceAdapter
            = new ItemListViewModel<>(HomeConstants.ITEM, R.layout.home_item_home_function);

    /**
     * 专题适配器
     */
    private ItemListViewModel<HomeConfigResult.HotNewsBean.DataBeanX> topicAdapter
            = new ItemListViewModel<>(HomeConstants.ITEM, R.layout.home_item_home_selected_topics);

    /**
     * 热门商圈适配器
     */
    private ItemListViewModel<HomeConfigResult.HotTradingAreaBean.DataBeanXX> tradingAreaAdapter
            = new ItemListViewModel<>(HomeConstants.ITEM, R.layout.home_item_home_hot_business_circlr);

    /**
     * 精选房产适配器
     */
    private ItemListViewModel<HomeConfigResult.BoutiqueProjectBean.DataBeanXXX> boutiqueAdapter
            = new ItemListViewModel<>(HomeConstants.ITEM, R.layout.home_item_home_select_real_estate);

    /**
     * 推荐房产适配器
     */
    private ItemListViewModel<HomeConfigResult.RecommendProjectBean.DataBeanXXXX> recommendAdapter
            = new ItemListViewModel<>(HomeConstants.ITEM, R.layout.home_item_home_recommend_house);

    /**
     * 点击筛选时的搜索bag
     */
    private ExpandTabLevelInfo regionInfo;
    /**
     * The four filter values (regionInfo above and these three) start as null. onActivityResult
     * sets them from picker results, every filter and search launch in onViewClick passes them on,
     * and resetFilters sets them back to null when the city changes.
     */
    private ExpandTabLevelInfo nearbyInfo;
    private ConditionKeyValue areaCondition;
    private ConditionKeyValue priceCondition;

    /**
     * Builds a separate fragment that carries args; it reads and changes nothing on the instance
     * it is called on.
     */
    public TabHomeFragment newInstance(Bundle args) {
        TabHomeFragment tab = new TabHomeFragment();
        tab.setArguments(args);
        return tab;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both codes are delivered on the UI thread and dispatched by call, and onDestroy
        // unregisters the same two codes, so the lists must be kept in step when a code is added.
        OkBus.getInstance().register(100, this, OkBus.UI_THREAD);
        OkBus.getInstance().register(250, this, OkBus.UI_THREAD);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_fragment_tab_home;
    }

    @Override
    public void onViewClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.rl_select_area) {//区域
            MobclickAgent.onEvent(getActivity(), "501");
            // Each filter button passes the same four current filter values, so the picker opens
            // with the earlier choices; request code 20002 is what onActivityResult matches to
            // update the region fields and label.
            ArouterNavigator.openSearchFilter(getActivity(), 20002, 1, true, true, regionInfo, nearbyInfo, priceCondition, areaCondition);
        } else if (viewId == R.id.rl_select_acreage) {//面积
            MobclickAgent.onEvent(getActivity(), "502");
            // Request code 20003 routes the result to the area branch of onActivityResult; the
            // third argument differs per button (1 for region, 2 here, 0 for price).
            ArouterNavigator.openSearchFilter(getActivity(), 20003, 2, true, true, regionInfo, nearbyInfo, priceCondition, areaCondition);
        } else if (viewId == R.id.rl_select_pirce) {//价格
            MobclickAgent.onEvent(getActivity(), "503");
            ArouterNavigator.openSearchFilter(getActivity(), 20001, 0, true, true, regionInfo, nearbyInfo, priceCondition, areaCondition);

        } else if (viewId == R.id.tv_start_find_house) {//去找房按钮
            MobclickAgent.onEvent(getActivity(), "1");
            // Unlike the three filter buttons, this launch passes no request code, and the current
            // filter fields are handed over as they are.
            ArouterNavigator.openSpaceSearchWithFilters(getActivity(), 1, null, regionInfo, nearbyInfo, priceCondition, areaCondition);

        } else if (viewId == R.id.tv_more_hot_business_circle) {//热门商圈更多
            MobclickAgent.onEvent(getActivity(), "509");
            ArouterNavigator.openSpaceSearch(getActivity(), 1);

        } else if (viewId == R.id.tv_more_selection_real_estate) {//精选房产更多
            MobclickAgent.onEvent(getActivity(), "510");
            ArouterNavigator.openSpaceSearch(getActivity(), 1);

        } else if (viewId == R.id.home_selec_city) {//城市切换
            MobclickAgent.onEvent(getActivity(), "500");
            // This call takes no request code; the new city is applied only in onCityChanged,
            // which runs when bus message 100 arrives.
            ArouterNavigator.openCitySelect();

        } else if (viewId == R.id.tv_sppace_search) {//空间搜索
            ArouterNavigator.openSearch(getActivity(), 1, null, 1);
        } else if (viewId == R.id.customer_service_img) {//客服电话
            MobclickAgent.onEvent(getActivity(), "14");
            // The annotation that checks the phone permission sits on makeCall, so the call dialog
            // is opened through it rather than directly here.
            makeCall();
        }

    }

    @Override
    protected void initView(View view) {
        binding.setClickHandler(clickHandler);
        binding.setRecommendedItems(serviceAdapter);
        binding.setHotHouseItems(topicAdapter);
        binding.setRealEstateItems(tradingAreaAdapter);
        binding.setHotBusinessCircleItems(boutiqueAdapter);
        binding.setSelectTopicItems(recommendAdapter);
        new ServiceDialogHelper(binding.scrollViewHome, binding.bannerHome);
        // Cached for the scroll listener in initListener, which derives the location icon's
        // threshold from 20% of this height.
        screenHeight = DensityUtils.getDisplayMetrics(getActivity()).heightPixels;
    }

    @Override
    protected void initData() {
        // Without a selected city the city picker opens, but the steps below still run: the load
        // state helper is created and home data is requested with whatever city id UserSession
        // holds at that moment.
        if (!UserSession.isCitySelected()) {
            ArouterNavigator.openCitySelect();
        } else {
            String city = UserSession.getCityName();
            binding.tvCity.setText(city);
            if (!UserSession.hasLocatedCity()) {
                locationHelper = new LocationHelper(this, false);
                locationHelper.loadCityList();
            }
        }
        // loadStateHelper must exist before loadHomeData, because showHomeConfig2 calls hide on it
        // as soon as a result arrives.
        loadStateHelper = LoadStateHelper.create(getActivity(), this, R.id.flContainer, true);
        loadHomeData();
        // The edition check is requested right after the home load and does not depend on its
        // result.
        presenter.checkEdition();
    }

    private void loadHomeData() {
        // The city id is read at call time, so any caller that changes the city must write
        // UserSession first, as onCityChanged does; the 0 and 2 arguments are the same on every
        // load.
        presenter.loadHomeConfig(0, 2, UserSession.getCityId());
    }

    @Override
    public void showHomeConfig(BaseData<HomeConfigResult> homeConfigResult) {
        // The page content is refreshed for every result; only the popup ad check below is limited
        // to the first one.
        showHomeConfig2(homeConfigResult);
        if (firstLoad) {
            firstLoad = false;
            showPopupAd(homeConfigResult);
        }
    }

    /**
     * 显示首页数据
     */
    private void showHomeConfig2(BaseData<HomeConfigResult> homeConfigResult) {
        // Becomes true when any section has data, the banner included; at the end it decides
        // whether the empty-city message replaces the page.
        boolean isHasData = false;
        // The loading state is hidden first, so even an all-empty result leaves that state before
        // the fail message may be shown.
        loadStateHelper.hide();
        // When getData() is null, every list section keeps its current visibility and items; only
        // the banner check below still runs, and it hides the banner.
        if (homeConfigResult.getData() != null) {
            //推荐服务
            if (homeConfigResult.getData().getServiceList() != null
                    && homeConfigResult.getData().getServiceList().getData() != null
                    && homeConfigResult.getData().getServiceList().getData().size() > 0) {
                binding.rvRecommended.setVisibility(View.VISIBLE);
                // Items are cleared before adding, so a second load such as after a city change
                // replaces the list instead of appending to it; the four sections below follow the
                // same pattern.
                serviceAdapter.items.clear();
                serviceAdapter.items.addAll(homeConfigResult.getData().getServiceList().getData());
                isHasData = true;
            } else {
                // A missing or empty list hides its section but leaves the previous items in the
                // adapter, since clearing happens only in the branch above.
                binding.rvRecommended.setVisibility(View.GONE);
            }

            //精选专题
            if (homeConfigResult.getData().getHotNews() != null
                    && homeConfigResult.getData().getHotNews().getData() != null
                    && homeConfigResult.getData().getHotNews().getData().size() > 0) {
                binding.llSelectTopic.setVisibility(View.VISIBLE);
                topicAdapter.items.clear();
                topicAdapter.items.addAll(homeConfigResult.getData().getHotNews().getData());
                isHasData = true;
            } else {
                binding.llSelectTopic.setVisibility(View.GONE);
            }

            //热门商圈
            if (homeConfigResult.getData().getHotTradingArea() != null
                    && homeConfigResult.getData().getHotTradingArea().getData() != null
                    && homeConfigResult.getData().getHotTradingArea().getData().size() > 0) {
                binding.llHotBusinessCircle.setVisibility(View.VISIBLE);
                tradingAreaAdapter.items.clear();
                tradingAreaAdapter.items.addAll(homeConfigResult.getData().getHotTradingArea().getData());
                isHasData = true;
            } else {
                binding.llHotBusinessCircle.setVisibility(View.GONE);
            }

            //精选房产
            if (homeConfigResult.getData().getBoutiqueProject() != null
                    && homeConfigResult.getData().getBoutiqueProject().getData() != null
                    && homeConfigResult.getData().getBoutiqueProject().getData().size() > 0) {
                binding.llSelectionRealEstate.setVisibility(View.VISIBLE);
                boutiqueAdapter.items.clear();
                boutiqueAdapter.items.addAll(homeConfigResult.getData().getBoutiqueProject().getData());
                isHasData = true;
            } else {
                binding.llSelectionRealEstate.setVisibility(View.GONE);
            }

            //新房推荐
            if (homeConfigResult.getData().getRecommendProject() != null
                    && homeConfigResult.getData().getRecommendProject().getData() != null
                    && homeConfigResult.getData().getRecommendProject().getData().size() > 0) {
                binding.llRecommendedHousing.setVisibility(View.VISIBLE);
                recommendAdapter.items.clear();
                recommendAdapter.items.addAll(homeConfigResult.getData().getRecommendProject().getData());
                isHasData = true;
            } else {
                binding.llRecommendedHousing.setVisibility(View.GONE);
            }

        }


        //Banner广告
        if (homeConfigResult.getData() != null
                && homeConfigResult.getData().getHomeSlider() != null
                && homeConfigResult.getData().getHomeSlider().getData() != null
                && homeConfigResult.getData().getHomeSlider().getData().size() > 0) {
            binding.flBanner.setVisibility(View.VISIBLE);
            isHasData = true;
            // bannerBeans and bannerUrls are filled from the same list in the same order. The
            // click handler relies on a position pointing to the same slide in both.
            bannerBeans = homeConfigResult.getData().getHomeSlider().getData();
            // bannerData collects full image URLs from ImageUrls.getFullUrl and goes to
            // initBanner, while bannerUrls receives the raw jump URLs that are used on click.
            List<String> bannerData = new ArrayList<>();
            bannerUrls.clear();
            for (HomeConfigResult.HomeSliderBean.DataBean s : homeConfigResult.getData().getHomeSlider().getData()) {
                bannerData.add(ImageUrls.getFullUrl(s.getImageUrl()));
                bannerUrls.add(s.getJumpUrl());
            }
            initBanner(bannerData);
        } else {
            binding.flBanner.setVisibility(View.GONE);
        }

        // Example: a city whose five lists and slider are all null or empty leaves isHasData
        // false, so the fail message shows and llTop is hidden; a single non-empty section is
        // enough to keep llTop visible.
        if (!isHasData) {
            // 当所有数据为空时，显示提示
            loadStateHelper.showLoadFailMessage("该城市暂未数据，敬请期待", R.mipmap.lib_not_default);
            binding.llTop.setVisibility(View.GONE);
        } else {
            binding.llTop.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 初始化图片轮播
     */
    private void initBanner(List<String> bannerUrls) {
        binding.bannerHome.a(new com.youth.banner.a.b() {

            @Override
            public void a(int position) {
                // TabHomeFragment.this picks the field of jump URLs, not the parameter of the same
                // name, which holds image URLs. The position is also used on bannerBeans, so both
                // lists must stay in step.
                String url = TabHomeFragment.this.bannerUrls.get(position);
                HomeConfigResult.HomeSliderBean.DataBean bean = bannerBeans.get(position);
                MobclickAgent.onEvent(TabHomeFragment.this.getActivity(), "15");
                // 路由跳转
                new UrlRouter().setListener(new DefaultWebCmdHandler(TabHomeFragment.this.getActivity()))
                        .dispatchUrl(url, bean.getJumpTitle(), bean.getJumpExtra());
            }
        });
        //设置图片加载器
        binding.bannerHome.a(new GlideImageLoader(ImageLoader.DEFAULT_TYPE));
        binding.bannerHome.d(1);
        binding.bannerHome.b(6);
        //设置轮播图
        binding.bannerHome.b(bannerUrls);
        binding.bannerHome.a();
    }


    @Override
    protected void initListener() {
        // Each of the five adapters gets a listener that logs an analytics event and hands the
        // item's jump URL, title and extra to a new UrlRouter with a DefaultWebCmdHandler; only
        // this service listener uses setListenerAndSource with 1.
        serviceAdapter.setItemClickListener(HomeConstants.ITEM_LISTENER, new ItemListViewModel.ItemClickListener<HomeConfigResult.ServiceListBean.DataBeanXXXXX>() {
            @Override
            public void onItemClick(HomeConfigResult.ServiceListBean.DataBeanXXXXX data) {
                MobclickAgent.onEvent(getActivity(), "");
                new UrlRouter().setListenerAndSource(new DefaultWebCmdHandler(getActivity()), 1)
                        .dispatchUrl(data.getJumpUrl(), data.getJumpTitle(), data.getJumpExtra());
            }
        });
        topicAdapter.setItemClickListener(HomeConstants.ITEM_LISTENER, new ItemListViewModel.ItemClickListener<HomeConfigResult.HotNewsBean.DataBeanX>() {
            @Override
            public void onItemClick(HomeConfigResult.HotNewsBean.DataBeanX data) {
                MobclickAgent.onEvent(getActivity(), "508");
                new UrlRouter().setListener(new DefaultWebCmdHandler(getActivity()))
                        .dispatchUrl(data.getJumpUrl(), data.getJumpTitle(), data.getJumpExtra());
            }
        });
        tradingAreaAdapter.setItemClickListener(HomeConstants.ITEM_LISTENER, new ItemListViewModel.ItemClickListener<HomeConfigResult.HotTradingAreaBean.DataBeanXX>() {
            @Override
            public void onItemClick(HomeConfigResult.HotTradingAreaBean.DataBeanXX data) {
                MobclickAgent.onEvent(getActivity(), "11");
                new UrlRouter().setListener(new DefaultWebCmdHandler(getActivity()))
                        .dispatchUrl(data.getJumpUrl(), data.getJumpTitle(), data.getJumpExtra());
            }
        });
        boutiqueAdapter.setItemClickListener(HomeConstants.ITEM_LISTENER, new ItemListViewModel.ItemClickListener<HomeConfigResult.BoutiqueProjectBean.DataBeanXXX>() {
            @Override
            public void onItemClick(HomeConfigResult.BoutiqueProjectBean.DataBeanXXX data) {
                MobclickAgent.onEvent(getActivity(), "10");
                new UrlRouter().setListener(new DefaultWebCmdHandler(getActivity()))
                        .dispatchUrl(data.getJumpUrl(), data.getJumpTitle(), data.getJumpExtra());
            }
        });
        recommendAdapter.setItemClickListener(HomeConstants.ITEM_LISTENER, new ItemListViewModel.ItemClickListener<HomeConfigResult.RecommendProjectBean.DataBeanXXXX>() {
            @Override
            public void onItemClick(HomeConfigResult.RecommendProjectBean.DataBeanXXXX data) {
                MobclickAgent.onEvent(getActivity(), "511");
                new UrlRouter().setListener(new DefaultWebCmdHandler(getActivity()))
                        .dispatchUrl(data.getJumpUrl(), data.getJumpTitle(), data.getJumpExtra());
            }
        });

        /**
         * title alpha
         */
        binding.scrollViewHome.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //根据滚动距离计算标题栏透明度
                int total = binding.rlCityBar.getHeight();
                int maxAlpha = binding.llTop.getHeight() - binding.rlCityBar.getHeight() - binding.statusBarFix.getHeight();
                // Example: with llTop 600, rlCityBar 100 and statusBarFix 50 px, maxAlpha is 450
                // and total is 100; a scrollY of 450 gives alpha 0, 500 gives 0.5 and 550 gives
                // 1.0, so the bar fades in over one city-bar height.
                float alp = 1.0f * (scrollY - maxAlpha) / total;
                binding.statusBarFix.setAlpha(alp);
                binding.rlSearchArea.setAlpha(alp);
                // With a 2000 px screen the threshold is 400: the icon is visible past scrollY
                // 400, and its alpha set below grows from 0 at that point to 1.0 at scrollY 800.
                if (scrollY > screenHeight * 0.2) {
                    binding.ivLocation.setVisibility(View.VISIBLE);
                } else {
                    binding.ivLocation.setVisibility(View.GONE);
                }
                binding.ivLocation.setAlpha((float) ((1 / (screenHeight * 0.2)) * (scrollY - screenHeight * 0.2)));
            }
        });
    }

    /**
     * 点击拨打电话，权限检查由PermissionAspect织入
     */
    @PermissionRequest(permission = "android.permission.CALL_PHONE", rationale = "请求拨打电话", deniedMessage = "请自行开启电话权限")
    public void makeCall() {
        ToastUtils.showCallDialog(getActivity(), R.string.lib_service_show_tel, R.string.lib_service_tel);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled pickers leave the filters untouched.
        if (resultCode == Activity.RESULT_OK) {
            // The label text is read once for all branches; each picker result is matched by the
            // request code it was launched with in onViewClick.
            String text = data.getStringExtra("selectKey");
            if (requestCode == 20002) {//区域
                // Region and nearby are stored together, so a region result replaces both fields
                // at once, and a field becomes null when its extra is absent.
                regionInfo = (ExpandTabLevelInfo) data.getSerializableExtra("region");
                nearbyInfo = (ExpandTabLevelInfo) data.getSerializableExtra("nearby");
                binding.searchBar.tvSelectArea.setText(text);
            }
            if (requestCode == 20003) {//面积
                areaCondition = (ConditionKeyValue) data.getSerializableExtra("area");
                binding.searchBar.tvSelectAcreage.setText(text);
            }
            if (requestCode == 20001) {//价格
                priceCondition = (ConditionKeyValue) data.getSerializableExtra("price");
                binding.searchBar.tvSelectPrice.setText(text);
            }
            // 20009 is the request code that showEditionInfo passes to the download; a state of 1
            // triggers a fresh edition check, while a missing extra defaults to 3 and does
            // nothing.
            if (requestCode == 20009) {
                int state = data.getIntExtra("down_load_state", 3);
                if (state == 1) {
                    presenter.checkEdition();
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 切换城市
     */
    @Bus(100)
    public void onCityChanged(Object data) {
        // call passes msg.obj for bus message 100 here, and it is cast to CityInfo; a null payload
        // is ignored entirely.
        if (data != null) {
            CityInfo cityInfo = (CityInfo) data;
            binding.tvCity.setText(cityInfo.getCityName());
            // Filters are cleared first so choices made for the previous city are not passed to
            // the next filter or search launch.
            resetFilters();
            UserSession.setCitySelected(true);
            // UserSession is written before loadHomeData, which reads getCityId; reversing the
            // order would reload the previous city.
            UserSession.setCityId(cityInfo.getCityId());
            UserSession.setCityName(cityInfo.getCityName());
            // A new load state helper is created for this reload, as in initData, so the hide call
            // in showHomeConfig2 acts on it.
            loadStateHelper = LoadStateHelper.create(getActivity(), this, R.id.flContainer, true);
            loadHomeData();
        }
    }

    @Bus(250)
    public void showDownloadSettings() {
        // Reached through bus message 250; it passes ToastUtils.CODE_OTHER_DEVICE_LOGIN with no
        // payload to the shared error handling.
        ToastUtils.handleErrorCode(getActivity(), ToastUtils.CODE_OTHER_DEVICE_LOGIN, null);
    }

    /**
     * 重置筛选条件
     */
    private void resetFilters() {
        // The three search-bar labels are also restored to their default strings, so each label
        // matches its now-empty stored filter.
        regionInfo = null;
        nearbyInfo = null;
        areaCondition = null;
        priceCondition = null;
        binding.searchBar.tvSelectArea.setText(R.string.home_select_area);
        binding.searchBar.tvSelectAcreage.setText(R.string.home_select_acreage);
        binding.searchBar.tvSelectPrice.setText(R.string.home_select_price);
    }

    /**
     * 弹出广告
     */
    private void showPopupAd(BaseData<HomeConfigResult> homeConfigResult) {
        // Every link down to a non-empty data list and a non-null display type must be present, or
        // no ad is shown; only the first ad in the list is ever used.
        if (homeConfigResult.getData() != null
                && homeConfigResult.getData().getPopupAd() != null
                && homeConfigResult.getData().getPopupAd().getPageInfo() != null
                && homeConfigResult.getData().getPopupAd().getPageInfo().getDisplayType() != null
                && homeConfigResult.getData().getPopupAd().getData() != null
                && homeConfigResult.getData().getPopupAd().getData().size() > 0) {

            //格式化时间
            SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
            String time = format.format(new Date(System.currentTimeMillis()));

            // Example: on a given date with a first ad id of 42, the record is that date in
            // yyyy年MM月dd日 form, a comma and 42; if CityCache already holds exactly this string the
            // ad is skipped, while a new day or a different first id changes the string and shows
            // the ad again.
            final String adRecord = time + "," + homeConfigResult.getData().getPopupAd().getData().get(0).getId();
            AppLog.e(TAG, CityCache.getInstance(getActivity()).getAdRecord());
            if (!adRecord.equals(CityCache.getInstance(getActivity()).getAdRecord())) {
                ImageLoader.getInstance().loadBitmap(getActivity(),
                        ImageUrls.getFullUrl(homeConfigResult.getData().getPopupAd().getData().get(0).getImageUrl()),
                        0, new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, com.bumptech.glide.request.animation.GlideAnimation<? super Bitmap> transition) {
                                showAdDialog(resource, homeConfigResult.getData().getPopupAd().getData().get(0));
                                // The record is saved only after the bitmap has loaded and the
                                // dialog is shown, so a failed image load leaves the ad eligible
                                // on the next first load.
                                CityCache.getInstance(getActivity()).setAdRecord(adRecord);
                            }
                        });
            }

        }
    }

    private void showAdDialog(Bitmap resource, final HomeConfigResult.PopupAdBean.DataBeanXXXXXX data) {
        AppLog.i(TAG, "弹出广告");
        final Dialog dialog = new Dialog(getActivity(), R.style.lib_MyDialog);
        View centerView = LayoutInflater.from(getActivity()).inflate(R.layout.home_dialog_advertisement, null);
        RoundRectImageView dialog_advertisement_img = (RoundRectImageView) centerView.findViewById(R.id.dialog_advertisement_img);
        ImageView dialog_advertisement_close = (ImageView) centerView.findViewById(R.id.dialog_advertisement_close);
        dialog_advertisement_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog_advertisement_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The jump URL passes through AddressUtils.withHttpScheme before the web view
                // opens, and the dialog is closed after navigation starts.
                ArouterNavigator.openWebView(AddressUtils.withHttpScheme(data.getJumpUrl()));
                dialog.dismiss();
            }
        });
        dialog_advertisement_img.setCornerRadius(getResources().getDimensionPixelOffset(R.dimen.x12));
        dialog_advertisement_img.setImageBitmap(resource);
        dialog.setContentView(centerView);
        // A touch outside does not close the dialog; the close icon and the image tap each call
        // dismiss.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
            }
            return false;
        });
        dialog.show();
        // The dialog window is sized to fill the screen in both directions.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    @PermissionRequest(permission = "android.permission.READ_EXTERNAL_STORAGE", rationale = "请求存储权限，用于更新APP", deniedMessage = "请自行开启存储权限")
    public void showEditionInfo(CheckEditionInfo data) {
        // The dialog appears only when the version code in data, parsed by NumberUtils.toInt, is
        // greater than 1051; an equal or lower value shows nothing.
        if (1051 < NumberUtils.toInt(data.getVersionCode())) {
            String contents = TextUtils.isEmpty(data.getContent()) ? getString(R.string.home_find_new_versions_content) : data.getContent();
            // Each literal two-character backslash-n sequence becomes a real line break, so
            // content reading Fixes, backslash, n, Faster shows as two lines.
            String content = contents.replace("\\n", "\n");
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            // The dialog cannot be cancelled, so the user has to press one of its two buttons.
            builder.setCancelable(false);
            builder.setTitle(getString(R.string.home_update_app))
                    .setMessage(content)
                    .setNegativeButton(getString(R.string.home_update), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Request code 20009 brings the download state back to
                            // onActivityResult, which runs checkEdition again when that state is
                            // 1.
                            CommonRouter.startDownload(getActivity(), data.getDownloadUrl(), 20009);
                        }
                    })
                    .setPositiveButton(getString(R.string.home_cancle), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // A forceUpdate of 0 only closes the dialog; any other parsed value
                            // ends the app's process.
                            if (NumberUtils.toInt(data.getForceUpdate()) == 0) {
                                dialog.dismiss();
                            } else {
                                android.os.Process.killProcess(android.os.Process.myPid());
                            }
                        }
                    });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onRetry() {
        // Puts the helper back into its loading state, then requests data for the same city again.
        loadStateHelper.resetToLoading();
        loadHomeData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same page name, so every start has a matching
        // end.
        MobclickAgent.onPageStart("601");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("601");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // locationHelper exists only when initData started location, hence the null check.
        if (locationHelper != null) {
            locationHelper.stopLocating();
        }
        // 注销OkBus观察者
        OkBus.getInstance().unRegister(100);
        OkBus.getInstance().unRegister(250);
    }

    @Override
    public void call(Message msg) {
        // Dispatches the two codes registered in onCreate and ignores any other code; for a city
        // change msg.obj is passed on unchanged.
        switch (msg.what) {
            case 100:
                onCityChanged(msg.obj);
                break;
            case 250:
                showDownloadSettings();
                break;
            default:
                break;
        }
    }
}
