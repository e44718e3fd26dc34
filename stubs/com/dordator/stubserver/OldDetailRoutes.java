// Part of the replacement backend (see StubServer): the older version's space and project details
// over OldRoutes. Spaces and projects come from the same seed as HomeRoutes (stubs/seed/home.json);
// the brokers' standing, parent projects, surroundings and first ratings from
// stubs/seed/old-detail.json. It keeps each user's collected spaces, the viewing appointments and the
// ratings given.
package com.dordator.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.dordator.stubserver.HomeRoutes.num;
import static com.dordator.stubserver.HomeRoutes.str;
import static com.dordator.stubserver.HomeRoutes.toInt;
import static com.dordator.stubserver.OldRoutes.APP;

final class OldDetailRoutes {

    private static final int PAGE_SIZE = 10;
    private static final String[] FUNCTIONS = {"办公", "孵化", "仓储", "研发", "生产"};

    private static JsonObject seed;
    /** uid -> collected space ids, in the order collected */
    private static final Map<String, Set<Integer>> collects = new LinkedHashMap<>();
    /** appointment id -> {id, uid, kjid} */
    private static final Map<Integer, Map<String, String>> appointments = new LinkedHashMap<>();
    private static final List<Map<String, Object>> ratings = new ArrayList<>();
    private static int nextAppointment = 1;

    private OldDetailRoutes() {
    }

