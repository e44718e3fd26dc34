/*
 * Fills a caller-supplied map with the route table for the "home" group. Each entry maps a path
 * string to a RouteMeta built from a route type, a destination class, a lowercase path, the group
 * name and an optional map of parameter names to integer codes. Nothing is kept between calls.
 * Every loadInto call creates fresh RouteMeta and parameter maps and overwrites any entries
 * already under the same keys. The Root class for this module registers this class under "home".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dordator.housing.home.activity.BrokerDetailActivity;
import com.dordator.housing.home.activity.BrokerListActivity;
import com.dordator.housing.home.activity.BrokerSearchActivity;
import com.dordator.housing.home.activity.CitySelectActivity;
import com.dordator.housing.home.activity.ProjectDetailActivity;
import com.dordator.housing.home.activity.SearchActivity;
import com.dordator.housing.home.activity.SearchFilterActivity;
import com.dordator.housing.home.activity.SpaceDetailActivity;
import com.dordator.housing.home.activity.SpaceListActivity;
import com.dordator.housing.home.activity.SpaceSearchActivity;
import com.dordator.housing.home.activity.UnitedOfficeDetailActivity;
import com.dordator.housing.home.fragment.ShareFragment;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$home implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> map) {
        // Mixed-case keys such as "/home/ProjectDetail" are stored as written, while the path
        // argument is the lowercase "/home/projectdetail", so a lookup in the filled map must use
        // the key's exact case. The parameter map is an anonymous HashMap subclass whose instance
        // initializer runs the put calls. Every route in this table ends with the same -1 and
        // Integer.MIN_VALUE arguments.
        map.put("/home/ProjectDetail", RouteMeta.build(RouteType.ACTIVITY, ProjectDetailActivity.class, "/home/projectdetail", "home", new HashMap<String, Integer>() {
            {
                // Each put maps an extra's name to an integer code, and names can share a code:
                // yixiang and projectId both get 3, while blockname gets 8.
                put("yixiang", 3);
                put("blockname", 8);
                put("projectId", 3);
            }
        }, -1, Integer.MIN_VALUE));
        map.put("/home/SpaceDetail", RouteMeta.build(RouteType.ACTIVITY, SpaceDetailActivity.class, "/home/spacedetail", "home", new HashMap<String, Integer>() {
            {
                put("spaceId", 3);
                put("type", 3);
            }
        }, -1, Integer.MIN_VALUE));
        map.put("/home/SpaceList", RouteMeta.build(RouteType.ACTIVITY, SpaceListActivity.class, "/home/spacelist", "home", new HashMap<String, Integer>() {
            {
                put("yixiang", 3);
                put("houseCount", 3);
                put("id", 3);
            }
        }, -1, Integer.MIN_VALUE));
        map.put("/home/UnitedOfficeDetail", RouteMeta.build(RouteType.ACTIVITY, UnitedOfficeDetailActivity.class, "/home/unitedofficedetail", "home", new HashMap<String, Integer>() {
            {
                put("projectId", 3);
            }
        }, -1, Integer.MIN_VALUE));
        map.put("/home/brokerDetail", RouteMeta.build(RouteType.ACTIVITY, BrokerDetailActivity.class, "/home/brokerdetail", "home", new HashMap<String, Integer>() {
            {
                put("brokerId", 3);
            }
        }, -1, Integer.MIN_VALUE));
        // Routes that take no parameters pass null rather than an empty map, so code that reads
        // the parameter map of these entries has to allow for null.
        map.put("/home/brokerList", RouteMeta.build(RouteType.ACTIVITY, BrokerListActivity.class, "/home/brokerlist", "home", null, -1, Integer.MIN_VALUE));
        map.put("/home/brokersearch", RouteMeta.build(RouteType.ACTIVITY, BrokerSearchActivity.class, "/home/brokersearch", "home", null, -1, Integer.MIN_VALUE));
        map.put("/home/cityselect", RouteMeta.build(RouteType.ACTIVITY, CitySelectActivity.class, "/home/cityselect", "home", null, -1, Integer.MIN_VALUE));
        map.put("/home/search", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/home/search", "home", new HashMap<String, Integer>() {
            {
                put("mKeyWord", 8);
                put("sourceType", 3);
                put("typeId", 3);
            }
        }, -1, Integer.MIN_VALUE));
        // With seven entries this route has the most parameters in the group, spread over the
        // codes 0, 3 and 10.
        map.put("/home/searchfilter", RouteMeta.build(RouteType.ACTIVITY, SearchFilterActivity.class, "/home/searchfilter", "home", new HashMap<String, Integer>() {
            {
                put("area", 10);
                put("with_nearby", 0);
                put("type_id", 3);
                put("price", 10);
                put("with_all", 0);
                put("region", 10);
                put("nearby", 10);
            }
        }, -1, Integer.MIN_VALUE));
        // This is the only route in this group of type FRAGMENT, and all the others are ACTIVITY.
        map.put("/home/shareFragment", RouteMeta.build(RouteType.FRAGMENT, ShareFragment.class, "/home/sharefragment", "home", null, -1, Integer.MIN_VALUE));
        map.put("/home/spacesearch", RouteMeta.build(RouteType.ACTIVITY, SpaceSearchActivity.class, "/home/spacesearch", "home", new HashMap<String, Integer>() {
            {
                put("regionInfo", 10);
                put("areaCondition", 10);
                put("type_id", 3);
                put("priceCondition", 10);
                put("nearBy", 10);
                put("keyWord", 8);
            }
        }, -1, Integer.MIN_VALUE));
    }
}
