/*
 * Shows a paged list of brokers with two dropdown filters and an optional name keyword, and passes
 * each fetch to the presenter. Filter choices, the keyword returned by the search screen and
 * gestures on the refresh layout update the shared fields cityId, areaIdStr, keyword and
 * pageIndex. They then call resetList, which restarts at page 1 through loadBrokers. The presenter
 * delivers pages back through showBrokerList, which clears the list on page 1 and appends
 * otherwise. A separate condition request fills the area view and the order menu.
 */
package com.dordator.housing.home.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dordator.core.datamodel.BaseData;
import com.dordator.core.datamodel.ConditionKeyValue;
import com.dordator.core.datamodel.ExpandTabLevelInfo;
import com.dordator.core.net.ApiCallback;
import com.dordator.core.utils.NumberUtils;
import com.dordator.housing.common.aspect.annotation.PermissionRequest;
import com.dordator.housing.common.utils.ItemListViewModel;
import com.dordator.housing.common.utils.ToastUtils;
import com.dordator.housing.common.widgets.LoadStateHelper;
import com.dordator.housing.home.HomeConstants;
import com.dordator.housing.home.R;
import com.dordator.housing.home.base.BaseMvpActivity;
import com.dordator.housing.home.contract.BrokerListContract;
import com.dordator.housing.home.databinding.HomeBrokerListActivityBinding;
import com.dordator.housing.home.presenter.BrokerListPresenterImpl;
import com.dordator.housing.lib.router.ArouterNavigator;
import com.dordator.core.utils.DensityUtils;
import com.dordator.housing.lib.widgets.expandTab.BaseExpandView;
import com.dordator.housing.lib.widgets.expandTab.ExpandTabSelectListener;
import com.dordator.housing.lib.widgets.expandTab.ViewLevel2;
import com.dordator.housing.lib.widgets.expandTab.ViewMenu;
import com.dordator.modelc.api.home.HomeApi;
import com.dordator.modelc.api.home.pojo.BrokerListInfo;
import com.dordator.modelc.api.home.pojo.CommonCondition;
import com.dordator.modelc.prefs.UserSession;
import com.scwang.smartrefresh.layout.a.e;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

