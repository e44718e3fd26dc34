/*
 * Offers the same launch helpers as ArouterNavigator under the same method names, but routes some
 * of them through CC component calls instead of ARouter paths. The rental-release, project, united
 * office, space and broker detail, map, web view and video screens are reached by a component name
 * (module_me, module_home, module_map, module_main) plus an action name, with arguments added
 * through addParam. The rest use the same ARouter paths and extra keys. It also adds map-module
 * calls, one of which reads a boolean onKeyDown item back from the call result.
 */
package com.dordator.housing.lib.router;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.billy.cc.core.component.CC;
import android.support.v4.app.FragmentActivity;
import com.dordator.core.base.KDialogFragment;
import com.dordator.core.datamodel.ConditionKeyValue;
import com.dordator.core.datamodel.ExpandTabLevelInfo;
import com.dordator.modelc.api.home.pojo.UnionWorkSubOrderInfo;

/**
 * 本类用于做所有Activity跳转统一管理工具
 * <p>
 */
public class CcNavigator {

    /**
     * 打开的关注列表
     */
    public static void openRegard() {
        // The ARouter methods in this class use the same paths and keys as ArouterNavigator, so
        // both classes open the same screen with the same extras.
        ARouter.getInstance()
                .build("/me/regard")
                .navigation();
    }

    public static void openSetting() {
        ARouter.getInstance()
                .build("/me/setting")
                .navigation();
    }

    public static void openCitySelect() {
        ARouter.getInstance()
                .build("/home/cityselect")
                .navigation();
    }

    /**
     * 意见反馈
     */
    public static void openOpinion() {
        ARouter.getInstance()
                .build("/me/opinion")
                .navigation();
    }

    /**
     * 完善个人资料
      * @param typevalue
     * @param typeid
     * @param activity
     * @param requestCode
     */
    public static void openWritePersonalData(String typevalue, int typeid, Activity activity, int requestCode) {
        // Launched for a result exactly as in ArouterNavigator: the reply reaches
        // activity.onActivityResult under requestCode.
        ARouter.getInstance()
                .build("/me/writepersonaldata")
                .withString("typeValue", typevalue)
                .withInt("typeId", typeid)
                .navigation(activity, requestCode);
    }

    /**
     * 打开编辑密码界面
     */
    public static void openEditPassword() {
        ARouter.getInstance()
                .build("/me/editpassword")
                .navigation();
    }

    /**
     * 设置行业
     * @param hangyeid
     * @param activity
     * @param requestCode
     */
    public static void openTrade(int hangyeid, Activity activity, int requestCode) {
        ARouter.getInstance()
                .build("/me/trade")
                .withInt("hangyeId", hangyeid)
                .navigation(activity, requestCode);
    }


    /**
     * 打开资讯列表
     */
    public static void openNewList() {
        ARouter.getInstance()
                .build("/me/newlist")
                .navigation();
    }


    /**
     * 打开资讯详情
      * @param id
     */
    public static void openNewsDetail(String id) {
        // The news id travels as a String, while the detail actions further down take int ids.
        ARouter.getInstance()
                .build("/me/newsdetail")
                .withString("id", id)
                .navigation();
    }

    /**
     * 打开订单列表
     */
    public static void openOrderList() {
        ARouter.getInstance()
                .build("/me/orderlist")
                .navigation();
    }

    /**
     * 打开用户信息界面
     */
    public static void openPersonalData() {
        ARouter.getInstance()
                .build("/me/personaldata")
                .navigation();
    }

    /**
     * 打开我要出租界面
     */
    public static void openPutHousing() {
        // A CC call names the component module_me and the action puthousing; call() returns a
        // result object, which this method does not read.
        CC.obtainBuilder("module_me")
                .setActionName("puthousing")
                .build()
                .call();
    }

