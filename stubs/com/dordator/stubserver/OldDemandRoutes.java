// Part of the replacement backend (see StubServer, OldRoutes): the older version's space demands
// (意向) and the bids on them. A published demand joins the seeded ones of stubs/seed/old.json, so
// the demand list and map (OldRoutes) show it. A demand is open for bids (status 2) until its owner's
// app sends it on to the bidders (SmsSend/sendMsIntentToBid) or its tender time
// (stubs/seed/old-demand.json) has passed; then (status 3) its owner sees the bids and makes each a
// finalist (isruwei 1) or puts it out (-1). A bidder bids with his own published spaces
// (OldPublishRoutes) and may close his bid while the demand is open.
package com.dordator.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.dordator.stubserver.HomeRoutes.num;
import static com.dordator.stubserver.HomeRoutes.str;
import static com.dordator.stubserver.HomeRoutes.toInt;
import static com.dordator.stubserver.OldRoutes.APP;

final class OldDemandRoutes {

    private static final int PAGE_SIZE = 10;
    private static final String[] TYPES = {"写字楼", "产业园区", "土地"};
    private static JsonObject seed;
    /** bids: bsid, tid, kjid, uid, yhtj, isruwei, closed */
    private static final List<Map<String, Object>> bids = new ArrayList<>();

    static void register(StubServer server) {
        seed = StubServer.seed("old-demand.json");
        OldRoutes.route(APP + "/Industryinfo/index/", false, form -> seed.getAsJsonArray("industries"));
        OldRoutes.route(APP + "/Yxadd/index/", true, OldDemandRoutes::publish);
        OldRoutes.route(APP + "/Yxdetail/index/", false, form -> detail(demand(form.get("tid"))));
        OldRoutes.route(APP + "/Mytbstatus/index/", false, OldDemandRoutes::bidStatus);
        OldRoutes.route(APP + "/SpaceToBid/selectSpaceToBid/", false, OldDemandRoutes::bid);
        OldRoutes.route(APP + "/Myyxlist/index/", true, OldDemandRoutes::myDemands);
        OldRoutes.route(APP + "/Mybslist/index/", true, form -> bidPage(form, false));
        OldRoutes.route(APP + "/Mybslist_rw/index/", true, form -> bidPage(form, true));
        OldRoutes.route(APP + "/SmsSend/sendMsTender/", false, OldDemandRoutes::judge);
        OldRoutes.route(APP + "/SmsSend/sendMsIntent/", false, form -> sendOn(form, false));
        OldRoutes.route(APP + "/SmsSend/sendMsIntentToBid/", false, form -> sendOn(form, true));
        OldRoutes.route(APP + "/Mytbyxlist/index/", true, OldDemandRoutes::myBids);
        OldRoutes.route(APP + "/Mytbkjlist/index/", true, OldDemandRoutes::myBidSpaces);
        OldRoutes.route(APP + "/Closemytbyx/index/", false, OldDemandRoutes::close);
    }

    /** The user's published demands (the me tab's myyxcount). */
    static synchronized int demandCount(String uid) {
        int n = 0;
        for (JsonElement e : demands()) {
            n += str(e.getAsJsonObject(), "uid").equals(uid) ? 1 : 0;
        }
        return n;
    }

    /** The demands that the user has bid on and not closed (the me tab's mytbcount). */
    static synchronized int bidCount(String uid) {
        List<Object> tids = new ArrayList<>();
        for (Map<String, Object> b : bids) {
            if (b.get("uid").equals(uid) && !(Boolean) b.get("closed") && !tids.contains(b.get("tid"))) {
                tids.add(b.get("tid"));
            }
        }
        return tids.size();
    }

    private static JsonArray demands() {
        return OldRoutes.seed.getAsJsonArray("intents");
    }

