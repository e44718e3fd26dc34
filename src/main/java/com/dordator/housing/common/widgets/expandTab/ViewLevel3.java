/*
 * Three-column cascading picker over a nested map: level-1 keys map to level-2 keys, which map to
 * lists of level-3 items. A tap in one column reloads each column to its right and resets those
 * columns to their first row. Only a level-3 tap reports to the listener, passing the level-1 id
 * as an int, the current level-2 item and the tapped item. loadLevel2 points level2Map at the
 * inner map of a level-1 key and loadLevel3 reads from it, so loadLevel2 must run first.
 */
package com.dordator.housing.common.widgets.expandTab;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.dordator.core.datamodel.ExpandTabLevelInfo;
import com.dordator.core.utils.NumberUtils;
import com.dordator.core.widgets.recycler.BaseRecyclerAdapter;
import com.dordator.housing.R;
import com.dordator.housing.common.widgets.expandTab.adapter.MenuAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class ViewLevel3 extends BaseExpandView {

    RecyclerView level1List;
    RecyclerView level2List;
    RecyclerView level3List;

    MenuAdapter level1Adapter;
    MenuAdapter level2Adapter;
    MenuAdapter level3Adapter;
    /**
     * Level-2 item passed to onLevel3Selected: the first child after loadLevel2, the tapped row
     * after a level-2 tap, or null when a level-1 key has no children.
     */
    ExpandTabLevelInfo selectedLevel2;
    private LinkedHashMap<ExpandTabLevelInfo, LinkedHashMap<ExpandTabLevelInfo, ArrayList<ExpandTabLevelInfo>>> dataMap
            = new LinkedHashMap<ExpandTabLevelInfo, LinkedHashMap<ExpandTabLevelInfo, ArrayList<ExpandTabLevelInfo>>>();
    /**
     * Inner map of the current level-1 key; loadLevel3 looks up level-3 lists here, so it has to
     * match what the middle column shows.
     */
    LinkedHashMap<ExpandTabLevelInfo, ArrayList<ExpandTabLevelInfo>> level2Map = new LinkedHashMap<>();
    private ArrayList<ExpandTabLevelInfo> level1Items = new ArrayList<ExpandTabLevelInfo>();
    private ArrayList<ExpandTabLevelInfo> level2Items = new ArrayList<ExpandTabLevelInfo>();
    private ArrayList<ExpandTabLevelInfo> level3Items = new ArrayList<ExpandTabLevelInfo>();
    /**
     * Holds 0 until setData or a level-1 tap sets it.
     */
    private int selectedId;

    public ViewLevel3(Context context) {
        super(context);
        initViews(context);
    }

    public ViewLevel3(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.c_expand_tab_3list_regionfilter, this, true);
        level1List = (RecyclerView) findViewById(R.id.rv_Left);
        level2List = (RecyclerView) findViewById(R.id.rv_Middle);
        level3List = (RecyclerView) findViewById(R.id.rv_Right);

        level1List.setLayoutManager(new LinearLayoutManager(getContext()));
        level1Adapter = new MenuAdapter(level1Items, R.color.k_gray_tab_release, R.color.k_white, false);
        level1List.setAdapter(level1Adapter);
        level1Adapter.setOnPositionClickListener(new BaseRecyclerAdapter.OnPositionClickListener() {
            @Override
            public void onPositionClick(int position) {
                level1Adapter.allocateHeaderType(position);
                ExpandTabLevelInfo level1Info = level1Items.get(position);
                loadLevel2(level1Info);
                // The level-1 id is kept as an int for onLevel3Selected; this tap and
                // refreshLists set it.
                selectedId = NumberUtils.toInt(level1Info.getId());
                // 第二级默认选中第一个，所以第三级联动
                if (level2Items.size() > 0) {
                    ExpandTabLevelInfo level3Info = level2Items.get(0);
                    loadLevel3(level3Info);
                } else {
                    // loadLevel2 leaves selectedLevel2 untouched when the inner map is empty, so
                    // it is cleared here together with the right column.
                    level3Items.clear();
                    selectedLevel2 = null;
                }

                // Both lower columns go back to row 0, matching the first level-2 item loaded
                // above.
                level2Adapter.allocateHeaderType(0);
                level3Adapter.allocateHeaderType(0);
            }
        });

        level2List.setLayoutManager(new LinearLayoutManager(getContext()));
        level2Adapter = new MenuAdapter(level2Items, R.color.k_house_detail_gray_line, R.color.k_gray_tab_release, true);
        level2List.setAdapter(level2Adapter);
        level2Adapter.setOnPositionClickListener(new BaseRecyclerAdapter.OnPositionClickListener() {
            @Override
            public void onPositionClick(int position) {
                level2Adapter.allocateHeaderType(position);
                ExpandTabLevelInfo level2Info = level2Items.get(position);
                loadLevel3(level2Info);
                // Level 3 returns to its first row, and selectedLevel2 follows the tapped row so
                // the next level-3 tap reports it.
                level3Adapter.allocateHeaderType(0);
                selectedLevel2 = level2Info;
            }
        });

        level3List.setLayoutManager(new LinearLayoutManager(getContext()));
        level3Adapter = new MenuAdapter(level3Items, R.color.k_house_detail_gray_line, R.color.k_house_detail_gray_line, true);
        level3List.setAdapter(level3Adapter);
        level3Adapter.setOnPositionClickListener(new BaseRecyclerAdapter.OnPositionClickListener() {
            @Override
            public void onPositionClick(int position) {
                level3Adapter.allocateHeaderType(position);
                ExpandTabLevelInfo level3 = level3Items.get(position);
                if (listener != null) {
                    listener.onLevel3Selected(tabIndex, selectedId, selectedLevel2, level3);
                }
            }
        });
    }

    public void setData(int tabIndex, LinkedHashMap<ExpandTabLevelInfo, LinkedHashMap<ExpandTabLevelInfo, ArrayList<ExpandTabLevelInfo>>> tabLevelItems) {
        // A null or empty map is ignored, so the previous columns remain.
        if (tabLevelItems != null && tabLevelItems.size() != 0) {
            this.tabIndex = tabIndex;
            // Kept by reference; reload rebuilds the columns from this same map.
            this.dataMap = tabLevelItems;
            refreshLists();
        }
    }

    /**
     * Rebuilds the columns from dataMap and resets each to its first row, so earlier taps are
     * discarded.
     */
    private void refreshLists() {
        loadLevel1();
        // 第一级有数据时默认选中第一个
        if (level1Items.size() > 0) {
            loadLevel2(level1Items.get(0));
            selectedId = NumberUtils.toInt(level1Items.get(0).getId());
        }
        if (level2Items.size() > 0) {
            loadLevel3(level2Items.get(0));
        }
        level1Adapter.allocateHeaderType(0);
        level2Adapter.allocateHeaderType(0);
        level3Adapter.allocateHeaderType(0);
    }

    /**
     * Keys come out in insertion order, so the map's first entry is the default level-1 row.
     */
    private ArrayList<ExpandTabLevelInfo> loadLevel1() {
        level1Items.clear();
        for (ExpandTabLevelInfo key : dataMap.keySet()) {
            level1Items.add(key);
        }
        return level1Items;
    }

    private void loadLevel2(ExpandTabLevelInfo level1) {
        level2Items.clear();
        // Switches level2Map along with the middle column, so later loadLevel3 calls read children
        // of this level-1 key.
        level2Map = dataMap.get(level1);
        for (ExpandTabLevelInfo key : level2Map.keySet()) {
            level2Items.add(key);
        }
        if (level2Items.size() > 0) {
            selectedLevel2 = level2Items.get(0);
        }
    }

    private void loadLevel3(ExpandTabLevelInfo level2) {
        level3Items.clear();
        level3Items.addAll(level2Map.get(level2));
    }

    /**
     * Returns all columns to their first rows, using the map last given to setData.
     */
    public void reload() {
        refreshLists();
    }
}
