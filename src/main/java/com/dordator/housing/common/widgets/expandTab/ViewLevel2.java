/*
 * Two-column cascading picker. The left column lists the keys of a map from level-1 items to their
 * level-2 children, and the right column lists the children of the chosen key. Tapping a left row
 * reloads the right column and highlights its first child flagged as selected. Tapping a right row
 * flags that child inside the map and reports the pair to the listener. Both columns stay empty
 * until setData supplies the map, after which the first key and its children are shown.
 */
package com.dordator.housing.common.widgets.expandTab;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.dordator.core.datamodel.ExpandTabLevelInfo;
import com.dordator.core.widgets.recycler.BaseRecyclerAdapter;
import com.dordator.housing.R;
import com.dordator.housing.common.widgets.expandTab.adapter.MenuAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class ViewLevel2 extends BaseExpandView {

    RecyclerView leftList;
    RecyclerView rightList;

    MenuAdapter leftAdapter;
    MenuAdapter rightAdapter;
    /**
     * Key whose children fill the right column; loadLevel1 sets it to the first key and a left tap
     * sets it to the tapped key.
     */
    private ExpandTabLevelInfo selectedLevel1;
    /**
     * Replaced by reference in setData, so the flags written by markSelectedChild land in the
     * caller's own child lists.
     */
    private LinkedHashMap<ExpandTabLevelInfo, ArrayList<ExpandTabLevelInfo>> childrenMap = new LinkedHashMap<ExpandTabLevelInfo, ArrayList<ExpandTabLevelInfo>>();
    /**
     * Both adapters were built over these lists, so they are cleared and refilled instead of
     * reassigned.
     */
    private ArrayList<ExpandTabLevelInfo> level1Items = new ArrayList<ExpandTabLevelInfo>();
    private ArrayList<ExpandTabLevelInfo> level2Items = new ArrayList<ExpandTabLevelInfo>();

    public ViewLevel2(Context context) {
        super(context);
        initViews(context);
    }

    public ViewLevel2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.c_expand_tab_2list_regionfilter, this, true);
        leftList = (RecyclerView) findViewById(R.id.rv_Left);
        rightList = (RecyclerView) findViewById(R.id.rv_Right);

        leftList.setLayoutManager(new LinearLayoutManager(getContext()));
        leftAdapter = new MenuAdapter(level1Items, R.color.k_gray_tab_release, R.color.k_white, false);
        leftList.setAdapter(leftAdapter);
        leftAdapter.setOnPositionClickListener(new BaseRecyclerAdapter.OnPositionClickListener() {
            @Override
            public void onPositionClick(int position) {
                // The order matters: selectFirstSelected reads level2Items, so loadLevel2 must
                // refill them first.
                leftAdapter.allocateHeaderType(position);
                selectedLevel1 = level1Items.get(position);
                loadLevel2(selectedLevel1);
                selectFirstSelected();
            }
        });

        rightList.setLayoutManager(new LinearLayoutManager(getContext()));
        rightAdapter = new MenuAdapter(level2Items, R.color.k_house_detail_gray_line, R.color.k_gray_tab_release, true);
        rightList.setAdapter(rightAdapter);
        rightAdapter.setOnPositionClickListener(new BaseRecyclerAdapter.OnPositionClickListener() {
            @Override
            public void onPositionClick(int position) {
                rightAdapter.allocateHeaderType(position);
                ExpandTabLevelInfo level2 = level2Items.get(position);
                // Flags are written before the callback, so coming back to this key later restores
                // this child through selectFirstSelected.
                markSelectedChild(level2);
                if (listener != null) {
                    listener.onLevel2Selected(tabIndex, selectedLevel1, level2);
                }
            }
        });
    }

    private void selectFirstSelected() {
        // Falls back to 0 when no child is flagged or the list is empty: children [a, b*, c] with
        // b flagged give 1, and [a, b, c] give 0.
        int selectedPosition = 0;
        if (level2Items != null && level2Items.size() > 0) {
            for (int i = 0; i < level2Items.size(); i++) {
                if (level2Items.get(i).isSelected()) {
                    selectedPosition = i;
                    break;
                }
            }

        }

        rightAdapter.allocateHeaderType(selectedPosition);
    }

    private void markSelectedChild(ExpandTabLevelInfo level2) {
        // Matches by id rather than identity and clears every other sibling's flag; a null or
        // empty child list is skipped.
        ArrayList<ExpandTabLevelInfo> level2InfoArrayList = childrenMap.get(selectedLevel1);
        if (level2InfoArrayList != null && level2InfoArrayList.size() > 0) {
            for (ExpandTabLevelInfo level2Info : level2InfoArrayList) {
                if (level2Info.getId().equals(level2.getId())) {
                    level2Info.setSelected(true);
                } else {
                    level2Info.setSelected(false);
                }
            }
        }
    }

    public void setData(int tabIndex, LinkedHashMap<ExpandTabLevelInfo, ArrayList<ExpandTabLevelInfo>> tabLevelItems) {
        // A null or empty map is ignored, leaving the previous tab index and lists in place.
        if (tabLevelItems != null && tabLevelItems.size() != 0) {
            this.tabIndex = tabIndex;
            childrenMap = tabLevelItems;
            loadLevel1();
            if (level1Items.size() > 0) {
                // The first key's children are shown, and the right column is set to row 0 without
                // consulting their flags.
                loadLevel2(level1Items.get(0));
            }

            leftAdapter.notifyDataChanged();
            rightAdapter.notifyDataChanged();
            leftAdapter.allocateHeaderType(0);
            rightAdapter.allocateHeaderType(0);

        }
    }

    /**
     * LinkedHashMap keys come out in insertion order, so the first entry put into the map becomes
     * the default left row.
     */
    private ArrayList<ExpandTabLevelInfo> loadLevel1() {
        level1Items.clear();
        for (ExpandTabLevelInfo key : childrenMap.keySet()) {
            level1Items.add(key);
        }
        if (level1Items.size() > 0) {
            selectedLevel1 = level1Items.get(0);
        }
        return level1Items;
    }

    private void loadLevel2(ExpandTabLevelInfo expandTabItem) {
        level2Items.clear();
        level2Items.addAll(childrenMap.get(expandTabItem));
    }

}
