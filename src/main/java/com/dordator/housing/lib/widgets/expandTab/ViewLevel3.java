/*
 * Shows a three-column cascading picker over a tree of ExpandTabLevelInfo. setData fills column
 * one from the tree's keys and preloads columns two and three from the first entries. A click in
 * column one reloads column two from that key's map and column three from the first child; a click
 * in column two reloads only column three; a click in column three reports the chosen path to
 * expandTabListener. The three index fields drive isSelected, which row layouts query through
 * getItemColor to paint the selected row. level2Map is shared state that loadLevel3 reads, so
 * loadLevel2 must run first.
 */
package com.dordator.housing.lib.widgets.expandTab;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dordator.core.base.BaseApplication;
import com.dordator.core.datamodel.ExpandTabLevelInfo;
import com.dordator.core.utils.NumberUtils;
import com.dordator.housing.common.utils.ItemListViewModel;
import com.dordator.housing.lib.R;
import com.dordator.housing.lib.BR;
import com.dordator.housing.lib.databinding.ExpandTabView3ListLevelBinding;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Set;

/**
 * 三级联动列表
 */

public class ViewLevel3 extends BaseExpandView {

    /**
     * Level-2 parent sent with a level-3 choice. loadLevel2 sets it to the first child, a level-2
     * click replaces it, and a level-1 click clears it when that entry has no children.
     */
    ExpandTabLevelInfo selectedLevel2;
    ExpandTabView3ListLevelBinding binding;

    /**
     * Insertion-ordered tree mapping each level-1 key to its level-2 keys, and each level-2 key to
     * its level-3 list. setData replaces it by reference.
     */
    private LinkedHashMap<ExpandTabLevelInfo, LinkedHashMap<ExpandTabLevelInfo, ArrayList<ExpandTabLevelInfo>>> dataTree = new LinkedHashMap<>();

    /**
     * Children map of the level-1 entry loaded last, set in loadLevel2. loadLevel3 looks level-2
     * keys up here, so it only finds children of that entry.
     */
    LinkedHashMap<ExpandTabLevelInfo, ArrayList<ExpandTabLevelInfo>> level2Map = new LinkedHashMap<>();


    private int levelOneId;

    /**
     * isSelected compares these row positions with indexOf results. Starting at 0 marks each
     * column's first row as selected before any click.
     */
    private int level1Index = 0;
    private ItemListViewModel<ExpandTabLevelInfo> level1Adapter = new ItemListViewModel<>(BR.item, R.layout.lib_expand_tab_item_common_menu);

    private int level2Index = 0;
    private ItemListViewModel<ExpandTabLevelInfo> level2Adapter = new ItemListViewModel<>(BR.item, R.layout.lib_expand_tab_item_common_menu);

    private int level3Index = 0;
    private ItemListViewModel<ExpandTabLevelInfo> level3Adapter = new ItemListViewModel<>(BR.item, R.layout.lib_expand_tab_item_common_menu);


    public ViewLevel3(Context context) {
        super(context);
        initView(context);
    }

    public ViewLevel3(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.lib_expand_tab_view_3list_level, this, true);
        binding.setSecondList(level1Adapter);
        binding.setFirstList(level2Adapter);
        binding.setThirdList(level3Adapter);

        // Row layouts receive this view and their column number, so they can call isSelected and
        // getItemColor with the right level.
        level1Adapter.bindExtra(BR.viewLevel, this);
        level2Adapter.bindExtra(BR.viewLevel, this);
        level3Adapter.bindExtra(BR.viewLevel, this);

        level1Adapter.bindExtra(BR.level, 1);
        level2Adapter.bindExtra(BR.level, 2);
        level3Adapter.bindExtra(BR.level, 3);

        level1Adapter.bindExtra(BR.onItemClickListener, (ItemListViewModel.ItemClickListener<ExpandTabLevelInfo>) (ExpandTabLevelInfo level1) -> {
            // indexOf uses equals, so when entries are equal the first matching row becomes the
            // selected one.
            level1Index = level1Adapter.items.indexOf(level1);
            binding.firstRecycler.getAdapter().notifyDataSetChanged();
            loadLevel2(level1);

            levelOneId = NumberUtils.toInt(level1.getId());
            // Level 3 is reloaded from the first level-2 entry when the new level 1 has children.
            // Otherwise the level-3 list is emptied and no level-2 parent is kept.
            if (level2Adapter.items.size() > 0) {
                loadLevel3(level2Adapter.items.get(0));
            } else {
                level3Adapter.items.clear();
                selectedLevel2 = null;
            }

            // The highlights in columns two and three move back to the first rows, matching what
            // was just loaded into them.
            level2Index = 0;
            binding.secondRecycler.getAdapter().notifyDataSetChanged();

            level3Index = 0;
            binding.thirdRecycler.getAdapter().notifyDataSetChanged();

        });

