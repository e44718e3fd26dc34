/*
 * Static launch helpers that turn a screen request into an ARouter navigation. Each method builds
 * a route path, attaches its arguments as extras under fixed keys and starts the target. The
 * receiving screens must read those same key strings, so renaming a key here breaks the receiver
 * without any error at compile time. Methods that take an Activity and a request code launch for a
 * result that goes back to that activity; the others start with no caller. Object arguments go
 * through withObject, which ARouter serializes with the SerializationService registered at
 * /service/json.
 */
package com.dordator.housing.lib.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import android.support.v4.app.FragmentActivity;
import com.dordator.core.base.KDialogFragment;
import com.dordator.core.datamodel.ConditionKeyValue;
import com.dordator.core.datamodel.ExpandTabLevelInfo;
import com.dordator.modelc.api.home.pojo.UnionWorkSubOrderInfo;

/**
 * 本类用于做所有Activity跳转统一管理工具
 * <p>
 */
public class ArouterNavigator {

    /**
     * 打开的关注列表
     */
    public static void openRegard() {
        // navigation() with no arguments starts the target with ARouter's own context, so no
        // result comes back to any screen; the other no-argument open methods follow the same
        // pattern.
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
        // navigation(activity, requestCode) starts the screen for a result, so the reply reaches
        // activity.onActivityResult tagged with requestCode; typevalue and typeid travel as
        // typeValue and typeId.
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
        // hangyeid goes under the key hangyeId, and as with openWritePersonalData the caller tells
        // replies apart by requestCode.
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
        // The news id is passed as a String under id, unlike the int ids taken by the detail
        // routes further down.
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
        ARouter.getInstance()
                .build("/me/puthousing")
                .navigation();
    }

    /**
     * 打开我要出租和我要求租公用的界面
     */
    public static void openReleaseDelegation() {

        ARouter.getInstance()
                .build("/me/releasedelegation")
                .navigation();
    }

    public static void openWeWorkIndentDetail(String orderId) {
        // orderId is the only extra and is passed on unchanged as a String.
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
        // dataString is passed to the main screen unchanged, null included.
        ARouter.getInstance()
                .build("/main/main")
                .withString("dataString",dataString)
                .navigation();
    }

    public static void openWeWorkMessage(int buildingId,int projectId,int spaceguige,int spaceId,double price) {
        // Extras are keyed by what the receiver reads, not by parameter name: buildingId becomes
        // id, spaceguige becomes type and spaceId becomes num, while price is sent as a double.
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
        // below works the same way.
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
        // All four values are Strings; nickname is stored under name and the other three under
        // their own parameter names.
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
        // withObject does not put the order into the Bundle as a Parcelable: ARouter turns it into
        // JSON through JsonServiceImpl.object2Json, and the receiver rebuilds it from that JSON,
        // so UnionWorkSubOrderInfo must round-trip through JsonUtils.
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
        // The main tab position is sent as typeId, the keyword and source type keep their own
        // names, and the result comes back to activity under requestCode.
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
        // Same route and extras as openSearchForResult, but navigation() is called without the
        // activity, so nothing is returned to the caller.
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
        // Sends only type_id to /home/spacesearch, so the filter keys written by
        // openSpaceSearchWithFilters are absent and the receiver has to cope with them missing.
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
        // The keyword is a plain String, while the region, nearby, price and area filters are each
        // JSON-encoded by withObject under regionInfo, nearBy, priceCondition and areaCondition.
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
        // Launched for a result. The two booleans go under with_nearby and with_all, and the four
        // filters are JSON-encoded under the keys region, nearby, price and area, which are
        // shorter than the ones used for /home/spacesearch.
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
        // Example: openProjectDetail(42) calls openProjectDetailByBlock(42, null), which calls
        // openProjectDetailFull(42, null, 1), so the screen receives projectId 42, a null
        // blockname and yixiang 1.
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
        // Leaves out the block name but lets the caller choose yixiang instead of the default 1.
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
        // Every project-detail overload ends here, so the three keys projectId, blockname and
        // yixiang are set in one place only.
        ARouter.getInstance()
                .build("/home/ProjectDetail")
                .withInt("projectId", id)
                .withString("blockname", blockName)
                .withInt("yixiang", yixiang)
                .navigation();
    }


