/*
 * Shows a paged list of spaces under one project, filtered by area and by rent or sale price and
 * sorted by a menu choice. Intent extras fill spaceId, dealType and houseCount; initView wires the
 * bindings and builds the two filter tabs, initData asks for the first page and the filter
 * options, and the presenter answers through showUnderProjectSpaces and showCommonCondition. Each
 * filter, sort or deal-type change writes its choice into fields and reloads with the same
 * parameter list, with pageIndex set back to 1. dealType 1 means rent and 2 means sale; it picks
 * which price options, labels and units apply.
 */
package com.dordator.housing.home.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dordator.core.base.BaseApplication;
import com.dordator.core.datamodel.BaseData;
import com.dordator.core.datamodel.ConditionKeyValue;
import com.dordator.core.datamodel.ExpandTabLevelInfo;
import com.dordator.core.utils.NumberUtils;
import com.dordator.core.widgets.PopupMenuDialog.MenuItem;
import com.dordator.core.widgets.PopupMenuDialog.OnMenuItemClickListener;
import com.dordator.housing.common.utils.EventRegistry;
import com.dordator.housing.common.utils.ItemListViewModel;
import com.dordator.housing.common.utils.ToastUtils;
import com.dordator.housing.common.widgets.LoadStateHelper;
import com.dordator.housing.home.HomeConstants;
import com.dordator.housing.home.R;
import com.dordator.housing.home.base.BaseMvpActivity;
import com.dordator.housing.home.contract.UnderProjectSpaceContract.UnderProjectSpaceView;
import com.dordator.housing.home.databinding.SpaceListBinding;
import com.dordator.housing.home.presenter.UnderProjectSpacePresenterImpl;
import com.dordator.housing.lib.router.ArouterNavigator;
import com.dordator.housing.lib.widgets.expandTab.BaseExpandView;
import com.dordator.housing.lib.widgets.expandTab.ExpandTabSelectListener;
import com.dordator.housing.lib.widgets.expandTab.ViewArea;
import com.dordator.housing.lib.widgets.expandTab.ViewPriceArea;
import com.dordator.modelc.api.home.pojo.CommonCondition;
import com.dordator.modelc.api.home.pojo.UnderProjectSpaceListInfo;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/home/SpaceList")
public class SpaceListActivity extends BaseMvpActivity<UnderProjectSpacePresenterImpl, SpaceListBinding> implements LoadStateHelper.OnRetryListener, UnderProjectSpaceView {
    private static final String TAG = "SpaceListActivity";

    /**
     * Project id sent with every list request; filled from the "id" extra.
     */
    @Autowired(name = "id")
    int spaceId;

    /**
     * 1 for rent, 2 for sale; toggled by the rent/sale button and read by every load and by the
     * price options.
     */
    @Autowired(name = "yixiang")
    int dealType;
    /**
     * Starts from the launch extra, then is replaced by the server total after each page arrives.
     */
    @Autowired(name = "houseCount")
    int houseCount;
    /**
     * Stays null until updateDealTypeTitle sees dealType 1 or 2.
     */
    private String dealTypeLabel;

    private ViewArea areaView;//面积
    private ViewPriceArea priceView;//租金或总价
    /**
     * Order matters: index 0 is the area tab and index 1 the price tab, matching the titles in
     * initExpandTabs.
     */
    private ArrayList<BaseExpandView> expandViews = new ArrayList<>();


    /**
     * Key or "min-max" code of the current area filter; null means no area filter.
     */
    private String selectedArea;//面积
    private String selectedPrice;//租金或总价
    /**
     * Last filter options from the presenter, kept so the price tab can be refilled when dealType
     * changes.
     */
    private BaseData<CommonCondition> conditionData;

    /**
     * Holds the loaded items; each page is appended to items and the list item layout binds to
     * them.
     */
    private ItemListViewModel<UnderProjectSpaceListInfo> spaceAdapter = new ItemListViewModel<>(HomeConstants.ITEM_VARIABLE, R.layout.home_item_space_list);

    /**
     * sortField null means default order; sortOrder starts as DESC but is cleared to null by the
     * default menu entry.
     */
    private String sortField;
    private String sortOrder = ORDER_DESC;
    private static final String ORDER_DESC = "DESC";
    private static final String ORDER_ASC = "ASC";
    /**
     * Pages are numbered from 1; showUnderProjectSpaces treats page 1 as a fresh list and clears
     * the old items.
     */
    private int pageIndex = 1;
    private int pageSize = 20;

    @Override
    protected int getLayoutId() {
        return R.layout.home_activity_space_list;
    }

