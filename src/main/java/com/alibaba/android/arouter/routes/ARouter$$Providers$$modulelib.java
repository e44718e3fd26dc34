/*
 * Registers JsonServiceImpl in the provider map under the fully qualified SerializationService
 * interface name. A lookup by that interface name therefore finds the same class and
 * "/service/json" path that the service group table uses.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.dordator.housing.lib.router.JsonServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$modulelib implements IProviderGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> providers) {
        providers.put("com.alibaba.android.arouter.facade.service.SerializationService", RouteMeta.build(RouteType.PROVIDER, JsonServiceImpl.class, "/service/json", "service", null, -1, Integer.MIN_VALUE));
    }
}