    /**
     * 打开我要出租和我要求租公用的界面
     */
    public static void openReleaseDelegation() {
        // Same component as openPutHousing, with the action releasedelegation and no parameters.
        CC.obtainBuilder("module_me")
                .setActionName("releasedelegation")
                .build()
                .call();
    }

    public static void openWeWorkIndentDetail(String orderId) {
        ARouter.getInstance()
                .build("/me/weworkindentdetail")
                .withString("orderId",orderId)
                .navigation();
    }
    public static void openWelcome() {
        ARouter.getInstance()
                .build("/main/welcome")
                .navigation();
    }

    public static void openMain(String dataString) {
        // dataString is passed to the main screen unchanged.
        ARouter.getInstance()
                .build("/main/main")
                .withString("dataString",dataString)
                .navigation();
    }

    public static void openWeWorkMessage(int buildingId,int projectId,int spaceguige,int spaceId,double price) {
        // The key mapping matches ArouterNavigator.openWeWorkMessage: buildingId as id, spaceguige
        // as type, spaceId as num, and price as a double.
        ARouter.getInstance()
                .build("/me/wewrokmessage")
                .withInt("id",buildingId)
                .withInt("projectId;",projectId)
                .withInt("type",spaceguige)
                .withInt("num",spaceId)
                .withDouble("price",price)
                .navigation();
    }

    public static void openForgetPassword(Activity activity, int code) {
        // Launched for a result, so the reply comes back to activity under code; openRegister
        // works the same way.
        ARouter.getInstance().build("/me/forgetpassword")
                .navigation(activity, code);
    }

    public static void openRegister(Activity activity, int code) {
        ARouter.getInstance()
                .build("/me/register")
                .navigation(activity,code);
    }

    public static void openLogin() {
        ARouter.getInstance()
                .build("/me/login")
                .navigation();
    }

    /**
     * 打开收藏列表
     */
    public static void openCollect() {
        ARouter.getInstance()
                .build("/me/collect")
                .navigation();
    }

    /**
     * 打开微信绑定手机页面
     */
    public static void openWxBindMobile(String accesstoken, String openid, String iconurl, String nickname) {
        // nickname is sent under name, and the other three strings under their own names.
        ARouter.getInstance()
                .build("/me/wxbindmobile")
                .withString("accesstoken", accesstoken)
                .withString("openid", openid)
                .withString("iconurl", iconurl)
                .withString("name", nickname)
                .navigation();
    }


    /**
     * 设置信息记录
      * @param workSubOrderInfo
     */
    public static void openPayment(UnionWorkSubOrderInfo workSubOrderInfo) {
        // withObject still goes through the JSON SerializationService here, because this method
        // uses ARouter rather than CC.
        ARouter.getInstance()
                .build("/me/payment")
                .withObject("UnionWorkSubOrderInfo", workSubOrderInfo)
                .navigation();
    }

    // ---------------------------------------------------  重大模块分割线------------------------------------------

    /**
     * 打开 带回调的 输入 搜索关键字 界面
      * @param activity
     * @param sourceType
     * @param mKeyWord
     * @param position   主tab位置
     * @param requestCode
     */
    public static void openSearchForResult(Activity activity, int position, String mKeyWord, int sourceType, int requestCode) {
        ARouter.getInstance()
                .build("/home/search")
                .withInt("typeId", position)
                .withString("mKeyWord", mKeyWord)
                .withInt("sourceType", sourceType)
                .navigation(activity, requestCode);
    }

    /**
     * 输入 搜索关键字 界面
      * @param activity
     * @param sourceType
     * @param mKeyWord
     * @param position 主tab位置
     */
    public static void openSearch(Activity activity, int position, String mKeyWord, int sourceType) {
        // Unlike openSearchForResult, this launch has no request code and returns nothing to the
        // caller.
        ARouter.getInstance()
                .build("/home/search")
                .withInt("typeId", position)
                .withString("mKeyWord", mKeyWord)
                .withInt("sourceType", sourceType)
                .navigation();
    }