    /**
     * Handles the rent/sale toggle and the sort menu; both send a reload starting again at page 1.
     */
    @Override
    protected void onViewClick(View view) {

        int id = view.getId();
        if (id == R.id.tv_space_search_rent) {
            MobclickAgent.onEvent(this, "527");

            // 1租 2售
            if (dealType == 1) {
                // The button shows the label for the other deal type, so after switching to 2 it
                // shows the rent label, as updateDealTypeTitle does for case 2.
                binding.firstText.setText(getText(R.string.c_rent));
                dealType = 2;
            } else {
                binding.firstText.setText(getText(R.string.c_sell));
                dealType = 1;

            }
            spaceAdapter.setVariable(HomeConstants.DEAL_TYPE_VARIABLE, dealType);//数据绑定赋值
            // Price options differ between rent and sale, so the old price choice is dropped
            // before reloading.
            selectedPrice = null;
            pageIndex = 1;
            presenter.loadUnderProjectSpaces(true, spaceId, dealType, selectedArea, selectedPrice, sortField, sortOrder, pageIndex, pageSize);

            // Only possible once showCommonCondition has stored options; the price tab title is
            // reset and its options are swapped to the new deal type.
            if (conditionData != null) {
                //更新租金 UI
                binding.expandTabView.updateTitle(priceView, getString(R.string.home_intent_detail_price), false);
                selectedPrice = null;
                pageIndex = 1;
                applyConditions(conditionData);

            }

        } else if (id == R.id.tv_space_search_sort) {
            MobclickAgent.onEvent(this, "528");
            ToastUtils.showPopupMenu(this, R.array.home_space_list_sort, new OnMenuItemClickListener() {
                @Override
                public void onMenuItemClick(MenuItem item) {
                    // The menu item's tag holds its position in home_space_list_sort; 0 is the
                    // default order and 1 to 6 pair area, price or senddate with ASC or DESC.
                    int index = NumberUtils.parseInt(item.getTag().toString());

                    // Stored before the switch and passed back when the menu is shown again; an
                    // index outside 0 to 6 keeps the previous sortField and sortOrder.
                    sortIndex = index;
                    switch (index) {
                        case 1://面积-升序
                            sortField = "area";
                            sortOrder = ORDER_ASC;
                            break;
                        case 2://面积-降序
                            sortField = "area";
                            sortOrder = ORDER_DESC;
                            break;
                        case 3://价格-升序
                            sortField = "price";
                            sortOrder = ORDER_ASC;
                            break;
                        case 4://价格-降序
                            sortField = "price";
                            sortOrder = ORDER_DESC;
                            break;
                        case 5://发布-升序
                            sortField = "senddate";
                            sortOrder = ORDER_ASC;
                            break;
                        case 6://发布-降序
                            sortField = "senddate";
                            sortOrder = ORDER_DESC;
                            break;
                        case 0://默认
                            sortField = null;
                            sortOrder = null;
                            break;
                        default:
                            break;
                    }
                    pageIndex = 1;
                    presenter.loadUnderProjectSpaces(true, spaceId, dealType, selectedArea, selectedPrice, sortField, sortOrder, pageIndex, pageSize);
                }
            }, sortIndex);
        }
    }


    /**
     * Binds the data-binding variables before showing the list, and registers with EventRegistry,
     * which onDestroy undoes.
     */
    @Override
    protected void initView() {

        spaceAdapter.setVariable(HomeConstants.DEAL_TYPE_VARIABLE, dealType);//数据绑定赋值
        spaceAdapter.setVariable(HomeConstants.VIEW_VARIABLE, this);//数据绑定赋值
        binding.setPresenter(clickHandler);
        binding.setViewModel(spaceAdapter);
        EventRegistry.getInstance().register(this);

        setupToolbar(binding.toolbar.toolbar);
        updateDealTypeTitle();


        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Must run before any filter options arrive, because applyConditions writes into areaView
        // and priceView created here.
        initExpandTabs();
        loadStateHelper = LoadStateHelper.create(this, this, R.id.flContainer, true);

    }

    /**
     * Sets the label and button text for dealType, then shows a count message; for 35 rentals it
     * reads "35套房源在租".
     */
    private void updateDealTypeTitle() {
        switch (dealType) {
            case 1:
                dealTypeLabel = "租";
                binding.firstText.setText(getText(R.string.c_sell));
                break;
            case 2:
                dealTypeLabel = "售";
                binding.firstText.setText(getText(R.string.c_rent));
                break;
            default:
                break;
        }

        showMessage(houseCount + "套房源在" + dealTypeLabel, Toast.LENGTH_SHORT, true);

    }

