/*
 * Filter panel for the map search that lets the user pick an area range and a price range, either
 * from preset lists or by typing the bounds, and then publish them. The arguments give the
 * property type and the rent/sale intention; onLazyLoad asks the presenter for the city's
 * condition lists, which come back through showCommonCondition and are copied into the two lists
 * for the current type and intention. Each group keeps its choice in an index field, where -1
 * means the typed bounds win; item clicks, the text watcher, the rent/sale radio group and
 * resetFilters all move these indices. confirmFilter reads the indices or the typed text and posts
 * the result as a sticky bus event.
 */
package com.dordator.housing.map.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioGroup;

import com.dordator.bus.OkBus;
import com.dordator.core.datamodel.BaseData;
import com.dordator.core.datamodel.ConditionKeyValue;
import com.dordator.core.utils.DensityUtils;
import com.dordator.core.utils.NumberUtils;
import com.dordator.housing.common.utils.ItemListViewModel;
import com.dordator.housing.common.utils.ToastUtils;
import com.dordator.housing.common.widgets.LoadStateHelper;
import com.dordator.housing.lib.pojo.MapShearchBean;
import com.dordator.housing.map.BR;
import com.dordator.housing.map.R;
import com.dordator.housing.map.base.BaseMvpFragment;
import com.dordator.housing.map.binding.FragmentSearchFilterBinding;
import com.dordator.housing.map.contract.CommonConditionContract;
import com.dordator.housing.map.decoration.SpacingDecoration;
import com.dordator.housing.map.request.CommonConditionRequest;
import com.dordator.modelc.api.home.pojo.CommonCondition;
import com.dordator.modelc.prefs.UserSession;

public class MapSearchFilterFragment extends BaseMvpFragment<CommonConditionRequest, FragmentSearchFilterBinding> implements LoadStateHelper.OnRetryListener, CommonConditionContract.CommonConditionView {

    /**
     * Chosen row in priceList; -1 means the user typed a price range, which confirmFilter then
     * reads instead of a preset row.
     */
    private int priceIndex = 0;
    private ItemListViewModel<ConditionKeyValue> priceList = new ItemListViewModel<>(BR.cell, R.layout.map_item_search_filter);
    /**
     * Same meaning as priceIndex, for areaList.
     */
    private int areaIndex = 0;
    private ItemListViewModel<ConditionKeyValue> areaList = new ItemListViewModel<>(BR.cell, R.layout.map_item_search_filter);

    public static final String YIXIANG_ARG = "yixiang";
    public static final int PRICE_FILTER_TYPE = 0;
    public static final int AREA_FILTER_TYPE = 1;
    public static final int TYPE_ID_SECOND_HAND = 1;
    public static final int TYPE_ID_RENTAL = 2;
    public static String TAG = "MapSearchFilterFragment";
    /**
     * Last condition response, kept so that the price list can be rebuilt for the other intention
     * without a new request.
     */
    BaseData<CommonCondition> conditionData;
    private int typeId;
    /**
     * 1 for rent, 2 for sale; applyConditionData treats every value other than 1 as sale.
     */
    private int intentionType;

    /**
     * Clears the current choices only when the type actually changes, and does so before the new
     * type is stored. resetFilters works on the binding and both adapters, so this expects the
     * view to exist.
     */
    public void setTypeId(int typeId) {
        if (this.typeId != typeId) {
            resetFilters();
        }
        this.typeId = typeId;


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.map_fragment_search_filter;
    }

    @Override
    protected void onViewClick(View v) {
        int id = v.getId();
        // Clearing also confirms, so the emptied filter is published at once instead of waiting
        // for OK.
        if (id == R.id.ll_clear_condition) {
            resetFilters();
            confirmFilter();
        } else if (id == R.id.ll_ok) {
            confirmFilter();
        }
    }

    @Override
    protected void initData() {
        binding.setPresenter(clickHandler);
        binding.setLeftListModel(priceList);
        binding.setRightListModel(areaList);

        // Both keys default to 1 when absent, but the Bundle itself must be present.
        Bundle arguments = getArguments();
        typeId = arguments.getInt("type_id", 1);
        intentionType = arguments.getInt(YIXIANG_ARG, 1);


        setupAreaFilter();
        setupPriceFilter();
    }

