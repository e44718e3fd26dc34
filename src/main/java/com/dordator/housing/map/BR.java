package com.dordator.housing.map;

/**
 * Data binding variable ids (generated BR) used by the map module. The numbers are the ones
 * ItemSearchFilterBinding compares in setVariable (item, mapsearchFilterFragment, type_id and
 * onItemClickListener in DataBinderMapper's list).
 */
public class BR {
    public static final int _all = 0;
    /** 列表项数据（ConditionKeyValue） */
    public static final int cell = 35;
    /** 列表项所在的筛选页（MapSearchFilterFragment） */
    public static final int presenter = 42;
    /** 列表类别：0 价格，1 面积 */
    public static final int selectedPosition = 66;
    public static final int itemClickListener = 48;
}
