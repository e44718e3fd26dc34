/*
 * Numeric house-type ids and their display names; the names array runs 1, 4, 15, 12, so index 2 is
 * type 15 and index 3 is type 12.
 */
package com.dordator.modelc.constant;

/**
 * 房源类型常量
 */
public class HouseConstants {

    public static final int TYPE_OFFICE = 1;
    public static final int TYPE_UNITED_OFFICE = 4;
    public static final int TYPE_PLANT = 12;
    public static final int TYPE_SHOP = 15;

    /**
     * 类型名称，依次为 1 写字楼、4 联合办公、15 商铺、12 厂房
     */
    public static final String[] HOUSE_TYPE_NAMES = {"写字楼", "联合办公", "商铺", "厂房"};
}