    /**
     * Sends the first page request and the filter-options request together; their answers arrive
     * through showUnderProjectSpaces and showCommonCondition.
     */
    @Override
    protected void initData() {
        presenter.loadUnderProjectSpaces(true, spaceId, dealType, selectedArea, selectedPrice, sortField, sortOrder, pageIndex, pageSize);
        presenter.loadConditionOptions();//筛选条件
    }

    @Override
    protected void initListener() {
        // A tapped item opens its detail page by id and type id.
        spaceAdapter.setVariable(HomeConstants.ITEM_CLICK_VARIABLE, (HousingKeyListener<UnderProjectSpaceListInfo>) (info) -> {
            MobclickAgent.onEvent(this, "524");
            ArouterNavigator.openSpaceDetail(info.getId(), info.getTypeid());
        });
        binding.refreshLayout.a(new com.scwang.smartrefresh.layout.a.e() {
            @Override
            public void a(RefreshLayout refreshlayout) {
                // Loading more asks for the next page, so items are appended to the list rather
                // than replacing it.
                pageIndex += 1;
                presenter.loadUnderProjectSpaces(false, spaceId, dealType, selectedArea, selectedPrice, sortField, sortOrder, pageIndex, pageSize);
            }

            @Override
            public void b(RefreshLayout refreshlayout) {
                // Pull-to-refresh goes back to page 1, so the reply replaces the current items.
                pageIndex = 1;
                presenter.loadUnderProjectSpaces(false, spaceId, dealType, selectedArea, selectedPrice, sortField, sortOrder, pageIndex, pageSize);
            }
        });
    }

    /**
     * Type codes 1 and 2 given to setData come back as the type argument in ExpandTabListener,
     * choosing area or price handling.
     */
    private void applyConditions(BaseData<CommonCondition> conditionOptions) {
        areaView.setData(1, conditionOptions.getData().getSpaceConditions().getAreaOptions());

        // Rent uses the rent price options and any other dealType uses the sale ones.
        if (dealType == 1) {//租金
            priceView.setData(2, conditionOptions.getData().getSpaceConditions().getRentPriceOptions());
        } else {//总价
            priceView.setData(2, conditionOptions.getData().getSpaceConditions().getSellPriceOptions());
        }
    }


    @Override
    public void onRetry() {

    }

    /**
     * Fills the tabs first, then keeps the options for later deal-type switches.
     */
    @Override
    public void showCommonCondition(BaseData<CommonCondition> conditionOptions) {
        applyConditions(conditionOptions);
        this.conditionData = conditionOptions;
    }

    /**
     * Both lists are cleared first so a second call does not add duplicate tabs.
     */
    private void initExpandTabs() {

        ArrayList<String> mTopParentList = new ArrayList<>();
        expandViews.clear();
        binding.expandTabView.clear();

        binding.expandTabView.setActivity(this);
        binding.expandTabView.setMaskView(binding.expandTabMask);

        areaView = new ViewArea(this);
        priceView = new ViewPriceArea(this);


        expandViews.add(areaView);
        expandViews.add(priceView);

        mTopParentList.add(getString(R.string.home_house_detail_area));
        mTopParentList.add(getString(R.string.home_intent_detail_price));

        binding.expandTabView.setValue(mTopParentList, expandViews, new ExpandTabListener());

        binding.expandTabView.setTitle(getString(R.string.home_house_detail_area), 0, false);
        binding.expandTabView.setTitle(getString(R.string.home_intent_detail_price), 1, false);

    }

    /**
     * Converts the x4 dimension to pixels, cutting off any fraction.
     */
    public int getItemSpacing() {
        return (int) BaseApplication.getInstance().getResources().getDimension(R.dimen.x4);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventRegistry.getInstance().unregister(this);
    }


    /**
     * Counts only the items loaded so far, not the server total.
     */
    @Override
    public int getItemCount() {
        return spaceAdapter.items.size();
    }

    @Override
    public void stopRefresh() {
        binding.refreshLayout.o();
        binding.refreshLayout.n();

    }

