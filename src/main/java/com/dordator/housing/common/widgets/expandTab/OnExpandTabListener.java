package com.dordator.housing.common.widgets.expandTab;

import com.dordator.core.datamodel.ConditionKeyValue;
import com.dordator.core.datamodel.ExpandTabLevelInfo;

/**
 * 筛选栏各下拉内容的选中回调；tabIndex 为所在标签的下标
 */
public interface OnExpandTabListener {

    void onItemSelected(int tabIndex, int position, ConditionKeyValue item);

    void onAreaSelected(int tabIndex, int minArea, int maxArea, String label);

    void onPriceRangeSelected(int tabIndex, int minPrice, int maxPrice, String label);

    void onLevel2Selected(int tabIndex, ExpandTabLevelInfo level1, ExpandTabLevelInfo level2);

    void onLevel3Selected(int tabIndex, int level1Id, ExpandTabLevelInfo level2, ExpandTabLevelInfo level3);
}
