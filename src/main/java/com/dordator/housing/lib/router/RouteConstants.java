/*
 * Holds the route paths and argument key names that modules share for page navigation. Each nested
 * interface groups one destination's path with the keys, request codes and fixed values that the
 * caller puts into the page's arguments and the page reads back. Paths begin with a module segment
 * such as /home, /me, /main or /map. A key only matches when both sides use the same constant.
 */
package com.dordator.housing.lib.router;

/**
 * 跳转的常量
 */
public interface RouteConstants {
    //模块名定义
    String moduleHome = "module_home";
    String moduleMain = "module_main";
    String moduleMe = "module_me";
    String moduleMap = "module_map";

    //首页tab
    interface TabHomeRoute {
        /**
         * The fragmentKey value "fragment" is repeated in TabMeRoute, ReservationRoute,
         * TabMapRoute and MapSearchFilterRoute, so any of them can be read under the same key; the
         * tabNameKey values differ per tab.
         */
        String path = "/home/tabhome";

        String tabNameKey = "newTabHome";//新页面的名称
        String fragmentKey = "fragment";//跳转的fragment
    }

    //设置
    interface SettingRoute {
        String path = "/me/setting";
    }

    /**
     * Holds only a path, so the page opened by this route takes no arguments defined here.
     */
    interface RegardRoute {
        String path = "/me/regard";
    }

    //意见反馈
    interface OpinionRoute {
        String path = "/me/opinion";
    }

    //房东放盘跳转
    interface PutHousingRoute {
        /**
         * putHousingName and releaseDelegationName are plain lowercase names beside their paths,
         * the same pattern as the name fields of AroundMapRoute, VideoRoute and WebviewRoute.
         */
        String path = "/me/puthousing";
        String putHousingName = "puthousing";
    }

    //发布委托
    interface ReleaseDelegationRoute {
        String path = "/me/releasedelegation";
        String releaseDelegationName = "releasedelegation";
    }

    //个人资料
    interface PersonalDataRoute {
        String path = "/me/personaldata";


    }
    //个人资料编辑
    interface WritePersonalDataRoute {
        String path = "/me/writepersonaldata";
        /**
         * typeValueKey and typeIdKey carry ints: valueOne/valueTwo and typeOne/typeTwo both use 1
         * and 2, so the receiving page can only tell them apart by which key they were stored
         * under.
         */
        String typeValueKey = "typeValue";
        String typeIdKey = "typeId";
         int valueOne = 1;
         int valueTwo = 2;

         int typeOne = 1;
         int typeTwo = 2;

    }
    // 选择行业
    interface TradeRoute{
        String path = "/me/trade";
        String hangyeIdKey = "hangyeId";
        String selectKey = "selectKey";
        /**
         * The request codes here are 40001, 20004 and 20005, all different, so a page that starts
         * more than one of these routes for a result can tell the results apart by code.
         */
        int requestCode = 40001;

    }
    // 编辑密码
    interface EditPasswordRoute{
        String path = "/me/editpassword";
    }
    //最新资讯
    interface NewsListRoute{
        String path = "/me/newlist";
    }
    //资讯详情
    interface NewsDetailRoute{
        String path = "/me/newsdetail";

        String idKey = "id";

    }
    //我的订单
    interface OrderListRoute{
        String path = "/me/orderlist";
    }
    //商务服务订单详情
    interface WeworkIndentDetailRoute{
        String path = "/me/weworkindentdetail";

        String orderIdKey = "orderId";

    }

    //商务服务支付信息
    interface WeworkMessageRoute{
        String path = "/me/wewrokmessage";
        String projectIdKey = "projectId;";
        String priceKey = "price";
        String typeKey = "type";
        String numKey = "num";
        String idKey = "id";

    }

    //忘记密码
    interface ForgetPasswordRoute{
        String path = "/me/forgetpassword";
    }

    //注册
    interface RegisterRoute{
        String path = "/me/register";
    }

    //登录
    interface LoginRoute{
        /**
         * getIdKey carries the login mode, loginModeOne (1) or loginModeTwo (2).
         */
        String path = "/me/login";
        String getIdKey = "getId";
        int loginModeOne = 1;
        int loginModeTwo = 2;
    }

    //收藏
    interface CollectRoute{
        String path = "/me/collect";

    }

    //微信登录绑定手机
    interface WxBindMobileRoute{
        String path = "/me/wxbindmobile";

        /**
         * These four keys carry the third-party login data into the phone-binding page; the
         * lowercase spellings "accesstoken", "openid" and "iconurl" must be used exactly as
         * written.
         */
        String accessTokenKey = "accesstoken";
        String openIdKey = "openid";
        String iconUrlKey = "iconurl";
        String nameKey = "name";
    }

    //首页跳转
    interface MainRoute {
        String path = "/main/main";
        String dataStringKey = "dataString";

    }

    //欢迎页面
    interface WelcomeRoute {
        String path = "/main/welcome";
    }

    // ‘我的’tab跳转
    interface TabMeRoute {
        String path = "/me/tabme";

        String tabNameKey = "newTabMe";//新页面的名称
        String fragmentKey = "fragment";//跳转的fragment
    }

    // ‘预约’tab跳转
    interface ReservationRoute {
        String path = "/me/reservation";

        String tabNameKey = "newTabReservation";//新页面的名称
        String fragmentKey = "fragment";//跳转的fragment
    }

    //城市切换
    interface CitySelectRoute {
        String path = "/home/cityselect";
        int requestCode = 20004;
    }