    // ---------------------------------------------------  重大模块分割线------------------------------------------

    /**
     * 跳转联合加盟详情界面
     *
     * @param id 住宅Id
     */
    public static void openUnitedOfficeDetail(int id) {
        // Uses the same projectId key as the project detail route, but for the united office
        // screen.
        ARouter.getInstance()
                .build("/home/UnitedOfficeDetail")
                .withInt("projectId", id)
                .navigation();
    }


    // ---------------------------------------------------  重大模块分割线------------------------------------------

    /**
     * 共享空间详情
     *
     * @param id   空间id
     * @param type 类型
     */
    public static void openSpaceDetail(int id, int type) {
        // The space id goes under spaceId and the kind under type.
        ARouter.getInstance()
                .build("/home/SpaceDetail")
                .withInt("spaceId", id)
                .withInt("type", type)
                .navigation();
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
        // Coordinates are sent as text through String.valueOf, so 31.2304 arrives as "31.2304" and
        // the map screen receives strings, not doubles; priceBId is sent under typeId.
        ARouter.getInstance()
                .build("/map/map")
                .withString("listLat", String.valueOf(listLat))
                .withString("listLng", String.valueOf(listLng))
                .withInt("source", source)
                .withInt("typeId", priceBId)
                .navigation();
    }

    /**
     * 跳转到周边地图
     *
     * @param lat
     * @param lng
     */
    public static void openAroundMap(double lat, double lng) {
        // Unlike openMap, the around-map route receives lat and lng as doubles.
        ARouter.getInstance()
                .build("/map/around_map")
                .withDouble("lat", lat)
                .withDouble("lng", lng)
                .navigation();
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
        // houseCount, yixiang and id are sent as ints; navigation() runs without the activity, so
        // no result returns.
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
        // The url goes to the in-app WebView route, while openUrlInBrowser below hands it to the
        // system instead.
        ARouter.getInstance()
                .build("/main/webview")
                .withString("url", url)
                .navigation();
    }

    /**
     * 打开浏览器
     *
     * @param context
     * @param url
     */
    public static void openUrlInBrowser(Context context, String url) {
        // Builds an implicit ACTION_VIEW intent so the system picks an app for the URI; if no app
        // can handle it, startActivity throws ActivityNotFoundException.
        Intent in = new Intent();
        in.setAction(Intent.ACTION_VIEW);
        // Uri.parse does not validate its input.
        Uri uri = Uri.parse(url);
        in.setData(uri);
        context.startActivity(in);
    }

    /**
     * 跳转经纪人信息界面
     * @param brokenrId 经纪人id
     */
    public static void openBrokerDetail(int brokenrId) {
        // brokenrId is sent under the key brokerId.
        ARouter.getInstance()
                .build("/home/brokerDetail")
                .withInt("brokerId", brokenrId)
                .navigation();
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
        // Opened for a result, so the search screen's reply comes back to activity under
        // requestCode.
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
        // For a fragment route, navigation() creates and returns a fragment instance instead of
        // starting a screen, so the route must resolve to a KDialogFragment for this cast to
        // succeed.
        KDialogFragment mFragment = (KDialogFragment) ARouter.getInstance()
                .build("/home/shareFragment").navigation();

        // Arguments are attached before showDialog because a fragment no longer accepts new
        // arguments once it has been added and its state saved.
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("content", content);
        bundle.putString("imgUrl", imgUrl);
        bundle.putString("sharelink", sharelink);
        mFragment.setArguments(bundle);

        // Shown on the activity's support FragmentManager under the tag ShareFragment.
        mFragment.showDialog(activity.getSupportFragmentManager(), "ShareFragment");


    }

    /**
     * 播放默认视频
     */
    public static void openDefaultVideo() {
        // Passes null as the url, so video_url arrives as null.
        openVideo(null);
    }

    /**
     * 播放视频
     *
     * @param url 视频url
     */
    public static void openVideo(String url) {
        ARouter
                .getInstance()
                .build("/main/video")
                .withString("video_url", url)
                .navigation();
    }

}
