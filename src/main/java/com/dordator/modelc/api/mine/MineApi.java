/*
 * Wraps each account, profile, collection, message, order, payment and entrust endpoint as a
 * static void method that hands a tag, a path and a form map to the shared RequestManager
 * instance. Results arrive only through the ApiCallback. Each method builds its map with
 * RequestManager.params from alternating name and value pairs, except insertEntrust, which
 * converts a whole HandleInsertEntrustParam through RequestManager.toParams. The class keeps no
 * state and enforces no call order, so any sequence, such as requesting a code before checking it,
 * is left to callers.
 */
package com.dordator.modelc.api.mine;

import com.dordator.core.datamodel.BaseData;
import com.dordator.core.net.ApiCallback;
import com.dordator.core.net.RequestManager;
import com.dordator.core.datamodel.ExpandTabLevelInfo;
import com.dordator.modelc.api.mine.pojo.*;
import java.util.List;

/**
 * 账号、个人资料、收藏、消息、订单、委托相关接口。
 * 全部以表单 POST 发往 api_base_url + 路径（见 RequestManager），应答为 BaseData 的 json；
 * 路径与参数（参数名即表单字段名，值为 null 的不发送；[缓存] 表示先读本地缓存再请求网络）：
 * verify                       mine/login(step, mobile, token, vCode) 登录（step 1 验证码，2 密码）
 * sendCode                     mine/sendCode(mobile, code) 发送短信验证码
 * sendVerifyCode               mine/phone/checkCode(mobile, code) 校验短信验证码
 * verifyPhone                  mine/phone/verify(phone, code) 验证手机号
 * bindPhone                    mine/phone/bind(bindType, phone, oldPhone, code, step, password) 绑定/更换手机号
 * logout                       mine/logout(deviceId) 退出登录
 * bindClientId                 mine/bindClientId(appType, uid, clientId, userId) 绑定个推 clientId
 * getUserDetail                mine/user/detail(userId, mobile) 个人中心信息
 * loadAccount                  mine/password/reset(mobile, code, password, confirmPassword) 找回密码（短信类型 3，两个密码经 StringUtils.encode）
 * modifyInfo                   mine/modify(type, value, oldValue, mobile) 修改资料项（type 3 密码：value 新密码，oldValue 原密码；三者经 StringUtils.encode）
 * updateProfile                mine/register(mobile, code, password, confirmPassword, clientId) 注册（短信类型 2）
 * getPersonInfo                mine/person(userId) 个人资料
 * savePersonInfo               mine/person/save(userId, name, sex, extraInfo, year) 保存个人资料
 * uploadAvatar                 mine/avatar(userId, url) 保存头像地址
 * getLevelList                 mine/levels(regionId) 行业/区域层级列表
 * getCollections               mine/collections(pageIndex, pageSize, type) 我的收藏
 * deleteCollection             mine/collection/delete(code, type, id) 删除收藏
 * cancelCollect                mine/collection/cancel(targetId, userId, type) 取消收藏
 * handleCollection             mine/collection/clearInvalid(type) 清除失效收藏
 * getMessages                  mine/messages(target, id) 消息列表
 * getMessageDetail             mine/message/detail(id) 消息详情
 * markMessage                  mine/message/mark(target) 标记/删除消息
 * markMessageRead              mine/message/read(messageId) 消息置为已读
 * getOrders                    mine/orders(pageIndex, pageSize, orderSign, beginDate, endDate) 订单列表
 * getOrderDetail               mine/order/detail(orderNos) 订单详情
 * cancelOrder                  mine/order/cancel(orderNos) 取消订单
 * pay                          mine/pay(code, type, amount) 发起支付
 * checkPayment                 mine/pay/check(code, sn) 查询支付结果
 * submitOpinion                mine/opinion(userId, title, id, imageUrls, phone) 意见反馈
 * insertEntrust                mine/entrust(HandleInsertEntrustParam 的各字段) 提交委托找房
 * registerBuilding             mine/building/register(custName, mobile, buildingName, userId, cityId, countyId) 投放房源
 */
public class MineApi {

    /**
     * 登录（step 1 验证码，2 密码）
     */
    public static void verify(Object tag, int step, String mobile, String token, String vCode, ApiCallback<BaseData<UserInfo>> callback) {
        // step is an int and is always sent, while token and vCode are Strings, so the caller can
        // pass null for whichever one the chosen step does not use.
        RequestManager.getInstance().post(tag, "mine/login",
                RequestManager.params("step", step, "mobile", mobile, "token", token, "vCode", vCode), callback);
    }