    //搜索筛选
    interface SearchFilterRoute {
        String path = "/home/searchfilter";
        /**
         * The type key is "type_id" here and in SpaceSearchRoute, TabMapRoute and
         * MapSearchFilterRoute, but "typeId" in SearchRoute and MapRoute, so a value stored under
         * one spelling is not found under the other.
         */
        String typeIdKey = "type_id";
        String selectKey = "selectKey";
        String withNearbyKey = "with_nearby";
        String withAllKey = "with_all";
        String regionKey = "region";
        String nearbyKey = "nearby";
        String priceKey = "price";
        String areaKey = "area";
        /**
         * choiceZero to choiceTwo are the int values 0, 1 and 2; hintOne to hintThree are the
         * prompts for choosing price, region and area.
         */
        int choiceZero = 0;
        int choiceOne = 1;
        int choiceTwo = 2;

        String hintOne =   "选择价格";
        String hintTwo =   "选择区域";
        String hintThree = "选择面积";
    }

    //支付
    interface PaymentRoute {
        String path = "/me/payment";
        String unionWorkSubOrderInfoKey = "UnionWorkSubOrderInfo";
    }

    //搜索
    interface SearchRoute {
        String path = "/home/search";
        String typeIdKey = "typeId";
        /**
         * The keyword key is "mKeyWord" for SearchRoute but "keyWord" for SpaceSearchRoute, so the
         * two pages cannot share a keyword extra.
         */
        String keyWordKey = "mKeyWord";
        String sourceTypeKey = "sourceType";
        String smartSearchInfoKey = "SmartSearchInfo";
    }

    //空间搜索
    interface SpaceSearchRoute {
        String path = "/home/spacesearch";
        String typeIdKey = "type_id";
        String keyWordKey = "keyWord";
        String regionInfoKey = "regionInfo";
        String nearByKey = "nearBy";
        String priceConditionKey = "priceCondition";
        String areaConditionKey = "areaCondition";
    }

    //tab类型地图
    interface TabMapRoute {
        String path = "/map/tabMap";

        /**
         * keyDownAction is the string "onKeyDown"; it is not an argument key.
         */
        String keyDownAction = "onKeyDown";

        /**
         * TabMapRoute defines both spellings of the type key, "type_id" (typeIdKey) and "typeId"
         * (typeIdCamelKey), and repeats MapRoute's listLat, listLng and source keys, so arguments
         * built for MapRoute can be read with these constants.
         */
        String typeIdKey = "type_id";
        String searchFilterResultKey = "search_filter_result";
        String fragmentKey = "fragment";
        /**
         * fragmentMode is the int 0x1, stored under fragmentKey.
         */
        int fragmentMode = 0x1;

        String listLatKey = "listLat";
        String listLngKey = "listLng";
        String sourceKey = "source";
        String typeIdCamelKey = "typeId";
        String yixiangKey = "yixiang";
        String areaKey = "area";
        String priceKey = "price";

    }

    //项目详情
    interface ProjectDetailRoute {
        /**
         * This path and those of UnitedOfficeDetailRoute, SpaceDetailRoute and SpaceListRoute
         * contain capital letters, so they differ from all-lowercase spellings.
         */
        String path = "/home/ProjectDetail";

        String projectIdKey = "projectId";
        String blocknameKey = "blockname";
        String yixiangKey = "yixiang";
    }

    //联合办公详情
    interface UnitedOfficeDetailRoute {
        String path = "/home/UnitedOfficeDetail";
        String projectIdKey = "projectId";
    }

    //空间详情
    interface SpaceDetailRoute {
        String path = "/home/SpaceDetail";
        String typeKey = "type";
        String spaceIdKey = "spaceId";
    }

    //空间列表
    interface SpaceListRoute {
        String path = "/home/SpaceList";
        String idKey = "id";
        String houseCountKey = "houseCount";
        String yixiangKey = "yixiang";
    }

    //经纪人详情
    interface BrokerDetailRoute {
        String path = "/home/brokerDetail";
        String brokerIdKey = "brokerId";
    }

    //经纪人列表
    interface BrokerListRoute {
        String path = "/home/brokerList";
    }

    //经纪人搜索
    interface BrokerSearchRoute {
        String path = "/home/brokersearch";
        String keywordKey = "keyword";
        int requestCode = 20005;
    }

    /**
     * Keys for the title, text, image URL and link passed to the share fragment.
     */
    interface ShareRoute {
        String path = "/home/shareFragment";
        String titleKey = "title";
        String contentKey = "content";
        String imgUrlKey = "imgUrl";
        String shareLinkKey = "sharelink";
    }

    //地图搜索条件
    interface MapSearchFilterRoute {
        String path = "/map/mapsearchfilter";
        String fragmentKey = "fragment";
        String managerKey = "manager";

        String typeIdKey = "type_id";
        /**
         * layoutViewKey is written in upper case ("LAYOUT_VIEW"), unlike the other keys in this
         * interface.
         */
        String layoutViewKey = "LAYOUT_VIEW";
    }

    //地图
    interface MapRoute {
        String path = "/map/map";

        String listLatKey = "listLat";
        String listLngKey = "listLng";
        String sourceKey = "source";
        String typeIdKey = "typeId";
    }

    //周边地图
    interface AroundMapRoute {
        String path = "/map/around_map";

        String name = "around_map";
        String latKey = "lat";
        String lngKey = "lng";
    }

    //视频
    interface VideoRoute {
        String path = "/main/video";

        String name = "video";

        String loadTypeKey = "loadType";
        String videoUrlKey = "video_url";
    }

    //WebView
    interface WebviewRoute {
        String path = "/main/webview";

        String name = "webview";

        String urlKey = "url";
    }
}
