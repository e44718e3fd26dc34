package com.dordator.housing.map.factory;

import com.dordator.base.reflect.ClassInstantiator;

public class InstanceFactory {

    /**
     * 创建instance对象
     */
    public static <T> T createInstance(Class clazz) {
        // Returns null if instantiation throws; the exception is only printed, never rethrown.
        T t = null;
        try {
            t = (T) ClassInstantiator.newInstance(clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return t;
    }
}
