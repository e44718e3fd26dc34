/*
 * Adds the group name "main" to the given map, pointing at the ARouter$$Group$$main class rather
 * than an instance, so this call builds none of the main routes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$modulemain implements IRouteRoot {
    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
        routes.put("main", ARouter$$Group$$main.class);
    }
}