    /**
     * 跳转共享搜索结果界面
     *
     * @param context 上下文
     * @param type_id 共享类型设置
     */
    public static void openSpaceSearch(Context context, int type_id) {
        // Sends only type_id, so the filter keys set by openSpaceSearchWithFilters are missing on
        // this path.
        ARouter.getInstance()
                .build("/home/spacesearch")
                .withInt("type_id", type_id)
                .navigation();
    }


    /**
     * 跳转共享搜索结果界面 携带 过滤条件
     *
     * @param context        上下文
     * @param type_id        空间类型设置
     * @param keyWord        查询关键字
     * @param regionInfo     行政区
     * @param nearBy         附近
     * @param priceCondition 价格
     * @param areaCondition  面积
     */
    public static void openSpaceSearchWithFilters(Context context, int type_id, String keyWord, @Nullable ExpandTabLevelInfo regionInfo,
                                                  @Nullable ExpandTabLevelInfo nearBy, @Nullable com.dordator.core.datamodel.ConditionKeyValue priceCondition, @Nullable com.dordator.core.datamodel.ConditionKeyValue areaCondition) {
        // The four nullable filters are JSON-encoded by withObject under regionInfo, nearBy,
        // priceCondition and areaCondition.
        ARouter.getInstance()
                .build("/home/spacesearch")
                .withInt("type_id", type_id)
                .withString("keyWord", keyWord)
                .withObject("regionInfo", regionInfo)
                .withObject("nearBy", nearBy)
                .withObject("priceCondition", priceCondition)
                .withObject("areaCondition", areaCondition)
                .navigation();
    }

    /**
     * 跳转 共享加盟 刷选页面(带回调的)
      * @param activity
     * @param requestCode
     * @param type_id
     * @param nearByState
     * @param jsonInitState
     * @param regionInfo
     * @param nearBy
     * @param priceCondition
     * @param areaCondition
     */
    public static void openSearchFilter(Activity activity, int requestCode, int type_id, boolean nearByState, boolean jsonInitState, @Nullable ExpandTabLevelInfo regionInfo,
                                        @Nullable ExpandTabLevelInfo nearBy, @Nullable com.dordator.core.datamodel.ConditionKeyValue priceCondition, @Nullable com.dordator.core.datamodel.ConditionKeyValue areaCondition) {
        // The result returns to activity under requestCode, with the filters under the short keys
        // region, nearby, price and area.
        ARouter.getInstance()
                .build("/home/searchfilter")
                .withInt("type_id", type_id)
                .withBoolean("with_nearby", nearByState)
                .withBoolean("with_all", jsonInitState)
                .withObject("region", regionInfo)
                .withObject("nearby", nearBy)
                .withObject("price", priceCondition)
                .withObject("area", areaCondition)
                .navigation(activity, requestCode);
    }


    // ---------------------------------------------------  重大模块分割线------------------------------------------

    /**
     * 跳转住宅详情界面
     *
     * @param id 住宅Id
     */
    public static void openProjectDetail(int id) {
        // Example: openProjectDetail(7) becomes openProjectDetailFull(7, null, 1), which sends
        // projectId 7, blockname null and yixiang 1 to module_home.
        openProjectDetailByBlock(id, null);
    }

    /**
     * 跳转住宅详情界面
     *
     * @param id        住宅Id
     * @param blockName 根据楼盘名或地址信息搜索
     */
    public static void openProjectDetailByBlock(int id, String blockName) {
        openProjectDetailFull(id, blockName, 1);  //默认意向
    }

    /**
     * 跳转住宅详情界面
     *
     * @param id 住宅Id
     */
    public static void openProjectDetailByYixiang(int id, int yixiang) {
        // Passes a null block name and the caller's yixiang to the same CC call.
        openProjectDetailFull(id, null, yixiang);
    }

