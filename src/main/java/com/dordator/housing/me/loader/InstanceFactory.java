/*
 * Creates an instance through ObjectCreator.newInstance, prints the stack trace of any exception
 * and then returns null, and casts the result unchecked to the caller's type.
 */
package com.dordator.housing.me.loader;

import com.dordator.util.reflect.ObjectCreator;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

public class InstanceFactory {
    public static <T> T create(Class cls) {
        Object obj = null;
        try {
            obj = ObjectCreator.newInstance(cls);
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
        return (T) obj;
    }
}
