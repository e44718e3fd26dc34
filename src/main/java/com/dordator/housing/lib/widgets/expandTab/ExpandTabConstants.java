package com.dordator.housing.lib.widgets.expandTab;

/**
 * 选中位置常量
 */

public class ExpandTabConstants {

    /**
     * 未选择
     */
    public static final int NO_INDEX = -1;
    /**
     * 首个
     */
    public static final int FIRST_INDEX = 0;
}
