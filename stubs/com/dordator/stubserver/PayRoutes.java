// Part of the replacement backend (see StubServer): payments, and the pay-to-call requests of the
// app (HomeApi's home/pay/*). The payment services themselves are not rebuilt: a payment that this
// server starts answers with the order string (Alipay) or the signed request fields (WeChat) that
// the app hands to the payment SDK, and it counts as paid when the payment platform (the SDK's
// stand-in) notifies pay/notify, as a platform does before the app hears; the app's report of the
// SDK's result pays nothing (a stale report may name another trade). A user who has paid for a
// project's or a space's contact number sees it as paid (isPayed 1) in its detail, and in the map's items, from then on
// (the map's requests name no user: there it is the account signed in on the device). Fees and merchant ids
// come from seed/orders.json; all of it is kept in memory.
package com.dordator.stubserver;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class PayRoutes {

    static final String PAID = "success";
    /** HomeApi.createPayOrder payType and MineApi.pay type: 1 Alipay, 2 WeChat */
    private static final int ALIPAY = 1;

    static final JsonObject SEED = StubServer.seed("orders.json");

    /** unpaid contact-number trades: trade number → "mobile:sourceType:itemId" */
    private final Map<String, String> trades = new HashMap<>();
    /** paid contact numbers, as "mobile:sourceType:itemId" of the user who paid */
    private final Set<String> paid = new HashSet<>();
    /** the trade number of each WeChat prepay id given out */
    private static final Map<String, String> prepays = new ConcurrentHashMap<>();
    private int lastTrade;
    private static PayRoutes running;

    static void register(StubServer server) {
        PayRoutes pay = new PayRoutes();
        running = pay;
        server.route("home/pay/message", pay::message);
        server.route("home/pay/createOrder", pay::createOrder);
        server.route("home/pay/aliResult", pay::result);
        server.route("home/pay/wxResult", pay::result);
        server.route("pay/notify", pay::notified);
    }

    /** home/pay/message(sourceId, userId): the fee that the pay dialog offers */
    private Object message(Map<String, String> form) throws StubServer.Failure {
        MineRoutes.signedIn(form.get("userId"), null);
        return "支付" + HomeRoutes.str(SEED, "callFee") + "元即可查看并拨打电话";
    }

    /** home/pay/createOrder(sourceId, userId, itemId, sourceType, payType): a trade for the contact number of a project (sourceType 1) or a space (2) */
    private synchronized Object createOrder(Map<String, String> form) throws StubServer.Failure {
        String item = MineRoutes.signedIn(form.get("userId"), null) + ":" + HomeRoutes.toInt(form.get("sourceType")) + ":" + HomeRoutes.toInt(form.get("itemId"));
        if (paid.contains(item)) {
            throw new StubServer.Failure("已付费，可直接拨打");
        }
        String tradeNo = "C" + (++lastTrade);
        trades.put(tradeNo, item);
        return payInfo(tradeNo, HomeRoutes.toInt(form.get("payType")), HomeRoutes.str(SEED, "callFee"), "查看电话");
    }

    /** home/pay/aliResult and home/pay/wxResult(sourceId, payStatus, orderNo): the SDK's result of a trade, as the app reports it; only the platform's notice pays */
    private synchronized Object result(Map<String, String> form) throws StubServer.Failure {
        String item = trades.get(form.get("orderNo"));
        if (item == null) {
            throw new StubServer.Failure("订单不存在");
        }
        return form.get("payStatus");
    }

    /** pay/notify(out_trade_no, or WeChat's prepay_id): the payment platform's notice that a trade is paid */
    private synchronized Object notified(Map<String, String> form) throws StubServer.Failure {
        String tradeNo = form.containsKey("prepay_id") ? prepays.get(form.get("prepay_id")) : form.get("out_trade_no");
        String item = trades.get(tradeNo);
        if (item == null) {
            return OrderRoutes.paid(tradeNo);
        }
        paid.add(item);
        StubServer.log("contact number paid: " + item);
        return PAID;
    }

    /** The detail with isPayed: whether the signed-in user of the user id has paid for its contact number. */
    static Map<String, Object> withPaid(Map<String, Object> detail, String userId, int sourceType, int id) {
        try {
            detail.put("isPayed", paid(MineRoutes.signedIn(userId, null), sourceType, id));
        } catch (StubServer.Failure signedOut) {
            detail.put("isPayed", 0);
        }
        return detail;
    }

    /** isPayed for the account signed in on the device, for the map's items, whose requests name no user */
    static int paidOnDevice(int sourceType, int id) {
        try {
            return paid(MineRoutes.device(), sourceType, id);
        } catch (StubServer.Failure signedOut) {
            return 0;
        }
    }

    private static int paid(String mobile, int sourceType, int id) {
        synchronized (running) {
            return running.paid.contains(mobile + ":" + sourceType + ":" + id) ? 1 : 0;
        }
    }

    /** What the app hands to the payment SDK (PayInfo): Alipay's order string, or WeChat's request fields. */
    static Map<String, Object> payInfo(String tradeNo, int payType, String amount, String subject) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("out_trade_no", tradeNo);
        long now = System.currentTimeMillis() / 1000;
        if (payType == ALIPAY) {
            out.put("aliData", "app_id=" + HomeRoutes.str(SEED, "alipayAppId") + "&method=alipay.trade.app.pay"
                    + "&out_trade_no=" + tradeNo + "&total_amount=" + amount + "&subject=" + subject + "&timestamp=" + now);
        } else {
            Map<String, Object> wx = new LinkedHashMap<>();
            wx.put("appid", HomeRoutes.str(SEED, "wechatAppId"));
            wx.put("partnerid", HomeRoutes.str(SEED, "wechatPartnerId"));
            wx.put("prepayid", "wx" + now + tradeNo);
            prepays.put("wx" + now + tradeNo, tradeNo);
            wx.put("package", "Sign=WXPay");
            wx.put("noncestr", Long.toHexString(Double.doubleToLongBits(Math.random())));
            wx.put("timestamp", String.valueOf(now));
            wx.put("sign", Integer.toHexString((tradeNo + amount + now).hashCode()).toUpperCase());
            out.put("wxData", wx);
        }
        return out;
    }
}
