/*
 * Fills the given map with the "me" group's routes, all of type ACTIVITY and each keyed by the
 * same string passed as its path. Routes that need no extras pass null for the parameter map. The
 * others use an anonymous HashMap subclass whose initializer lists each expected extra name with
 * an integer code. Every call builds new RouteMeta objects and replaces entries already under
 * those keys. The Root class for this module registers this class under "me".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dordator.housing.me.activity.EditPassWordActivity;
import com.dordator.housing.me.activity.ForgetPwdActivity;
import com.dordator.housing.me.activity.LoginActivity;
import com.dordator.housing.me.activity.MyCollectActivity;
import com.dordator.housing.me.activity.NewsDetailActivity;
import com.dordator.housing.me.activity.NewsListActivity;
import com.dordator.housing.me.activity.OpinionActivity;
import com.dordator.housing.me.activity.OrderListActivity;
import com.dordator.housing.me.activity.PaymentActivity;
import com.dordator.housing.me.activity.PersonalDataActivity;
import com.dordator.housing.me.activity.PutHousingActivity;
import com.dordator.housing.me.activity.RegardActivity;
import com.dordator.housing.me.activity.RegisterActivity;
import com.dordator.housing.me.activity.ReleaseDelegationActivity;
import com.dordator.housing.me.activity.SettingActivity;
import com.dordator.housing.me.activity.TradeActivity;
import com.dordator.housing.me.activity.WXBIndMobileActivity;
import com.dordator.housing.me.activity.WeworkIndentDetailActivity;
import com.dordator.housing.me.activity.WewrokMessageActivity;
import com.dordator.housing.me.activity.WritePersonalDataActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$me implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> map) {
        // Each put uses a distinct key, so the order of the puts does not change which entries end
        // up in the map.
        map.put("/me/collect", RouteMeta.build(RouteType.ACTIVITY, MyCollectActivity.class, "/me/collect", "me", null, -1, Integer.MIN_VALUE));
        map.put("/me/editpassword", RouteMeta.build(RouteType.ACTIVITY, EditPassWordActivity.class, "/me/editpassword", "me", null, -1, Integer.MIN_VALUE));
        map.put("/me/forgetpassword", RouteMeta.build(RouteType.ACTIVITY, ForgetPwdActivity.class, "/me/forgetpassword", "me", null, -1, Integer.MIN_VALUE));
        map.put("/me/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/me/login", "me", null, -1, Integer.MIN_VALUE));
        map.put("/me/newlist", RouteMeta.build(RouteType.ACTIVITY, NewsListActivity.class, "/me/newlist", "me", null, -1, Integer.MIN_VALUE));
        // Here id uses code 8, while the same name id uses 3 in "/me/wewrokmessage" and in
        // "/home/SpaceList". Codes are therefore set per route, and one name can carry different
        // codes on different routes.
        map.put("/me/newsdetail", RouteMeta.build(RouteType.ACTIVITY, NewsDetailActivity.class, "/me/newsdetail", "me", new HashMap<String, Integer>() {
            {
                put("id", 8);
            }
        }, -1, Integer.MIN_VALUE));
        map.put("/me/opinion", RouteMeta.build(RouteType.ACTIVITY, OpinionActivity.class, "/me/opinion", "me", null, -1, Integer.MIN_VALUE));
        map.put("/me/orderlist", RouteMeta.build(RouteType.ACTIVITY, OrderListActivity.class, "/me/orderlist", "me", null, -1, Integer.MIN_VALUE));
        // The single parameter here uses code 10, which no other route in this group uses, though
        // several home-group parameters do.
        map.put("/me/payment", RouteMeta.build(RouteType.ACTIVITY, PaymentActivity.class, "/me/payment", "me", new HashMap<String, Integer>() {
            {
                put("UnionWorkSubOrderInfo", 10);
            }
        }, -1, Integer.MIN_VALUE));
        map.put("/me/personaldata", RouteMeta.build(RouteType.ACTIVITY, PersonalDataActivity.class, "/me/personaldata", "me", null, -1, Integer.MIN_VALUE));
        map.put("/me/puthousing", RouteMeta.build(RouteType.ACTIVITY, PutHousingActivity.class, "/me/puthousing", "me", null, -1, Integer.MIN_VALUE));
        map.put("/me/regard", RouteMeta.build(RouteType.ACTIVITY, RegardActivity.class, "/me/regard", "me", null, -1, Integer.MIN_VALUE));
        map.put("/me/register", RouteMeta.build(RouteType.ACTIVITY, RegisterActivity.class, "/me/register", "me", null, -1, Integer.MIN_VALUE));
        map.put("/me/releasedelegation", RouteMeta.build(RouteType.ACTIVITY, ReleaseDelegationActivity.class, "/me/releasedelegation", "me", null, -1, Integer.MIN_VALUE));
        map.put("/me/setting", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/me/setting", "me", null, -1, Integer.MIN_VALUE));
        // This route declares one extra, hangyeId, with code 3.
        map.put("/me/trade", RouteMeta.build(RouteType.ACTIVITY, TradeActivity.class, "/me/trade", "me", new HashMap<String, Integer>() {
            {
                put("hangyeId", 3);
            }
        }, -1, Integer.MIN_VALUE));
        map.put("/me/weworkindentdetail", RouteMeta.build(RouteType.ACTIVITY, WeworkIndentDetailActivity.class, "/me/weworkindentdetail", "me", new HashMap<String, Integer>() {
            {
                put("orderId", 8);
            }
        }, -1, Integer.MIN_VALUE));
        // Five entries with four distinct codes. price is the only name in any of these tables
        // with code 7.
        map.put("/me/wewrokmessage", RouteMeta.build(RouteType.ACTIVITY, WewrokMessageActivity.class, "/me/wewrokmessage", "me", new HashMap<String, Integer>() {
            {
                put("projectId;", 3);
                put("price", 7);
                put("num", 3);
                put("id", 3);
                put("type", 3);
            }
        }, -1, Integer.MIN_VALUE));
        // There are two entries with different codes: typeValue gets 8 and typeId gets 3.
        map.put("/me/writepersonaldata", RouteMeta.build(RouteType.ACTIVITY, WritePersonalDataActivity.class, "/me/writepersonaldata", "me", new HashMap<String, Integer>() {
            {
                put("typeValue", 8);
                put("typeId", 3);
            }
        }, -1, Integer.MIN_VALUE));
        // All four names share code 8, the most common code in this group's parameter maps.
        map.put("/me/wxbindmobile", RouteMeta.build(RouteType.ACTIVITY, WXBIndMobileActivity.class, "/me/wxbindmobile", "me", new HashMap<String, Integer>() {
            {
                put("openid", 8);
                put("iconurl", 8);
                put("name", 8);
                put("accesstoken", 8);
            }
        }, -1, Integer.MIN_VALUE));
    }
}