        level2Adapter.bindExtra(BR.onItemClickListener, (ItemListViewModel.ItemClickListener<ExpandTabLevelInfo>) (ExpandTabLevelInfo level2) -> {
            level2Index = level2Adapter.items.indexOf(level2);
            binding.secondRecycler.getAdapter().notifyDataSetChanged();

            loadLevel3(level2);

            level3Index = 0;
            binding.thirdRecycler.getAdapter().notifyDataSetChanged();

            // Stored after the reload so that a later level-3 click reports this entry as the
            // parent.
            selectedLevel2 = level2;
        });

        level3Adapter.bindExtra(BR.onItemClickListener, (ItemListViewModel.ItemClickListener<ExpandTabLevelInfo>) (ExpandTabLevelInfo level3) -> {
            level3Index = level3Adapter.items.indexOf(level3);
            binding.thirdRecycler.getAdapter().notifyDataSetChanged();

            if (expandTabListener != null) {
                // levelOneId is set from the first level-1 entry in setData and replaced in the
                // level-1 click handler.
                expandTabListener.onLevel3Chosen(tabIndex, levelOneId, selectedLevel2, level3);
            }
        });
    }

    /**
     * Null or empty data is ignored and the previous tree and tabIndex stay. Stored indexes are
     * reset to the first rows here.
     */
    public void setData(int index, LinkedHashMap<ExpandTabLevelInfo, LinkedHashMap<ExpandTabLevelInfo, ArrayList<ExpandTabLevelInfo>>> data) {
        if (data == null || data.size() == 0) {
            return;
        }
        tabIndex = index;
        dataTree = data;
        level1Index = 0;
        level2Index = 0;
        level3Index = 0;

        // Order matters: loadLevel2 sets level2Map, which loadLevel3 needs, and each later column
        // is loaded from the first entry of the column before it.
        loadLevel1();
        if (level1Adapter.items.size() > 0) {
            levelOneId = NumberUtils.toInt(level1Adapter.items.get(0).getId());
            loadLevel2(level1Adapter.items.get(0));
        }
        if (level2Adapter.items.size() > 0) {
            loadLevel3(level2Adapter.items.get(0));
        }
    }

    private void loadLevel1() {
        level1Adapter.items.clear();
        Set<ExpandTabLevelInfo> level1Set = dataTree.keySet();
        for (ExpandTabLevelInfo level1 : level1Set) {
            level1Adapter.items.add(level1);
        }
    }

    private void loadLevel2(ExpandTabLevelInfo level1) {
        level2Adapter.items.clear();
        level2Map = dataTree.get(level1);
        Set<ExpandTabLevelInfo> level2Set = level2Map.keySet();
        for (ExpandTabLevelInfo level2 : level2Set) {
            level2Adapter.items.add(level2);
        }
        if (level2Adapter.items.size() > 0) {
            selectedLevel2 = level2Adapter.items.get(0);
        }
    }

    private void loadLevel3(ExpandTabLevelInfo level2) {
        level3Adapter.items.clear();
        // level2 must be a key of the map set by the last loadLevel2 call, because the lookup goes
        // through level2Map.
        level3Adapter.items.addAll(level2Map.get(level2));
    }

    @Override
    public boolean isSelected(ExpandTabLevelInfo item, int level) {
        // Only levels 1 to 3 can match, and any other level returns false. An item is selected
        // when its position equals the stored index for its column.
        switch (level) {
            case 1:
                if (level1Index == level1Adapter.items.indexOf(item)) {
                    return true;
                }
                break;
            case 2:
                if (level2Index == level2Adapter.items.indexOf(item)) {
                    return true;
                }
                break;
            case 3:
                if (level3Index == level3Adapter.items.indexOf(item)) {
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public int getItemColor(ExpandTabLevelInfo item, int level, RelativeLayout parent) {
        // With fewer than four first-column rows, each row gets an equal share of the area height;
        // for example, three rows each get one third of lib_expand_tab_eara_height. With four or
        // more rows, the rows keep their own height. The row's size is changed here as a side
        // effect of reading its color.
        if (level == 1 && level1Adapter.items.size() < 4) {
            int height = (int) BaseApplication.getInstance().getResources().getDimension(R.dimen.lib_expand_tab_eara_height) / level1Adapter.items.size();
            parent.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
        boolean selected = isSelected(item, level);
        int colorId = 0;
        switch (level) {
            case 1:
                //一级菜单颜色
                colorId = selected ? R.color.c_gray_tab_release : R.color.c_white;
                break;
            case 2:
                //二级菜单颜色
                colorId = selected ? R.color.c_house_detail_gray_line : R.color.c_gray_tab_release;
                break;
            case 3:
                //三级菜单颜色
                colorId = selected ? R.color.c_house_detail_gray_line : R.color.c_house_detail_gray_line;
                break;
        }
        return ContextCompat.getColor(BaseApplication.getInstance(), colorId);
    }
}
