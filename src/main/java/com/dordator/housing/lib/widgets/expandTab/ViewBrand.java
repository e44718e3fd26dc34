/*
 * Brand picker panel: a single list whose row clicks report the tapped item and its position
 * through onItemChosen, tagged with this panel's tab index. No selection is stored here, so the
 * defaults of the base class answer isSelected. setData replaces the items and sets the tab index.
 */
package com.dordator.housing.lib.widgets.expandTab;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.dordator.core.datamodel.ConditionKeyValue;
import com.dordator.housing.common.utils.ItemListViewModel;
import com.dordator.housing.lib.BR;
import com.dordator.housing.lib.R;
import com.dordator.housing.lib.databinding.ExpandTabViewBrandBinding;

import java.util.ArrayList;

public class ViewBrand extends BaseExpandView {
    ExpandTabViewBrandBinding binding;
    private ItemListViewModel<ConditionKeyValue> brandAdapter;

    public ViewBrand(Context context) {
        super(context);
        init(context);
    }

    public ViewBrand(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ViewBrand(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        brandAdapter = new ItemListViewModel(BR.item, R.layout.lib_expand_tab_item_brand);
        binding = (ExpandTabViewBrandBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.lib_expand_tab_view_brand, ViewBrand.this, true);
        binding.setViewModel(brandAdapter);
        // The click is ignored when no listener is set. The position reported is the one indexOf
        // finds in the current items.
        brandAdapter.bindExtra(BR.onItemClickListener, (ItemListViewModel.ItemClickListener<ConditionKeyValue>) item -> {
            if (expandTabListener != null) {
                int index = brandAdapter.items.indexOf(item);
                expandTabListener.onItemChosen(tabIndex, index, item);
            }
        });
    }

    /**
     * Clears the items before adding, so each call replaces the list and does not append to it.
     */
    public void setData(int tabIndex, ArrayList<ConditionKeyValue> dataList) {
        this.tabIndex = tabIndex;
        brandAdapter.items.clear();
        brandAdapter.items.addAll(dataList);
    }
}
