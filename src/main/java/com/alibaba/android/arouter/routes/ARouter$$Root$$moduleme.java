/*
 * Adds the group name "me" to the given map, pointing at the ARouter$$Group$$me class rather than
 * an instance, so this call builds none of the me routes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$moduleme implements IRouteRoot {
    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
        routes.put("me", ARouter$$Group$$me.class);
    }
}
