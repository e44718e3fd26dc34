/*
 * Shows a single-column list of ConditionKeyValue options for one tab. setMenus fills the list. A
 * row click records the row's position, redraws the list so the row layouts can ask isSelected,
 * and reports tabIndex, position and item to expandTabListener. selectedIndex is the only
 * selection state: -1 means nothing is chosen, and setBack returns to that state.
 */
package com.dordator.housing.lib.widgets.expandTab;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.dordator.core.datamodel.ConditionKeyValue;
import com.dordator.housing.common.utils.ItemListViewModel;
import com.dordator.housing.lib.databinding.ExpandTabViewDistanceBinding;
import com.dordator.housing.lib.BR;
import com.dordator.housing.lib.R;

import java.util.ArrayList;

/**
 * 单层列表
 */

public class ViewMenu extends BaseExpandView {

    private ExpandTabViewDistanceBinding binding;
    /**
     * -1 means no row is chosen. isSelected compares this value with the indexOf result.
     */
    private int selectedIndex = -1;
    private ItemListViewModel<ConditionKeyValue> adapter = new ItemListViewModel(BR.item, R.layout.lib_expand_tab_choose_item);

    public ViewMenu(Context context) {
        super(context);
        initView(context);
    }

    public ViewMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ViewMenu(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.lib_expand_tab_view_distance, this, true);
        binding.setViewModel(adapter);
        // Rows receive this view so their layout can call isSelected.
        adapter.bindExtra(BR.BaseExpandView, this);
        adapter.bindExtra(BR.itemListener, new ItemListViewModel.ItemClickListener<ConditionKeyValue>() {
            @Override
            public void onItemClick(ConditionKeyValue item) {
                selectedIndex = adapter.items.indexOf(item);
                binding.recyclerView.getAdapter().notifyDataSetChanged();

                if (expandTabListener != null) {
                    expandTabListener.onItemChosen(tabIndex, selectedIndex, item);
                }
            }
        });

    }

    public void setBack() {
        clearSelection();
    }

    @Override
    public boolean isSelected(ConditionKeyValue item) {
        return selectedIndex == adapter.items.indexOf(item);
    }

    /**
     * 根据数据显示菜单
     */
    public void setMenus(int tabIndex, ArrayList<ConditionKeyValue> dataset) {
        // Replaces the options in place but leaves selectedIndex unchanged; setBack is what clears
        // the highlight.
        this.tabIndex = tabIndex;
        adapter.items.clear();
        adapter.items.addAll(dataset);
    }

    private void clearSelection() {
        // Redraws only when a row was highlighted, so repeated setBack calls do no work.
        if (selectedIndex > -1) {
            selectedIndex = -1;
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

}
