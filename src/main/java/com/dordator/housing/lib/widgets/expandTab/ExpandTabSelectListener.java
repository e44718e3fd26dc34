package com.dordator.housing.lib.widgets.expandTab;

import com.dordator.core.datamodel.ConditionKeyValue;
import com.dordator.core.datamodel.ExpandTabLevelInfo;

/**
 * 选项选中监听
 */

public interface ExpandTabSelectListener {

    /**
     * Tab栏选中条件
     *
     * @param tabIndex     Tab栏position
     * @param itemIndex    某Tab栏条件position
     * @param selectedItem 选中的条件
     */
    void onItemChosen(int tabIndex, int itemIndex, ConditionKeyValue selectedItem);

    /**
     * Tab栏选中价格
     *
     * @param tabIndex  Tab栏position
     * @param min       最小价格
     * @param max       最大价格
     * @param priceName 输入的价格文本
     */
    void onPriceRangeChosen(int tabIndex, int min, int max, String priceName);

    /**
     * Tab栏选中二级条件
     *
     * @param tabIndex 所属Tab栏
     * @param level1   一级已选中条件
     * @param level2   二级已选中条件
     */
    void onLevel2Chosen(int tabIndex, ExpandTabLevelInfo level1, ExpandTabLevelInfo level2);


    /**
     * Tab栏选中三级条件
     * @param tabIndex   所属Tab栏
     * @param levelOneId 一级已选中条件的id
     * @param levelTwo   二级已选中条件
     * @param levelThird 三级已选中条件
     */
    void onLevel3Chosen(int tabIndex, int levelOneId, ExpandTabLevelInfo levelTwo, ExpandTabLevelInfo levelThird);

}