    /**
     * 跳转住宅详情界面 携带 搜索条件
     *
     * @param id        住宅Id
     * @param blockName 根据楼盘名或地址信息搜索
     * @param yixiang   意向
     */
    public static void openProjectDetailFull(int id, String blockName, int yixiang) {
        // The action name is the path string /home/ProjectDetail rather than a short name like the
        // module_map actions, so module_home must register its actions under these path strings;
        // parameters go into the CC param map as Java objects rather than intent extras.
        CC.obtainBuilder("module_home")
                .setActionName("/home/ProjectDetail")
                .addParam("projectId", id)
                .addParam("blockname", blockName)
                .addParam("yixiang", yixiang)
                .build()
                .call();
    }


    // ---------------------------------------------------  重大模块分割线------------------------------------------

    /**
     * 跳转联合加盟详情界面
     *
     * @param id 住宅Id
     */
    public static void openUnitedOfficeDetail(int id) {
        // Also a module_home action named by its path, with the id under projectId.
        CC.obtainBuilder("module_home")
                .setActionName("/home/UnitedOfficeDetail")
                .addParam("projectId", id)
                .build()
                .call();
    }


    // ---------------------------------------------------  重大模块分割线------------------------------------------

    /**
     * 共享空间详情
     *
     * @param id   空间id
     * @param type 类型
     */
    public static void openSpaceDetail(int id, int type) {
        // spaceId and type are added as ints to the module_home action /home/SpaceDetail.
        CC.obtainBuilder("module_home")
                .setActionName("/home/SpaceDetail")
                .addParam("spaceId", id)
                .addParam("type", type)
                .build()
                .call();
    }

    // ---------------------------------------------------  重大模块分割线------------------------------------------

    /**
     * 跳转到列表地图模式
     *
     * @param listLat  地图中心位置纬度
     * @param listLng  地图中心位置经度
     * @param source   请求来源
     * @param priceBId
     */
    public static void openMap(double listLat, double listLng, int source, int priceBId) {
        // Unlike the ARouter openMap, which converts coordinates with String.valueOf, this call
        // passes listLat and listLng as doubles, so the map component has to read them as numbers;
        // priceBId goes under typeId.
        CC.obtainBuilder("module_map")
                .setActionName("map")
                .addParam("listLat", listLat)
                .addParam("listLng", listLng)
                .addParam("source", source)
                .addParam("typeId", priceBId)
                .build()
                .call();
    }

    /**
     * 跳转到周边地图
     *
     * @param lat
     * @param lng
     */
    public static void openAroundMap(double lat, double lng) {
        // lat and lng go to the around_map action as doubles.
        CC.obtainBuilder("module_map")
                .setActionName("around_map")
                .addParam("lat", lat)
                .addParam("lng", lng)
                .build()
                .call();
    }


    // ---------------------------------------------------  重大模块分割线------------------------------------------

    /**
     * 联合加盟多个空间信息
     *
     * @param houseCount 联合加盟房屋数量
     * @param yixiang    意向
     * @param id         办公空间id
     */

    public static void openSpaceList(Activity activity, int houseCount, int yixiang, int id) {
        // The space list stays on ARouter, so houseCount, yixiang and id arrive as intent extras,
        // not CC params.
        ARouter.getInstance()
                .build("/home/SpaceList")
                .withInt("houseCount", houseCount)
                .withInt("yixiang", yixiang)
                .withInt("id", id)
                .navigation();
    }

    /**
     * 跳转WebView网页
     *
     * @param url
     */
    public static void openWebView(String url) {
        // The url goes to module_main's webview action.
        CC.obtainBuilder("module_main")
                .setActionName("webview")
                .addParam("url", url)
                .build()
                .call();
    }

