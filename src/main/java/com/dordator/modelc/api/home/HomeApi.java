/*
 * A stateless static facade for the home-module endpoints. Each method builds a name/value field
 * list, with RequestManager.params or, for the search object, RequestManager.toParams, and passes
 * it to the shared RequestManager with the caller's tag, a relative path and a typed callback.
 * Results come back only through the callback, as BaseData wrapping the model the screen expects.
 * Three calls use postWithCache and the rest use post. The payment methods other than
 * notifyPayResult take no tag and send null.
 */
package com.dordator.modelc.api.home;

import com.dordator.core.datamodel.BaseData;
import com.dordator.core.net.ApiCallback;
import com.dordator.core.net.RequestManager;
import com.dordator.modelc.api.home.pojo.*;
import com.dordator.modelc.api.mine.pojo.PayInfo;
import java.util.ArrayList;
import java.util.List;

/**
 * 首页、城市、筛选条件、项目/空间/经纪人、搜索、支付相关接口。
 * 全部以表单 POST 发往 api_base_url + 路径（见 RequestManager），应答为 BaseData 的 json；
 * 路径与参数（参数名即表单字段名，值为 null 的不发送；[缓存] 表示先读本地缓存再请求网络）：
 * getHomeConfig                home/config(cityId, ifForeigners, platform) [缓存] 首页配置
 * checkEdition                 home/checkEdition(cityId) 检查新版本
 * getCityList                  home/cities() 城市列表
 * requestCityList              home/cities() 城市列表
 * getCommonCondition           home/commonCondition(cityId, cityClock, subwayClock) 城市的筛选条件（区域/地铁/面积/价格...），clock 为客户端已有数据的时间戳
 * requestCommonCondition       home/commonCondition(cityId, cityClock, subwayClock) 同上
 * commonCondition              home/brokerCondition(cityId, token, sign) [缓存] 经纪人列表的筛选条件
 * loadCommonCondition          home/mapCondition(cityType, brand, id) 地图筛选抽屉的条件
 * getEnterpriseInfo            home/enterprise(spaceId, keyword) 空间入驻企业信息
 * submitAppointment            home/appointment(houseId, userName, phone, remark, extra, cityId) 预约看房
 * getBlockInfo                 home/block/info(projectId) 项目楼栋信息
 * getBlockSpaceInfo            home/block/spaces(projectId, blockName, page) 楼栋下的空间
 * requestRecommendSpaces       home/space/recommend(spaceId) 推荐空间
 * requestSpaceDetail           home/space/detail(userId, spaceId, typeId) 空间详情
 * collect                      home/collect(targetId, userId) 收藏项目/空间
 * requestBrokerList            home/broker/list(cityId, broker, shop, userCount, spaceCount) 经纪人列表
 * requestBrokerDetail          home/broker/detail(userId) 经纪人详情
 * requestBrokerSpaceList       home/broker/spaces(userId, page, pageSize, houseId, type, area) 经纪人的房源
 * getProjectDetail             home/project/detail(cityId, projectId, typeId) 项目详情（按城市）
 * requestProjectDetail         home/project/detail(userId, projectId, typeId) 项目详情（带收藏状态）
 * getStationList               home/project/stations(projectId, searchLnglat, sortName, typeId, pageIndex) 联合办公工位列表
 * requestUnderProjectSpaceList home/project/spaces(projectId, page, sortField, sortOrder, brokerIds, searchKey, brokerUserId, spaceAvailable) 项目下的空间
 * searchProjects               home/project/search(SearchApiParameter 的各字段) [缓存] 按条件搜索项目
 * requestHotKeyWords           home/search/hot(cityId, type) 热门搜索词
 * requestSmartSearch           home/search/smart(cityId, type, keyword) 输入联想
 * getUnionSubOrders            home/union/subOrders(dealType, custType, begNum, sourcePlatform, orderTag) 联合办公下单（预定页依次传工位 id、数量、单价、联系人、电话）
 * getUnionTop                  home/union/top(dealType) 联合办公预定页顶部的项目信息（传项目 id）
 * createPayOrder               home/pay/createOrder(sourceId, userId, itemId, sourceType, payType) 生成电话付费订单
 * getPayMessage                home/pay/message(sourceId, userId) 付费信息
 * reportAliPayResult           home/pay/aliResult(sourceId, payStatus, orderNo) 上报支付宝支付结果
 * reportWxPayResult            home/pay/wxResult(sourceId, payStatus, orderNo) 上报微信支付结果
 * notifyPayResult              home/pay/notify(payStatus, orderId) 上报订单支付结果
 */
public class HomeApi {

