/*
 * Creates an instance through the class's no-argument constructor, printing the stack trace and
 * returning null on failure.
 */
package com.dordator.housing.home.util;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

public class ReflectUtils {
    /**
     * 实例化一个对象，失败时返回 null
     */
    public static <T> T newInstance(Class clazz) {
        Object object = null;
        try {
          object = clazz.newInstance();
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
        return (T) object;
    }
}