    static JsonObject demand(String tid) throws StubServer.Failure {
        for (JsonElement e : demands()) {
            if (String.valueOf(num(e.getAsJsonObject(), "tid")).equals(tid)) {
                return e.getAsJsonObject();
            }
        }
        throw new StubServer.Failure("意向不存在");
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** 2 while open for bids, 3 once sent on to the bidders or past its tender time. */
    private static int status(JsonObject d) {
        boolean over = d.has("sent") || d.has("senddate")
                && now() - d.get("senddate").getAsLong() >= seed.get("tenderSeconds").getAsLong();
        return over ? 3 : 2;
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty() || "0".equals(s.trim());
    }

    /**
     * Yxadd: a demand of the signed-in user from the form; its areas (yxarea) are business circles
     * of one city. Answers its id as yxid.
     */
    private static synchronized Map<String, Object> publish(Map<String, String> form) throws StubServer.Failure {
        if (empty(form.get("uid"))) {
            throw new StubServer.Failure("还没有登录");
        }
        int type = toInt(form.get("typeid"));
        if (type < 11 || type > 13 || empty(form.get("companyname")) || empty(form.get("linkman"))
                || empty(form.get("mobile")) || empty(form.get("yxarea"))) {
            throw new StubServer.Failure("请填写完整的意向信息");
        }
        JsonObject[] place = circle(toInt(form.get("yxarea").split(",")[0]));
        int tid = 0;
        for (JsonElement e : demands()) {
            tid = Math.max(tid, num(e.getAsJsonObject(), "tid"));
        }
        JsonObject d = new JsonObject();
        d.addProperty("tid", tid + 1);
        d.addProperty("cityId", num(place[0], "id"));
        d.addProperty("typeid", type);
        boolean land = type == 13;
        String deal = land ? ("2".equals(form.get("business")) ? "转让" : "投资") : ("2".equals(form.get("zslx")) ? "求购" : "求租");
        d.addProperty("title", form.get("companyname") + deal + TYPES[type - 11]);
        d.addProperty("business", land ? String.valueOf(toInt(form.get("business"))) : "");
        d.addProperty("minarea", form.get("minarea"));
        d.addProperty("maxarea", form.get("maxarea"));
        d.addProperty("maxprice", form.get("maxprice"));
        d.addProperty("maxpriceUnit", String.valueOf(toInt(form.get("maxpriceUnit"))));
        d.addProperty("zslx", land ? "0" : String.valueOf(toInt(form.get("zslx"))));
        d.addProperty("districtId", num(place[1], "id"));
        d.addProperty("circleId", num(place[2], "id"));
        d.addProperty("usertype", "1");
        for (String field : new String[]{"uid", "companyname", "linkman", "mobile", "requirements", "yxarea"}) {
            d.addProperty(field, form.get(field) == null ? "" : form.get(field));
        }
        d.addProperty("yjrz", toInt(form.get("yjrz")));
        d.addProperty("qyindustry", toInt(form.get("qyindustry")));
        d.addProperty("senddate", now());
        demands().add(d);
        StubServer.log("demand " + (tid + 1) + " published by " + form.get("uid") + ": " + str(d, "title"));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("yxid", String.valueOf(tid + 1));
        return out;
    }

    /** A business circle by id: its city, district and itself. */
    private static JsonObject[] circle(int id) throws StubServer.Failure {
        for (JsonElement c : StubServer.seed("home.json").getAsJsonArray("cities")) {
            JsonObject city = HomeRoutes.city(num(c.getAsJsonObject(), "id"));
            for (JsonElement d : city.getAsJsonArray("districts")) {
                for (JsonElement s : d.getAsJsonObject().getAsJsonArray("circles")) {
                    if (num(s.getAsJsonObject(), "id") == id) {
                        return new JsonObject[]{city, d.getAsJsonObject(), s.getAsJsonObject()};
                    }
                }
            }
        }
        throw new StubServer.Failure("意向区域不存在");
    }

    /** Yxdetail: the demand (yxinfo) and who published it (bkinfo). */
    private static Map<String, Object> detail(JsonObject d) throws StubServer.Failure {
        JsonObject[] place = circle(num(d, "circleId"));
        Map<String, Object> info = new LinkedHashMap<>();
        for (String field : new String[]{"title", "maxprice", "maxarea", "minarea", "requirements"}) {
            info.put(field, str(d, field));
        }
        int type = num(d, "typeid");
        info.put("typeid", String.valueOf(type));
        info.put("typename", TYPES[type - 11]);
        info.put("business", toInt(str(d, "business")));
        int industry = num(d, "qyindustry");
        JsonArray industries = seed.getAsJsonArray("industries");
        info.put("industryname", industry > 0 && industry <= industries.size()
                ? str(industries.get(industry - 1).getAsJsonObject(), "typename") : str(d, "business"));
        info.put("yxareaname", str(place[1], "name") + "-" + str(place[2], "name"));
        info.put("yjrz", num(d, "yjrz"));
        info.put("zslx", toInt(str(d, "zslx")));
        info.put("maxpriceUnit", toInt(str(d, "maxpriceUnit")));
        info.put("status", status(d));
        info.put("senddate", String.valueOf(d.has("senddate") ? d.get("senddate").getAsLong() : now()));
        Map<String, Object> publisher = new LinkedHashMap<>();
        publisher.put("bid", str(d, "uid"));
        publisher.put("truename", str(d, "linkman"));
        publisher.put("mobile", str(d, "mobile"));
        publisher.put("lable", "");
        publisher.put("face", "");
        publisher.put("goodnum", "");
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("yxinfo", info);
        out.put("bkinfo", publisher);
        return out;
    }

    private static List<Map<String, Object>> bidsOn(String tid, String uid) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> b : bids) {
            if (b.get("tid").equals(tid) && (uid == null || b.get("uid").equals(uid)) && !(Boolean) b.get("closed")) {
                out.add(b);
            }
        }
        return out;
    }

    /** Mytbstatus: how many have bid on the demand, and whether the user has, and made the finalists. */
    private static synchronized Map<String, Object> bidStatus(Map<String, String> form) throws StubServer.Failure {
        demand(form.get("tid"));
        List<String> bidders = new ArrayList<>();
        for (Map<String, Object> b : bidsOn(form.get("tid"), null)) {
            if (!bidders.contains(b.get("uid"))) {
                bidders.add((String) b.get("uid"));
            }
        }
        int finalist = 0;
        for (Map<String, Object> b : bidsOn(form.get("tid"), form.get("uid"))) {
            finalist = Math.max(finalist, (Integer) b.get("isruwei"));
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("alltbnum", bidders.size());
        out.put("ifruwei", finalist);
        out.put("iftb", bidders.contains(form.get("uid")) ? 1 : 0);
        return out;
    }

    /** selectSpaceToBid: the bidder's own published spaces (body) go to the open demand as bids. */
    private static synchronized Object bid(Map<String, String> form) throws StubServer.Failure {
        List<Map<String, String>> chosen = new Gson().fromJson(form.get("body"),
                new TypeToken<List<Map<String, String>>>() { }.getType());
        if (chosen == null || chosen.isEmpty()) {
            throw new StubServer.Failure("没有可提交的空间");
        }
        for (Map<String, String> c : chosen) {
            JsonObject d = demand(c.get("tzyxid"));
            Map<String, Object> space = OldPublishRoutes.space(c.get("kjid"));
            if (empty(c.get("uid")) || space == null || !c.get("uid").equals(space.get("uid"))) {
                throw new StubServer.Failure("只能用自己发布的空间投标");
            } else if (c.get("uid").equals(str(d, "uid"))) {
                throw new StubServer.Failure("不能投标自己的意向");
            } else if (status(d) != 2) {
                throw new StubServer.Failure("该意向已停止投标");
            }
        }
        for (Map<String, String> c : chosen) {
            Map<String, Object> b = new LinkedHashMap<>();
            b.put("bsid", bids.size() + 1);
            b.put("tid", c.get("tzyxid"));
            b.put("kjid", c.get("kjid"));
            b.put("uid", c.get("uid"));
            b.put("yhtj", c.get("yhtj") == null ? "" : c.get("yhtj"));
            b.put("isruwei", 0);
            b.put("closed", false);
            bids.add(b);
            StubServer.log("bid " + b.get("bsid") + ": space " + c.get("kjid") + " on demand " + c.get("tzyxid"));
        }
        return null;
    }

    private static Map<String, Object> page(List<?> all, int page, Map<String, Object> out) {
        page = Math.max(1, page);
        List<?> items = all.subList(Math.min(all.size(), (page - 1) * PAGE_SIZE), Math.min(all.size(), page * PAGE_SIZE));
        out.put("count", all.size());
        out.put("pages", (all.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        out.put("page", page);
        out.put("pagesize", items.size());
        out.put("body", items.isEmpty() ? null : new ArrayList<Object>(items));
        return out;
    }

    /** A demand as its lists show it, with its status. */
    private static Map<String, Object> listItem(JsonObject d) throws StubServer.Failure {
        JsonObject[] place = circle(num(d, "circleId"));
        Map<String, Object> item = new LinkedHashMap<>();
        for (String field : new String[]{"title", "business", "maxprice", "maxpriceUnit", "minarea", "maxarea", "zslx", "usertype"}) {
            item.put(field, str(d, field));
        }
        item.put("tid", String.valueOf(num(d, "tid")));
        item.put("id", String.valueOf(num(d, "tid")));
        item.put("typeid", String.valueOf(num(d, "typeid")));
        item.put("bsnum", String.valueOf(bidsOn(String.valueOf(num(d, "tid")), null).size()));
        item.put("yxareaname", str(place[1], "name") + "-" + str(place[2], "name"));
        item.put("status", String.valueOf(status(d)));
        return item;
    }

    /** Myyxlist: the user's demands, newest first. */
    private static synchronized Map<String, Object> myDemands(Map<String, String> form) throws StubServer.Failure {
        if (empty(form.get("uid"))) {
            throw new StubServer.Failure("请先登录");
        }
        List<Object> mine = new ArrayList<>();
        for (JsonElement e : demands()) {
            if (str(e.getAsJsonObject(), "uid").equals(form.get("uid"))) {
                mine.add(0, listItem(e.getAsJsonObject()));
            }
        }
        return page(mine, toInt(form.get("page")), new LinkedHashMap<>());
    }

    /** A bid as a row of spaces: the space that it offers, with the bid's id, conditions and state. */
    private static Map<String, Object> bidItem(Map<String, Object> b) {
        Map<String, Object> item = OldPublishRoutes.item(OldPublishRoutes.space((String) b.get("kjid")));
        for (String number : new String[]{"yixiang", "priceunit", "layer", "layers", "tillkong", "iskongzhi", "tdxz", "business", "uid"}) {
            item.put(number, toInt(String.valueOf(item.get(number))));
        }
        item.put("bsid", b.get("bsid"));
        item.put("yhtj", b.get("yhtj"));
        item.put("isruwei", b.get("isruwei"));
        item.put("lable", "");
        item.put("dutyid", "");
        item.put("pyrank", "");
        item.put("iftitle", "");
        return item;
    }

    /** Mybslist (all bids) and Mybslist_rw (the finalists) of the owner's demand, once sent on. */
    private static synchronized Map<String, Object> bidPage(Map<String, String> form, boolean finalists) throws StubServer.Failure {
        JsonObject d = demand(form.get("tid"));
        if (!str(d, "uid").equals(form.get("uid"))) {
            throw new StubServer.Failure("只能查看自己意向的标书");
        }
        List<Object> rows = new ArrayList<>();
        int chosen = 0;
        for (Map<String, Object> b : status(d) == 3 ? bidsOn(form.get("tid"), null) : new ArrayList<Map<String, Object>>()) {
            if ((Integer) b.get("isruwei") == 1) {
                chosen++;
            }
            if (!finalists || (Integer) b.get("isruwei") == 1) {
                rows.add(bidItem(b));
            }
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("rwbsnum", chosen);
        return page(rows, toInt(form.get("page")), out);
    }

    /** sendMsTender: the demand's owner makes a bid a finalist (isruwei 1) or puts it out (-1). */
    private static synchronized Object judge(Map<String, String> form) throws StubServer.Failure {
        int bsid = toInt(form.get("bsid"));
        int verdict = toInt(form.get("isruwei"));
        if (bsid < 1 || bsid > bids.size() || (Boolean) bids.get(bsid - 1).get("closed")) {
            throw new StubServer.Failure("标书不存在");
        }
        Map<String, Object> b = bids.get(bsid - 1);
        JsonObject d = demand((String) b.get("tid"));
        if (!str(d, "uid").equals(form.get("uid"))) {
            throw new StubServer.Failure("只有意向的发布者可以选择入围");
        } else if (verdict != 1 && verdict != -1) {
            throw new StubServer.Failure("入围状态不正确");
        }
        b.put("isruwei", verdict);
        StubServer.log("bid " + bsid + (verdict == 1 ? " is a finalist" : " is out"));
        return null;
    }

    /**
     * sendMsIntent: the new demand goes out to the space owners (logged); sendMsIntentToBid: its
     * owner's app ends the tender, and the bids go to him.
     */
    private static synchronized Object sendOn(Map<String, String> form, boolean toOwner) throws StubServer.Failure {
        JsonObject d = demand(form.get("yxid"));
        if (toOwner) {
            d.addProperty("sent", true);
        }
        StubServer.log("demand " + form.get("yxid") + (toOwner ? ": bids sent to its owner" : ": sent to the space owners"));
        return null;
    }

    /** Mytbyxlist: the demands that the user has bid on (and not closed), newest bid first. */
    private static synchronized Map<String, Object> myBids(Map<String, String> form) throws StubServer.Failure {
        List<Object> rows = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        for (int i = bids.size() - 1; i >= 0; i--) {
            Map<String, Object> b = bids.get(i);
            if (b.get("uid").equals(form.get("uid")) && !(Boolean) b.get("closed") && !seen.contains(b.get("tid"))) {
                seen.add((String) b.get("tid"));
                Map<String, Object> item = listItem(demand((String) b.get("tid")));
                item.put("tid", toInt((String) item.get("tid")));
                item.put("status", status(demand((String) b.get("tid"))));
                item.put("business", toInt((String) item.get("business")));
                int finalist = 0;
                for (Map<String, Object> mine : bidsOn((String) b.get("tid"), form.get("uid"))) {
                    finalist = Math.max(finalist, (Integer) mine.get("isruwei"));
                }
                item.put("isruwei", finalist);
                rows.add(item);
            }
        }
        return page(rows, toInt(form.get("page")), new LinkedHashMap<>());
    }

    /** Mytbkjlist: the spaces with which the user bid on the demand. */
    private static synchronized Map<String, Object> myBidSpaces(Map<String, String> form) throws StubServer.Failure {
        demand(form.get("tid"));
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> b : bidsOn(form.get("tid"), form.get("uid"))) {
            rows.add(bidItem(b));
        }
        return page(rows, toInt(form.get("page")), new LinkedHashMap<>());
    }

    /** Closemytbyx: the bidder (brokerid) closes his bid on the demand while it is open. */
    private static synchronized Object close(Map<String, String> form) throws StubServer.Failure {
        String tid = form.get("tzyxid");
        List<Map<String, Object>> mine = bidsOn(tid, form.get("brokerid"));
        if (mine.isEmpty()) {
            throw new StubServer.Failure("没有可关闭的投标");
        } else if (status(demand(tid)) != 2) {
            throw new StubServer.Failure("该意向已停止投标");
        }
        for (Map<String, Object> b : mine) {
            b.put("closed", true);
        }
        StubServer.log("bids of " + form.get("brokerid") + " on demand " + tid + " closed");
        return null;
    }
}