    /**
     * 首页配置
     */
    public static void getHomeConfig(Object tag, int cityId, int ifForeigners, int platform, ApiCallback<BaseData<HomeConfigResult>> callback) {
        // A cached call. Its three int fields are boxed when passed to params, so none of them is
        // ever null.
        RequestManager.getInstance().postWithCache(tag, "home/config",
                RequestManager.params("cityId", cityId, "ifForeigners", ifForeigners, "platform", platform), callback);
    }

    /**
     * 检查新版本
     */
    public static void checkEdition(Object tag, String cityId, ApiCallback<BaseData<CheckEditionInfo>> callback) {
        // cityId is a String here, unlike the int in getHomeConfig, and is passed to params as
        // given.
        RequestManager.getInstance().post(tag, "home/checkEdition",
                RequestManager.params("cityId", cityId), callback);
    }

    /**
     * 城市列表
     */
    public static void getCityList(Object tag, ApiCallback<BaseData<ArrayList<CityInfo>>> callback) {
        // params() gets no pairs, so the request sends no fields; the reply parses as an ArrayList
        // of CityInfo.
        RequestManager.getInstance().post(tag, "home/cities",
                RequestManager.params(), callback);
    }

    /**
     * 城市列表
     */
    public static void requestCityList(Object tag, ApiCallback<BaseData<ArrayList<CityInfo>>> callback) {
        // Same path, fields and result type as getCityList.
        RequestManager.getInstance().post(tag, "home/cities",
                RequestManager.params(), callback);
    }

    /**
     * 城市的筛选条件（区域/地铁/面积/价格...），clock 为客户端已有数据的时间戳
     */
    public static void getCommonCondition(Object tag, int cityId, String cityClock, String subwayClock, ApiCallback<BaseData<CommonCondition>> callback) {
        // cityClock and subwayClock are Strings passed through unchanged; cityId is an int and
        // always has a value.
        RequestManager.getInstance().post(tag, "home/commonCondition",
                RequestManager.params("cityId", cityId, "cityClock", cityClock, "subwayClock", subwayClock), callback);
    }

    /**
     * 同上
     */
    public static void requestCommonCondition(Object tag, int cityId, String cityClock, String subwayClock, ApiCallback<BaseData<CommonCondition>> callback) {
        // The same request as getCommonCondition; only the method name differs.
        RequestManager.getInstance().post(tag, "home/commonCondition",
                RequestManager.params("cityId", cityId, "cityClock", cityClock, "subwayClock", subwayClock), callback);
    }

    /**
     * 经纪人列表的筛选条件
     */
    public static void commonCondition(Object tag, int cityId, String token, String sign, ApiCallback<BaseData<CommonCondition>> callback) {
        // Unlike the other condition calls, this one goes through postWithCache, and its fields
        // include token and sign next to cityId.
        RequestManager.getInstance().postWithCache(tag, "home/brokerCondition",
                RequestManager.params("cityId", cityId, "token", token, "sign", sign), callback);
    }

    /**
     * 地图筛选抽屉的条件
     */
    public static void loadCommonCondition(Object tag, int cityType, String brand, String id, ApiCallback<BaseData<CommonCondition>> callback) {
        // Uses a different path from the two commonCondition calls but parses the same
        // CommonCondition model.
        RequestManager.getInstance().post(tag, "home/mapCondition",
                RequestManager.params("cityType", cityType, "brand", brand, "id", id), callback);
    }

    /**
     * 空间入驻企业信息
     */
    public static void getEnterpriseInfo(Object tag, int spaceId, String keyword, ApiCallback<BaseData<EnterpriseInfo>> callback) {
        // Sends the int spaceId and the String keyword.
        RequestManager.getInstance().post(tag, "home/enterprise",
                RequestManager.params("spaceId", spaceId, "keyword", keyword), callback);
    }

    /**
     * 预约看房
     */
    public static void submitAppointment(Object tag, int houseId, String userName, String phone, String remark, String extra, int cityId, ApiCallback<BaseData> callback) {
        // Sends six fields in this order, and the callback takes a raw BaseData with no type
        // argument.
        RequestManager.getInstance().post(tag, "home/appointment",
                RequestManager.params("houseId", houseId, "userName", userName, "phone", phone, "remark", remark, "extra", extra, "cityId", cityId), callback);
    }

    /**
     * 项目楼栋信息
     */
    public static void getBlockInfo(Object tag, int projectId, ApiCallback<BaseData<BlockInfoResult>> callback) {
        // Only projectId is sent; the block list comes back in BlockInfoResult.blockInfos.
        RequestManager.getInstance().post(tag, "home/block/info",
                RequestManager.params("projectId", projectId), callback);
    }

    /**
     * 楼栋下的空间
     */
    public static void getBlockSpaceInfo(Object tag, int projectId, String blockName, int page, ApiCallback<BaseData<BlockSpaceInfo>> callback) {
        // The caller supplies the page number on each call, along with projectId and blockName.
        RequestManager.getInstance().post(tag, "home/block/spaces",
                RequestManager.params("projectId", projectId, "blockName", blockName, "page", page), callback);
    }