    /**
     * 发送短信验证码
     */
    public static void sendCode(Object tag, String mobile, int code, ApiCallback<BaseData<SendCodeInfo>> callback) {
        // Here code is an int and so is always sent; checkCode below takes its code as a String
        // instead, which drops out when null.
        RequestManager.getInstance().post(tag, "mine/sendCode",
                RequestManager.params("mobile", mobile, "code", code), callback);
    }

    /**
     * 校验短信验证码
     */
    public static void sendVerifyCode(Object tag, String mobile, String code, ApiCallback<BaseData<CheckSmsInfo>> callback) {
        // Both values are Strings, so a null code is simply omitted from the form; nothing here
        // checks its length or digits.
        RequestManager.getInstance().post(tag, "mine/phone/checkCode",
                RequestManager.params("mobile", mobile, "code", code), callback);
    }

    /**
     * 验证手机号
     */
    public static void verifyPhone(Object tag, String phone, String code, ApiCallback<BaseData<UserInfo>> callback) {
        // The number goes under the field name phone here but mobile in sendCode and checkCode, so
        // each path gets the name it expects.
        RequestManager.getInstance().post(tag, "mine/phone/verify",
                RequestManager.params("phone", phone, "code", code), callback);
    }

    /**
     * 绑定/更换手机号
     */
    public static void bindPhone(Object tag, String bindType, String phone, String oldPhone, String code, String step, String password, ApiCallback<BaseData<UserInfo>> callback) {
        // Every argument is a String, step included, unlike the int step of verify; fields a given
        // bindType does not need can be passed as null and are then omitted.
        RequestManager.getInstance().post(tag, "mine/phone/bind",
                RequestManager.params("bindType", bindType, "phone", phone, "oldPhone", oldPhone, "code", code, "step", step, "password", password), callback);
    }

    /**
     * 退出登录
     */
    public static void logout(Object tag, String deviceId, ApiCallback<BaseData<String>> callback) {
        // Only deviceId is sent; this call clears no local state itself, so anything to undo on
        // the device must happen in the callback.
        RequestManager.getInstance().post(tag, "mine/logout",
                RequestManager.params("deviceId", deviceId), callback);
    }

    /**
     * 绑定个推 clientId
     */
    public static void bindClientId(int appType, String uid, String clientId, String userId, ApiCallback<BaseData<String>> callback) {
        // Uses a null tag, so the request is tied to no caller's tag and cancelling by a screen's
        // tag does not reach it; appType is an int and always sent.
        RequestManager.getInstance().post(null, "mine/bindClientId",
                RequestManager.params("appType", appType, "uid", uid, "clientId", clientId, "userId", userId), callback);
    }

    /**
     * 个人中心信息
     */
    public static void getUserDetail(Object tag, int userId, String mobile, ApiCallback<BaseData<UserDetailInfo>> callback) {
        // userId is an int and is sent even when 0, while a null mobile is left out.
        RequestManager.getInstance().post(tag, "mine/user/detail",
                RequestManager.params("userId", userId, "mobile", mobile), callback);
    }

    /**
     * 找回密码：凭短信验证码设置新密码
     */
    public static void loadAccount(Object tag, String mobile, String code, String password, String confirmPassword, ApiCallback<BaseData<UserInfo>> callback) {
        // The four values are passed exactly as given; any encoding of the two passwords must
        // already be done by the caller, since nothing here changes them.
        RequestManager.getInstance().post(tag, "mine/password/reset",
                RequestManager.params("mobile", mobile, "code", code, "password", password, "confirmPassword", confirmPassword), callback);
    }

    /**
     * 修改资料项
     */
    public static void modifyInfo(Object tag, int type, String value, String oldValue, String mobile, ApiCallback<BaseData> callback) {
        // The callback uses raw BaseData, so there is no typed payload to read; type is an int and
        // always sent, while a null oldValue is left out.
        RequestManager.getInstance().post(tag, "mine/modify",
                RequestManager.params("type", type, "value", value, "oldValue", oldValue, "mobile", mobile), callback);
    }

