package com.dordator.core.utils;

import com.dordator.core.datamodel.BaseData;

/**
 * 接口返回值检查
 */
public class BaseDataUtils {

    private BaseDataUtils() {
    }

    /**
     * 返回 data 本身；data 或其中的 getData() 为 null 时抛 NullPointerException
     */
    public static <T> BaseData<T> requireData(BaseData<T> data) {
        if (data == null || data.getData() == null) {
            throw new NullPointerException("response has no data");
        }
        return data;
    }
}
