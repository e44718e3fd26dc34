/*
 * Shows the signed-in user's orders as a paged list filtered by three drop-down menus: type,
 * number and state. Each menu choice stores a filter string, resets the load state to loading and
 * reloads from page 1, and every request sends the page index, a page size of 20 and the three
 * filters to the presenter. One refresh-layout callback advances the page before requesting; the
 * other reloads from page 1. showOrders clears the list on page 1, appends each page, and flags
 * the layout once the shown count reaches the reported total. The activity is also set on the item
 * bindings, so its public helpers can turn status and office-type codes into labels.
 */
package com.dordator.housing.me.activity;

import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dordator.core.datamodel.BaseData;
import com.dordator.core.datamodel.ConditionKeyValue;
import com.dordator.core.datamodel.ExpandTabLevelInfo;
import com.dordator.core.utils.NumberUtils;
import com.dordator.housing.common.utils.ItemListViewModel;
import com.dordator.housing.common.widgets.LoadStateHelper;
import com.dordator.housing.lib.router.ArouterNavigator;
import com.dordator.housing.lib.widgets.expandTab.BaseExpandView;
import com.dordator.housing.lib.widgets.expandTab.ExpandTabSelectListener;
import com.dordator.housing.lib.widgets.expandTab.ViewMenu;
import com.dordator.housing.me.BR;
import com.dordator.housing.me.R;
import com.dordator.housing.me.base.BaseMvpActivity;
import com.dordator.housing.me.contract.OrderListContract;
import com.dordator.housing.me.databinding.OrderListBinding;
import com.dordator.housing.me.presenter.OrderListPresenter;
import com.dordator.modelc.api.mine.pojo.OrderListInfo;
import com.dordator.modelc.cache.AccountCache;
import com.scwang.smartrefresh.layout.a.e;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/me/orderlist")
public class OrderListActivity extends BaseMvpActivity<OrderListPresenter, OrderListBinding>
        implements LoadStateHelper.OnRetryListener, OrderListContract.OrderListView {

    private static final String TAG = "OrderListActivity";
    private ArrayList<BaseExpandView> menus = new ArrayList<>();
    private ViewMenu typeMenu;
    private ViewMenu numberMenu;
    private ViewMenu stateMenu;

    private int userId;
    /**
     * One-based page index; every reload path resets it to 1, and showOrders relies on it to
     * decide whether to clear the list.
     */
    private int pageIndex = 1;
    /**
     * Each filter stays null until its menu is used; position 0 then maps it to an empty string.
     */
    private String typeFilter;
    private String numberFilter;
    private String stateFilter;
    private ItemListViewModel<OrderListInfo> orderAdapter = new
            ItemListViewModel<>(BR.order, R.layout.me_item_order);

    @Override
    protected int getLayoutId() {
        return R.layout.me_activity_orderlist;
    }

    @Override
    protected void onViewClick(View view) {

    }

    @Override
    protected void initView() {
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.c_K202020));
        }
        initToolbar(binding.toolbar.toolbar);
        setToolbarTitle("我的订单", true);
        initMenus();

        binding.orderRefreshLayout.e(true);
        binding.orderRefreshLayout.f(true);
        binding.setViewModel(orderAdapter);
        orderAdapter.setVariable(BR.activity, this);
    }

    @Override
    protected void initData() {
        userId = NumberUtils.toInt(AccountCache.getInstance().getUserId());
        // The helper must exist before the first request, because the presenter's empty, error and
        // content callbacks go through it.
        loadStateHelper = LoadStateHelper.create(this, this, R.id.order_list_flContainer, true);
        requestOrders();
    }

    @Override
    protected void initListener() {
        // Callback a moves to the next page; callback b restarts from page 1 with the current
        // filters.
        binding.orderRefreshLayout.a(new e() {
            @Override
            public void a(RefreshLayout refreshlayout) {
                pageIndex++;
                requestOrders();
            }

            @Override
            public void b(RefreshLayout refreshlayout) {
                reloadData();
            }
        });
        orderAdapter.setItemClickListener(BR.itemClick, info -> {
            // Opens the order detail route using the tapped order's id.
            ArouterNavigator.openWeWorkIndentDetail(info.getOrderId());
        });
    }

    @Override
    public void onRetry() {
        reloadData();
    }

    /**
     * Shared by retry, the refresh callback and every filter change, so all of them start again
     * from page 1.
     */
    private void reloadData() {
        pageIndex = 1;
        requestOrders();
        binding.orderRefreshLayout.l(false);
    }

    private void initMenus() {
        typeMenu = new ViewMenu(context);
        numberMenu = new ViewMenu(context);
        stateMenu = new ViewMenu(context);
        // The ids 6, 7 and 8 are the page numbers that FilterSelectListener switches on, so they
        // must stay in step with its cases.
        typeMenu.setMenus(6, createTypeOptions());
        numberMenu.setMenus(7, createNumberOptions());
        stateMenu.setMenus(8, createStateOptions());
        menus.add(typeMenu);
        menus.add(numberMenu);
        menus.add(stateMenu);

        ArrayList<String> textArray = new ArrayList<>();
        textArray.add(getString(R.string.me_metting_type));
        textArray.add(getString(R.string.me_number));
        textArray.add(getString(R.string.me_state));

        binding.expandTabView.setActivity(this);
        binding.expandTabView.setMaskView(binding.maskLayout);
        // The titles list, the menus list and the setTitle indices 0 to 2 all use the same order:
        // type, number, state.
        binding.expandTabView.setValue(textArray, menus, new FilterSelectListener());
        binding.expandTabView.setTitle(getString(R.string.me_metting_type), 0, false);
        binding.expandTabView.setTitle(getString(R.string.me_number), 1, false);
        binding.expandTabView.setTitle(getString(R.string.me_state), 2, false);
    }

    private ArrayList<ConditionKeyValue> createTypeOptions() {
        ArrayList<ConditionKeyValue> options = new ArrayList<>();
        options.add(new ConditionKeyValue("0", "不限"));
        options.add(new ConditionKeyValue("1", "开放办工位"));
        options.add(new ConditionKeyValue("2", "独立办公室"));

        return options;
    }

    private ArrayList<ConditionKeyValue> createNumberOptions() {
        ArrayList<ConditionKeyValue> options = new ArrayList<>();
        options.add(new ConditionKeyValue("0", "不限"));
        options.add(new ConditionKeyValue("1", "由高到底"));
        options.add(new ConditionKeyValue("2", "由低到高"));

        return options;
    }

    private ArrayList<ConditionKeyValue> createStateOptions() {
        ArrayList<ConditionKeyValue> options = new ArrayList<>();
        options.add(new ConditionKeyValue("0", "不限"));
        options.add(new ConditionKeyValue("1", "待确认"));
        options.add(new ConditionKeyValue("2", "已取消"));
        options.add(new ConditionKeyValue("3", "已确认"));

        return options;
    }

    private void requestOrders() {
        // The page size of 20 is fixed here, and paging depends on it together with the reported
        // total.
        presenter.loadOrders(pageIndex, 20, typeFilter, numberFilter, stateFilter);
    }

    @Override
    public void finishLoading() {
        binding.orderRefreshLayout.o();
        binding.orderRefreshLayout.n();
    }

    @Override
    public void showOrders(BaseData<List<OrderListInfo>> rsp) {
        // Page 1 means a fresh load, so old rows are dropped before adding; later pages append.
        if (pageIndex == 1) {
            orderAdapter.items.clear();
        }
        if (rsp.getData() != null) {
            orderAdapter.items.addAll(rsp.getData());
        }
        // Example: a total of 45 gives 20, then 40, then 45 rows after page 3, and 45 >= 45 marks
        // the end. An empty response on page 1 with a total of 0 marks it at once.
        if (orderAdapter.items.size() >= rsp.getPageInfo().getTotal()) {
            binding.orderRefreshLayout.l(true);
        }
    }

    @Override
    public int getItemCount() {
        return orderAdapter.items.size();
    }

    @Override
    public void showContent() {
        loadStateHelper.hide();
    }

    @Override
    public void showEmpty(String message, int imageRes) {
        loadStateHelper.showLoadFailMessage(message, imageRes);
    }

    @Override
    public void showNetError() {
        loadStateHelper.showLoadFail();
    }

    /**
     * The status is compared as text, so it works for any numeric type. Code 2 gives the confirmed
     * label, code 3 gives cancelled, and any other value, such as 1, falls to the pending label
     * with the same gold style as confirmed.
     */
    public String bindStatus(TextView v, OrderListInfo order) {
        String text;
        switch (String.valueOf(order.getStatus())) {
            case "2":
                v.setBackgroundResource(R.drawable.lib_shape_fill_1edabc79_angle_2);
                v.setTextColor(ContextCompat.getColor(context, R.color.c_Kdabc79));
                text = "已确认";
                break;
            case "3":
                v.setBackgroundResource(R.drawable.lib_shape_fill_1e999999_angle_2);
                v.setTextColor(ContextCompat.getColor(context, R.color.c_K999999));
                text = "已取消";
                break;
            default:
                v.setBackgroundResource(R.drawable.lib_shape_fill_1edabc79_angle_2);
                v.setTextColor(ContextCompat.getColor(context, R.color.c_Kdabc79));
                text = "待确认";
                break;
        }
        return text;
    }

    /**
     * Code 2 gives the private-office label; code 1 and every other value give the open-desk
     * label.
     */
    public String getOfficeTypeText(OrderListInfo order) {
        String officeType;
        switch (String.valueOf(order.getOfficeType())) {
            case "1":
                officeType = "开放办公位";
                break;
            case "2":
                officeType = "独立办公室";
                break;
            default:
                officeType = "开放办公位";
        }
        return officeType;
    }


    /**
     * Only single-level choices are used; the level-2, level-3 and price callbacks are left empty.
     */
    private class FilterSelectListener implements ExpandTabSelectListener {

        @Override
        public void onLevel2Chosen(int page, ExpandTabLevelInfo levelInfo1, ExpandTabLevelInfo levelInfo2) {

        }

        @Override
        public void onItemChosen(int page, int level1Position, ConditionKeyValue chosenItem) {
            // Each known page updates its tab title, maps the menu position to a filter code,
            // shows the loading state and reloads from page 1; unknown page ids are ignored.
            switch (page) {
                case 6:
                    binding.expandTabView.updateTitle(typeMenu, chosenItem.getValue(), true);
                    // Positions 1 and 2 map to the matching codes; a position outside 0 to 2
                    // leaves the previous filter unchanged.
                    switch (level1Position) {
                        case 0:
                            typeFilter = "";
                            break;
                        case 1:
                            typeFilter = "1";
                            break;
                        case 2:
                            typeFilter = "2";
                            break;
                    }
                    loadStateHelper.resetToLoading();
                    reloadData();
                    break;
                case 7:
                    binding.expandTabView.updateTitle(numberMenu, chosenItem.getValue(), true);
                    switch (level1Position) {
                        case 0:
                            numberFilter = "";
                            break;
                        case 1:
                            numberFilter = "1";
                            break;
                        case 2:
                            numberFilter = "2";
                            break;
                    }
                    loadStateHelper.resetToLoading();
                    reloadData();
                    break;
                case 8:
                    binding.expandTabView.updateTitle(stateMenu, chosenItem.getValue(), true);
                    // menu positions list "cancelled" before "confirmed", while the status codes are the other way round
                    switch (level1Position) {
                        case 0:
                            stateFilter = "";
                            break;
                        case 1:
                            stateFilter = "1";
                            break;
                        case 2:
                            stateFilter = "3";
                            break;
                        case 3:
                            stateFilter = "2";
                            break;
                    }
                    loadStateHelper.resetToLoading();
                    reloadData();
                    break;
            }
        }

        @Override
        public void onPriceRangeChosen(int page, int level1Position, int level2Position, String priceText) {

        }

        @Override
        public void onLevel3Chosen(int page, int level1Position, ExpandTabLevelInfo levelInfo1, ExpandTabLevelInfo levelInfo2) {

        }
    }
}
