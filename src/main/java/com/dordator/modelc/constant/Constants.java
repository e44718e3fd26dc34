package com.dordator.modelc.constant;

/**
 * 公共常量
 */
public class Constants {

    /**
     * 房源类型名称（同 HouseConstants.HOUSE_TYPE_NAMES）
     */
    public static final String[] HOUSE_TYPE_NAMES = HouseConstants.HOUSE_TYPE_NAMES;
}
