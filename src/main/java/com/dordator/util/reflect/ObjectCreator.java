/*
 * Builds objects reflectively from a class through its no-argument constructor.
 */
package com.dordator.util.reflect;

import java.lang.reflect.Constructor;

/**
 * 反射创建对象（如 MVP 基类按泛型参数创建 Presenter）
 */
public class ObjectCreator {

    private ObjectCreator() {
    }

    /**
     * 用无参构造方法（可非 public）创建 clazz 的实例；构造失败时抛出异常
     */
    public static Object newInstance(Class<?> clazz) throws Exception {
        // Throws NoSuchMethodException when there is no no-argument constructor; setAccessible
        // lets non-public ones be used, and exceptions thrown by the constructor arrive wrapped in
        // InvocationTargetException.
        Constructor<?> constructor = clazz.getDeclaredConstructor();
        constructor.setAccessible(true);
        return constructor.newInstance();
    }
}
