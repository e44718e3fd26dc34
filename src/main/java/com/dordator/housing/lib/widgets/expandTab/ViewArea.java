/*
 * Area filter panel: a list of preset ranges under a header with typed minimum and maximum inputs.
 * Tapping a preset stores its position, redraws the rows, hides the keyboard and reports it
 * through onItemChosen. Confirming the header checks the two strings and reports a range through
 * onPriceRangeChosen, with a dash-joined label. Typing in either field clears the preset
 * highlight, so a preset and a typed range are not highlighted together. The rows ask isSelected
 * through the view bound as an extra.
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
import com.dordator.housing.lib.BR;
import com.dordator.housing.lib.R;
import com.dordator.housing.lib.databinding.ExpandTabViewAreaBinding;

import java.util.ArrayList;

public class ViewArea extends BaseExpandView {
    private ExpandTabViewAreaBinding binding;
    private ChoiceAdapter<ConditionKeyValue> listAdapter;
    /**
     * Model behind the header inputs. Each field stays null until it is set.
     */
    private AreaInput areaInput = new AreaInput();
    /**
     * Position of the tapped preset, or -1 when none is highlighted.
     */
    private int selectedIndex = -1;

    public ViewArea(Context context) {
        super(context);
        init(context);
    }

    public ViewArea(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ViewArea(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        listAdapter = new ChoiceAdapter(BR.item, R.layout.lib_expand_tab_choose_item);
        // Inflated with attachToRoot true, so the bound layout becomes this view's child.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.lib_expand_tab_view_area, ViewArea.this, true);
        binding.setViewModel(listAdapter);
        // Exposes this panel to the row layouts under the BaseExpandView variable, next to the
        // listeners and text watcher bound below.
        listAdapter.bindExtra(BR.BaseExpandView, this);
        listAdapter.setHeader(areaInput, BR.areaBean, R.layout.lib_expand_tab_view_area_header);
        listAdapter.bindExtra(BR.mTextWatcher, textWatcher);
        listAdapter.bindExtra(BR.itemListener, new ItemListViewModel.ItemClickListener<ConditionKeyValue>() {
            @Override
            public void onItemClick(ConditionKeyValue item) {
                selectedIndex = listAdapter.indexOf(item);
                // Redraws every row, so the old highlight clears and the new one appears.
                binding.recyclerView.getAdapter().notifyDataSetChanged();
                KeyboardUtils.hideKeyboard(getActivity(), binding.recyclerView);
                if (expandTabListener != null) {
                    expandTabListener.onItemChosen(tabIndex, selectedIndex, item);
                }
            }
        });
        // confirms the area range typed into the header inputs
        listAdapter.bindExtra(BR.confirmListener, new ItemListViewModel.ItemClickListener<AreaInput>() {
            @Override
            public void onItemClick(AreaInput item) {
                // Both fields are parsed before the emptiness checks. The parsed numbers are used
                // only in the branch that matches which fields are filled.
                int startArea = NumberUtils.toInt(areaInput.minArea.get());
                int endArea = NumberUtils.toInt(areaInput.maxArea.get());
                // Both fields filled: a minimum above the maximum is rejected, for example 200 and
                // 50. Two zeros are also rejected. Anything else is reported.
                if (!TextUtils.isEmpty(areaInput.minArea.get()) && !TextUtils.isEmpty(areaInput.maxArea.get())) {
                    if (startArea > endArea) {
                        ToastUtils.show(getContext(), "最大面积输入错误");
                    } else if (startArea == 0 && endArea == 0) {
                        ToastUtils.show(getContext(), "请输入正确面积");
                    } else {
                        if (expandTabListener != null) {
                            // The preset highlight is cleared before reporting, so only the typed
                            // range appears selected.
                            clearSelection();
                            KeyboardUtils.hideKeyboard(getActivity(), binding.recyclerView);
                            // The label joins the raw strings with a dash, e.g. "50" and
                            // "200" give "50-200".
                            expandTabListener.onPriceRangeChosen(tabIndex, startArea, endArea, areaInput.minArea.get() + "-" + areaInput.maxArea.get());
                        }
                    }
                } else if (!TextUtils.isEmpty(areaInput.minArea.get()) || !TextUtils.isEmpty(areaInput.maxArea.get())) {
                    // Only one field filled: the range is rejected when neither parsed value is
                    // positive. Otherwise the empty side becomes "" in the label, so "80" with no
                    // maximum gives "80-". When neither field is filled, nothing happens.
                    if (startArea <= 0 && endArea <= 0) {
                        ToastUtils.show(getContext(), "请输入正确面积");
                    } else {
                        if (expandTabListener != null) {
                            clearSelection();
                            KeyboardUtils.hideKeyboard(getActivity(), binding.recyclerView);
                            expandTabListener.onPriceRangeChosen(tabIndex, startArea, endArea, (areaInput.minArea.get() == null ? "" : areaInput.minArea.get()) + "-" + (areaInput.maxArea.get() == null ? "" : areaInput.maxArea.get()));
                        }
                    }
                }
            }
        });
    }

    @Override
    public boolean isSelected(ConditionKeyValue value) {
        return selectedIndex == listAdapter.indexOf(value);
    }

    /**
     * Clears only the preset highlight. The typed values stay in the header.
     */
    public void setBack() {
        clearSelection();
    }

    /**
     * Replaces the preset list. selectedIndex is left as it was.
     */
    public void setData(int tabIndex, ArrayList<ConditionKeyValue> dataList) {
        this.tabIndex = tabIndex;
        listAdapter.clear();
        listAdapter.addAll(dataList);
    }

    private void clearSelection() {
        // Skips the refresh when nothing is highlighted.
        if (selectedIndex > -1) {
            selectedIndex = -1;
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Holds the raw text of the two header inputs, exposed to the header layout as areaBean.
     */
    public class AreaInput {
        public ObservableField<String> minArea = new ObservableField<>();
        public ObservableField<String> maxArea = new ObservableField<>();

    }

    /**
     * Bound to the rows as mTextWatcher. Only afterTextChanged acts: it clears the preset
     * highlight as soon as either field holds text.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!TextUtils.isEmpty(areaInput.minArea.get()) || !TextUtils.isEmpty(areaInput.maxArea.get())) {
                clearSelection();
            }
        }
    };

}