    /**
     * 推荐空间
     */
    public static void requestRecommendSpaces(Object tag, int spaceId, ApiCallback<BaseData<List<RecommendSpaceInfo>>> callback) {
        // Sends a single spaceId field; the result is a List, not an ArrayList, of
        // RecommendSpaceInfo.
        RequestManager.getInstance().post(tag, "home/space/recommend",
                RequestManager.params("spaceId", spaceId), callback);
    }

    /**
     * 空间详情
     */
    public static void requestSpaceDetail(Object tag, Integer userId, int spaceId, int typeId, ApiCallback<BaseData<SpaceDetailInfo>> callback) {
        // userId is an Integer, so a caller may pass null; spaceId and typeId are ints and always
        // have a value.
        RequestManager.getInstance().post(tag, "home/space/detail",
                RequestManager.params("userId", userId, "spaceId", spaceId, "typeId", typeId), callback);
    }

    /**
     * 收藏项目/空间
     */
    public static void collect(Object tag, int targetId, int userId, ApiCallback<BaseData> callback) {
        // Both ids are ints, and the callback takes a raw BaseData.
        RequestManager.getInstance().post(tag, "home/collect",
                RequestManager.params("targetId", targetId, "userId", userId), callback);
    }

    /**
     * 经纪人列表
     */
    public static void requestBrokerList(Object tag, int cityId, String broker, String shop, int userCount, String spaceCount, ApiCallback<BaseData<List<BrokerListInfo>>> callback) {
        // userCount is an int while spaceCount is a String; cityId goes first among the five
        // fields.
        RequestManager.getInstance().post(tag, "home/broker/list",
                RequestManager.params("cityId", cityId, "broker", broker, "shop", shop, "userCount", userCount, "spaceCount", spaceCount), callback);
    }

    /**
     * 经纪人详情
     */
    public static void requestBrokerDetail(Object tag, int userId, ApiCallback<BaseData<BrokerDetailInfo>> callback) {
        // The broker is identified by the userId field.
        RequestManager.getInstance().post(tag, "home/broker/detail",
                RequestManager.params("userId", userId), callback);
    }

    /**
     * 经纪人的房源
     */
    public static void requestBrokerSpaceList(Object tag, int userId, int page, int pageSize, int houseId, String type, String area, ApiCallback<BaseData<List<BrokersSpaceListInfo>>> callback) {
        // Sends six fields: the caller chooses pageSize along with page, and type and area are
        // Strings.
        RequestManager.getInstance().post(tag, "home/broker/spaces",
                RequestManager.params("userId", userId, "page", page, "pageSize", pageSize, "houseId", houseId, "type", type, "area", area), callback);
    }

    /**
     * 项目详情（按城市）
     */
    public static void getProjectDetail(Object tag, Integer cityId, int projectId, int typeId, ApiCallback<BaseData<ProjectDetailInfo>> callback) {
        // Same path as requestProjectDetail, but it sends cityId, a nullable Integer, where that
        // method sends userId.
        RequestManager.getInstance().post(tag, "home/project/detail",
                RequestManager.params("cityId", cityId, "projectId", projectId, "typeId", typeId), callback);
    }

    /**
     * 项目详情（带收藏状态）
     */
    public static void requestProjectDetail(Object tag, Integer userId, int projectId, int typeId, ApiCallback<BaseData<ProjectDetailInfo>> callback) {
        // Same path as getProjectDetail, but it sends a nullable Integer userId where that method
        // sends cityId.
        RequestManager.getInstance().post(tag, "home/project/detail",
                RequestManager.params("userId", userId, "projectId", projectId, "typeId", typeId), callback);
    }

    /**
     * 联合办公工位列表
     */
    public static void getStationList(Object tag, int projectId, String searchLnglat, String sortName, int typeId, int pageIndex, ApiCallback<BaseData<List<ProjectGetStationListInfo>>> callback) {
        // Paging here uses the field name pageIndex, not page as in the other list calls.
        RequestManager.getInstance().post(tag, "home/project/stations",
                RequestManager.params("projectId", projectId, "searchLnglat", searchLnglat, "sortName", sortName, "typeId", typeId, "pageIndex", pageIndex), callback);
    }

    /**
     * 项目下的空间
     */
    public static void requestUnderProjectSpaceList(Object tag, int projectId, int page, String sortField, String sortOrder, String brokerIds, String searchKey, int brokerUserId, int spaceAvailable, ApiCallback<BaseData<List<UnderProjectSpaceListInfo>>> callback) {
        // Sends eight fields; brokerIds is a single String, and brokerUserId and spaceAvailable
        // are ints, so they always have a value.
        RequestManager.getInstance().post(tag, "home/project/spaces",
                RequestManager.params("projectId", projectId, "page", page, "sortField", sortField, "sortOrder", sortOrder, "brokerIds", brokerIds, "searchKey", searchKey, "brokerUserId", brokerUserId, "spaceAvailable", spaceAvailable), callback);
    }

