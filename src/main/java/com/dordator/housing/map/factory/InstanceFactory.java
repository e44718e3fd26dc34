/*
 * Creates an object of the given class through ObjectCreator, returning null after printing the
 * stack trace when creation throws.
 */
package com.dordator.housing.map.factory;

import com.dordator.util.reflect.ObjectCreator;

public class InstanceFactory {

    /**
     * 创建instance对象
     */
    public static <T> T createInstance(Class clazz) {
        T t = null;
        try {
            t = (T) ObjectCreator.newInstance(clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return t;
    }
}
