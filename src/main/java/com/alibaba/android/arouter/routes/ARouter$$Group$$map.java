/*
 * Adds the two "map" group routes, both activities with a null parameter map, each keyed by the
 * same string it passes as its path. The Root class for this module registers it under "map".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dordator.housing.map.activity.ArroundMapActivity;
import com.dordator.housing.map.activity.MapActivity;

import java.util.Map;

public class ARouter$$Group$$map implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> map) {
        // The key and the path both keep the underscore form "around_map" unchanged.
        map.put("/map/around_map", RouteMeta.build(RouteType.ACTIVITY, ArroundMapActivity.class, "/map/around_map", "map", null, -1, Integer.MIN_VALUE));
        map.put("/map/map", RouteMeta.build(RouteType.ACTIVITY, MapActivity.class, "/map/map", "map", null, -1, Integer.MIN_VALUE));
    }
}