    static void register(StubServer server) {
        seed = StubServer.seed("old-detail.json");
        for (JsonElement e : seed.getAsJsonArray("ratings")) {
            Map<String, Object> r = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                r.put(f.getKey(), f.getValue().getAsString());
            }
            ratings.add(r);
        }
        OldRoutes.route(APP + "/Kjdetail/index/", false, form -> spaceDetail(toInt(form.get("kjid")), form.get("uid")));
        OldRoutes.route(APP + "/Kjcollect/index/", false, OldDetailRoutes::collect);
        OldRoutes.route(APP + "/Mycokjlist/index/", true, OldDetailRoutes::collected);
        OldRoutes.route(APP + "/Yuyueadd/index/", true, OldDetailRoutes::book);
        OldRoutes.route(APP + "/Yuyuedel/index/", false, OldDetailRoutes::cancel);
        OldRoutes.route(APP + "/Yuyuelist/index/", true, OldDetailRoutes::booked);
        OldRoutes.route(APP + "/Kjrecommend/index/", false, form -> recommended(toInt(form.get("kjid"))));
        OldRoutes.route(APP + "/Pyinfo/index/", true, form -> projectDetail(HomeRoutes.project(form.get("wyid"))));
        OldRoutes.route(APP + "/Pyinfo_underpj/index/", true, OldDetailRoutes::underProjects);
        OldRoutes.route(APP + "/Pyzbhj/index/", false, form -> around(HomeRoutes.project(form.get("wyid"))));
        OldRoutes.route(APP + "/Xkinfo/index/", false, form -> blocks(HomeRoutes.project(form.get("pjid"))));
        OldRoutes.route(APP + "/Pjcommentlist/index/", true, OldDetailRoutes::ratingList);
        OldRoutes.route(APP + "/Ifcancomment/index/", true, OldDetailRoutes::canRate);
        OldRoutes.route(APP + "/Pjcommentadd/index/", false, OldDetailRoutes::rate);
    }

    // ---------------- spaces ----------------

    /** The old version's kinds: 1 office (coworking and stores shown as offices), 2 industrial. */
    static int oldType(JsonObject project) {
        return num(project, "typeId") == HomeRoutes.INDUSTRIAL ? 2 : 1;
    }

    /** {project, floor, space} of a space id; an unknown id is refused. */
    private static JsonObject[] find(int kjid) throws StubServer.Failure {
        for (JsonObject p : HomeRoutes.projects(0, 0)) {
            for (JsonElement f : p.getAsJsonArray("floors")) {
                for (JsonElement s : f.getAsJsonObject().getAsJsonArray("spaces")) {
                    if (num(s.getAsJsonObject(), "id") == kjid) {
                        return new JsonObject[]{p, f.getAsJsonObject(), s.getAsJsonObject()};
                    }
                }
            }
        }
        // a space that a user published (OldPublishRoutes) stands on its project's floor as given
        Map<String, Object> published = OldPublishRoutes.space(String.valueOf(kjid));
        if (published == null) {
            throw new StubServer.Failure("空间不存在");
        }
        JsonObject floor = new JsonObject(), space = new JsonObject();
        floor.addProperty("block", "");
        floor.addProperty("floor", String.valueOf(published.get("layer")));
        space.addProperty("id", kjid);
        space.addProperty("area", String.valueOf(published.get("area")));
        space.addProperty("price", String.valueOf(published.get("price")));
        space.addProperty("decoration", "");
        space.addProperty("vacant", true);
        JsonObject project;
        try {
            project = HomeRoutes.project(String.valueOf(published.get("projectid")));
        } catch (StubServer.Failure e) {
            // land placed on the map, or a shop, stands by itself: at its own address and place
            project = new JsonObject();
            project.addProperty("typeId", "3".equals(published.get("typeid")) ? HomeRoutes.LAND : HomeRoutes.STORE);
            for (String[] f : new String[][]{{"name", "kj_address"}, {"address", "kj_address"}, {"latitude", "lat"}, {"longitude", "lng"}}) {
                project.addProperty(f[0], String.valueOf(published.get(f[1])));
            }
            project.add("brokerIds", new com.google.gson.JsonArray());
            project.getAsJsonArray("brokerIds").add(toInt(String.valueOf(published.get("uid"))));
            project.add("floors", new com.google.gson.JsonArray());
        }
        return new JsonObject[]{project, floor, space};
    }

    private static int topFloor(JsonObject project, String block) {
        int top = 0;
        for (JsonElement f : project.getAsJsonArray("floors")) {
            if (block == null || str(f.getAsJsonObject(), "block").equals(block)) {
                top = Math.max(top, toInt(str(f.getAsJsonObject(), "floor")));
            }
        }
        return top;
    }

    /** A space as the lists show it (the collect and appointment lists, a project's spaces). */
    private static Map<String, Object> item(JsonObject[] at) {
        JsonObject p = at[0], s = at[2];
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", String.valueOf(num(s, "id")));
        m.put("typeid", String.valueOf(10 + oldType(p)));
        m.put("title", str(p, "name") + str(s, "area") + "平米" + OldRoutes.typeName(num(p, "typeId")) + "出租");
        m.put("pjtitle", str(p, "name"));
        m.put("projectid", String.valueOf(num(p, "id")));
        m.put("price", str(s, "price"));
        m.put("priceunit", str(p, "priceUnit").endsWith("天") ? "1" : "2");
        m.put("area", str(s, "area"));
        m.put("layer", str(at[1], "floor"));
        m.put("layers", String.valueOf(topFloor(p, str(at[1], "block"))));
        m.put("yixiang", "1");
        m.put("iskongzhi", s.get("vacant").getAsBoolean() ? "1" : "0");
        m.put("pyrank", p.has("building") ? str(p.getAsJsonObject("building"), "rank") : "");
        m.put("pic", str(p, "image"));
        return asPublished(m, p);
    }

    /**
     * A space that a user published (OldPublishRoutes) answers with what was entered, in the types
     * that the app reads, over its project's facts; its publisher is its contact (whose standing the
     * server doesn't know).
     */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> asPublished(Map<String, Object> m, JsonObject p) {
        Map<String, Object> space = OldPublishRoutes.space(String.valueOf(m.get("id")));
        if (space == null) {
            return m;
        }
        for (String f : new String[]{"title", "yixiang", "price", "area", "dec_state", "function", "content", "is_electricity",
                "tdxz", "business", "mobile", "uid", "face", "lable", "brank", "workyears", "goodnum", "cjcount"}) {
            m.put(f, space.get(f) == null ? "" : String.valueOf(space.get(f)));
        }
        for (String f : new String[]{"priceunit", "layer", "iskongzhi", "tillkong", "cf_structure", "most_powerful", "istdz"}) {
            m.put(f, toInt(String.valueOf(space.get(f))));
        }
        // the forms send the functions checked by their codes, 1 to 5
        StringBuilder function = new StringBuilder();
        for (String code : String.valueOf(m.get("function")).split(",")) {
            int i = toInt(code);
            function.append(function.length() == 0 ? "" : "、").append(i >= 1 && i <= 5 ? FUNCTIONS[i - 1] : code);
        }
        m.put("function", function.toString());
        int kind = toInt(String.valueOf(space.get("typeid")));
        m.put("typeid", String.valueOf(10 + (kind >= 1 && kind <= 3 ? kind : oldType(p))));
        m.put("layers", space.containsKey("layers") ? String.valueOf(space.get("layers")) : String.valueOf(topFloor(p, null)));
        m.put("layerheight", toDouble(String.valueOf(space.get("layerheight"))));
        m.put("truename", space.get("linkman"));
        m.put("brokerid", space.get("uid"));
        List<String> pics = (List<String>) space.get("pics");
        m.put("pic", pics.isEmpty() ? "" : pics.get(0));
        m.put("litpic", m.get("pic"));
        m.put("picarr", new ArrayList<>(pics));
        if (space.containsKey("senddate")) {
            m.put("senddate", space.get("senddate"));
        }
        return m;
    }

    private static synchronized Map<String, Object> spaceDetail(int kjid, String uid) throws StubServer.Failure {
        JsonObject[] at = find(kjid);
        JsonObject p = at[0], s = at[2];
        Map<String, Object> m = item(at);
        int brokerId = p.getAsJsonArray("brokerIds").size() == 0 ? 0 : p.getAsJsonArray("brokerIds").get(0).getAsInt();
        JsonObject broker = new JsonObject();
        for (JsonElement b : StubServer.seed("home.json").getAsJsonArray("brokers")) {
            if (num(b.getAsJsonObject(), "id") == brokerId) {
                broker = b.getAsJsonObject();
            }
        }
        JsonObject standing = seed.getAsJsonObject("brokers").getAsJsonObject(String.valueOf(brokerId));
        m.put("uid", String.valueOf(brokerId));
        m.put("brokerid", String.valueOf(brokerId));
        m.put("truename", str(broker, "name"));
        m.put("mobile", str(broker, "phone"));
        m.put("face", str(broker, "avatar"));
        for (String f : new String[]{"lable", "brank", "workyears", "goodnum", "cjcount"}) {
            m.put(f, standing == null ? "" : str(standing, f));
        }
        m.put("tillkong", 0);
        m.put("function", oldType(p) == 2 ? str(seed.getAsJsonObject("industrial"), "function") : "办公");
        m.put("dec_state", "精装".equals(str(s, "decoration")) ? "3" : "简装".equals(str(s, "decoration")) ? "2" : "1");
        if (oldType(p) == 2) {
            JsonObject ind = seed.getAsJsonObject("industrial");
            m.put("layerheight", toDouble(p.has("building") ? str(p.getAsJsonObject("building"), "storeyheight") : ""));
            m.put("cf_structure", num(ind, "cf_structure"));
            m.put("is_electricity", str(ind, "is_electricity"));
            m.put("most_powerful", num(ind, "most_powerful"));
        }
        List<Object> spts = new ArrayList<>();
        if (num(p, "typeId") == HomeRoutes.STORE) {
            JsonObject store = seed.getAsJsonObject("store");
            for (String f : new String[]{"lsjy", "zrtj", "assignment_fee"}) {
                m.put(f, str(store, f));
            }
            for (JsonElement e : store.getAsJsonArray("spts")) {
                spts.add(field("title", e.getAsString()));
            }
        }
        m.put("spts", spts);
        m.put("address", str(p, "address"));
        m.put("lat", str(p, "latitude"));
        m.put("lng", str(p, "longitude"));
        m.put("content", str(p, "description"));
        m.put("litpic", str(p, "image"));
        m.put("sharelink", "127.0.0.1:8765/page/space-" + kjid);
        m.put("senddate", str(seed, "listedOn"));
        List<String> pictures = new ArrayList<>();
        pictures.add(str(p, "image"));
        pictures.add("img/space-" + kjid + ".png");
        m.put("picarr", pictures);
        int collected = 0;
        for (Set<Integer> c : collects.values()) {
            collected += c.contains(kjid) ? 1 : 0;
        }
        m.put("attention", String.valueOf(collected));
        int viewings = 0;
        String yuyueid = "";
        for (Map<String, String> a : appointments.values()) {
            if (a.get("kjid").equals(String.valueOf(kjid))) {
                viewings++;
                if (a.get("uid").equals(uid)) {
                    yuyueid = a.get("id");
                }
            }
        }
        m.put("kfcount", String.valueOf(viewings));
        m.put("yuyueid", yuyueid);
        m.put("ifcollect", uid != null && collects.containsKey(uid) && collects.get(uid).contains(kjid) ? 1 : 0);
        return asPublished(m, p);
    }

    private static double toDouble(String text) {
        try {
            return Double.parseDouble(text.replaceAll("[^0-9.]", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String user(Map<String, String> form) throws StubServer.Failure {
        String uid = form.get("uid");
        if (uid == null || uid.isEmpty() || "0".equals(uid)) {
            throw new StubServer.Failure("请先登录");
        }
        return uid;
    }

    /** act 1 collects the space, act 2 drops it. */
    private static synchronized Object collect(Map<String, String> form) throws StubServer.Failure {
        String uid = user(form);
        int kjid = toInt(form.get("kjid"));
        find(kjid);
        Set<Integer> mine = collects.computeIfAbsent(uid, k -> new LinkedHashSet<>());
        if ("1".equals(form.get("act"))) {
            if (!mine.add(kjid)) {
                throw new StubServer.Failure("已收藏该空间");
            }
        } else if (!mine.remove(kjid)) {
            throw new StubServer.Failure("未收藏该空间");
        }
        return String.valueOf(mine.size());
    }

    /** The me tab's counters (OldAccountRoutes' MYINFO): the user's collected spaces and open appointments. */
    static synchronized int collectCount(String uid) {
        return collects.containsKey(uid) ? collects.get(uid).size() : 0;
    }

    static synchronized int appointmentCount(String uid) {
        int n = 0;
        for (Map<String, String> a : appointments.values()) {
            n += a.get("uid").equals(uid) ? 1 : 0;
        }
        return n;
    }

    /** A page of the user's collected spaces, latest first; no body when there are none. */
    private static synchronized Map<String, Object> collected(Map<String, String> form) throws StubServer.Failure {
        List<Integer> ids = new ArrayList<>(collects.getOrDefault(user(form), new LinkedHashSet<>()));
        java.util.Collections.reverse(ids);
        int page = Math.max(toInt(form.get("page")), 1);
        List<Object> items = new ArrayList<>();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(ids.size(), page * PAGE_SIZE); i++) {
            items.add(item(find(ids.get(i))));
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("body", items.isEmpty() ? null : items);
        out.put("count", ids.size());
        return out;
    }

    /** A viewing of a space with its broker; one open appointment per user and space. */
    private static synchronized Map<String, Object> book(Map<String, String> form) throws StubServer.Failure {
        String uid = user(form);
        String kjid = String.valueOf(toInt(form.get("kjid")));
        JsonObject[] at = find(toInt(kjid));
        // a published space's contact is its publisher
        Map<String, Object> published = OldPublishRoutes.space(kjid);
        boolean theirs = published != null && String.valueOf(published.get("uid")).equals(form.get("bid"));
        for (JsonElement b : at[0].getAsJsonArray("brokerIds")) {
            theirs |= b.getAsInt() == toInt(form.get("bid"));
        }
        if (!theirs) {
            throw new StubServer.Failure("经纪人不负责该空间");
        }
        for (Map<String, String> a : appointments.values()) {
            if (a.get("uid").equals(uid) && a.get("kjid").equals(kjid)) {
                throw new StubServer.Failure("已预约该空间");
            }
        }
        Map<String, String> a = new LinkedHashMap<>();
        a.put("id", String.valueOf(nextAppointment));
        a.put("uid", uid);
        a.put("kjid", kjid);
        appointments.put(nextAppointment, a);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("yuyueid", nextAppointment++);
        return out;
    }

    private static synchronized Object cancel(Map<String, String> form) throws StubServer.Failure {
        if (appointments.remove(toInt(form.get("id"))) == null) {
            throw new StubServer.Failure("该预约不存在或已取消");
        }
        return "";
    }

    /** The user's appointments, latest first: id is the appointment's, kid the space's. */
    private static synchronized Map<String, Object> booked(Map<String, String> form) throws StubServer.Failure {
        String uid = user(form);
        List<Object> items = new ArrayList<>();
        for (Map<String, String> a : appointments.values()) {
            if (a.get("uid").equals(uid)) {
                Map<String, Object> m = item(find(toInt(a.get("kjid"))));
                m.put("kid", a.get("kjid"));
                m.put("id", a.get("id"));
                items.add(0, m);
            }
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("body", items.isEmpty() ? null : items);
        out.put("count", items.size());
        return out;
    }

    /** Other vacant spaces of the space's city, those of its kind first. */
    private static List<Object> recommended(int kjid) throws StubServer.Failure {
        JsonObject[] at = find(kjid);
        List<Object> same = new ArrayList<>(), other = new ArrayList<>();
        for (JsonObject p : HomeRoutes.projects(num(at[0], "cityId"), 0)) {
            for (JsonElement f : p.getAsJsonArray("floors")) {
                for (JsonElement s : f.getAsJsonObject().getAsJsonArray("spaces")) {
                    if (num(s.getAsJsonObject(), "id") != kjid && s.getAsJsonObject().get("vacant").getAsBoolean()) {
                        (num(p, "typeId") == num(at[0], "typeId") ? same : other)
                                .add(item(new JsonObject[]{p, f.getAsJsonObject(), s.getAsJsonObject()}));
                    }
                }
            }
        }
        same.addAll(other);
        return same.subList(0, Math.min(5, same.size()));
    }

    // ---------------- projects ----------------

    private static synchronized Map<String, Object> projectDetail(JsonObject p) throws StubServer.Failure {
        JsonObject b = p.has("building") ? p.getAsJsonObject("building") : new JsonObject();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", String.valueOf(num(p, "id")));
        m.put("title", str(p, "name"));
        m.put("rank", str(b, "rank"));
        m.put("address", str(p, "address"));
        m.put("content", str(p, "description"));
        m.put("lat", str(p, "latitude"));
        m.put("lng", str(p, "longitude"));
        List<String> pictures = new ArrayList<>();
        pictures.add(str(p, "image"));
        m.put("wypic", pictures);
        int vacant = 0, area = 0;
        for (JsonObject s : HomeRoutes.spaces(p)) {
            vacant += s.get("vacant").getAsBoolean() ? 1 : 0;
            area += num(s, "area");
        }
        m.put("kjcount", vacant);
        m.put("area", b.has("area") ? str(b, "area") : String.valueOf(area));
        m.put("zuprice", toDouble(str(p, "price")));
        m.put("shouprice", 0);
        m.put("wygs", str(b, "wygs"));
        m.put("wuyefei", toDouble(str(b, "wuyefei")));
        m.put("blocks", String.valueOf(toInt(str(b, "blocks").replaceAll("[^0-9]", ""))));
        m.put("uplayers", String.valueOf(topFloor(p, null)));
        m.put("jgtime", str(b, "jgtime").isEmpty() ? "0000-00-00" : str(b, "jgtime"));
        m.put("ketinums", toInt(str(b, "ketinums").replaceAll("[^0-9]", "")));
        m.put("huotinums", toInt(str(b, "huotinums").replaceAll("[^0-9]", "")));
        int count = 0, sum = 0;
        for (Map<String, Object> r : ratings) {
            if (String.valueOf(num(p, "id")).equals(String.valueOf(r.get("wyid")))) {
                count++;
                sum += toInt(String.valueOf(r.get("bghj"))) + toInt(String.valueOf(r.get("wyfw"))) + toInt(String.valueOf(r.get("zbpt")));
            }
        }
        m.put("commentcount", count);
        m.put("score", count == 0 ? 0 : Math.round(sum * 10f / (3 * count)) / 10f);
        int attention = 0;
        for (Set<Integer> c : collects.values()) {
            for (JsonObject s : HomeRoutes.spaces(p)) {
                attention += c.contains(num(s, "id")) ? 1 : 0;
            }
        }
        m.put("attention", attention);
        JsonObject around = seed.getAsJsonObject("around").getAsJsonObject(String.valueOf(num(p, "id")));
        if (around != null) {
            Map<String, Object> zb = new LinkedHashMap<>();
            zb.put("subway", field("name", str(around, "subway")));
            for (String kind : new String[]{"hotel", "restaurant", "bank"}) {
                zb.put(kind, field("num", str(around, kind)));
            }
            m.put("zbinfo", zb);
        }
        Map<String, Object> up = new LinkedHashMap<>();
        JsonObject parents = seed.getAsJsonObject("parents");
        if (parents.has(String.valueOf(num(p, "id")))) {
            JsonObject parent = HomeRoutes.project(parents.get(String.valueOf(num(p, "id"))).getAsString());
            up.put("uppjid", String.valueOf(num(parent, "id")));
            up.put("uppjtitle", str(parent, "name"));
            up.put("uppjtype", oldType(parent));
        } else {
            up.put("uppjid", "0");
            up.put("uppjtype", 0);
        }
        m.put("uppjarr", up);
        return m;
    }

    private static Map<String, Object> field(String name, String value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(name, value);
        return m;
    }

    /** The projects whose parent the project is; none leaves the list out. */
    private static Map<String, Object> underProjects(Map<String, String> form) throws StubServer.Failure {
        String id = String.valueOf(num(HomeRoutes.project(form.get("wyid")), "id"));
        List<Object> under = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("parents").entrySet()) {
            if (e.getValue().getAsString().equals(id)) {
                JsonObject child = HomeRoutes.project(e.getKey());
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("underpjid", e.getKey());
                m.put("underpjtitle", str(child, "name"));
                m.put("underpjtype", String.valueOf(oldType(child)));
                m.put("underpjpic", str(child, "image"));
                under.add(m);
            }
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("underpjarr", under.isEmpty() ? null : under);
        return out;
    }

    /** The other projects of its district, and the companies in its occupied spaces (";"-separated). */
    private static Map<String, Object> around(JsonObject p) {
        List<Object> near = new ArrayList<>();
        for (JsonObject o : HomeRoutes.projects(num(p, "cityId"), 0)) {
            if (num(o, "districtId") == num(p, "districtId") && num(o, "id") != num(p, "id")) {
                int area = 0;
                for (JsonObject s : HomeRoutes.spaces(o)) {
                    area += num(s, "area");
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", num(o, "id"));
                m.put("title", str(o, "name"));
                m.put("area", area + "㎡");
                near.add(m);
            }
        }
        StringBuilder companies = new StringBuilder();
        for (JsonObject s : HomeRoutes.spaces(p)) {
            if (s.has("company")) {
                companies.append(companies.length() == 0 ? "" : ";").append(str(s, "company"));
            }
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("lat", str(p, "latitude"));
        out.put("lng", str(p, "longitude"));
        out.put("locations", str(p, "address"));
        out.put("rzqy", companies.toString());
        out.put("zbxm", near);
        return out;
    }

    /** The project's blocks, each with its floors' spaces and the areas taken, vacant and in all. */
    private static List<Object> blocks(JsonObject p) {
        Map<String, Map<String, Object>> blocks = new LinkedHashMap<>();
        for (JsonElement fe : p.getAsJsonArray("floors")) {
            JsonObject f = fe.getAsJsonObject();
            String name = str(f, "block").replace("座", "");
            Map<String, Object> b = blocks.get(name);
            if (b == null) {
                b = new LinkedHashMap<>();
                b.put("blockname", name);
                b.put("layers", topFloor(p, str(f, "block")));
                b.put("layerarea", 0);
                b.put("area_wz", 0);
                b.put("area_zy", 0);
                b.put("area_kz", 0);
                b.put("area_willkz", 0);
                b.put("kjinfo", new ArrayList<Object>());
                blocks.put(name, b);
            }
            int floorArea = 0, sn = 0;
            for (JsonElement se : f.getAsJsonArray("spaces")) {
                JsonObject s = se.getAsJsonObject();
                boolean vacant = s.get("vacant").getAsBoolean();
                Map<String, Object> k = new LinkedHashMap<>();
                k.put("kjid", String.valueOf(num(s, "id")));
                k.put("sn", String.valueOf(++sn));
                k.put("blockname", name);
                k.put("layer", toInt(str(f, "floor")));
                k.put("area", num(s, "area"));
                k.put("iskongzhi", vacant ? 1 : 0);
                k.put("yixiang", "1");
                k.put("tillkong", 0);
                @SuppressWarnings("unchecked")
                List<Object> kjinfo = (List<Object>) b.get("kjinfo");
                kjinfo.add(k);
                floorArea += num(s, "area");
                String sum = vacant ? "area_kz" : "area_zy";
                b.put(sum, (Integer) b.get(sum) + num(s, "area"));
            }
            b.put("layerarea", Math.max((Integer) b.get("layerarea"), floorArea));
        }
        return new ArrayList<>(blocks.values());
    }

    // ---------------- ratings ----------------

    private static synchronized Map<String, Object> ratingList(Map<String, String> form) throws StubServer.Failure {
        String wyid = String.valueOf(num(HomeRoutes.project(form.get("wyid")), "id"));
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> r : ratings) {
            if (wyid.equals(String.valueOf(r.get("wyid")))) {
                all.add(0, r);
            }
        }
        int page = Math.max(toInt(form.get("page")), 1);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("page", page);
        out.put("pagesize", PAGE_SIZE);
        out.put("wyid", toInt(wyid));
        out.put("count", all.size());
        out.put("pages", (all.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        out.put("body", new ArrayList<>(all.subList(Math.min(all.size(), (page - 1) * PAGE_SIZE), Math.min(all.size(), page * PAGE_SIZE))));
        return out;
    }

    private static synchronized boolean rated(String wyid, String uid) {
        for (Map<String, Object> r : ratings) {
            if (wyid.equals(String.valueOf(r.get("wyid"))) && uid.equals(r.get("uid"))) {
                return true;
            }
        }
        return false;
    }

    /** A user rates a project once. */
    private static Map<String, Object> canRate(Map<String, String> form) throws StubServer.Failure {
        String uid = user(form);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("ifcancmt", !rated(String.valueOf(num(HomeRoutes.project(form.get("wyid")), "id")), uid));
        return out;
    }

    private static synchronized Object rate(Map<String, String> form) throws StubServer.Failure {
        String uid = user(form);
        String wyid = String.valueOf(num(HomeRoutes.project(form.get("wyid")), "id"));
        if (rated(wyid, uid)) {
            throw new StubServer.Failure("您已评价过该项目");
        }
        String content = form.get("content") == null ? "" : form.get("content").trim();
        if (content.length() < 8) {
            throw new StubServer.Failure("评价内容不少于8个字");
        }
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("wyid", wyid);
        r.put("uid", uid);
        String mobile = uid;
        try {
            mobile = MineRoutes.byUserId(uid).mobile;
        } catch (StubServer.Failure e) {
            // an account of the older version only: shown by its id
        }
        r.put("mobile", mobile);
        for (String score : new String[]{"bghj", "wyfw", "zbpt"}) {
            int v = toInt(form.get(score));
            if (v < 1 || v > 5) {
                throw new StubServer.Failure("评分须在1到5之间");
            }
            r.put(score, String.valueOf(v));
        }
        r.put("content", content);
        r.put("ctime", new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA).format(new java.util.Date()));
        ratings.add(r);
        return "";
    }
}