    /**
     * 注册：手机号、短信验证码、密码，注册成功即登录
     */
    public static void updateProfile(Object tag, String mobile, String code, String password, String confirmPassword, String clientId, ApiCallback<BaseData<UserInfo>> callback) {
        // clientId goes with the sign-up fields in the same request and is simply omitted when
        // null; the reply is parsed as UserInfo.
        RequestManager.getInstance().post(tag, "mine/register",
                RequestManager.params("mobile", mobile, "code", code, "password", password, "confirmPassword", confirmPassword, "clientId", clientId), callback);
    }

    /**
     * 个人资料
     */
    public static void getPersonInfo(Object tag, int userId, ApiCallback<BaseData<SEditPersonMessageInfo>> callback) {
        // Takes userId as an int, so 0 is sent as it is rather than omitted; the reply type is
        // SEditPersonMessageInfo.
        RequestManager.getInstance().post(tag, "mine/person",
                RequestManager.params("userId", userId), callback);
    }

    /**
     * 保存个人资料
     */
    public static void savePersonInfo(Object tag, int userId, String name, int sex, String extraInfo, int year, ApiCallback<BaseData<String>> callback) {
        // sex and year are ints, so an unset value reaches the server as 0 instead of being left
        // out; only name and extraInfo can be omitted by passing null.
        RequestManager.getInstance().post(tag, "mine/person/save",
                RequestManager.params("userId", userId, "name", name, "sex", sex, "extraInfo", extraInfo, "year", year), callback);
    }

    /**
     * 保存头像地址
     */
    public static void uploadAvatar(Object tag, int userId, String url, ApiCallback<BaseData<String>> callback) {
        // Only a url string is posted, no image bytes, so the caller must already hold the image's
        // address before calling.
        RequestManager.getInstance().post(tag, "mine/avatar",
                RequestManager.params("userId", userId, "url", url), callback);
    }

    /**
     * 行业/区域层级列表
     */
    public static void getLevelList(Object tag, String regionId, ApiCallback<BaseData<List<ExpandTabLevelInfo>>> callback) {
        // regionId is a String here, unlike the int ids elsewhere; the reply is a list of
        // ExpandTabLevelInfo from the core data model.
        RequestManager.getInstance().post(tag, "mine/levels",
                RequestManager.params("regionId", regionId), callback);
    }

    /**
     * 我的收藏
     */
    public static void getCollections(Object tag, int pageIndex, int pageSize, int type, ApiCallback<BaseData<List<MyCollectionsInfo>>> callback) {
        // pageIndex and pageSize are passed straight through; nothing here bounds or advances
        // them, so the caller tracks which page comes next.
        RequestManager.getInstance().post(tag, "mine/collections",
                RequestManager.params("pageIndex", pageIndex, "pageSize", pageSize, "type", type), callback);
    }

    /**
     * 删除收藏
     */
    public static void deleteCollection(Object tag, String code, int type, int id, ApiCallback<BaseData> callback) {
        // Identifies the item by a String code and an int id together; id is always sent, 0
        // included.
        RequestManager.getInstance().post(tag, "mine/collection/delete",
                RequestManager.params("code", code, "type", type, "id", id), callback);
    }

    /**
     * 取消收藏
     */
    public static void cancelCollect(Object tag, String targetId, int userId, int type, ApiCallback<BaseData> callback) {
        // Unlike deleteCollection, the item goes as a String targetId alongside the user's int id;
        // with raw BaseData no typed payload comes back.
        RequestManager.getInstance().post(tag, "mine/collection/cancel",
                RequestManager.params("targetId", targetId, "userId", userId, "type", type), callback);
    }

    /**
     * 清除失效收藏
     */
    public static void handleCollection(Object tag, int type, ApiCallback<BaseData> callback) {
        // Only the int type is sent, with no item ids.
        RequestManager.getInstance().post(tag, "mine/collection/clearInvalid",
                RequestManager.params("type", type), callback);
    }

    /**
     * 消息列表
     */
    public static void getMessages(Object tag, String target, String id, ApiCallback<BaseData<List<MymessageInfo>>> callback) {
        // Both target and id are Strings; either may be null and is then left out of the form, and
        // the reply is a list of MymessageInfo.
        RequestManager.getInstance().post(tag, "mine/messages",
                RequestManager.params("target", target, "id", id), callback);
    }

    /**
     * 消息详情
     */
    public static void getMessageDetail(Object tag, String id, ApiCallback<BaseData<MyMessageDetailInfo>> callback) {
        // Fetches one message by its String id; the reply is a single MyMessageDetailInfo, not a
        // list.
        RequestManager.getInstance().post(tag, "mine/message/detail",
                RequestManager.params("id", id), callback);
    }

