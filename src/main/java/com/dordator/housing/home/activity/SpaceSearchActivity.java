/*
 * Shows a paged project list for a keyword and a numeric type id (1, 4, 12 or 15), with expandable
 * filter tabs whose set depends on the type. initView builds the adapter and tabs. initData builds
 * a fresh SearchApiParameter from the session and the router-injected filters, then asks the
 * presenter for filter options and the first page. The presenter answers through
 * showCommonCondition, which fills the tabs, and showProjectList, which replaces or appends rows.
 * Tab choices, the sort menu and the rent/sell toggle edit the shared searchParam and call
 * refreshSearch; a type change runs setupFilterTabs before initData.
 */
package com.dordator.housing.home.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.baidu.location.BDLocation;
import com.dordator.core.datamodel.BaseData;
import com.dordator.core.datamodel.ConditionKeyValue;
import com.dordator.core.datamodel.ExpandTabLevelInfo;
import com.dordator.core.log.AppLog;
import com.dordator.core.utils.DensityUtils;
import com.dordator.core.utils.NumberUtils;
import com.dordator.core.widgets.PopupMenuDialog;
import com.dordator.core.widgets.recycler.BaseRecyclerAdapter;
import com.dordator.housing.common.aspect.annotation.PermissionRequest;
import com.dordator.housing.common.utils.ToastUtils;
import com.dordator.housing.common.widgets.LoadStateHelper;
import com.dordator.housing.home.R;
import com.dordator.housing.home.adapter.ProjectAdapter;
import com.dordator.housing.home.base.BaseMvpActivity;
import com.dordator.housing.home.contract.ProjectListContract;
import com.dordator.housing.home.databinding.SpaceSearchBinding;
import com.dordator.housing.home.fragment.AppointmentHouseDialogFragment;
import com.dordator.housing.home.presenter.ProjectSearchPresenter;
import com.dordator.housing.home.util.HomeTypeUtils;
import com.dordator.housing.lib.router.ArouterNavigator;
import com.dordator.housing.lib.router.CcNavigator;
import com.dordator.housing.lib.utils.LocationHelper2;
import com.dordator.housing.lib.widgets.TypeFilterPopup;
import com.dordator.housing.lib.widgets.expandTab.BaseExpandView;
import com.dordator.housing.lib.widgets.expandTab.ExpandTabSelectListener;
import com.dordator.housing.lib.widgets.expandTab.ViewArea;
import com.dordator.housing.lib.widgets.expandTab.ViewBrand;
import com.dordator.housing.lib.widgets.expandTab.ViewLevel2;
import com.dordator.housing.lib.widgets.expandTab.ViewLevel3;
import com.dordator.housing.lib.widgets.expandTab.ViewMenu;
import com.dordator.housing.lib.widgets.expandTab.ViewPriceArea;
import com.dordator.modelc.prefs.UserSession;
import com.dordator.modelc.api.home.pojo.CommonCondition;
import com.dordator.modelc.api.home.pojo.ProjectInfo;
import com.dordator.modelc.api.home.pojo.SearchApiParameter;
import com.dordator.modelc.api.home.pojo.TypeItem;
import com.dordator.modelc.api.mine.HandleInsertEntrustParam;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