    /**
     * 按条件搜索项目
     */
    public static void searchProjects(Object tag, SearchApiParameter parameter, ApiCallback<BaseData<ArrayList<ProjectInfo>>> callback) {
        // The only call whose fields come from an object: toParams turns SearchApiParameter into
        // the field list, and the request goes through postWithCache.
        RequestManager.getInstance().postWithCache(tag, "home/project/search",
                RequestManager.toParams(parameter), callback);
    }

    /**
     * 热门搜索词
     */
    public static void requestHotKeyWords(Object tag, int cityId, int type, ApiCallback<BaseData<HotKeyWord>> callback) {
        // Both fields are ints; the reply parses as one HotKeyWord object, not a list.
        RequestManager.getInstance().post(tag, "home/search/hot",
                RequestManager.params("cityId", cityId, "type", type), callback);
    }

    /**
     * 输入联想
     */
    public static void requestSmartSearch(Object tag, int cityId, int type, String keyword, ApiCallback<BaseData<ArrayList<SmartSearchInfo>>> callback) {
        // Sends the String keyword with the int cityId and type; the reply is an ArrayList of
        // SmartSearchInfo.
        RequestManager.getInstance().post(tag, "home/search/smart",
                RequestManager.params("cityId", cityId, "type", type, "keyword", keyword), callback);
    }

    /**
     * 联合办公下单
     */
    public static void getUnionSubOrders(Object tag, int dealType, int custType, int begNum, String sourcePlatform, String orderTag, ApiCallback<BaseData<UnionWorkSubOrderInfo>> callback) {
        // The five arguments map in order onto dealType, custType, begNum, sourcePlatform and
        // orderTag.
        RequestManager.getInstance().post(tag, "home/union/subOrders",
                RequestManager.params("dealType", dealType, "custType", custType, "begNum", begNum, "sourcePlatform", sourcePlatform, "orderTag", orderTag), callback);
    }

    /**
     * 联合办公预定页顶部的项目信息
     */
    public static void getUnionTop(Object tag, int dealType, ApiCallback<BaseData<UnionWorkTopInfo>> callback) {
        // Sends only dealType, as an int.
        RequestManager.getInstance().post(tag, "home/union/top",
                RequestManager.params("dealType", dealType), callback);
    }

    /**
     * 生成电话付费订单
     */
    public static void createPayOrder(int sourceId, int userId, int itemId, int sourceType, int payType, ApiCallback<BaseData<PayInfo>> callback) {
        // The tag is null, and all five fields are ints.
        RequestManager.getInstance().post(null, "home/pay/createOrder",
                RequestManager.params("sourceId", sourceId, "userId", userId, "itemId", itemId, "sourceType", sourceType, "payType", payType), callback);
    }

    /**
     * 付费信息
     */
    public static void getPayMessage(int sourceId, int userId, ApiCallback<BaseData> callback) {
        // The tag is null; it sends sourceId and userId and returns a raw BaseData.
        RequestManager.getInstance().post(null, "home/pay/message",
                RequestManager.params("sourceId", sourceId, "userId", userId), callback);
    }

    /**
     * 上报支付宝支付结果
     */
    public static void reportAliPayResult(int sourceId, String payStatus, String orderNo, ApiCallback<BaseData> callback) {
        // payStatus and orderNo are Strings passed through as given, with the int sourceId and a
        // null tag.
        RequestManager.getInstance().post(null, "home/pay/aliResult",
                RequestManager.params("sourceId", sourceId, "payStatus", payStatus, "orderNo", orderNo), callback);
    }

    /**
     * 上报微信支付结果
     */
    public static void reportWxPayResult(int sourceId, String payStatus, String orderNo, ApiCallback<BaseData> callback) {
        // Same fields and null tag as reportAliPayResult, sent to the WeChat result path.
        RequestManager.getInstance().post(null, "home/pay/wxResult",
                RequestManager.params("sourceId", sourceId, "payStatus", payStatus, "orderNo", orderNo), callback);
    }

    /**
     * 上报订单支付结果
     */
    public static void notifyPayResult(Object tag, String payStatus, String orderId, ApiCallback<BaseData> callback) {
        // The one payment call that passes the caller's tag; here the order is named by orderId
        // rather than orderNo.
        RequestManager.getInstance().post(tag, "home/pay/notify",
                RequestManager.params("payStatus", payStatus, "orderId", orderId), callback);
    }
}
