// Part of the replacement backend (see StubServer): the reservation, favourite and appointment requests of the app.
// A viewing booked from a detail screen's appointment dialog (mine/entrust, or home/appointment)
// is kept for the mobile that the dialog sends, so it shows in the reservations tab of the account
// with that mobile; the reservations tab and the favourites act for the signed-in user that their
// user id (and, for the reservations list, the sign-in token) names (MineRoutes.signedIn). The
// houses are the seed's projects and their spaces (HomeRoutes); the broker of a booking is the
// project's first broker. All of it is kept in memory.
package com.dordator.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class BookingRoutes {

    /** mine/collection/delete type: 1 all of the user's favourites, 2 the listed ones */
    private static final String DELETE_ALL = "1";

    /** A project of the seed, or one of its spaces. */
    private static final class House {
        JsonObject project;
        JsonObject space;
        String floor;
    }

    private static final class Booking {
        int id;
        String mobile;
        String userName;
        String remark;
        House house;
        String time;
    }

    /** bookings, oldest first */
    private final List<Booking> bookings = new ArrayList<>();
    /** the forms of the entrusts that name no house (find-a-house requests) */
    private final List<Map<String, String>> entrusts = new ArrayList<>();
    /** favourite house ids of each user id, oldest first */
    private final Map<String, List<Integer>> favourites = new HashMap<>();
    private final Map<Integer, JsonObject> brokers = new HashMap<>();
    private int lastBookingId;
    /** the favourites of the running server, for the detail answers of other routes */
    private static BookingRoutes running;

    static void register(StubServer server) {
        BookingRoutes booking = new BookingRoutes();
        running = booking;
        for (JsonElement e : StubServer.seed("home.json").getAsJsonArray("brokers")) {
            booking.brokers.put(HomeRoutes.num(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        }
        server.route("mine/entrust", booking::entrust);
        server.route("home/appointment", booking::appointment);
        server.route("reservation/list", booking::reservations);
        server.route("reservation/cancel", booking::cancelReservations);
        server.route("home/collect", booking::collect);
        server.route("mine/collection/cancel", booking::cancelCollect);
        server.route("mine/collections", booking::collections);
        server.route("mine/collection/delete", booking::deleteCollections);
        server.route("mine/collection/clearInvalid", booking::clearInvalid);
    }

    // ---------------- bookings ----------------

    /**
     * mine/entrust(HandleInsertEntrustParam's fields: userId, userName, mobile, cityId, type,
     * entrustType, projectId, spaceId, status, content): a viewing of the space or project, or,
     * naming neither, a find-a-house request.
     */
    private synchronized Object entrust(Map<String, String> form) throws StubServer.Failure {
        int houseId = HomeRoutes.toInt(form.get("spaceId")) != 0 ? HomeRoutes.toInt(form.get("spaceId"))
                : HomeRoutes.toInt(form.get("projectId"));
        Map<String, Object> out = new LinkedHashMap<>();
        if (houseId == 0) {
            // the form is open to anyone: a signed-out user (userId 0) gives his phone
            String userId = form.get("userId");
            required(form, "content");
            entrusts.add(form);
            StubServer.log("entrust of user " + userId + ": " + form.get("content"));
            out.put("entrustId", entrusts.size());
            out.put("message", "委托已提交");
            return out;
        }
        Booking b = book(form.get("mobile"), form.get("userName"), form.get("content"), houseId);
        out.put("entrustId", b.id);
        out.put("message", "预约成功");
        return out;
    }

    /** home/appointment(houseId, userName, phone, remark, extra, cityId) */
    private synchronized Object appointment(Map<String, String> form) throws StubServer.Failure {
        if (form.get("userName") == null || form.get("userName").isEmpty()) {
            throw new StubServer.Failure("姓名不能为空");
        }
        book(form.get("phone"), form.get("userName"), form.get("remark"),
                HomeRoutes.toInt(required(form, "houseId")));
        return null;
    }

    private Booking book(String mobile, String userName, String remark, int houseId) throws StubServer.Failure {
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            throw new StubServer.Failure("请输入正确手机号");
        }
        House house = house(houseId);
        Booking b = new Booking();
        b.id = ++lastBookingId;
        b.mobile = mobile;
        b.userName = userName;
        b.remark = remark;
        b.house = house;
        b.time = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
        bookings.add(b);
        StubServer.log("booking " + b.id + ": " + mobile + " to view " + houseId);
        return b;
    }

    /** reservation/list(userId, token, pageNum, pageSize): the signed-in user's bookings, newest first */
    private synchronized Object reservations(Map<String, String> form) throws StubServer.Failure {
        String mobile = MineRoutes.signedIn(userId(form, "userId"), required(form, "token"));
        List<Object> items = new ArrayList<>();
        for (int i = bookings.size() - 1; i >= 0; i--) {
            if (bookings.get(i).mobile.equals(mobile)) {
                items.add(reservation(bookings.get(i)));
            }
        }
        return new StubServer.Page(items, HomeRoutes.toInt(form.get("pageNum")), HomeRoutes.toInt(form.get("pageSize")));
    }

    /** reservation/cancel(idTypes, userId): idTypes is a json array of {"id","type"} */
    private synchronized Object cancelReservations(Map<String, String> form) throws StubServer.Failure {
        String mobile = MineRoutes.signedIn(userId(form, "userId"), null);
        Set<Integer> ids = new HashSet<>();
        try {
            for (JsonElement e : new JsonParser().parse(required(form, "idTypes")).getAsJsonArray()) {
                ids.add(HomeRoutes.num(e.getAsJsonObject(), "id"));
            }
        } catch (JsonParseException | IllegalStateException e) {
            throw new StubServer.Failure("参数错误 idTypes");
        }
        int removed = 0;
        for (Iterator<Booking> it = bookings.iterator(); it.hasNext(); ) {
            Booking b = it.next();
            if (b.mobile.equals(mobile) && ids.contains(b.id)) {
                it.remove();
                removed++;
            }
        }
        if (removed == 0) {
            throw new StubServer.Failure("预约不存在");
        }
        StubServer.log(mobile + " cancelled bookings " + ids);
        return null;
    }

    /** A booking as the reservations tab reads it (CustomercenterMyBespeakListInfo) */
    private Map<String, Object> reservation(Booking b) {
        JsonObject p = b.house.project;
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", b.id);
        int[] opens = opens(b.house);
        out.put("type", opens[0]);
        out.put("space_id", opens[1]);
        out.put("projectid", HomeRoutes.num(p, "id"));
        out.put("kjsid", b.house.space == null ? 0 : HomeRoutes.num(b.house.space, "id"));
        out.put("title", title(b.house));
        out.put("project", HomeRoutes.str(p, "name"));
        out.put("img", HomeRoutes.str(p, "image"));
        out.put("logo", HomeRoutes.str(p, "image"));
        out.put("area", area(b.house));
        out.put("price", price(b.house));
        out.put("price_unit", HomeRoutes.str(p, "priceUnit"));
        out.put("wizhi1", HomeRoutes.str(p, "address"));
        out.put("bespeak_time", b.time);
        out.put("status", "0");
        out.put("wtState", valid(b.house) ? 0 : 3);
        List<Object> labels = new ArrayList<>();
        for (String feature : HomeRoutes.str(p, "features").split(",")) {
            if (!feature.isEmpty()) {
                Map<String, Object> label = new LinkedHashMap<>();
                label.put("labelid", labels.size() + 1);
                label.put("name", feature);
                labels.add(label);
            }
        }
        out.put("label", labels);
        JsonArray brokerIds = p.getAsJsonArray("brokerIds");
        JsonObject broker = brokerIds == null || brokerIds.size() == 0 ? null : brokers.get(brokerIds.get(0).getAsInt());
        if (broker != null) {
            out.put("bid", String.valueOf(HomeRoutes.num(broker, "id")));
            out.put("truename", HomeRoutes.str(broker, "name"));
            out.put("avatar", HomeRoutes.str(broker, "avatar"));
            out.put("mobile", HomeRoutes.str(broker, "phone"));
        }
        return out;
    }

    // ---------------- favourites ----------------

    /** home/collect(targetId, userId): the target is a project's or a space's id */
    private synchronized Object collect(Map<String, String> form) throws StubServer.Failure {
        String userId = signedIn(form, "userId");
        int id = HomeRoutes.toInt(required(form, "targetId"));
        house(id);
        List<Integer> mine = favourites.computeIfAbsent(userId, k -> new ArrayList<>());
        if (mine.contains(id)) {
            throw new StubServer.Failure("已收藏");
        }
        mine.add(id);
        StubServer.log("user " + userId + " collected " + id);
        return null;
    }

    /** mine/collection/cancel(targetId, userId, type) */
    private synchronized Object cancelCollect(Map<String, String> form) throws StubServer.Failure {
        String userId = signedIn(form, "userId");
        Integer id = HomeRoutes.toInt(required(form, "targetId"));
        if (!favourites.computeIfAbsent(userId, k -> new ArrayList<>()).remove(id)) {
            throw new StubServer.Failure("未收藏该房源");
        }
        StubServer.log("user " + userId + " uncollected " + id);
        return null;
    }

    /** mine/collections(pageIndex, pageSize, type): the app sends the user id as type; newest first */
    private synchronized Object collections(Map<String, String> form) throws StubServer.Failure {
        String userId = signedIn(form, "type");
        List<Integer> mine = favourites.computeIfAbsent(userId, k -> new ArrayList<>());
        List<Object> items = new ArrayList<>();
        for (int i = mine.size() - 1; i >= 0; i--) {
            items.add(collection(house(mine.get(i))));
        }
        return new StubServer.Page(items, HomeRoutes.toInt(form.get("pageIndex")), HomeRoutes.toInt(form.get("pageSize")));
    }

    /** mine/collection/delete(code, type, id): code lists the ids ("3,7"), type 1 deletes all, id is the user id */
    private synchronized Object deleteCollections(Map<String, String> form) throws StubServer.Failure {
        String userId = signedIn(form, "id");
        List<Integer> mine = favourites.computeIfAbsent(userId, k -> new ArrayList<>());
        if (DELETE_ALL.equals(form.get("type"))) {
            mine.clear();
        } else {
            for (String id : required(form, "code").split(",")) {
                mine.remove(Integer.valueOf(HomeRoutes.toInt(id)));
            }
        }
        StubServer.log("user " + userId + " deleted favourites " + form.get("code"));
        return null;
    }

    /** mine/collection/clearInvalid(type): the app sends the user id as type; drops the let spaces */
    private synchronized Object clearInvalid(Map<String, String> form) throws StubServer.Failure {
        String userId = signedIn(form, "type");
        List<Integer> mine = favourites.computeIfAbsent(userId, k -> new ArrayList<>());
        for (Iterator<Integer> it = mine.iterator(); it.hasNext(); ) {
            if (!valid(house(it.next()))) {
                it.remove();
            }
        }
        return null;
    }

    /** Whether the user (an id, or null / 0 when signed out) has collected the project or space */
    static boolean isCollected(String userId, int id) {
        synchronized (running) {
            List<Integer> mine = running.favourites.get(userId);
            return mine != null && mine.contains(id);
        }
    }

    /** The number of the user's favourites */
    static int favouriteCount(String userId) {
        synchronized (running) {
            List<Integer> mine = running.favourites.get(userId);
            return mine == null ? 0 : mine.size();
        }
    }

    /** A detail answer with the user's isCollected (1 collected, 0 not) */
    static Map<String, Object> withCollected(Map<String, Object> detail, String userId, int id) {
        detail.put("isCollected", isCollected(userId, id) ? 1 : 0);
        return detail;
    }

    /** A favourite as the favourites list reads it (MyCollectionsInfo) */
    private static Map<String, Object> collection(House h) {
        JsonObject p = h.project;
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", h.space == null ? HomeRoutes.num(p, "id") : HomeRoutes.num(h.space, "id"));
        int typeId = h.space == null ? (HomeRoutes.num(p, "typeId") == HomeRoutes.COWORKING ? 4 : 1) : opens(h)[0];
        out.put("typeid", typeId);
        out.put("type", typeId);
        out.put("title", title(h));
        out.put("project", HomeRoutes.str(p, "name"));
        out.put("pic", HomeRoutes.str(p, "image"));
        out.put("area", area(h));
        out.put("price", price(h));
        out.put("price_unit", HomeRoutes.str(p, "priceUnit"));
        out.put("weizhi", HomeRoutes.str(p, "address"));
        out.put("weizhi1", HomeRoutes.str(p, "address"));
        out.put("metro", HomeRoutes.str(p, "tag"));
        out.put("state", valid(h) ? 0 : 1);
        return out;
    }

    // ---------------- houses ----------------

    /** The project or space with the id */
    private static House house(int id) throws StubServer.Failure {
        for (JsonObject p : HomeRoutes.projects(0, 0)) {
            House h = new House();
            h.project = p;
            if (HomeRoutes.num(p, "id") == id) {
                return h;
            }
            for (JsonElement f : p.getAsJsonArray("floors")) {
                for (JsonElement s : f.getAsJsonObject().getAsJsonArray("spaces")) {
                    if (HomeRoutes.num(s.getAsJsonObject(), "id") == id) {
                        h.space = s.getAsJsonObject();
                        h.floor = HomeRoutes.str(f.getAsJsonObject(), "block") + HomeRoutes.str(f.getAsJsonObject(), "floor") + "层";
                        return h;
                    }
                }
            }
        }
        throw new StubServer.Failure("房源不存在");
    }

    /**
     * The list item's type and the id that it opens: a project of an office building, industrial
     * park or store opens the project (type 1), a coworking one its coworking page (4); a space
     * opens the space page of its kind (11 office, 12 industrial, 15 store), a coworking space
     * the coworking page of its project (14).
     */
    private static int[] opens(House h) {
        int type = HomeRoutes.num(h.project, "typeId");
        int projectId = HomeRoutes.num(h.project, "id");
        if (h.space == null) {
            return new int[]{type == HomeRoutes.COWORKING ? 4 : 1, projectId};
        }
        if (type == HomeRoutes.COWORKING) {
            return new int[]{14, projectId};
        }
        return new int[]{type == HomeRoutes.OFFICE ? 11 : type, HomeRoutes.num(h.space, "id")};
    }

    /** A space that is let is no longer offered */
    private static boolean valid(House h) {
        return h.space == null || h.space.get("vacant").getAsBoolean();
    }

    private static String title(House h) {
        return h.space == null ? HomeRoutes.str(h.project, "name")
                : HomeRoutes.str(h.project, "name") + " " + h.floor + " " + HomeRoutes.str(h.space, "area") + "㎡";
    }

    /** A space's area; a project's, the range of its spaces' areas */
    private static String area(House h) {
        if (h.space != null) {
            return HomeRoutes.str(h.space, "area");
        }
        int min = Integer.MAX_VALUE, max = 0;
        for (JsonObject s : HomeRoutes.spaces(h.project)) {
            min = Math.min(min, HomeRoutes.num(s, "area"));
            max = Math.max(max, HomeRoutes.num(s, "area"));
        }
        return max == 0 ? "" : min == max ? String.valueOf(min) : min + "-" + max;
    }

    private static String price(House h) {
        return h.space != null ? HomeRoutes.str(h.space, "price") : HomeRoutes.str(h.project, "price");
    }

    /** The user id that the field carries; the app sends 0 when nobody is signed in. */
    private static String userId(Map<String, String> form, String field) throws StubServer.Failure {
        String userId = form.get(field);
        if (userId == null || userId.isEmpty() || "0".equals(userId)) {
            throw new StubServer.Failure("请先登录");
        }
        return userId;
    }

    /** The user id that the field carries, of a signed-in user */
    private static String signedIn(Map<String, String> form, String field) throws StubServer.Failure {
        String userId = userId(form, field);
        MineRoutes.signedIn(userId, null);
        return userId;
    }

    private static String required(Map<String, String> form, String name) throws StubServer.Failure {
        String value = form.get(name);
        if (value == null || value.isEmpty()) {
            throw new StubServer.Failure("缺少参数 " + name);
        }
        return value;
    }
}
