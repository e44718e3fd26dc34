/*
 * Lets the user pick one search filter value and returns it to the caller as the activity result.
 * The type_id extra picks the mode: 0 lists prices and 2 lists areas, both in one condition
 * adapter, while 1 shows a region list plus a level list for the chosen region. Startup asks the
 * presenter for condition options, and showCommonCondition then fills the adapters. It restores
 * the selection passed in through the region, nearby, area or price extras by matching ids,
 * falling back to the first row. The activity is bound into each adapter so rows can query
 * isConditionSelected and isLevelSelected, and each final click records an index, refreshes the
 * list and finishes through finishWithSelection.
 */
package com.dordator.housing.home.activity;

import android.content.Intent;
import android.databinding.ObservableList;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dordator.core.datamodel.BaseData;
import com.dordator.core.datamodel.ConditionKeyValue;
import com.dordator.core.datamodel.ExpandTabLevelInfo;
import com.dordator.core.utils.NumberUtils;
import com.dordator.housing.common.utils.ItemListViewModel;
import com.dordator.housing.common.widgets.LoadStateHelper;
import com.dordator.housing.home.BR;
import com.dordator.housing.home.R;
import com.dordator.housing.home.base.BaseMvpActivity;
import com.dordator.housing.home.contract.CommonConditionContract;
import com.dordator.housing.home.databinding.SearchFilterBinding;
import com.dordator.housing.home.presenter.BaseHomePresenter;
import com.dordator.modelc.api.home.pojo.CommonCondition;
import com.dordator.modelc.prefs.ImageUrls;

import java.util.ArrayList;
import java.util.LinkedHashMap;