    /**
     * Page 1 replaces the list and later pages append; a null data list adds nothing but still
     * updates the count and message. With 45 total and a page size of 20, the list holds 20, 40,
     * then 45 items, and at 45 the final branch runs.
     */
    @Override
    public void showUnderProjectSpaces(BaseData<List<UnderProjectSpaceListInfo>> listBaseData) {
        if (pageIndex == 1) {
            spaceAdapter.items.clear();
        }
        if (listBaseData.getData() != null) {
            spaceAdapter.items.addAll(listBaseData.getData());
        }
        binding.refreshLayout.l(false);

        // The server total replaces the launch count, so the message shown next reflects the
        // current filters.
        houseCount = listBaseData.getPageInfo().getTotalCount();
        updateDealTypeTitle();

        // Taken once the loaded items reach the total reported by the server.
        if (spaceAdapter.items.size() >= listBaseData.getPageInfo().getTotalCount()) {
            binding.refreshLayout.l(true);
            binding.refreshLayout.o();
        }

    }

    /**
     * Position of the last chosen sort entry; 0 matches the default order.
     */
    int sortIndex = 0;


    /**
     * Handles choices from the area and price tabs; type 1 is area and type 2 is price, as set in
     * applyConditions.
     */
    private class ExpandTabListener implements ExpandTabSelectListener {

        /**
         * Stores the chosen key for its filter, clears the loaded items and reloads from page 1.
         */
        @Override
        public void onItemChosen(int type, int selectParentIndex, ConditionKeyValue currentItem) {

            switch (type) {
                case 1://面积
                    MobclickAgent.onEvent(SpaceListActivity.this, "525");

                    binding.expandTabView.updateTitle(areaView, currentItem.getText(), true);
                    selectedArea = currentItem.getKey();
                    break;
                case 2://租金或总价
                    MobclickAgent.onEvent(SpaceListActivity.this, "526");

                    binding.expandTabView.updateTitle(priceView, currentItem.getText(), true);
                    selectedPrice = currentItem.getKey();
                    break;
                default:
                    break;
            }


            spaceAdapter.items.clear();
            pageIndex = 1;
            presenter.loadUnderProjectSpaces(true, spaceId, dealType, selectedArea, selectedPrice, sortField, sortOrder, pageIndex, pageSize);


        }

        /**
         * Builds a "min-max" code from the two slider values and a readable title; a 0 bound is
         * open-ended. For area with 0 and 100 the code is "0-100" and the title "100m²以下".
         */
        @Override
        public void onPriceRangeChosen(int type, int minCheckPrice, int maxCheckPrice, String selectText) {
            if (type == 1) {//面积滑动条
                MobclickAgent.onEvent(SpaceListActivity.this, "525");

                // This title is replaced further down by the computed text for type 1 or 2.
                binding.expandTabView.updateTitle(areaView, selectText, true);
            } else if (type == 2) {//价格滑动条
                MobclickAgent.onEvent(SpaceListActivity.this, "526");

                binding.expandTabView.updateTitle(priceView, selectText, true);
            }

            // The code is sent to the server while the text is only shown; both start the same and
            // only the text changes for an open bound.
            String code = minCheckPrice + "-" + maxCheckPrice;
            String text = minCheckPrice + "-" + maxCheckPrice;

            // type: 1 面积, 2 租金或总价
            if (type == 1) {
                // If both bounds are 0 the first case applies, giving "0m²以下".
                if (minCheckPrice == 0) {
                    text = maxCheckPrice + "m²以下";
                } else if (maxCheckPrice == 0) {
                    text = minCheckPrice + "m²以上";
                }
                binding.expandTabView.updateTitle(areaView, text, true);

                selectedArea = code;

                pageIndex = 1;
                presenter.loadUnderProjectSpaces(true, spaceId, dealType, selectedArea, selectedPrice, sortField, sortOrder, pageIndex, pageSize);
            } else if (type == 2) {//租金或总价

                // Rent prices are per square metre per day; sale prices are totals. With dealType
                // 2, a minimum of 500 and maximum 0 give "500元以上".
                String unit = dealType == 1 ? "元/m²/天" : "元";
                if (minCheckPrice == 0) {
                    text = maxCheckPrice + unit + "以下";
                } else if (maxCheckPrice == 0) {
                    text = minCheckPrice + unit + "以上";
                }
                binding.expandTabView.updateTitle(priceView, text, true);
                selectedPrice = code;

                pageIndex = 1;
                presenter.loadUnderProjectSpaces(true, spaceId, dealType, selectedArea, selectedPrice, sortField, sortOrder, pageIndex, pageSize);
            }
        }

        /**
         * Only single-level and range choices are used by this screen's tabs.
         */
        @Override
        public void onLevel2Chosen(int type, ExpandTabLevelInfo item, ExpandTabLevelInfo parentItem) {

        }

        @Override
        public void onLevel3Chosen(int type, int selectParentIndex, ExpandTabLevelInfo item, ExpandTabLevelInfo parentItem) {

        }
    }
}
