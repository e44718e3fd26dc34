/*
 * Shows a list of preset prices plus a header where a custom minimum and maximum can be typed, and
 * reports either choice to expandTabListener. Picking a row stores its position and sends
 * onItemChosen. Confirming the header checks the typed text and, if it passes, clears the row
 * selection and sends onPriceRangeChosen. Typing into either field also clears the row selection
 * through priceWatcher, so a preset row and typed text are not highlighted together. priceRange is
 * the one header model whose fields both the watcher and the confirm handler read.
 */
package com.dordator.housing.lib.widgets.expandTab;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.dordator.core.datamodel.ConditionKeyValue;
import com.dordator.core.utils.KeyboardUtils;
import com.dordator.core.utils.NumberUtils;
import com.dordator.housing.common.utils.ChoiceAdapter;
import com.dordator.housing.common.utils.ItemListViewModel;
import com.dordator.housing.common.utils.ToastUtils;
import com.dordator.housing.lib.databinding.PriceAreaBinding;
import com.dordator.housing.lib.BR;
import com.dordator.housing.lib.R;

import java.util.ArrayList;

/**
 * 价格范围列表
 */

public class ViewPriceArea extends BaseExpandView {

    private PriceAreaBinding binding;

    /**
     * Header model bound in initView; its two fields hold the raw typed text.
     */
    private PriceRange priceRange = new PriceRange();
    /**
     * -1 means no preset row is chosen.
     */
    private int selectedIndex = -1;
    private ChoiceAdapter<ConditionKeyValue> menuAdapter = new ChoiceAdapter<>(BR.item, R.layout.lib_expand_tab_choose_item);

    public ViewPriceArea(Context context) {
        super(context);
        initView(context);
    }

    public ViewPriceArea(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ViewPriceArea(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.lib_expand_tab_view_price_area, this, true);
        binding.setViewModel(menuAdapter);
        menuAdapter.bindExtra(BR.BaseExpandView, this);
        menuAdapter.setHeader(priceRange, BR.priceBean, R.layout.lib_expand_tab_view_price_area_header);

        // Bound as an extra so the header's inputs can attach priceWatcher. The watcher is
        // non-null here because field initializers run before the constructor body calls initView.
        menuAdapter.bindExtra(BR.mTextWatcher, priceWatcher);
        menuAdapter.bindExtra(BR.itemListener, new ItemListViewModel.ItemClickListener<ConditionKeyValue>() {
            @Override
            public void onItemClick(ConditionKeyValue item) {
                selectedIndex = menuAdapter.indexOf(item);
                binding.recyclerView.getAdapter().notifyDataSetChanged();
                // Hides the keyboard, since a picked preset row replaces any typed range.
                KeyboardUtils.hideKeyboard(getActivity(), binding.recyclerView);

                if (expandTabListener != null) {
                    expandTabListener.onItemChosen(tabIndex, selectedIndex, item);
                }
            }
        });
        menuAdapter.bindExtra(BR.confirmListener, new ItemListViewModel.ItemClickListener<PriceRange>() {
            @Override
            public void onItemClick(PriceRange item) {
                int minPrice = NumberUtils.toInt(item.minPrice.get());
                int maxPrice = NumberUtils.toInt(item.maxPrice.get());

                // With one field empty, a single positive bound is enough. For example, min "500"
                // with max empty sends minPrice 500 and priceName "500". When both fields are
                // empty, nothing happens.
                if (TextUtils.isEmpty(item.minPrice.get()) || TextUtils.isEmpty(item.maxPrice.get())) { //用户未全部填写
                    if (!TextUtils.isEmpty(item.minPrice.get()) || !TextUtils.isEmpty(item.maxPrice.get())) { //至少输入了一个有效
                        if (minPrice > 0 || maxPrice > 0) { //校验有效性
                            // When no listener is set, the selection is not cleared and nothing is
                            // sent.
                            if (expandTabListener != null) {
                                clearSelection();
                                KeyboardUtils.hideKeyboard(getActivity(), binding.recyclerView);
                                expandTabListener.onPriceRangeChosen(tabIndex, minPrice, maxPrice, (TextUtils.isEmpty(item.minPrice.get()) ? "" : item.minPrice.get()) + (TextUtils.isEmpty(item.maxPrice.get()) ? "" : item.maxPrice.get()));
                            }
                        } else {
                            ToastUtils.show(getContext(), "请输入正确价格");
                        }
                    }
                } else { //用户全都填写了
                    // With both fields filled: min "800" and max "500" is rejected; "0" and "0" is
                    // rejected; "500" and "800" sends 500, 800 and priceName "500800", the two
                    // texts joined with no separator.
                    if (minPrice > maxPrice) {
                        ToastUtils.show(getContext(), "最大价格输入错误");
                    } else if (minPrice == 0 && maxPrice == 0) {
                        ToastUtils.show(getContext(), "请输入正确价格");
                    } else {
                        if (expandTabListener != null) {
                            clearSelection();
                            KeyboardUtils.hideKeyboard(getActivity(), binding.recyclerView);
                            expandTabListener.onPriceRangeChosen(tabIndex, minPrice, maxPrice, item.minPrice.get() + item.maxPrice.get());
                        }
                    }
                }
            }
        });
    }

    public void setBack() {
        clearSelection();
    }

    @Override
    public boolean isSelected(ConditionKeyValue item) {
        return selectedIndex == menuAdapter.indexOf(item);
    }

    /**
     * 根据数据显示菜单价格范围，显示手动输入
     */
    public void setData(int tabIndex, ArrayList<ConditionKeyValue> dataset) {
        // Replaces the presets but keeps selectedIndex and the typed range.
        this.tabIndex = tabIndex;
        menuAdapter.clear();
        menuAdapter.addAll(dataset);
    }

    /**
     * Redraws only when a row was highlighted, so repeated clears while typing do no work.
     */
    private void clearSelection() {
        if (selectedIndex > -1) {
            selectedIndex = -1;
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * 手动输入自定义价格时清除已选中的条件
     */
    private TextWatcher priceWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            // Runs after any edit to either field. Once either field holds text, the preset row is
            // deselected; emptying both fields leaves the selection as it is.
            if (!TextUtils.isEmpty(priceRange.minPrice.get()) || !TextUtils.isEmpty(priceRange.maxPrice.get())) {
                clearSelection();
            }
        }
    };

    /**
     * Non-static inner class, so each instance belongs to a ViewPriceArea. ObservableField lets
     * bound layouts observe changes to the typed text.
     */
    public class PriceRange {
        public ObservableField<String> minPrice = new ObservableField<>();
        public ObservableField<String> maxPrice = new ObservableField<>();
    }

}