@Route(path = "/home/spacesearch")
public class SpaceSearchActivity extends BaseMvpActivity<ProjectSearchPresenter, SpaceSearchBinding> implements LoadStateHelper.OnRetryListener,
        ProjectListContract.ProjectListView, LocationHelper2.LocationCallback {
    /**
     * Defaults to 1, and the router injector keeps that value when no type_id extra is passed. It
     * selects the tab set, adapter header, click targets and empty-list wording.
     */
    @Autowired(name = "type_id")
    int typeId = 1;
    @Autowired(name = "keyWord")
    String keyWord;
    /**
     * initData applies regionInfo first and reads nearBy only when regionInfo is null.
     */
    @Autowired(name = "regionInfo")
    ExpandTabLevelInfo regionInfo;
    @Autowired(name = "nearBy")
    ExpandTabLevelInfo nearBy;

    @Autowired(name = "priceCondition")
    ConditionKeyValue priceCondition;

    @Autowired(name = "areaCondition")
    ConditionKeyValue areaCondition;

    LinkedHashMap<ExpandTabLevelInfo, LinkedHashMap<ExpandTabLevelInfo, ArrayList<ExpandTabLevelInfo>>> districtTree;
    ArrayList<TypeItem> typeItems;

    /**
     * Kept so the rent/sell toggle can refill the tabs with the other price list without a new
     * options request.
     */
    BaseData<CommonCondition> condition;

    LocationHelper2 locationHelper;
    private ViewLevel2 levelTwoView;
    private ViewArea areaView;
    private ViewPriceArea priceView;
    private ViewLevel3 districtView;
    private ViewMenu stationMenuView;
    private ViewMenu personMenuView;
    private ViewBrand brandView;

    /**
     * For types 1, 12 and 15 a view's index here matches the tab number the listener receives,
     * e.g. priceView is index 2 and price picks arrive as tab 2. The type 4 menus use other ids.
     */
    private ArrayList<BaseExpandView> expandViews = new ArrayList<>();

    private Context context = this;
    private List<ProjectInfo> projectList = new ArrayList<>();
    private ProjectAdapter projectAdapter;
    /**
     * 1-based page sent with each request. Load-more raises it, pull-to-refresh and new searches
     * set it to 1, and showEmptyView steps it back after a failed later page.
     */
    private int pageNumber = 1;
    /**
     * Shared by every filter handler. initData replaces it with a new object, which drops earlier
     * filters, sort and trade type.
     */
    private SearchApiParameter searchParam = new SearchApiParameter();
    private TypeFilterPopup typeSelector;
    /**
     * Tag of the last chosen sort entry, handed back to the sort menu when it reopens.
     */
    int sortType = 0;
    /**
     * Type popup handler. Selecting an entry switches typeId first, then rebuilds the tabs before
     * initData, so initData's title updates reach the new tab views.
     */
    private TypeFilterPopup.TypeSelectListener typeSelectListener = new TypeFilterPopup.TypeSelectListener() {
        @Override
        public void onItemSelected(int index) {
            TypeItem item = typeItems.get(index);
            binding.typeText.setText(item.getName());
            typeId = item.getId();
            projectAdapter.allocateHeaderType(typeId);
            // Type 4 hides the clear icon; every other type shows it.
            if (typeId == 4) {
                binding.clearIcon.setVisibility(View.GONE);
            } else {
                binding.clearIcon.setVisibility(View.VISIBLE);
            }
            setupFilterTabs();
            initData();

        }

        @Override
        public void onCancel() {
        }
    };


    @Override
    protected int getLayoutId() {
        return R.layout.home_activity_space_search;
    }

    @Override
    protected void initView() {
        binding.setPresenter(clickHandler);
        binding.refreshLayout.e(true);
        binding.refreshLayout.f(true);
        binding.typeText.setText(HomeTypeUtils.getTypeName(typeId));
        binding.keywordText.setText(keyWord);
        projectAdapter = new ProjectAdapter(projectList);
        // The adapter's header layout follows the current type and is reallocated whenever the
        // type changes.
        projectAdapter.allocateHeaderType(typeId);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(projectAdapter);
        // The activity, which implements OnRetryListener, is passed in, and its onRetry restarts
        // the search from page 1.
        loadStateHelper = LoadStateHelper.create(this, this, R.id.flContainer, true);

        // initData and applyCondition dereference districtView, priceView and the other tab views
        // created here.
        setupFilterTabs();
        // Must exist before initData calls startLocation. Location results arrive in
        // onLocationReceived.
        locationHelper = new LocationHelper2();
        locationHelper.setCallback(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The same page id is passed to onPageStart and onPageEnd, so the two calls pair up.
        MobclickAgent.onPageStart("605");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("605");

    }

    @Override
    protected void initData() {

        // typeItems is what showTypePopup lists.
        typeItems = HomeTypeUtils.getOfficeTypes(this);

        // Restores the layout defaults first, because the type 4 block below changes them and they
        // would otherwise persist after switching to another type.
        binding.viewDivider.setVisibility(View.VISIBLE);
        binding.titleText.setVisibility(View.VISIBLE);
        binding.bottomCardBar.setWeightSum(2);

        int cityId = UserSession.getCityId();
        // A new parameter object on every call, so filters chosen under an earlier type do not
        // carry over. Trade type restarts at 1.
        searchParam = new SearchApiParameter();
        searchParam.setKeyword(keyWord);
        searchParam.setCityId(cityId);
        searchParam.setTypeId(typeId);
        searchParam.setTradeType(1);
        // Sent as "longitude,latitude", in that order, from the values stored in the session.
        searchParam.setLocation(UserSession.getLongitude() + "," + UserSession.getLatitude());

        // A region from the router sets the district from its parent and the region from itself.
        // Example: parent id 5, own id 0 gives districtId 5 and regionId 0, and since regionId is
        // not positive the tab shows the parent's name.
        if (regionInfo != null) {
            if (regionInfo.getParent() != null) {
                int districtId = NumberUtils.parseInt(regionInfo.getParent().getId());
                searchParam.setDistrictId(districtId);
            }
            int regionId = NumberUtils.parseInt(regionInfo.getId());
            searchParam.setRegionId(regionId);
            if (!TextUtils.isEmpty(regionInfo.getName())) {
                if (regionId > 0) {
                    binding.expandTabView.updateTitle(districtView, regionInfo.getName(), true);
                } else {
                    binding.expandTabView.updateTitle(districtView, regionInfo.getParent().getName(), true);
                }
            }

        } else if (nearBy != null) {
            // The nearby entry's id is used directly as the search distance.
            int dist = NumberUtils.parseInt(nearBy.getId());
            searchParam.setDistance(dist);
            binding.expandTabView.updateTitle(districtView, nearBy.getName(), true);
        }

        if (areaCondition != null) {
            searchParam.setArea(areaCondition.getKey());
            binding.expandTabView.updateTitle(areaView, areaCondition.getName(), true);

        }

        if (priceCondition != null) {
            searchParam.setPrice(priceCondition.getKey());
            binding.expandTabView.updateTitle(priceView, priceCondition.getName(), true);
        }

        projectAdapter.setSearchParameter(searchParam);

        // Type 4 hides the divider, clear icon and trade title and leaves a single weighted slot
        // in the bottom bar.
        if (typeId == 4) {
            binding.viewDivider.setVisibility(View.INVISIBLE);
            binding.clearIcon.setVisibility(View.INVISIBLE);
            binding.titleText.setVisibility(View.GONE);
            binding.bottomCardBar.setWeightSum(1);
        }

        // Empties the list before the first page is requested.
        refreshAdapter();

        // Answered through showCommonCondition, which fills the tab options.
        presenter.loadConditionOptions();

        refreshSearch(true);

        startLocation();
    }

    // Runs through PermissionAspect, which checks the location permission first
    @PermissionRequest(value = Manifest.permission.ACCESS_FINE_LOCATION
            , rationale = "请求定位权限"
            , denied = "请自行开启定位权限"
    )
    void startLocation() {
        locationHelper.startLocation();
    }

    /**
     * true starts a new search: page 1, loading view, adapter emptied. Pull-to-refresh and
     * load-more pass false, set pageNumber themselves, and keep the shown rows until
     * showProjectList handles the reply.
     */
    private void refreshSearch(boolean indicator) {
        if (indicator) {
            pageNumber = 1;
            loadStateHelper.resetToLoading();

            refreshAdapter();
        }

        // Trade type 1 shows the sell title, any other value the rent title.
        if (searchParam.getTradeType() == 1) {
            binding.titleText.setText(getText(R.string.c_sell));
        } else {
            binding.titleText.setText(getText(R.string.c_rent));
        }
        // The page is copied into the parameter just before the request, so callers only need to
        // set pageNumber.
        searchParam.setPage(pageNumber);
        presenter.loadProjectList(searchParam);
    }


    /**
     * Called with the presenter's filter options. It stores them for the rent/sell toggle, builds
     * the district tree and feeds each tab view of the current type. The first argument of setData
     * or setMenus is the tab id later reported to ExpandTabListener.
     */
    private void applyCondition(BaseData<CommonCondition> condition) {
        this.condition = condition;
        LinkedHashMap<ExpandTabLevelInfo, LinkedHashMap<ExpandTabLevelInfo, ArrayList<ExpandTabLevelInfo>>> districtTree = CommonCondition.buildExpandTabs(condition, true);

        LinkedHashMap<ExpandTabLevelInfo, ArrayList<ExpandTabLevelInfo>> decorOrTypes = CommonCondition.buildDecorAndTypeTabs(
                condition.getData().getOfficeCondition().getDecorations(),
                condition.getData().getOfficeCondition().getHouseTypes());

        // Types 1, 12 and 15 take areas and prices from their own condition block; trade type 2
        // chooses the sell prices, any other value the rent prices. Only type 1 has the fourth
        // tab, fed from the office decorations and house types. Other type ids leave the tabs
        // empty.
        switch (typeId) {
            case 1:
                districtView.setData(0, districtTree);
                areaView.setData(1, condition.getData().getOfficeCondition().getAreas());
                if (searchParam.getTradeType() == 2)
                    priceView.setData(2, condition.getData().getOfficeCondition().getSellPrices());
                else
                    priceView.setData(2, condition.getData().getOfficeCondition().getRentPrices());
                levelTwoView.setData(3, decorOrTypes);
                break;

            case 15:
                districtView.setData(0, districtTree);
                areaView.setData(1, condition.getData().getLoftCondition().getAreas());
                if (searchParam.getTradeType() == 2)
                    priceView.setData(2, condition.getData().getLoftCondition().getSellPrices());
                else
                    priceView.setData(2, condition.getData().getLoftCondition().getRentPrices());
                break;

            case 12:
                districtView.setData(0, districtTree);
                areaView.setData(1, condition.getData().getParkCondition().getAreas());
                if (searchParam.getTradeType() == 2)
                    priceView.setData(2, condition.getData().getParkCondition().getSellPrices());

                else
                    priceView.setData(2, condition.getData().getParkCondition().getRentPrices());
                break;

            // Type 4 has a single price list. Its menus use tab ids 5, 4 and 9, which onItemChosen
            // maps back to personMenuView, stationMenuView and brandView.
            case 4:

                districtView.setData(0, districtTree);
                personMenuView.setMenus(5, condition.getData().getUnitedOfficeCondition().getPersonOptions());
                priceView.setData(2, condition.getData().getUnitedOfficeCondition().getPrices());
                stationMenuView.setMenus(4, condition.getData().getUnitedOfficeCondition().getStationOptions());
                brandView.setData(9, condition.getData().getUnitedOfficeCondition().getBrands());
                break;
        }

        // A region passed by id only gets its name looked up in the tree; if found, the name is
        // stored on regionInfo and shown as the district title.
        if (null != regionInfo) {
            if (TextUtils.isEmpty(regionInfo.getName())) {
                String districtName = CommonCondition.findNameById(regionInfo.getId(), districtTree);
                if (!TextUtils.isEmpty(districtName)) {
                    regionInfo.setName(districtName);
                    binding.expandTabView.updateTitle(districtView, regionInfo.getName(), true);
                }
            }
        }

    }


    @Override
    protected void onViewClick(View v) {
        int viewId = v.getId();
        // Rent/sell toggle: swaps trade type between 1 and 2 with the matching title, then reloads
        // from page 1.
        if (viewId == R.id.tv_space_search_rent) {

            if (typeId == 1) {
                MobclickAgent.onEvent(this, "520");
            }

            if (searchParam.getTradeType() == 1) {
                binding.titleText.setText(getText(R.string.c_rent));
                searchParam.setTradeType(2);
            } else {
                binding.titleText.setText(getText(R.string.c_sell));
                searchParam.setTradeType(1);
            }

            searchParam.setPage(1);

            refreshSearch(true);

            // Once options are loaded, the price title and price filter are reset and the tabs
            // refilled, since applyCondition then loads the price list for the new trade type.
            if (null != condition) {
                binding.expandTabView.updateTitle(priceView, getString(R.string.home_intent_detail_price), false);
                searchParam.setPrice(null);
                applyCondition(condition);
            }
        } else if (viewId == R.id.tv_space_search_sort) {

            if (typeId == 1) {
                MobclickAgent.onEvent(this, "521");
            }

            // Menu tags map to sorts: 0 clears the sort field with order 0, 1 sets field "p" with
            // order 2, 2 sets "p" with order 1. Any other tag only updates sortType and the page.
            ToastUtils.showPopupMenu(this, R.array.home_space_search_sort, new PopupMenuDialog.OnMenuItemClickListener() {

                @Override
                public void onMenuItemClick(PopupMenuDialog.MenuItem menuId) {
                    int id = NumberUtils.parseInt(menuId.getTag().toString());
                    sortType = id;
                    searchParam.setPage(1);
                    switch (id) {

                        case 0:
                            searchParam.setSortField("");
                            searchParam.setSortOrder(0);
                            refreshSearch(true);
                            break;

                        case 1:
                            searchParam.setSortField("p");
                            searchParam.setSortOrder(2);
                            refreshSearch(true);
                            break;

                        case 2:
                            searchParam.setSortField("p");
                            searchParam.setSortOrder(1);
                            refreshSearch(true);
                            break;
                    }
                }
            }, sortType);
        } else if (viewId == R.id.space_search_back) {
            this.finish();
        } else if (viewId == R.id.ll_search) {
            if (typeId == 1) {
                MobclickAgent.onEvent(this, "517");
            }
            // The result comes back in onActivityResult under request code 20007.
            ArouterNavigator.openSearchForResult(this, typeId, keyWord, 2, 20007);
        } else if (viewId == R.id.ll_select_type) {
            showTypePopup(binding.tabOne);
        } else if (viewId == R.id.space_map_img) {
            if (typeId == 1) {
                MobclickAgent.onEvent(SpaceSearchActivity.this, "518");
            }
            // Needs at least one result: the map opens at the first project's coordinates, passing
            // element 1 of its list before element 0.
            if (projectList != null && projectList.size() > 0) {
                List<Double> latlng = projectList.get(0).getLatLng();
                CcNavigator.openMap(latlng.get(1), latlng.get(0), 1, typeId);
            }
        }
    }

    @Override
    public void onRetry() {
        // Retry always restarts from page 1 with the loading view.
        refreshSearch(true);
    }

    @Override
    public void onLocationReceived(String cityName, BDLocation location) {
        // Coordinates are narrowed from double to float for storage in the session.
        UserSession.setLocationLatitude((float) location.getLatitude());
        UserSession.setLocationLongitude((float) location.getLongitude());
        UserSession.setLocationCity(cityName);
    }

    @Override
    public void onLocationFailed() {
        // A failed location request is only logged; nothing else changes.
        AppLog.log((Object) "定位失败");
    }

    @Override
    public void showProjectList(BaseData<ArrayList<ProjectInfo>> projectListDatas) {
        // Page 1 replaces the list; later pages append to it.
        if (pageNumber == 1) {
            projectList.clear();
        }

        // An empty page leaves existing rows and shows a no-results message only when nothing is
        // listed. Types 1 and 4 and types 12 and 15 get different wording; other types get none.
        if (projectListDatas.getData() != null && projectListDatas.getData().size() > 0) {
            loadStateHelper.hide();
            projectList.addAll(projectListDatas.getData());
            projectAdapter.notifyDataChanged();
        } else {
            if (projectList.size() == 0) {
                if (typeId == 1 || typeId == 4) {
                    loadStateHelper.showLoadFailMessage("很抱歉，没有符合条件的楼盘", R.mipmap.lib_not_house_list);
                }
                if (typeId == 15 || typeId == 12) {
                    loadStateHelper.showLoadFailMessage("很抱歉，没有符合条件的房源", R.mipmap.lib_not_house_list);
                }
            }
        }

        // Compares the server total with rows held: with total 25, holding 25 rows calls l(true)
        // and holding 20 calls l(false).
        if (projectListDatas.getPageInfo() != null) {
            if (projectListDatas.getPageInfo().getTotal() <= projectList.size()) {
                binding.refreshLayout.l(true);
            } else {
                binding.refreshLayout.l(false);
            }
        }

        // The result count toast appears only for the first page, worded by type.
        if (searchParam.getPage() == 1 && projectListDatas.getPageInfo() != null) {
            switch (typeId) {
                case 1:
                case 4:
                    ToastUtils.showToast(context, "共找到 " + projectListDatas.getPageInfo().getTotal() + " 个楼盘");
                    break;
                case 12:
                case 15:
                    ToastUtils.showToast(context, "共找到 " + projectListDatas.getPageInfo().getTotal() + " 个房源");
                    break;
            }
        }
    }

    @Override
    public void showEmptyView() {
        // A failure with nothing listed shows an error with retry. Otherwise a failed later page
        // steps pageNumber back: load-more from 2 to 3 fails, pageNumber returns to 2, and the
        // next load-more asks for page 3 again.
        if (projectList.size() == 0) {
            loadStateHelper.showLoadFailMessage("很抱歉，未知错误，请联系客服或点击重试", R.mipmap.lib_not_house_list);
        } else if (pageNumber > 1) {
            pageNumber--;
        }
    }


    @Override
    public int getItemCount() {
        return projectList.size();
    }

    @Override
    public void stopRefresh() {
        binding.refreshLayout.o();
        binding.refreshLayout.n();
    }

    @Override
    public void showCommonCondition(BaseData<CommonCondition> condition) {
        // Presenter callback for the options request made in initData.
        applyCondition(condition);
    }

    /**
     * Rebuilds the filter tabs for the current type: clears the old views and tabs, creates new
     * view objects, and resets each tab title to its default label. Type 1 gets four tabs, 12 and
     * 15 three, 4 five, and other types none. View fields the new type does not use keep their old
     * instances.
     */
    private void setupFilterTabs() {

        ArrayList<String> items = new ArrayList<>();
        expandViews.clear();

        binding.expandTabView.clear();
        binding.expandTabView.setActivity(this);
        binding.expandTabView.setMaskView(binding.expandTabMask);

        switch (typeId) {
            case 1:

                districtView = new ViewLevel3(this);
                areaView = new ViewArea(this);
                priceView = new ViewPriceArea(this);
                levelTwoView = new ViewLevel2(this);

                expandViews.add(districtView);
                expandViews.add(areaView);
                expandViews.add(priceView);
                expandViews.add(levelTwoView);

                items.add(getString(R.string.home_district));
                items.add(getString(R.string.home_house_detail_area));
                items.add(getString(R.string.home_intent_detail_price));
                items.add(getString(R.string.home_search_more));

                binding.expandTabView.setValue(items, expandViews, new ExpandTabListener());
                binding.expandTabView.setTitle(getString(R.string.home_district), 0, false);
                binding.expandTabView.setTitle(getString(R.string.home_house_detail_area), 1, false);
                binding.expandTabView.setTitle(getString(R.string.home_intent_detail_price), 2, false);
                binding.expandTabView.setTitle(getString(R.string.home_search_more), 3, false);
                break;

            case 12:
            case 15:

                districtView = new ViewLevel3(this);
                areaView = new ViewArea(this);
                priceView = new ViewPriceArea(this);

                expandViews.add(districtView);
                expandViews.add(areaView);
                expandViews.add(priceView);

                items.add(getString(R.string.home_district));
                items.add(getString(R.string.home_house_detail_area));
                items.add(getString(R.string.home_intent_detail_price));

                binding.expandTabView.setValue(items, expandViews, new ExpandTabListener());
                binding.expandTabView.setTitle(getString(R.string.home_district), 0, false);
                binding.expandTabView.setTitle(getString(R.string.home_house_detail_area), 1, false);
                binding.expandTabView.setTitle(getString(R.string.home_intent_detail_price), 2, false);
                break;

            case 4:

                districtView = new ViewLevel3(this);
                personMenuView = new ViewMenu(this);
                priceView = new ViewPriceArea(this);
                stationMenuView = new ViewMenu(this);
                brandView = new ViewBrand(this);

                expandViews.add(districtView);
                expandViews.add(personMenuView);
                expandViews.add(priceView);
                expandViews.add(stationMenuView);
                expandViews.add(brandView);

                items.add(getString(R.string.home_district));
                items.add(getString(R.string.home_person));
                items.add(getString(R.string.home_intent_detail_price));
                items.add(getString(R.string.home_station));
                items.add(getString(R.string.home_brand));
                binding.expandTabView.setValue(items, expandViews, new ExpandTabListener());
                binding.expandTabView.setTitle(getString(R.string.home_district), 0, false);
                binding.expandTabView.setTitle(getString(R.string.home_person), 1, false);
                binding.expandTabView.setTitle(getString(R.string.home_intent_detail_price), 2, false);
                binding.expandTabView.setTitle(getString(R.string.home_station), 3, false);
                binding.expandTabView.setTitle(getString(R.string.home_brand), 4, false);
                break;
        }
    }

    @Override
    protected void initListener() {
        // Row clicks open the detail screen for the current type; type 1 also passes the trade
        // type.
        projectAdapter.setOnPositionClickListener(new BaseRecyclerAdapter.OnPositionClickListener() {
            @Override
            public void onPositionClick(int position) {
                ProjectInfo info = projectList.get(position);
                switch (typeId) {
                    case 1:
                        MobclickAgent.onEvent(SpaceSearchActivity.this, "519");
                        ArouterNavigator.openProjectDetailByYixiang(info.getProjectId(), searchParam.getTradeType());
                        break;

                    case 4:
                        ArouterNavigator.openUnitedOfficeDetail(info.getProjectId());
                        break;

                    case 12:
                        ArouterNavigator.openSpaceDetail(info.getProjectId(), 12);
                        break;

                    case 15:
                        ArouterNavigator.openSpaceDetail(info.getProjectId(), 15);
                        break;
                }
            }
        });

        projectAdapter.setOnItemLongClickListener(new BaseRecyclerAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, int position) {
                // Long press offers an appointment for every type except 4.
                if (typeId != 4) {
                    showAppointmentDialog(position);
                }
            }
        });

        // Pull-to-refresh: back to page 1 without emptying the list, so rows stay until the new
        // first page replaces them.
        binding.refreshLayout.a(new com.scwang.smartrefresh.layout.a.d() {
            @Override
            public void b(RefreshLayout refreshlayout) {
                pageNumber = 1;
                refreshSearch(false);
            }
        });

        // Load-more: next page, appended by showProjectList; showEmptyView undoes the increment if
        // the load fails.
        binding.refreshLayout.a(new com.scwang.smartrefresh.layout.a.b() {
            @Override
            public void a(RefreshLayout refreshlayout) {
                pageNumber++;
                refreshSearch(false);
            }
        });

    }

    /**
     * Empties the adapter and redraws it.
     */
    private void refreshAdapter() {
        projectAdapter.clearItems();
        projectAdapter.notifyDataChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results with request code 20007, from the search screen, are handled
        // here; super still receives every result.
        if (resultCode == RESULT_OK) {
            if (requestCode == 20007) {
                // Defaults to type 1 if the search screen returns no type. A type change rebuilds
                // the filter tabs.
                int oldTypeId = typeId;
                typeId = data.getIntExtra("typeId", 1);
                keyWord = data.getStringExtra("mKeyWord");
                binding.typeText.setText(HomeTypeUtils.getTypeName(typeId));
                binding.keywordText.setText(keyWord);

                if (typeId != oldTypeId) {
                    projectAdapter.allocateHeaderType(typeId);
                    binding.clearIcon.setVisibility(typeId == 4 ? View.GONE : View.VISIBLE);
                    setupFilterTabs();
                    initData();
                } else {
                    // Same type: keep the current filters, update type and keyword, and reload
                    // from page 1.
                    searchParam.setTypeId(typeId);
                    searchParam.setKeyword(keyWord);

                    refreshSearch(true);
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void showAppointmentDialog(int position) {
        // position is captured when the dialog opens and read again when the appointment button is
        // tapped.
        final Dialog dialog = new Dialog(this, R.style.lib_MyDialog);
        View view = LayoutInflater.from(this).inflate(R.layout.home_popup_reservation, null);
        dialog.setContentView(view);

        view.findViewById(R.id.tv_appointment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAppointmentFragment(projectList.get(position).getProjectId());
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_close_dialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // Width is 85% of the screen, e.g. 1080 px gives 918; the height wraps the content. The
        // size is set after show.
        int screenW = DensityUtils.getDisplayMetrics(this).widthPixels;
        ViewGroup.LayoutParams layout = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setLayout((int) (screenW * 0.85), layout.height);
    }

    private void showTypePopup(View anchor) {
        // The popup is created once and reused; its items and listener are set again on each show.
        if (typeSelector == null) {
            typeSelector = new TypeFilterPopup(this);
        }
        typeSelector.setItems(typeItems)
                .setListener(typeSelectListener)
                .setCancelable(false)
                .show(anchor, 0, 3);
    }

    private void showAppointmentFragment(int projectId) {
        AppointmentHouseDialogFragment dialog = new AppointmentHouseDialogFragment();
        Bundle bundle = new Bundle();
        HandleInsertEntrustParam param = new HandleInsertEntrustParam();
        // Type 1 books by project id with entrust type 11; types 12 and 15 by space id with
        // entrust type equal to the type id. Type 4 sets neither, but long press never opens this
        // for type 4.
        switch (typeId) {
            case 1:
                param.setProjectId(projectId);
                param.setEntrustType(11);
                break;
            case 12:
            case 15:
                param.setSpaceId(projectId);
                param.setEntrustType(typeId);
                break;
        }
        bundle.putSerializable("param", param);
        dialog.setArguments(bundle);
        // The tag includes the project id, giving one tag per project.
        dialog.show(getSupportFragmentManager(), "AppoinmentHouse" + projectId);
    }

    /**
     * Receives tab choices; each handler updates searchParam and the tab title and reloads from
     * page 1. Tab numbers are the ids given in applyCondition.
     */
    private class ExpandTabListener implements ExpandTabSelectListener {

        @Override
        public void onLevel2Chosen(int tab, ExpandTabLevelInfo group, ExpandTabLevelInfo child) {

            switch (tab) {
                case 3:
                    // 其他筛选
                    if (typeId == 1) {
                        MobclickAgent.onEvent(SpaceSearchActivity.this, "516");
                    }

                    // The title changes for every type, but only type 1 changes the search: group
                    // id 0 sets the decoration, group id 1 sets the house types.
                    binding.expandTabView.updateTitle(levelTwoView, child.getName(), true);

                    if (typeId == 1) {
                        int tabId = NumberUtils.parseInt(group.getId());
                        if (tabId == 0) {
                            searchParam.setDecorationId(NumberUtils.parseInt(child.getId()));
                        }
                        if (tabId == 1) {
                            searchParam.setHouseTypes(child.getId());
                        }

                        refreshSearch(true);
                    }
                    break;
            }
        }

        @Override
        public void onItemChosen(int tab, int position, ConditionKeyValue item) {
            // Fixed-option picks: tab 1 area, 2 price, 4 station, 5 person count, 9 brand. The
            // brand title uses the display name; station and brand keys are parsed to ints, while
            // area, price and person count keep the string key.
            switch (tab) {
                case 1:
                    // 面积
                    if (typeId == 1) {
                        MobclickAgent.onEvent(SpaceSearchActivity.this, "514");
                    }

                    binding.expandTabView.updateTitle(areaView, item.getName(), true);
                    searchParam.setArea(item.getKey());

                    refreshSearch(true);
                    break;

                case 2:
                    if (typeId == 1) {
                        MobclickAgent.onEvent(SpaceSearchActivity.this, "515");
                    } else if (typeId == 4) {
                        MobclickAgent.onEvent(SpaceSearchActivity.this, "533");
                    }

                    binding.expandTabView.updateTitle(priceView, item.getName(), true);
                    searchParam.setPrice(item.getKey());

                    refreshSearch(true);

                    break;

                case 4:
                    if (typeId == 4) {
                        MobclickAgent.onEvent(SpaceSearchActivity.this, "534");
                    }

                    binding.expandTabView.updateTitle(stationMenuView, item.getName(), true);
                    searchParam.setStationType(NumberUtils.parseInt(item.getKey()));
                    refreshSearch(true);
                    break;

                case 5:
                    if (typeId == 4) {
                        MobclickAgent.onEvent(SpaceSearchActivity.this, "532");
                    }

                    binding.expandTabView.updateTitle(personMenuView, item.getName(), true);
                    searchParam.setPersonCount(item.getKey());
                    refreshSearch(true);
                    break;

                case 9:
                    if (typeId == 4) {
                        MobclickAgent.onEvent(SpaceSearchActivity.this, "535");
                    }
                    binding.expandTabView.updateTitle(brandView, item.getDisplayName(), true);
                    searchParam.setBrandId(NumberUtils.parseInt(item.getKey()));
                    refreshSearch(true);
                    break;
            }
        }

        @Override
        public void onLevel3Chosen(int tab, int position, ExpandTabLevelInfo parent, ExpandTabLevelInfo child) {
            switch (tab) {
                case 0:
                    if (typeId == 1) {
                        MobclickAgent.onEvent(SpaceSearchActivity.this, "513");
                    } else if (typeId == 4) {
                        MobclickAgent.onEvent(SpaceSearchActivity.this, "531");
                    }

                    // A positive child id titles the tab with the child's name, otherwise with the
                    // parent's.
                    int districtId = NumberUtils.parseInt(child.getId());

                    if (districtId > 0) {
                        binding.expandTabView.updateTitle(districtView, child.getName(), true);
                    } else {
                        binding.expandTabView.updateTitle(districtView, parent.getName(), true);
                    }

                    //按区域
                    if (position == 0) {
                        // Position 0: a positive parent id means district plus region and clears
                        // distance; otherwise the child id becomes the distance. Example: parent
                        // 0, child 3 gives district 0, region 0, distance 3. Line and station are
                        // cleared either way.
                        int parentId = NumberUtils.parseInt(parent.getId());
                        searchParam.setLineName(null);
                        searchParam.setStationName(null);

                        if (parentId > 0) {

                            searchParam.setDistrictId(parentId);
                            searchParam.setRegionId(districtId);
                            searchParam.setDistance(0);
                        } else {
                            searchParam.setDistrictId(0);
                            searchParam.setRegionId(0);
                            searchParam.setDistance(districtId);
                        }
                    } else if (position == 1) {

                        // Position 1: clears district, region and distance, takes the line from
                        // the parent, and takes the station from the child only when its id is
                        // positive.
                        searchParam.setDistrictId(0);
                        searchParam.setRegionId(0);
                        searchParam.setDistance(0);
                        searchParam.setLineName(parent.getName());

                        if (districtId > 0) {
                            searchParam.setStationName(child.getName());
                        }

                    }

                    refreshSearch(true);
                    break;
            }
        }

        @Override
        public void onPriceRangeChosen(int tab, int min, int max, String unit) {
            String text, value;

            // The sent value is always "min-max"; only the title changes at the ends. Example: min
            // 0, max 100 on the area tab sends "0-100" and titles the tab "100m²以下".
            value = min + "-" + max;
            text = min + "-" + max;

            if (tab == 1) {
                if (typeId == 1) {
                    //面积
                    MobclickAgent.onEvent(SpaceSearchActivity.this, "514");
                }
                if (min == 0) {
                    text = max + "m²以下";
                } else if (max == 0) {
                    text = min + "m²以上";
                }

                binding.expandTabView.updateTitle(areaView, text, true);
                searchParam.setArea(value);

                refreshSearch(true);
            } else if (tab == 2) {
                if (typeId == 1) {
                    //价格
                    MobclickAgent.onEvent(SpaceSearchActivity.this, "515");
                } else if (typeId == 4) {
                    MobclickAgent.onEvent(SpaceSearchActivity.this, "533");
                }
                // Trade type 2 uses 元 as the price unit, any other value 元/m²/天.
                String per = searchParam.getTradeType() == 2 ? "元" : "元/m²/天";
                if (min == 0) {
                    text = max + per + "以下";
                } else if (max == 0) {
                    text = min + per + "以上";
                }

                binding.expandTabView.updateTitle(priceView, text, true);
                searchParam.setPrice(value);

                refreshSearch(true);
            }

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops location updates if initView created the helper.
        if (null != locationHelper) {
            locationHelper.stopLocation();
        }
    }
}