    @Override
    public void onLazyLoad() {
        // A type of zero or less hides both groups and never requests conditions, so
        // loadStateHelper stays unset; applyConditionData needs it, which is why the radio
        // listener also checks typeId.
        if (typeId > 0) {
            loadStateHelper = LoadStateHelper.create(getActivity(), this, R.id.map_filter_flContainer, true);
            binding.llArea.setVisibility(View.VISIBLE);
            binding.llPrice.setVisibility(View.VISIBLE);
            requestConditions();
        } else {
            binding.llArea.setVisibility(View.GONE);
            binding.llPrice.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initListener() {

        binding.rgTypeSelect.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == binding.rbRent.getId()) {
                    //出租
                    intentionType = 1;
                } else if (checkedId == binding.rbSell.getId()) {
                    //出售
                    intentionType = 2;
                }
                // Refills the price list from the cached data for the new intention. A preset
                // choice goes back to the first row, e.g. row 3 of the rent prices becomes row 0
                // of the sale prices, while a typed range (index -1) is kept.
                if (typeId > 0) {
                    applyConditionData(conditionData);
                    if (conditionData != null && priceIndex >= 0) {
                        priceIndex = 0;
                        binding.rvSecond.getAdapter().notifyDataSetChanged();
                    }
                }
            }
        });
        binding.etMinArea.addTextChangedListener(textWatcher);
        binding.etMaxArea.addTextChangedListener(textWatcher);
        binding.etMinPrice.addTextChangedListener(textWatcher);
        binding.etMaxPrice.addTextChangedListener(textWatcher);
    }


    private void setupAreaFilter() {
        int spacing = DensityUtils.dp2px(getActivity(), 10.0F);
        binding.rvFirst.addItemDecoration(new SpacingDecoration(spacing));
        binding.rvFirst.setItemAnimator(null);
        areaList.setVariable(BR.presenter, this);
        areaList.setVariable(BR.selectedPosition, 1);
        areaList.setVariable(BR.itemClickListener, new ItemListViewModel.ItemClickListener<ConditionKeyValue>() {
            @Override
            public void onItemClick(ConditionKeyValue item) {
                // indexOf finds the first equal item, so with duplicate entries the earlier one is
                // chosen; the full refresh redraws the selected state of every row.
                areaIndex = areaList.items.indexOf(item);
                binding.rvFirst.getAdapter().notifyDataSetChanged();
            }
        });
    }

    private void setupPriceFilter() {
        int spacing = DensityUtils.dp2px(getActivity(), 10.0F);
        binding.rvSecond.addItemDecoration(new SpacingDecoration(spacing));
        binding.rvSecond.setItemAnimator(null);
        priceList.setVariable(BR.presenter, this);
        priceList.setVariable(BR.selectedPosition, 0);
        priceList.setVariable(BR.itemClickListener, new ItemListViewModel.ItemClickListener<ConditionKeyValue>() {
            @Override
            public void onItemClick(ConditionKeyValue item) {
                // Clicking a row moves the index off -1, so any typed price text stays in the
                // fields but confirmFilter ignores it.
                priceIndex = priceList.items.indexOf(item);
                binding.rvSecond.getAdapter().notifyDataSetChanged();
            }
        });
    }

    private void requestConditions() {

        // The city comes from the user session; the reply arrives through showCommonCondition.
        int cityId = UserSession.getCityId();
        String cityName = UserSession.getCityName();
        String cityCode = UserSession.getCityCode();
        presenter.loadCommonCondition(cityId, cityName, cityCode);


    }

    private void applyConditionData(BaseData<CommonCondition> conditionData) {
        this.conditionData = conditionData;
        // A null response changes only the cache: both lists keep their old rows and the loading
        // view stays up.
        if (this.conditionData != null) {

            // Relies on onLazyLoad having created loadStateHelper before the request.
            loadStateHelper.hide();
            priceList.items.clear();
            areaList.items.clear();


            // Type 1 reads officialBuilding, 2 reads plant and 15 reads shop; any other type
            // leaves both lists empty after the clears above.
            switch (typeId) {
                case 1:
                    if (intentionType == 1) {
                        priceList.items.addAll(conditionData.getData().getOfficialBuilding().getRentPriceList());
                    } else {
                        priceList.items.addAll(conditionData.getData().getOfficialBuilding().getSalePriceList());

                    }
                    areaList.items.addAll(conditionData.getData().getOfficialBuilding().getAreaList());
                    break;
                case 2:
                    //产业用房
                    if (intentionType == 1) {
                        priceList.items.addAll(conditionData.getData().getPlant().getRentPriceList());
                    } else {
                        priceList.items.addAll(conditionData.getData().getPlant().getSalePriceList());

                    }
                    areaList.items.addAll(conditionData.getData().getPlant().getAreaList());
                    break;
                case 15:
                    //商铺
                    if (intentionType == 1) {
                        priceList.items.addAll(conditionData.getData().getShop().getRentPriceList());
                    } else {
                        priceList.items.addAll(conditionData.getData().getShop().getSalePriceList());

                    }
                    areaList.items.addAll(conditionData.getData().getShop().getAreaList());
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onRetry() {

    }

    private void resetFilters() {
        // If the group was on sell, this fires the check listener, which sets intentionType to 1
        // and refills the price list from the cached data.
        binding.rbRent.setChecked(true);

        // The texts are cleared first: while one bound still holds text, the watcher sets the
        // group's index back to -1.
        binding.etMinArea.setText("");
        binding.etMaxArea.setText("");
        binding.etMaxPrice.setText("");
        binding.etMinPrice.setText("");

        // Both groups go back to their first preset row, which is what confirmFilter sends right
        // after a clear.
        areaIndex = 0;
        binding.rvFirst.getAdapter().notifyDataSetChanged();
        priceIndex = 0;
        binding.rvSecond.getAdapter().notifyDataSetChanged();

    }

    private void confirmFilter() {

        // Nothing is published while the fragment is detached.
        if (getActivity() != null) {


            ConditionKeyValue areaCondition;
            // A preset is used only when one is chosen and the list has rows; with an empty list
            // the typed bounds are read even if the index is still 0.
            if (areaIndex >= 0 && areaList.items.size() > 0) {
                areaCondition = areaList.items.get(areaIndex);
            } else {
                String minAreaStr = binding.etMinArea.getText().toString();
                String maxAreaStr = binding.etMaxArea.getText().toString();
                // Rejects a range whose lower bound exceeds its upper one, e.g. 200 and 100, with
                // a toast and no event; an area error returns before price is checked.
                if (NumberUtils.parseNumber(minAreaStr) > NumberUtils.parseNumber(maxAreaStr)) {

                    ToastUtils.showToast(getContext(), "最大面积输入错误");
                    return;
                }
                // Both fields empty means no area filter (null); otherwise the raw texts are
                // joined with a dash, so a minimum of 50 alone gives "50-".
                areaCondition = (TextUtils.isEmpty(minAreaStr) && TextUtils.isEmpty(maxAreaStr)) ? null : new ConditionKeyValue(minAreaStr + "-" + maxAreaStr);
            }

            ConditionKeyValue priceCondition;
            if (priceIndex >= 0 && priceList.items.size() > 0) {

                priceCondition = priceList.items.get(priceIndex);
            } else {
                String minPriceStr = binding.etMinPrice.getText().toString();
                String maxPriceStr = binding.etMaxPrice.getText().toString();
                // Same bound check and same text joining as for area, applied to the price fields.
                if (NumberUtils.parseNumber(minPriceStr) > NumberUtils.parseNumber(maxPriceStr)) {
                    ToastUtils.showToast(getContext(), "最大价格输入错误");
                    return;
                }
                priceCondition = (TextUtils.isEmpty(minPriceStr) && TextUtils.isEmpty(maxPriceStr)) ? null : new ConditionKeyValue(minPriceStr + "-" + maxPriceStr);
            }
            // Posted under id 280 with the intention, both conditions (either may be null) and
            // show set to false.
            OkBus.getInstance().onStickyEvent(280, new MapShearchBean()
                    .setYixiang(intentionType)
                    .setAreaCondition(areaCondition)
                    .setPriceCondition(priceCondition)
                    .setShow(false));
        }
    }


    /**
     * 判断指定项目是否被选中
     */
    public boolean isFilterSelected(ConditionKeyValue item, int conditionCategory) {
        // The item layouts receive this fragment as their presenter variable and call this method
        // to draw each row's state; an unknown category returns false.
        if (conditionCategory == PRICE_FILTER_TYPE) {
            return priceIndex == priceList.items.indexOf(item);
        } else if (conditionCategory == AREA_FILTER_TYPE) {
            return areaIndex == areaList.items.indexOf(item);
        }
        return false;
    }

    @Override
    public void showCommonCondition(BaseData<CommonCondition> conditionData) {

        // Presenter callback for requestConditions.
        applyConditionData(conditionData);
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {


            // Runs after any of the four fields changes and checks both groups, so a non-empty
            // field in either group drops that group to -1, e.g. typing 80 as the minimum area.
            // Emptying the fields later does not bring back a preset: the index stays -1 until a
            // row is clicked or the filters are reset, so confirmFilter then sends no condition
            // for that group.
            if (!TextUtils.isEmpty(binding.etMinArea.getText().toString())
                    || !TextUtils.isEmpty(binding.etMaxArea.getText().toString())) {
                areaIndex = -1;

                binding.rvFirst.getAdapter().notifyDataSetChanged();
            }
            if (!TextUtils.isEmpty(binding.etMinPrice.getText().toString())
                    || !TextUtils.isEmpty(binding.etMaxPrice.getText().toString())) {
                priceIndex = -1;

                binding.rvSecond.getAdapter().notifyDataSetChanged();

            }
        }
    };


}
