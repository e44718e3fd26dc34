// Part of the replacement backend (see StubServer): coworking bookings and their orders (HomeApi's
// home/union/*, home/pay/notify and MineApi's mine/pay*, mine/orders, mine/order/*). A booking of
// a coworking project's station (BrowseRoutes' open desks and offices, priced from the seed) makes
// an unpaid order whose deposit, a tenth of a month's rent, is paid through PayRoutes' payment
// answers. Paid, it waits for the space to confirm it, which this server does by itself once
// confirmSeconds (seed/orders.json) have passed; the user can cancel it until then. The app's
// order requests name no user: they act for the account last signed in on the device
// (MineRoutes.device), as a session would. All of it is kept in memory.
package com.dordator.stubserver;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class OrderRoutes {

    /** order states, as the order screens read them */
    private static final String UNPAID = "0";
    private static final String WAITING = "1";
    private static final String CONFIRMED = "2";
    private static final String CANCELLED = "3";

    private static final class Order {
        String id;
        String mobile;
        JsonObject project;
        int type;
        String typeName;
        int num;
        double rent;
        double deposit;
        String name;
        String phone;
        String status = UNPAID;
        boolean payStarted;
        long createdAt;
        long paidAt;
    }

    /** orders, oldest first */
    private final List<Order> orders = new ArrayList<>();
    private static OrderRoutes running;

    static void register(StubServer server) {
        OrderRoutes o = new OrderRoutes();
        running = o;
        server.route("home/union/top", o::top);
        server.route("home/union/subOrders", o::subOrder);
        server.route("mine/pay", o::pay);
        server.route("mine/pay/check", form -> o.settle(form.get("sn"), form.get("code")));
        server.route("home/pay/notify", form -> o.settle(form.get("orderId"), form.get("payStatus")));
        server.route("mine/orders", o::list);
        server.route("mine/order/detail", o::detail);
        server.route("mine/order/cancel", o::cancel);
    }

    /** home/union/top(dealType): the booked project's picture, name and address; dealType is its id */
    private Object top(Map<String, String> form) throws StubServer.Failure {
        JsonObject p = HomeRoutes.project(form.get("dealType"));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("title", HomeRoutes.str(p, "name"));
        out.put("address", HomeRoutes.str(p, "address"));
        out.put("image", HomeRoutes.str(p, "image"));
        return out;
    }

    /**
     * home/union/subOrders(dealType, custType, begNum, sourcePlatform, orderTag): the booking form
     * sends the station (space) id, the count, the unit price that the app holds, and the contact's
     * name and phone. The price is the station's own: a month's rent of the count, and a tenth of
     * it as the deposit to pay.
     */
    private synchronized Object subOrder(Map<String, String> form) throws StubServer.Failure {
        String mobile = MineRoutes.device();
        int stationId = HomeRoutes.toInt(form.get("dealType"));
        Order o = new Order();
        JsonObject station = null;
        for (JsonObject p : HomeRoutes.projects(0, HomeRoutes.COWORKING)) {
            for (JsonObject s : HomeRoutes.spaces(p)) {
                if (HomeRoutes.num(s, "id") == stationId && s.has("vacant") && s.get("vacant").getAsBoolean()) {
                    o.project = p;
                    station = s;
                }
            }
        }
        if (station == null) {
            throw new StubServer.Failure("工位不存在");
        }
        o.num = HomeRoutes.toInt(form.get("custType"));
        boolean open = "开放工位".equals(HomeRoutes.str(station, "decoration"));
        int available = open ? HomeRoutes.num(station, "stations") : 1;
        if (o.num <= 0 || o.num > available) {
            throw new StubServer.Failure("可预定数量为" + available);
        }
        o.type = open ? 1 : 2;
        o.typeName = open ? "开放办公位" : HomeRoutes.num(station, "stations") + "人独立办公室";
        o.rent = Double.parseDouble(HomeRoutes.str(station, "price")) * o.num;
        o.deposit = Math.round(o.rent * 10) / 100.0;
        o.name = form.get("sourcePlatform");
        o.phone = form.get("orderTag");
        o.mobile = mobile;
        o.createdAt = System.currentTimeMillis() / 1000;
        o.id = "W" + new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date()) + String.format("%04d", orders.size() + 1);
        orders.add(o);
        StubServer.log("order " + o.id + " of " + mobile + ": " + o.num + " × " + o.typeName);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("orderId", o.id);
        out.put("agreementType", String.valueOf(o.type));
        out.put("title", HomeRoutes.str(o.project, "name"));
        out.put("type", o.type);
        out.put("typeName", o.typeName);
        out.put("price", money(o.deposit));
        out.put("num", String.valueOf(o.num));
        out.put("money", o.rent);
        return out;
    }

    /** mine/pay(code, type, amount): pays the order's deposit by Alipay (type 1) or WeChat (2) */
    private synchronized Object pay(Map<String, String> form) throws StubServer.Failure {
        Order o = own(form.get("code"));
        if (!UNPAID.equals(o.status)) {
            throw new StubServer.Failure("订单已支付或已取消");
        }
        if (Math.abs(amount(form.get("amount")) - o.deposit) > 0.005) {
            throw new StubServer.Failure("支付金额不符");
        }
        o.payStarted = true;
        return PayRoutes.payInfo(o.id, HomeRoutes.toInt(form.get("type")), money(o.deposit), HomeRoutes.str(o.project, "name"));
    }

    /** mine/pay/check(code, sn) and home/pay/notify(payStatus, orderId): the payment SDK's result for the order */
    private synchronized Object settle(String orderId, String payStatus) throws StubServer.Failure {
        Order o = own(orderId);
        if (!o.payStarted) {
            throw new StubServer.Failure("订单未发起支付");
        }
        if (PayRoutes.PAID.equals(payStatus) && UNPAID.equals(o.status)) {
            o.status = WAITING;
            o.paidAt = System.currentTimeMillis() / 1000;
            StubServer.log("order " + o.id + " paid");
        }
        return payStatus;
    }

    /** The payment platform's notice that the order's trade is paid (PayRoutes' pay/notify) */
    static Object paid(String orderId) throws StubServer.Failure {
        return running.settle(orderId, PayRoutes.PAID);
    }

    /**
     * mine/orders(pageIndex, pageSize, orderSign, beginDate, endDate): the user's paid orders, newest
     * first; the list screen sends its filters in these fields: orderSign the station type, beginDate
     * the count order (1 high to low, 2 low to high), endDate the state.
     */
    private synchronized Object list(Map<String, String> form) throws StubServer.Failure {
        String mobile = MineRoutes.device();
        List<Order> mine = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0; i--) {
            Order o = orders.get(i);
            if (o.mobile.equals(mobile) && !UNPAID.equals(status(o))
                    && (form.get("orderSign") == null || form.get("orderSign").equals(String.valueOf(o.type)))
                    && (form.get("endDate") == null || form.get("endDate").equals(o.status))) {
                mine.add(o);
            }
        }
        if ("1".equals(form.get("beginDate"))) {
            mine.sort((a, b) -> b.num - a.num);
        } else if ("2".equals(form.get("beginDate"))) {
            mine.sort((a, b) -> a.num - b.num);
        }
        List<Object> items = new ArrayList<>();
        for (Order o : mine) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("orderId", o.id);
            item.put("orderNumber", o.id);
            item.put("title", HomeRoutes.str(o.project, "name"));
            item.put("orderDate", time(o.paidAt));
            item.put("orderCash", money(o.deposit));
            item.put("orderQuantity", o.num);
            item.put("remark", o.typeName);
            item.put("officeType", o.type);
            item.put("status", HomeRoutes.toInt(o.status));
            items.add(item);
        }
        return new StubServer.Page(items, HomeRoutes.toInt(form.get("pageIndex")), HomeRoutes.toInt(form.get("pageSize")));
    }

    /** mine/order/detail(orderNos) */
    private synchronized Object detail(Map<String, String> form) throws StubServer.Failure {
        Order o = own(form.get("orderNos"));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("orderId", o.id);
        out.put("title", HomeRoutes.str(o.project, "name"));
        out.put("name", o.name);
        out.put("phone", o.phone);
        out.put("address", HomeRoutes.str(o.project, "address"));
        out.put("productType", String.valueOf(o.type));
        out.put("quantity", String.valueOf(o.num));
        out.put("money", money(o.deposit));
        out.put("status", status(o));
        out.put("createTime", String.valueOf(o.paidAt));
        out.put("orderTime", time(CONFIRMED.equals(o.status) ? o.paidAt + confirmSeconds() : o.paidAt > 0 ? o.paidAt : o.createdAt));
        out.put("currentTime", String.valueOf(System.currentTimeMillis() / 1000));
        out.put("timeoutSeconds", String.valueOf(confirmSeconds()));
        return out;
    }

    /** mine/order/cancel(orderNos): an order that the space has not confirmed yet */
    private synchronized Object cancel(Map<String, String> form) throws StubServer.Failure {
        Order o = own(form.get("orderNos"));
        if (CONFIRMED.equals(status(o)) || CANCELLED.equals(o.status)) {
            throw new StubServer.Failure("订单已确认或已取消，不能取消");
        }
        o.status = CANCELLED;
        StubServer.log("order " + o.id + " cancelled");
        return "订单已取消";
    }

    /** The signed-in user's orders, for the me tab's count */
    static int count(String mobile) {
        synchronized (running) {
            int n = 0;
            for (Order o : running.orders) {
                n += o.mobile.equals(mobile) && !UNPAID.equals(o.status) ? 1 : 0;
            }
            return n;
        }
    }

    /** The order of the signed-in user with the id; another's or an unknown one is refused. */
    private Order own(String orderId) throws StubServer.Failure {
        String mobile = MineRoutes.device();
        for (Order o : orders) {
            if (o.id.equals(orderId) && o.mobile.equals(mobile)) {
                return o;
            }
        }
        throw new StubServer.Failure("订单不存在");
    }

    /** The order's state now: a paid order is confirmed once confirmSeconds have passed. */
    private static String status(Order o) {
        if (WAITING.equals(o.status) && System.currentTimeMillis() / 1000 >= o.paidAt + confirmSeconds()) {
            o.status = CONFIRMED;
        }
        return o.status;
    }

    private static long confirmSeconds() {
        return PayRoutes.SEED.get("confirmSeconds").getAsLong();
    }

    /** The amount that the app sends, in yuan; -1 when it sends none */
    private static double amount(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NullPointerException | NumberFormatException e) {
            return -1;
        }
    }

    private static String money(double yuan) {
        return String.format(Locale.US, "%.2f", yuan);
    }

    private static String time(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(seconds * 1000));
    }
}