    /**
     * 跳转经纪人信息界面
     * @param brokenrId 经纪人id
     */
    public static void openBrokerDetail(int brokenrId) {
        // Broker detail goes through module_home with brokerId, while the broker list and broker
        // search below still use ARouter paths.
        CC.obtainBuilder("module_home")
                .setActionName("/home/brokerDetail")
                .addParam("brokerId", brokenrId)
                .build()
                .call();
    }

    /**
     * 打开经纪人列表
     */
    public static void openBrokerList() {
        ARouter.getInstance()
                .build("/home/brokerList")
                .navigation();
    }


    /**
     * 经纪人搜索页面
     * @param activity
     * @param requestCode
     */
    public static void openBrokerSearch(Activity activity, int requestCode) {
        // Launched for a result, so the reply returns to activity under requestCode.
        ARouter.getInstance()
                .build("/home/brokersearch")
                .navigation(activity, requestCode);
    }

    // ---------------------------------------------------  重大模块分割线------------------------------------------

    /**
     * 分享信息
     *
     * @param title
     * @param content
     * @param imgUrl
     * @param sharelink
     * @param activity
     */
    public static void showShareDialog(String title, String content, String imgUrl, String sharelink, FragmentActivity activity) {
        // The share dialog is still created through ARouter: navigation() on this fragment route
        // returns an instance that must be a KDialogFragment for the cast to succeed.
        KDialogFragment mFragment = (KDialogFragment) ARouter.getInstance()
                .build("/home/shareFragment").navigation();

        // Arguments are set before showDialog because a fragment rejects new arguments once it has
        // been added and its state saved.
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("content", content);
        bundle.putString("imgUrl", imgUrl);
        bundle.putString("sharelink", sharelink);
        mFragment.setArguments(bundle);

        // Shown through the activity's support FragmentManager with the tag ShareFragment.
        mFragment.showDialog(activity.getSupportFragmentManager(), "ShareFragment");


    }

    /**
     * 播放视频
     *
     * @param url 视频url
     */
    public static void openVideo(String url, int type) {
        // Unlike the one-argument ArouterNavigator.openVideo, the caller also passes type, which
        // is sent as loadType next to video_url.
        CC.obtainBuilder("module_main")
                .setActionName("video")
                .addParam("video_url", url)
                .addParam("loadType", type)
                .build()
                .call();
    }



//  ------------------------------------------ 地图模块 -----------------------------------------

    public static boolean isOnKeyDownAvailable() {
        // 服务使用方, 采用get, invoke方式调用
        return (Boolean) CC.obtainBuilder("module_map")
                .setActionName("onKeyDown")
                .build()
                .call()
                .getDataItem("onKeyDown");
    }

    /**
     * A FragmentManager cannot be put into a Bundle, so it is added as a plain CC param object;
     * currentIndex goes under type_id and LAYOUT_VIEW under its own name.
     */
    public static void openMapSearchFilter(FragmentManager fragmentManager, int currentIndex, int LAYOUT_VIEW) {
        CC.obtainBuilder("module_map")
                .setActionName("/map/mapsearchfilter")
                .addParam("manager", fragmentManager)
                .addParam("type_id", currentIndex)
                .addParam("LAYOUT_VIEW", LAYOUT_VIEW)
                .build()
                .call();
    }

    /**
     * The action is named type_id, while the position is sent under typeId.
     */
    public static void openMapTypeFilter(int position) {
        CC.obtainBuilder("module_map")
                .setActionName("type_id")
                .addParam("typeId", position)
                .build()
                .call();
    }

    /**
     * currentIndex is sent as yixiang, and the area and price ConditionKeyValue objects go under
     * area and price without conversion.
     */
    public static void openSearchFilterResult(int currentIndex, ConditionKeyValue areaCondition, ConditionKeyValue priceCondition) {
        CC.obtainBuilder("module_map")
                .setActionName("search_filter_result")
                .addParam("yixiang", currentIndex)
                .addParam("area", areaCondition)
                .addParam("price", priceCondition)
                .build()
                .call();
    }
}
