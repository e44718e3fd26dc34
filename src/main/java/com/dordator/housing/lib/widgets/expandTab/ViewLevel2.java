/*
 * Two-column picker: the left column lists the map's keys in insertion order, the right column the
 * children of the chosen key. Tapping a parent loads its children and highlights the first child
 * marked checked, or the first child. Tapping a child marks it checked among its siblings and
 * reports the parent and child through onLevel2Chosen. Row layouts call isSelected and
 * getItemColor through the bound viewLevel extra, and the two index fields drive the highlighting.
 * setData must load a map before any tap.
 */
package com.dordator.housing.lib.widgets.expandTab;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.dordator.core.base.BaseApplication;
import com.dordator.core.datamodel.ExpandTabLevelInfo;
import com.dordator.housing.common.utils.ItemListViewModel;
import com.dordator.housing.lib.BR;
import com.dordator.housing.lib.R;
import com.dordator.housing.lib.databinding.ExpandTabView2ListLevelBinding;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class ViewLevel2 extends BaseExpandView {
    ExpandTabView2ListLevelBinding binding;

    /**
     * Parent to children map. Its key order is the left column order.
     */
    private LinkedHashMap<ExpandTabLevelInfo, ArrayList<ExpandTabLevelInfo>> childrenMap = new LinkedHashMap<>();

    /**
     * The parent whose children are shown. It is passed to the listener with each chosen child.
     */
    private ExpandTabLevelInfo selectedParent;

    /**
     * Highlighted row in each column. Both start at 0, so the first rows show as selected.
     */
    private int firstLevelIndex = 0;
    private ItemListViewModel<ExpandTabLevelInfo> firstLevelAdapter = new ItemListViewModel<>(BR.item, R.layout.lib_expand_tab_item_common_menu);
    private int secondLevelIndex = 0;
    private ItemListViewModel<ExpandTabLevelInfo> secondLevelAdapter = new ItemListViewModel<>(BR.item, R.layout.lib_expand_tab_item_common_menu);

    public ViewLevel2(Context context) {
        super(context);
        init(context);
    }

    public ViewLevel2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        binding = (ExpandTabView2ListLevelBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.lib_expand_tab_view_2list_level, ViewLevel2.this, true);
        binding.setFirstList(firstLevelAdapter);
        binding.setSecondList(secondLevelAdapter);

        firstLevelAdapter.bindExtra(BR.viewLevel, this);
        secondLevelAdapter.bindExtra(BR.viewLevel, this);
        // Tells each row which column it belongs to. It arrives as childLevel in isSelected and
        // getItemColor.
        firstLevelAdapter.bindExtra(BR.level, TYPE_FIRST_LEVEL);
        secondLevelAdapter.bindExtra(BR.level, TYPE_SECOND_LEVEL);

        firstLevelAdapter.bindExtra(BR.onItemClickListener, (ItemListViewModel.ItemClickListener<ExpandTabLevelInfo>) (item) -> {
            firstLevelIndex = firstLevelAdapter.items.indexOf(item);
            binding.firstRecycler.getAdapter().notifyDataSetChanged();
            selectedParent = item;
            // Loads the new children before resetSecondLevelIndex, which scans them for a checked
            // child.
            loadSecondLevel(selectedParent);
            resetSecondLevelIndex();
        });

        secondLevelAdapter.bindExtra(BR.onItemClickListener, (ItemListViewModel.ItemClickListener<ExpandTabLevelInfo>) (item) -> {
            secondLevelIndex = secondLevelAdapter.items.indexOf(item);
            binding.secondRecycler.getAdapter().notifyDataSetChanged();
            // Checked flags live in the child objects, so returning to this parent later
            // highlights the same child again through resetSecondLevelIndex.
            updateCheckedStates(item);
            if (expandTabListener != null) {
                expandTabListener.onLevel2Chosen(tabIndex, selectedParent, item);
            }
        });
    }

    // selects the first checked child of the current parent, or the first child
    private void resetSecondLevelIndex() {
        // For children [A, B checked, C] the index becomes 1. With none checked it stays 0.
        secondLevelIndex = 0;
        if (secondLevelAdapter.items.size() > 0) {
            for (int i = 0; i < secondLevelAdapter.items.size(); i++) {
                if (secondLevelAdapter.items.get(i).isChecked()) {
                    secondLevelIndex = i;
                    return;
                }
            }
        }
    }

    private void updateCheckedStates(ExpandTabLevelInfo item) {
        ArrayList<ExpandTabLevelInfo> children = childrenMap.get(selectedParent);
        if (children != null && children.size() > 0) {
            for (ExpandTabLevelInfo v : children) {
                // Children are matched by id, so an equal-id copy of the tapped item also counts.
                if (v.getId().equals(item.getId())) {
                    v.setChecked(true);
                } else {
                    v.setChecked(false);
                }
            }
        }
    }

    public void setData(int tabIndex, LinkedHashMap<ExpandTabLevelInfo, ArrayList<ExpandTabLevelInfo>> value) {
        // A null or empty map leaves the earlier data and tabIndex unchanged. The index fields are
        // reset to match the first parent.
        if (value == null || value.size() == 0) {
            return;
        }
        this.tabIndex = tabIndex;
        childrenMap = value;
        // loadFirstLevel also sets selectedParent to the first key, which matches the children
        // loaded just below.
        loadFirstLevel();
        firstLevelIndex = 0;
        if (firstLevelAdapter.items.size() > 0) {
            loadSecondLevel(firstLevelAdapter.items.get(0));
        }
        resetSecondLevelIndex();
    }

    /**
     * Rebuilds the left column from the map keys in order.
     */
    private void loadFirstLevel() {
        firstLevelAdapter.items.clear();
        for (ExpandTabLevelInfo v : childrenMap.keySet()) {
            firstLevelAdapter.items.add(v);
        }
        if (firstLevelAdapter.items.size() > 0) {
            selectedParent = firstLevelAdapter.items.get(0);
        }
    }

    private void loadSecondLevel(ExpandTabLevelInfo selectedParent) {
        secondLevelAdapter.items.clear();
        // Replaces the right column with the chosen parent's child list.
        secondLevelAdapter.items.addAll(childrenMap.get(selectedParent));
    }

    @Override
    public boolean isSelected(ExpandTabLevelInfo value, int childLevel) {
        // Any level other than the second is treated as the left column.
        if (childLevel == TYPE_SECOND_LEVEL) {
            return secondLevelIndex == secondLevelAdapter.items.indexOf(value);
        } else {
            return firstLevelIndex == firstLevelAdapter.items.indexOf(value);
        }
    }

    @Override
    public int getItemColor(ExpandTabLevelInfo expandTabLevelInfo, int childLevel, RelativeLayout cellView) {
        // with fewer than four parents, the rows share the fixed list height
        if (childLevel == TYPE_FIRST_LEVEL && firstLevelAdapter.items.size() < 4) {
            // The float dimension is cast to int before the integer division. A 300px dimension
            // with 3 parents gives 100px rows.
            int height = (int) BaseApplication.getInstance().getResources().getDimension(R.dimen.lib_expand_tab_eara_height) / firstLevelAdapter.items.size();
            cellView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height));
        }

        // The selected parent takes c_gray_tab_release, the same color as an unselected child, and
        // unselected parents stay white. The method returns a resolved color value, not a resource
        // id.
        boolean isSelected = isSelected(expandTabLevelInfo, childLevel);
        int colorResId;
        if (childLevel == TYPE_SECOND_LEVEL) {
            colorResId = isSelected ? R.color.c_house_detail_gray_line : R.color.c_gray_tab_release;
        } else {
            colorResId = isSelected ? R.color.c_gray_tab_release : R.color.c_white;
        }
        return ContextCompat.getColor(BaseApplication.getInstance(), colorResId);
    }


}