@Route(path = "/home/searchfilter")
public class SearchFilterActivity extends BaseMvpActivity<BaseHomePresenter, SearchFilterBinding> implements
        LoadStateHelper.OnRetryListener,
        CommonConditionContract.CommonConditionView {

    private static final String TAG = "SearchFilterActivity";

    /**
     * Inflated without a parent in initData; initStateLayout passes this field to LoadStateHelper
     * as the empty-state view.
     */
    View emptyView;

    @Override
    protected int getLayoutId() {
        return R.layout.home_activity_search_filter;
    }

    @Override
    protected void initView() {
        initStateLayout();
    }

    @Override
    protected void initData() {
        setupToolbar(binding.toolbar);
        binding.setPresenter(clickHandler);

        emptyView = LayoutInflater.from(this).inflate(R.layout.home_empty_space_list, null);

        // Any typeId other than 0, 1 or 2 sets no title and wires no click listener, though the
        // adapters below are still bound.
        if (typeId == 0) {
            setToolbarTitle("选择价格", true);
            bindPriceList();
        } else if (typeId == 1) {
            setToolbarTitle("选择区域", true);
            bindRegionAndLevelLists();
        } else if (typeId == 2) {
            setToolbarTitle("选择面积", true);
            bindAreaList();
        }

        // With no item animator, the whole-list notifyDataSetChanged calls made on each click
        // redraw rows without change animations.
        binding.sortRecycler.setItemAnimator(null);

        binding.setCityItems(conditionAdapter);
        conditionAdapter.setVariable(BR.searchFilterActivity, this);

        binding.setFilterItems(regionAdapter);
        regionAdapter.setVariable(BR.searchFilterActivity, this);
        // Region and level adapters use the same row layout, so this flag tells each row which
        // list it is in, matching the isLevel argument of isLevelSelected.
        regionAdapter.setVariable(BR.isChild, false);

        binding.setSortItems(levelAdapter);
        levelAdapter.setVariable(BR.searchFilterActivity, this);
        levelAdapter.setVariable(BR.isChild, true);
    }

    private void bindAreaList() {
        conditionAdapter.setVariable(BR.onItemClickListener, new ItemListViewModel.ItemClickListener<ConditionKeyValue>() {
            @Override
            public void onItemClick(ConditionKeyValue element) {
                // indexOf goes by equals, so with duplicate items the first equal row is marked.
                // The click finishes at once, filling only the area slot of the result.
                selectedConditionIndex = conditionAdapter.items.indexOf(element);
                binding.sortRecycler.getAdapter().notifyDataSetChanged();
                areaCondition = element;
                finishWithSelection(areaCondition.getSelectKey(), null, null, areaCondition, null);
            }
        });
    }

    private void bindRegionAndLevelLists() {
        binding.areaLayout.setVisibility(View.VISIBLE);
        binding.sortRecycler.setVisibility(View.GONE);

        regionAdapter.setVariable(BR.onItemClickListener, new ItemListViewModel.ItemClickListener<ExpandTabLevelInfo>() {
            @Override
            public void onItemClick(ExpandTabLevelInfo element) {
                // A region click does not finish; it only swaps the second list to that region's
                // levels.
                selectedRegionIndex = regionAdapter.items.indexOf(element);
                binding.areaRecycler.getAdapter().notifyDataSetChanged();
                // Reset before showLevelsFor, which replaces it with the index matched from the
                // launch extras.
                selectedLevelIndex = 0;
                selectedRegion = element;
                showLevelsFor(selectedRegion);
            }
        });

        levelAdapter.setVariable(BR.onItemClickListener, new ItemListViewModel.ItemClickListener<ExpandTabLevelInfo>() {
            @Override
            public void onItemClick(ExpandTabLevelInfo element) {
                selectedLevelIndex = levelAdapter.items.indexOf(element);
                binding.cityRecycler.getAdapter().notifyDataSetChanged();

                // Example: region id 3 with level id 0 gives regionId 3 > 0 and a non-positive
                // level id, so the region's own key is returned with the level in the region slot.
                // A region id of 0 instead sends the level in the nearby slot.
                int regionId = NumberUtils.toInt(selectedRegion.getId());
                // findRegionIndex reads getParent() from an incoming region extra, so a level sent
                // back in the region slot carries its region here.
                element.setParent(selectedRegion);

                // a region with a positive id returns a region level, otherwise a nearby level
                if (regionId > 0) {
                    // a level without its own id stands for its whole parent region
                    if (NumberUtils.toInt(element.getId()) > 0) {
                        finishWithSelection(element.getSelectKey(), element, null, null, null);
                    } else {
                        finishWithSelection(element.getParent().getSelectKey(), element, null, null, null);
                    }
                } else {
                    finishWithSelection(element.getSelectKey(), null, element, null, null);
                }
            }
        });
    }

    private void showLevelsFor(ExpandTabLevelInfo region) {
        levelAdapter.items.clear();
        // The region must be a key of levelsByRegion. Region rows come from this map's keySet, so
        // a clicked row always finds its entry.
        levelAdapter.items.addAll(levelsByRegion.get(region));

        selectedLevelIndex = findLevelIndex();
        binding.cityRecycler.getAdapter().notifyDataSetChanged();
        ImageUrls.centerItem((LinearLayoutManager) binding.cityRecycler.getLayoutManager(), binding.cityRecycler, selectedLevelIndex);
    }

    private void bindPriceList() {
        binding.setCityItems(conditionAdapter);
        conditionAdapter.setVariable(BR.searchFilterActivity, this);
        conditionAdapter.setVariable(BR.onItemClickListener, new ItemListViewModel.ItemClickListener<ConditionKeyValue>() {
            @Override
            public void onItemClick(ConditionKeyValue element) {
                selectedConditionIndex = conditionAdapter.items.indexOf(element);
                priceCondition = element;
                binding.sortRecycler.getAdapter().notifyDataSetChanged();
                finishWithSelection(priceCondition.getSelectKey(), null, null, null, priceCondition);
            }
        });
    }

    public boolean isConditionSelected(ConditionKeyValue item) {
        // Selection is by position: the item's current index is compared with the stored one, so
        // after a list reload the highlight follows the index, not the item.
        return selectedConditionIndex == conditionAdapter.items.indexOf(item);
    }

    public boolean isLevelSelected(ExpandTabLevelInfo item, boolean isLevel) {
        if (isLevel) {
            return selectedLevelIndex == levelAdapter.items.indexOf(item);
        }
        return selectedRegionIndex == regionAdapter.items.indexOf(item);
    }

    protected void initStateLayout() {
        // showCommonCondition hides this helper when it receives the loaded options.
        loadStateHelper = LoadStateHelper.create(this, this, R.id.flContainer, true, emptyView);
        presenter.loadConditionOptions();
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onRetry() {

    }

    public void onRefresh() {

    }

    public int getEmptyStateId() {
        return 0;
    }

    @Override
    public void showCommonCondition(BaseData<CommonCondition> data) {
        loadStateHelper.hide();

        if (typeId == 0) { // single
            conditionAdapter.items.clear();
            conditionAdapter.items.addAll(data.getData().getOfficialBuilding().getPriceList());
            // With no price extra or no id match, row 0 is selected.
            selectedConditionIndex = indexOfCondition(conditionAdapter.items, priceCondition);
        } else if (typeId == 1) { // tabs
            LinkedHashMap<ExpandTabLevelInfo, ArrayList<ExpandTabLevelInfo>> levelsByRegion = CommonCondition.buildAreaTabs(data, withNearby, withAll);
            // A null or empty result leaves the region and level lists as they were.
            if (levelsByRegion != null && levelsByRegion.size() > 0) {
                this.levelsByRegion = levelsByRegion;
                populateRegions();
            }
        } else if (typeId == 2) { // single
            conditionAdapter.items.clear();
            conditionAdapter.items.addAll(data.getData().getOfficialBuilding().getAreaList());
            // Same restore as for price, keyed on the area extra.
            selectedConditionIndex = indexOfCondition(conditionAdapter.items, areaCondition);
        }
    }

    /* Region Levels pair list*/
    private LinkedHashMap<ExpandTabLevelInfo, ArrayList<ExpandTabLevelInfo>> levelsByRegion = new LinkedHashMap<>();
    @Autowired(name = "region")
    ExpandTabLevelInfo regionInfo; // show region/level list of which region
    @Autowired(name = "nearby")
    ExpandTabLevelInfo nearbyInfo; // show nearby of which region
    @Autowired(name = "area")
    ConditionKeyValue areaCondition;
    @Autowired(name = "price")
    ConditionKeyValue priceCondition;

    /**
     * Read by the level click handler for its id and set as the level's parent, so it must be set
     * before any level click. populateRegions sets it whenever there is at least one region.
     */
    ExpandTabLevelInfo selectedRegion;
    int selectedConditionIndex = 0;//记录当前选中的菜单
    private ItemListViewModel<ConditionKeyValue> conditionAdapter =
            new ItemListViewModel<>(BR.item, R.layout.home_item_search_filter);


    int selectedRegionIndex = 0;//记录当前选中的菜单
    private ItemListViewModel<ExpandTabLevelInfo> regionAdapter =
            new ItemListViewModel<>(BR.item, R.layout.home_item_search_filter_level);

    int selectedLevelIndex = 0;//记录当前选中的菜单
    private ItemListViewModel<ExpandTabLevelInfo> levelAdapter =
            new ItemListViewModel<>(BR.item, R.layout.home_item_search_filter_level);

    private void populateRegions() {
        regionAdapter.items.clear();
        for (ExpandTabLevelInfo element : levelsByRegion.keySet()) {
            regionAdapter.items.add(element);
        }
        // Computed after the rows are added, since it searches regionAdapter.items.
        selectedRegionIndex = findRegionIndex();
        binding.areaRecycler.getAdapter().notifyDataSetChanged();
        ImageUrls.centerItem((LinearLayoutManager) binding.areaRecycler.getLayoutManager(),
                binding.areaRecycler, selectedRegionIndex);

        // Guards the get below; with no regions the level list stays empty.
        if (regionAdapter.items.size() > 0) {
            selectedRegion = regionAdapter.items.get(selectedRegionIndex);
            showLevelsFor(selectedRegion);
        }
    }

    private int findRegionIndex() {
        int ret = 0;
        if (regionInfo != null) {
            for (int i = 0; i < regionAdapter.items.size(); i++) {
                ExpandTabLevelInfo keyValue = regionAdapter.items.get(i);
                // Matches on the parent's id, so regionInfo must carry a parent, and row ids are
                // compared with equals and must be non-null. Example: a level whose parent id
                // equals row 2's id gives 2.
                if (keyValue.getId().equals(regionInfo.getParent().getId())) {
                    ret = i;
                    break;
                }
            }
        }
        return ret;
    }

    private int findLevelIndex() {
        int ret = 0;
        if (regionInfo != null || nearbyInfo != null) {
            for (int i = 0; i < levelAdapter.items.size(); i++) {
                ExpandTabLevelInfo keyValue = levelAdapter.items.get(i);
                // In each row regionInfo is tested before nearbyInfo, and the first row matching
                // either id wins. If nearbyInfo matches row 1 and regionInfo matches row 4, row 1
                // is chosen.
                if (regionInfo != null && keyValue.getId().equals(regionInfo.getId())) {
                    ret = i;
                    break;
                }
                if (nearbyInfo != null && keyValue.getId().equals(nearbyInfo.getId())) {
                    ret = i;
                    break;
                }
            }
        }
        return ret;
    }

    private int indexOfCondition(ObservableList<ConditionKeyValue> items, ConditionKeyValue condition) {
        int ret = 0;
        if (condition != null) {
            for (int i = 0; i < items.size(); i++) {
                ConditionKeyValue keyValue = items.get(i);
                // Ids are compared with equals, so every row id must be non-null; the first match
                // wins.
                if (keyValue.getId().equals(condition.getId())) {
                    ret = i;
                    break;
                }
            }
        }
        return ret;
    }

    /**
     * These initializers stay in force when the matching extra is absent, because injection reads
     * with the current value as its default.
     */
    @Autowired(name = "type_id")
    int typeId = 0;
    @Autowired(name = "with_nearby")
    boolean withNearby = true;
    @Autowired(name = "with_all")
    boolean withAll = true;

    /**
     * Writes the result into the launching Intent itself, so its other extras, such as type_id, go
     * back too. The four object keys reused from the input are overwritten, with null in the slots
     * not chosen. The last two parameters shadow the areaCondition and priceCondition fields, and
     * only the arguments are written.
     */
    private void finishWithSelection(String selectKey, ExpandTabLevelInfo regionLevel, ExpandTabLevelInfo nearbyLevel, ConditionKeyValue areaCondition, ConditionKeyValue priceCondition) {
        Intent intent = getIntent();
        intent.putExtra("selectKey", selectKey);
        intent.putExtra("region", regionLevel);
        intent.putExtra("nearby", nearbyLevel);
        intent.putExtra("area", areaCondition);
        intent.putExtra("price", priceCondition);
        setResult(RESULT_OK, getIntent());
        finish();
    }
}