    /**
     * 标记/删除消息
     */
    public static void markMessage(Object tag, String target, ApiCallback<BaseData> callback) {
        // Only target is sent, with no message id, so that one string alone has to say which
        // messages to act on.
        RequestManager.getInstance().post(tag, "mine/message/mark",
                RequestManager.params("target", target), callback);
    }

    /**
     * 消息置为已读
     */
    public static void markMessageRead(Object tag, int messageId, ApiCallback<BaseData> callback) {
        // Takes messageId as an int, while getMessageDetail takes its id as a String, so a value
        // moved between them must be converted.
        RequestManager.getInstance().post(tag, "mine/message/read",
                RequestManager.params("messageId", messageId), callback);
    }

    /**
     * 订单列表
     */
    public static void getOrders(Object tag, int pageIndex, int pageSize, String orderSign, String beginDate, String endDate, ApiCallback<BaseData<List<OrderListInfo>>> callback) {
        // The three filter values are Strings, so any passed as null is dropped from the form,
        // while the two paging ints are always sent.
        RequestManager.getInstance().post(tag, "mine/orders",
                RequestManager.params("pageIndex", pageIndex, "pageSize", pageSize, "orderSign", orderSign, "beginDate", beginDate, "endDate", endDate), callback);
    }

    /**
     * 订单详情
     */
    public static void getOrderDetail(Object tag, String orderNos, ApiCallback<BaseData<OrderDetailsInfo>> callback) {
        // orderNos is one String sent as given, the same field that cancelOrder posts below.
        RequestManager.getInstance().post(tag, "mine/order/detail",
                RequestManager.params("orderNos", orderNos), callback);
    }

    /**
     * 取消订单
     */
    public static void cancelOrder(Object tag, String orderNos, ApiCallback<BaseData> callback) {
        // Raw BaseData means there is no typed result; the caller reads only the envelope.
        RequestManager.getInstance().post(tag, "mine/order/cancel",
                RequestManager.params("orderNos", orderNos), callback);
    }

    /**
     * 发起支付
     */
    public static void pay(Object tag, String code, int type, double amount, ApiCallback<BaseData<PayInfo>> callback) {
        // amount is a double and type an int, both always sent; the reply is parsed as PayInfo.
        RequestManager.getInstance().post(tag, "mine/pay",
                RequestManager.params("code", code, "type", type, "amount", amount), callback);
    }

    /**
     * 查询支付结果
     */
    public static void checkPayment(Object tag, String code, String sn, ApiCallback<BaseData> callback) {
        // Sends code and sn as Strings; with raw BaseData the outcome is read from the envelope
        // alone.
        RequestManager.getInstance().post(tag, "mine/pay/check",
                RequestManager.params("code", code, "sn", sn), callback);
    }

    /**
     * 意见反馈
     */
    public static void submitOpinion(Object tag, int userId, String title, String id, String imageUrls, String phone, ApiCallback<BaseData<String>> callback) {
        // imageUrls is a single String rather than a list, so the caller has to pack several image
        // addresses into it.
        RequestManager.getInstance().post(tag, "mine/opinion",
                RequestManager.params("userId", userId, "title", title, "id", id, "imageUrls", imageUrls, "phone", phone), callback);
    }

    /**
     * 提交委托找房
     */
    public static void insertEntrust(Object tag, HandleInsertEntrustParam param, ApiCallback<BaseData<HandleInsertEntrustInfo>> callback) {
        // Instead of naming fields one by one, the whole param object goes through
        // RequestManager.toParams, so a field added to HandleInsertEntrustParam changes what is
        // posted without touching this method.
        RequestManager.getInstance().post(tag, "mine/entrust",
                RequestManager.toParams(param), callback);
    }

    /**
     * 投放房源
     */
    public static void registerBuilding(Object tag, String custName, String mobile, String buildingName, int userId, int cityId, int countyId, ApiCallback<BaseData> callback) {
        // userId, cityId and countyId are ints and always sent, 0 included, while the three String
        // fields drop out when null.
        RequestManager.getInstance().post(tag, "mine/building/register",
                RequestManager.params("custName", custName, "mobile", mobile, "buildingName", buildingName, "userId", userId, "cityId", cityId, "countyId", countyId), callback);
    }
}