@Route(path = "/home/brokerList")
public class BrokerListActivity extends BaseMvpActivity<BrokerListPresenterImpl, HomeBrokerListActivityBinding>
        implements LoadStateHelper.OnRetryListener, BrokerListContract.BrokerListView {

    private static final String TAG = "BrokerListActivity";

    /**
     * One-based page number. It is set back to 1 before any fresh query so that showBrokerList
     * replaces the items instead of appending to them.
     */
    private int pageIndex = 1;
    private int configId = 0;
    /**
     * Comma-joined value of the item picked in the order menu at tab index 1. loadBrokers splits
     * it into an area id and a partition.
     */
    private String areaIdStr = "";
    /**
     * Null until a search result arrives or the close button sets it to empty. It is passed to the
     * presenter as it stands.
     */
    String keyword;

    private ItemListViewModel<BrokerListInfo> brokerAdapter = new ItemListViewModel<>
            (HomeConstants.BROKER_LIST_TYPE, R.layout.home_item_broker_list);
    private ViewMenu viewMenu;
    private ViewLevel2 viewLevel2;
    /**
     * City sent with every broker request. It starts as the session city, is replaced by the area
     * tab choice, and falls back to the session city when that choice has id 0.
     */
    int cityId = UserSession.getCityId();

    @Override
    protected int getLayoutId() {
        return R.layout.home_activity_broker_list;
    }

    @Override
    protected void onViewClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.broker_list_back) {
            finish();
        } else if (viewId == R.id.rl_broker_search) {
            MobclickAgent.onEvent(this, "540");
            ArouterNavigator.openBrokerSearch(this, 20005);
        } else if (viewId == R.id.broker_list_edit_close) {
            keyword = "";
            binding.rightButton.setVisibility(View.GONE);
            binding.editHint.setText("请输入经纪人姓名");
            resetList();
        }
    }

    @Override
    protected void initView() {
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.c_K202020));
        }

        //设置下拉刷新
        brokerAdapter.setVariable(HomeConstants.BROKER_LIST_CONTAINER_ID, this);
        binding.setViewModel(brokerAdapter);
        binding.setHandler(clickHandler);
        binding.refreshLayout.e(true);
        binding.refreshLayout.f(true);

        //设置展开筛选菜单
        viewLevel2 = new ViewLevel2(this);
        viewMenu = new ViewMenu(this);

        // Views and titles are matched by position: index 0 is the two-level area view and index 1
        // the order menu, the same indexes passed to setTitle below.
        ArrayList<BaseExpandView> views = new ArrayList<>();
        views.add(viewLevel2);
        views.add(viewMenu);

        ArrayList<String> items = new ArrayList<>();
        items.add(getString(R.string.home_business_circle));
        items.add(getString(R.string.home_sort));

        binding.expandTabView.setActivity(this);
        binding.expandTabView.setMaskView(binding.expandTabMask);
        binding.expandTabView.setValue(items, views, new ExpandTabListener());
        binding.expandTabView.setTitle(getString(R.string.home_business_circle), 0, false);
        binding.expandTabView.setTitle(getString(R.string.home_sort), 1, false);

    }

    @Override
    protected void initData() {
        // The state helper is created before the first load so that the presenter's callbacks have
        // something to report loading state into.
        loadStateHelper = LoadStateHelper.create(this, this, R.id.broker_list_flContainer, true);
        // The condition request and the first page request run independently, so the list does not
        // wait for the filters to arrive.
        loadConditions();
        pageIndex = 1;
        loadBrokers();
    }

    private void loadConditions() {
        // This local cityId shadows the field, so conditions are always fetched for the session
        // city, not the currently filtered one.
        int cityId = UserSession.getCityId();
        String token = UserSession.getToken();
        String sign = UserSession.getSign();
        HomeApi.commonCondition(getRequestTag(), cityId, token, sign, new
                        ApiCallback<BaseData<CommonCondition>>() {
                            @Override
                            public void onSuccess(BaseData<CommonCondition> baseData) {
                                if (baseData.isSuccess()) {
                                    showConditions(baseData);
                                }
                            }

                            @Override
                            public void onCacheSuccess(BaseData<CommonCondition> baseData) {
                                if (baseData.isSuccess()) {
                                    showConditions(baseData);
                                }
                            }

                            @Override
                            public void onError(Throwable throwable) {

                            }

                            @Override
                            public void onFailure(Throwable throwable) {
                                ToastUtils.showToast(context, "数据加载失败");
                            }
                        });
    }

    /**
     * Prepends a catch-all entry with id "0" whose only child is the same catch-all. Picking it
     * yields id 0 at both levels, which sends onLevel2Chosen back to the session city.
     * LinkedHashMap keeps this entry first.
     */
    private void showConditions(BaseData<CommonCondition> baseData) {
        LinkedHashMap<ExpandTabLevelInfo, ArrayList<ExpandTabLevelInfo>> level2Map = CommonCondition.buildAreaMap(baseData, false, true);
        LinkedHashMap<ExpandTabLevelInfo, ArrayList<ExpandTabLevelInfo>> realLevel2Map = new LinkedHashMap<>();
        ArrayList<ExpandTabLevelInfo> level3Map = new ArrayList<>();
        level3Map.add(new ExpandTabLevelInfo("0", "不限"));
        realLevel2Map.put(new ExpandTabLevelInfo("0", "不限"), level3Map);
        realLevel2Map.putAll(level2Map);
        // A size of 1 means only the prepended entry exists, so the area view gets no data when
        // the server returns no areas. The order menu is still filled.
        if (realLevel2Map.size() > 1) {
            viewLevel2.setData(10, realLevel2Map);
        }
        viewMenu.setMenus(11, baseData.getData().getBrokerOrder());
    }

    @Override
    public void onRetry() {
        // Does the same as resetList, but first puts the state helper back into its loading state.
        pageIndex = 1;
        loadStateHelper.resetToLoading();
        loadBrokers();
        binding.refreshLayout.l(false);
    }

    @Override
    public int getItemCount() {
        return brokerAdapter.items.size();
    }

    @Override
    public void stopRefresh() {
        binding.refreshLayout.o();
        binding.refreshLayout.n();
    }

    @Override
    public void showBrokerList(BaseData<List<BrokerListInfo>> baseData) {
        // Page 1 replaces the list and later pages append to it.
        if (pageIndex == 1) {
            brokerAdapter.items.clear();
        }
        if (baseData.getData() != null) {
            brokerAdapter.items.addAll(baseData.getData());
        }
        // When the loaded count reaches the server total, the layout gets l(true). For example, 40
        // items against a total of 40 triggers it, and so does an empty first page with total 0.
        // resetList passes false to the same call when a new query starts.
        if (brokerAdapter.items.size() >= baseData.getPageInfo().getTotal()) {
            binding.refreshLayout.l(true);
        }
    }

    @Override
    protected void initListener() {
        binding.refreshLayout.a(new e() {
            @Override
            public void a(RefreshLayout refreshLayout) {
                // Advances to the next page and fetches it. showBrokerList then appends, because
                // pageIndex is no longer 1.
                pageIndex++;
                loadBrokers();
            }

            @Override
            public void b(RefreshLayout refreshLayout) {
                // Restarts the current query from page 1.
                resetList();
            }
        });

        brokerAdapter.setItemClickListener(HomeConstants.BROKER_ITEM_CLICK_ID,
                new ItemListViewModel.ItemClickListener<BrokerListInfo>() {
                    @Override
                    public void onItemClick(BrokerListInfo item) {
                        MobclickAgent.onEvent(context, "544");
                        ArouterNavigator.openBrokerDetail(item.getBrokerId());
                    }
                });
        brokerAdapter.setItemClickListener(HomeConstants.BROKER_CALL_ID, new ItemListViewModel.ItemClickListener<BrokerListInfo>() {
            @Override
            public void onItemClick(BrokerListInfo item) {
                MobclickAgent.onEvent(context, "543");
                // The same number is passed both as the text to show and as the number to dial.
                dialPhone(item.getTel(), item.getTel());
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 20005 is the request code given to openBrokerSearch in onViewClick. The keyword arrives
        // under the "keyword" extra.
        if (resultCode == Activity.RESULT_OK && requestCode == 20005) {
            keyword = data.getStringExtra("keyword");
            binding.editHint.setText(keyword);
            binding.rightButton.setVisibility(View.VISIBLE);
            resetList();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Starts the current filter and keyword query over at page 1. The page-1 response clears the
     * old items in showBrokerList.
     */
    private void resetList() {
        pageIndex = 1;
        loadBrokers();
        binding.refreshLayout.l(false);
    }


    /**
     * The annotation names CALL_PHONE together with texts for the request and for a refusal. The
     * dialing itself is delegated to ToastUtils.callPhone.
     */
    @PermissionRequest(value = Manifest.permission.CALL_PHONE, requestText = "请求拨打电话",
            rejectText = "请自行开启拨打电话权限")
    public void dialPhone(String showtel, String tel) {
        ToastUtils.callPhone(context, showtel, tel);
    }

    /**
     * Routes filter picks by configType. 11 is the order menu and 10 the area view, the ids given
     * to setMenus and setData in showConditions.
     */
    private class ExpandTabListener implements ExpandTabSelectListener {

        @Override
        public void onItemChosen(int configType, int selectedIndex, ConditionKeyValue item) {
            if (configType == 11) {
                MobclickAgent.onEvent(context, "541");
                binding.expandTabView.updateTitle(viewMenu, item.getName(), true);
                // The value picked in the order menu becomes areaIdStr, which loadBrokers parses
                // into area and partition.
                areaIdStr = item.getValue();
                loadStateHelper.resetToLoading();
                resetList();
            }
        }

        @Override
        public void onLevel2Chosen(int configType, ExpandTabLevelInfo level2item, ExpandTabLevelInfo
                level3item) {
            if (configType == 10) {
                MobclickAgent.onEvent(context, "542");
                // A positive level-3 id wins, otherwise the level-2 id is used. For example,
                // level-2 id "12" with level-3 id "0" sets cityId to 12. The catch-all entry gives
                // 0, which then falls back to the session city.
                int level3Id = NumberUtils.parseInt(level3item.getId());
                if (level3Id > 0) {
                    cityId = level3Id;
                    binding.expandTabView.updateTitle(viewLevel2, level3item.getName(), true);
                } else {
                    cityId = NumberUtils.parseInt(level2item.getId());
                    binding.expandTabView.updateTitle(viewLevel2, level2item.getName(), true);
                }
                if (cityId == 0) {
                    cityId = UserSession.getCityId();
                }
                loadStateHelper.resetToLoading();
                resetList();
            }
        }

        /**
         * Price-range and level-3 picks are ignored on this screen.
         */
        @Override
        public void onPriceRangeChosen(int configType, int selectMinPrice, int selectMaxPrice,
                                       String msg) {

        }

        @Override
        public void onLevel3Chosen(int configType, int position, ExpandTabLevelInfo
                parentItem, ExpandTabLevelInfo currentLevelItem) {
        }

    }

    private void loadBrokers() {
        // Both parts stay empty unless areaIdStr holds at least two comma-separated pieces. "3,7"
        // gives area "3" and partition "7", while "5" or an empty string sends both as empty.
        // Pieces after the second are dropped.
        String areaId = "";
        String partition = "";
        if (!TextUtils.isEmpty(areaIdStr)) {
            String[] strings = areaIdStr.split(",");
            if (strings.length > 1) {
                areaId = strings[0];
                partition = strings[1];
            }
        }
        presenter.loadBrokerList(cityId, areaId, partition, pageIndex, keyword);
    }

    /**
     * Sets the rank image for the given rank, then reports whether the rank lies in 1..5. For
     * example, 3 gives true, while 0 and 6 give false.
     */
    public boolean checkImageIndex(ImageView view, int topFive) {
        DensityUtils.showRankImage(topFive, view);
        return topFive <= 5 && topFive > 0;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page start and page end use the same id, so each visible period is reported as one pair.
        MobclickAgent.onPageStart("610");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("610");
    }
}
