/*
 * Fills the given map with the four routes of the "main" group, each mapping a path to a RouteMeta
 * for an activity class in that group. For every route here the key and the path argument are the
 * same string, so lookups by key and by path agree. The Root class for this module registers this
 * class under "main".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dordator.housing.main.activity.MainActivity;
import com.dordator.housing.main.activity.VideoActivity;
import com.dordator.housing.main.activity.WebViewActivity;
import com.dordator.housing.main.activity.WelcomeActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$main implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> map) {
        // Each parameter map in this group holds a single name, and all of them use code 8. The
        // welcome route passes null instead.
        map.put("/main/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/main/main", "main", new HashMap<String, Integer>() {
            {
                put("dataString", 8);
            }
        }, -1, Integer.MIN_VALUE));
        map.put("/main/video", RouteMeta.build(RouteType.ACTIVITY, VideoActivity.class, "/main/video", "main", new HashMap<String, Integer>() {
            {
                put("video_url", 8);
            }
        }, -1, Integer.MIN_VALUE));
        map.put("/main/webview", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/main/webview", "main", new HashMap<String, Integer>() {
            {
                put("url", 8);
            }
        }, -1, Integer.MIN_VALUE));
        map.put("/main/welcome", RouteMeta.build(RouteType.ACTIVITY, WelcomeActivity.class, "/main/welcome", "main", null, -1, Integer.MIN_VALUE));
    }
}
