// Part of the replacement backend (see StubServer): the home requests of the app (cities, filter
// conditions, the home page, the version check, ...), answered from the seed stubs/seed/home.json
// (cities with districts, business circles and metro lines; projects of each type with floors and
// spaces; brokers; banners, services and topics of the home page; the latest release).
package com.dordator.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class HomeRoutes {

    /** Project types: office building, coworking, industrial, store. */
    static final int OFFICE = 1, COWORKING = 4, INDUSTRIAL = 12, STORE = 15;
    /** land (development zones), which only the older version shows: only asked for by its type */
    static final int LAND = 13;

    private static JsonObject seed;
    /** The latest release that the version check reports. */
    private static JsonObject release;

    static void register(StubServer server) {
        seed = StubServer.seed("home.json");
        release = seed.getAsJsonObject("release");
        server.route("home/cities", form -> cities());
        server.route("home/commonCondition", form -> commonCondition(city(form)));
        // the broker list's district/business-circle filter
        server.route("home/brokerCondition", form -> commonCondition(city(form)));
        server.route("home/config", form -> homeConfig(city(form)));
        // the map drawer sends the city id as cityType (with the city's name and code)
        server.route("home/mapCondition", form -> MapRoutes.mapCondition(commonCondition(city(form.get("cityType")))));
        server.route("home/checkEdition", form -> edition());
        server.route("home/project/detail", form -> PayRoutes.withPaid(BookingRoutes.withCollected(projectDetail(project(form.get("projectId"))),
                form.get("userId"), toInt(form.get("projectId"))), form.get("userId"), 1, toInt(form.get("projectId"))));
        server.route("home/search/hot", form -> hotWords(toInt(form.get("type"))));
        server.route("home/search/smart", form -> smartSearch(city(form), form.get("keyword"),
                toInt(form.get("type"))));
    }

    /**
     * Publishes a new release: later version checks report it (the server's admin side of the
     * version check).
     */
    public static synchronized void publishRelease(String versionCode, String versionName, String content,
                                                   boolean force) {
        JsonObject r = new JsonObject();
        r.addProperty("versionCode", versionCode);
        r.addProperty("versionName", versionName);
        r.addProperty("content", content);
        r.addProperty("downloadUrl", "img/app-" + versionCode + ".apk");
        r.addProperty("forceUpdate", force ? "1" : "0");
        release = r;
        StubServer.log("release " + versionName + " (" + versionCode + ") published");
    }

    // ---------------- cities ----------------

    /** The open cities, ordered by their pinyin sort key (the city list's index). */
    private static List<Map<String, Object>> cities() {
        List<JsonObject> sorted = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("cities")) {
            sorted.add(e.getAsJsonObject());
        }
        Collections.sort(sorted, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return str(a, "sortKey").compareTo(str(b, "sortKey"));
            }
        });
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject c : sorted) {
            Map<String, Object> city = new LinkedHashMap<>();
            city.put("id", num(c, "id"));
            city.put("name", str(c, "name"));
            city.put("sortKey", str(c, "sortKey"));
            city.put("code", str(c, "code"));
            city.put("latitude", str(c, "latitude"));
            city.put("longitude", str(c, "longitude"));
            out.add(city);
        }
        return out;
    }

    /** The city that the form's cityId names; an unknown or missing id is refused. */
    private static JsonObject city(Map<String, String> form) throws StubServer.Failure {
        return city(form.get("cityId"));
    }

    private static JsonObject city(String cityId) throws StubServer.Failure {
        return city(toInt(cityId));
    }

    static JsonObject city(int id) throws StubServer.Failure {
        for (JsonElement e : seed.getAsJsonArray("cities")) {
            if (num(e.getAsJsonObject(), "id") == id) {
                return e.getAsJsonObject();
            }
        }
        throw new StubServer.Failure("城市未开通");
    }

    // ---------------- filter conditions ----------------

    /**
     * The city's filter conditions: its districts with their business circles, its metro lines
     * with their stations, and the area/price/... options of each project type.
     */
    private static Map<String, Object> commonCondition(JsonObject city) {
        Map<String, Object> out = new LinkedHashMap<>();
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("id", num(city, "id"));
        c.put("name", str(city, "name"));
        c.put("latitude", str(city, "latitude"));
        c.put("longitude", str(city, "longitude"));
        List<Object> districts = new ArrayList<>();
        for (JsonElement d : city.getAsJsonArray("districts")) {
            districts.add(node(d.getAsJsonObject(), d.getAsJsonObject().getAsJsonArray("circles")));
        }
        c.put("son", districts);
        out.put("city", c);
        List<Object> metros = new ArrayList<>();
        for (JsonElement m : city.getAsJsonArray("metros")) {
            metros.add(node(m.getAsJsonObject(), m.getAsJsonObject().getAsJsonArray("stations")));
        }
        Map<String, Object> metroInformation = new LinkedHashMap<>();
        metroInformation.put("metros", metros);
        out.put("metroInformation", metroInformation);
        JsonObject options = seed.getAsJsonObject("conditions");
        out.put("officialBuilding", typeCondition(options, OFFICE));
        out.put("unitedOffice", typeCondition(options, COWORKING));
        out.put("plant", typeCondition(options, INDUSTRIAL));
        out.put("shop", typeCondition(options, STORE));
        out.put("nearby", keyValues(options, "nearby"));
        out.put("brokerOrder", keyValues(options, "brokerOrder"));
        // the data never changes while the server runs: one stamp per city
        out.put("cityTimestamp", String.valueOf(num(city, "id")));
        out.put("metroTimestamp", String.valueOf(num(city, "id")));
        return out;
    }

    /** {id, name, son: [{id, name}]} */
    private static Map<String, Object> node(JsonObject parent, JsonArray children) {
        Map<String, Object> n = new LinkedHashMap<>();
        n.put("id", num(parent, "id"));
        n.put("name", str(parent, "name"));
        List<Object> son = new ArrayList<>();
        for (JsonElement e : children) {
            Map<String, Object> child = new LinkedHashMap<>();
            child.put("id", num(e.getAsJsonObject(), "id"));
            child.put("name", str(e.getAsJsonObject(), "name"));
            son.add(child);
        }
        n.put("son", son);
        return n;
    }

    private static Map<String, Object> typeCondition(JsonObject options, int type) {
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("areas", keyValues(options, "areas"));
        t.put("decorations", keyValues(options, "decorations"));
        if (type == COWORKING) {
            t.put("prices", keyValues(options, "stationPrices"));
            t.put("personOptions", keyValues(options, "personOptions"));
            t.put("stationOptions", keyValues(options, "stationOptions"));
            List<Object> brands = new ArrayList<>();
            for (JsonObject p : projects(0, COWORKING)) {
                brands.add(keyValue(String.valueOf(num(p, "id")), str(p, "name")));
            }
            t.put("brands", brands);
        } else {
            // the quick filters read one price list: the rent price
            t.put("prices", keyValues(options, "rentPrices"));
            t.put("rentPrices", keyValues(options, "rentPrices"));
            t.put("sellPrices", keyValues(options, "sellPrices"));
            if (type == OFFICE) {
                t.put("houseTypes", keyValues(options, "houseTypes"));
            }
        }
        return t;
    }

    private static List<Object> keyValues(JsonObject options, String name) {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : options.getAsJsonArray(name)) {
            JsonArray pair = e.getAsJsonArray();
            out.add(keyValue(pair.get(0).getAsString(), pair.get(1).getAsString()));
        }
        return out;
    }

    private static Map<String, Object> keyValue(String key, String value) {
        Map<String, Object> kv = new LinkedHashMap<>();
        kv.put("key", key);
        kv.put("value", value);
        return kv;
    }

    // ---------------- home page ----------------

    /**
     * The home page of a city: its banners, the service grid, its topics (and those of all
     * cities), its business circles that have the most projects, its boutique projects and all
     * its projects as recommendations.
     */
    private static Map<String, Object> homeConfig(JsonObject city) {
        int cityId = num(city, "id");
        Map<String, Object> out = new LinkedHashMap<>();

        List<Object> slides = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("banners")) {
            if (num(e.getAsJsonObject(), "cityId") == cityId) {
                slides.add(e);
            }
        }
        out.put("homeSlider", section("轮播", slides));

        List<Object> services = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("services")) {
            services.add(e);
        }
        out.put("serviceList", section("推荐服务", services));

        List<Object> topics = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("topics")) {
            int topicCity = num(e.getAsJsonObject(), "cityId");
            if (topicCity == cityId || topicCity == 0) {
                topics.add(e);
            }
        }
        out.put("hotNews", section("精选专题", topics));

        out.put("hotTradingArea", section("热门商圈", hotCircles(city)));

        List<Object> boutique = new ArrayList<>();
        List<Object> recommend = new ArrayList<>();
        for (JsonObject p : projects(cityId, 0)) {
            if (p.get("boutique").getAsBoolean()) {
                Map<String, Object> b = jump(num(p, "id"), str(p, "image"), projectUrl(p));
                b.put("title", str(p, "name"));
                b.put("description", str(p, "description"));
                b.put("city", str(city, "name"));
                b.put("areaName", districtName(city, num(p, "districtId")));
                b.put("address", str(p, "address"));
                boutique.add(b);
            }
            Map<String, Object> r = jump(num(p, "id"), str(p, "image"), projectUrl(p));
            r.put("name", str(p, "name"));
            r.put("image", str(p, "image"));
            r.put("area", areaRange(p));
            r.put("price", str(p, "price"));
            r.put("priceUnit", str(p, "priceUnit"));
            r.put("tag", str(p, "tag"));
            recommend.add(r);
        }
        out.put("boutiqueProject", section("精选楼盘", boutique));
        out.put("recommendProject", section("推荐房源", recommend));
        return out;
    }

    /** The city's business circles that hold projects, most projects first (at most 4). */
    private static List<Object> hotCircles(JsonObject city) {
        final Map<Integer, Integer> counts = new LinkedHashMap<>();
        for (JsonObject p : projects(num(city, "id"), 0)) {
            Integer n = counts.get(num(p, "circleId"));
            counts.put(num(p, "circleId"), n == null ? 1 : n + 1);
        }
        List<Integer> ids = new ArrayList<>(counts.keySet());
        Collections.sort(ids, new Comparator<Integer>() {
            @Override
            public int compare(Integer a, Integer b) {
                return counts.get(b) - counts.get(a);
            }
        });
        List<Object> out = new ArrayList<>();
        for (Integer id : ids.subList(0, Math.min(4, ids.size()))) {
            Map<String, Object> c = jump(id, "img/circle-" + id + ".png",
                    "kjjc://projectlist?typeid=" + OFFICE + "&place3=" + id);
            c.put("name", circleName(city, id));
            c.put("image", "img/circle-" + id + ".png");
            out.add(c);
        }
        return out;
    }

    private static Map<String, Object> section(String title, List<Object> data) {
        Map<String, Object> pageInfo = new LinkedHashMap<>();
        pageInfo.put("title", title);
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("pageInfo", pageInfo);
        s.put("data", data);
        return s;
    }

    /** The fields of a card that a tap routes by (jumpTitle 2: route the kjjc:// url). */
    private static Map<String, Object> jump(int id, String imageUrl, String jumpUrl) {
        Map<String, Object> j = new LinkedHashMap<>();
        j.put("id", id);
        j.put("imageUrl", imageUrl);
        j.put("jumpUrl", jumpUrl);
        j.put("jumpTitle", 2);
        j.put("jumpExtra", 1);
        return j;
    }

    /** Office buildings and coworking open as projects; industrial and store as their first space. */
    /** The call button's kind (seed "showtel", else 2): 1 shows the broker, 2 the paid contact number, 3 offers both. */
    static int showtel(JsonObject p) {
        return p.has("showtel") ? num(p, "showtel") : 2;
    }

    private static String projectUrl(JsonObject p) {
        int type = num(p, "typeId");
        if (type == OFFICE || type == COWORKING) {
            return "kjjc://projectdetail?typeid=" + type + "&id=" + num(p, "id");
        }
        return "kjjc://spacedetail?typeid=" + type + "&id=" + num(spaces(p).get(0), "id");
    }

    /** "min-max㎡" over the project's spaces; empty when it has none. */
    private static String areaRange(JsonObject p) {
        int min = Integer.MAX_VALUE, max = 0;
        for (JsonObject s : spaces(p)) {
            min = Math.min(min, num(s, "area"));
            max = Math.max(max, num(s, "area"));
        }
        return min > max ? "" : min == max ? max + "㎡" : min + "-" + max + "㎡";
    }

    // ---------------- search ----------------

    /** The hot keywords of the project type asked for; the other types' lists are empty. */
    private static Map<String, Object> hotWords(int type) {
        JsonObject words = seed.getAsJsonObject("hotWords");
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("typeOneWords", wordsOf(words, OFFICE, type));
        out.put("typeFourWords", wordsOf(words, COWORKING, type));
        out.put("typeTwelveWords", wordsOf(words, INDUSTRIAL, type));
        out.put("typeFifteenWords", wordsOf(words, STORE, type));
        return out;
    }

    private static List<String> wordsOf(JsonObject words, int type, int asked) {
        List<String> out = new ArrayList<>();
        if (type == asked) {
            for (JsonElement w : words.getAsJsonArray(String.valueOf(type))) {
                out.add(w.getAsString());
            }
        }
        return out;
    }

    /**
     * Suggestions for what is typed: the city's business circles (item type 1, a region filter)
     * and projects (item type 0, a detail page) whose name holds the keyword, or whose address
     * does for projects of the type asked for.
     */
    private static List<Object> smartSearch(JsonObject city, String keyword, int type) {
        List<Object> out = new ArrayList<>();
        if (keyword == null || keyword.trim().isEmpty()) {
            return out;
        }
        String key = keyword.trim();
        for (JsonElement d : city.getAsJsonArray("districts")) {
            for (JsonElement c : d.getAsJsonObject().getAsJsonArray("circles")) {
                JsonObject circle = c.getAsJsonObject();
                if (str(circle, "name").contains(key)) {
                    Map<String, Object> s = new LinkedHashMap<>();
                    s.put("id", num(circle, "id"));
                    s.put("keyWord", str(circle, "name"));
                    s.put("name", str(circle, "name"));
                    s.put("title", str(d.getAsJsonObject(), "name"));
                    s.put("itemType", 1);
                    s.put("targetId", num(circle, "id"));
                    s.put("targetName", str(circle, "name"));
                    s.put("level", 3);
                    out.add(s);
                }
            }
        }
        for (JsonObject p : projects(num(city, "id"), type)) {
            if (str(p, "name").contains(key) || str(p, "address").contains(key)) {
                Map<String, Object> s = new LinkedHashMap<>();
                s.put("id", num(p, "id"));
                s.put("keyWord", str(p, "name"));
                s.put("name", str(p, "name"));
                s.put("title", str(p, "address"));
                s.put("itemType", 0);
                s.put("targetId", type);
                s.put("targetName", str(p, "name"));
                // office buildings and coworking open as projects, the others as their first space
                s.put("detailId", String.valueOf(type == OFFICE || type == COWORKING
                        ? num(p, "id") : num(spaces(p).get(0), "id")));
                s.put("lat", str(p, "latitude"));
                s.put("lng", str(p, "longitude"));
                out.add(s);
            }
        }
        return out;
    }

    // ---------------- projects ----------------

    /** The project that the id names; an unknown id is refused. */
    static JsonObject project(String projectId) throws StubServer.Failure {
        int id = toInt(projectId);
        for (JsonElement e : seed.getAsJsonArray("projects")) {
            if (num(e.getAsJsonObject(), "id") == id) {
                return e.getAsJsonObject();
            }
        }
        throw new StubServer.Failure("楼盘不存在");
    }

    /**
     * A project's detail: its building facts from the seed, its rent (lowest and average over its
     * spaces), the vacant spaces to let, the occupants, and the average rents of the same type in
     * its district and business circle to compare with.
     */
    private static Map<String, Object> projectDetail(JsonObject p) throws StubServer.Failure {
        JsonObject city = city(String.valueOf(num(p, "cityId")));
        int type = num(p, "typeId");
        JsonObject building = p.has("building") ? p.getAsJsonObject("building") : new JsonObject();
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", num(p, "id"));
        out.put("title", str(p, "name"));
        out.put("content", str(p, "description"));
        out.put("address", str(p, "address"));
        out.put("lat", str(p, "latitude"));
        out.put("lng", str(p, "longitude"));
        String districtName = districtName(city, num(p, "districtId"));
        String circleName = circleName(city, num(p, "circleId"));
        out.put("district", districtName + "-" + circleName);
        out.put("metroInfo", metroInfo(city, num(p, "stationId")));
        List<String> images = new ArrayList<>();
        images.add(str(p, "image"));
        out.put("topImg", images);
        out.put("office_img", images);
        for (String fact : new String[]{"jgtime", "afforest", "structure", "blocks", "ketinums", "huotinums",
                "storeyheight", "rank", "wygs", "wuyefei", "carport", "cnfs", "ktlx"}) {
            out.put(fact, str(building, fact));
        }
        out.put("area", str(building, "area"));
        out.put("areaUnit", building.has("area") ? "㎡" : "");
        out.put("areaRange", areaRange(p));
        out.put("facility", str(p, "facilities"));
        int vacant = 0;
        List<String> occupants = new ArrayList<>();
        for (JsonObject s : spaces(p)) {
            if (s.get("vacant").getAsBoolean()) {
                vacant++;
            } else if (s.has("company")) {
                occupants.add(str(s, "company"));
            }
        }
        out.put("rzqy", String.join("、", occupants));
        out.put("zuCount", vacant);
        out.put("shouCount", 0);
        out.put("rankSpaceCount", vacant);
        out.put("rankOrSaleSpaceCount", vacant);
        out.put("zuprice", str(p, "price"));
        out.put("zupriceUnit", str(p, "priceUnit"));
        out.put("shouprice", "");
        out.put("shoupriceUnit", "");
        Map<String, Object> price = new LinkedHashMap<>();
        price.put("minPrice", minPrice(p));
        price.put("unit", str(p, "priceUnit"));
        out.put("price", price);
        out.put("booking_type", type == COWORKING ? 1 : 0);
        out.put("status", 1);
        out.put("showtel", showtel(p));
        out.put("zstel", "4000000000");
        BrowseRoutes.putBroker(out, p);
        Map<String, Object> phone = new LinkedHashMap<>();
        phone.put("tel400", "4000000000");
        phone.put("showTel400", "400-000-0000");
        out.put("phone", phone);
        Map<String, Object> share = new LinkedHashMap<>();
        share.put("title", str(p, "name"));
        share.put("img", str(p, "image"));
        share.put("content", str(p, "description"));
        share.put("shareUrl", "http://127.0.0.1:" + StubServer.PORT + "/share/project/" + num(p, "id"));
        out.put("share", share);
        Map<String, Object> comparison = new LinkedHashMap<>();
        comparison.put("project", average(Collections.singletonList(p)));
        List<JsonObject> sameDistrict = new ArrayList<>();
        List<JsonObject> sameCircle = new ArrayList<>();
        for (JsonObject o : projects(num(p, "cityId"), type)) {
            if (num(o, "districtId") == num(p, "districtId")) {
                sameDistrict.add(o);
            }
            if (num(o, "circleId") == num(p, "circleId")) {
                sameCircle.add(o);
            }
        }
        comparison.put("district", average(sameDistrict));
        comparison.put("business", average(sameCircle));
        out.put("projectComparison", comparison);
        return out;
    }

    /** The average rent over the spaces of the projects, as text with two decimals. */
    private static Map<String, Object> average(List<JsonObject> projects) {
        double sum = 0;
        int n = 0;
        for (JsonObject p : projects) {
            for (JsonObject s : spaces(p)) {
                sum += Double.parseDouble(str(s, "price"));
                n++;
            }
        }
        Map<String, Object> avg = new LinkedHashMap<>();
        avg.put("zuAvgPrice", n == 0 ? "" : String.format("%.2f", sum / n));
        avg.put("shouAvgPrice", "");
        return avg;
    }

    private static String minPrice(JsonObject p) {
        String min = null;
        for (JsonObject s : spaces(p)) {
            if (min == null || Double.parseDouble(str(s, "price")) < Double.parseDouble(min)) {
                min = str(s, "price");
            }
        }
        return min == null ? "" : min;
    }

    /** "近1号线国贸站" for a project by a metro station, else "". */
    private static String metroInfo(JsonObject city, int stationId) {
        for (JsonElement m : city.getAsJsonArray("metros")) {
            for (JsonElement st : m.getAsJsonObject().getAsJsonArray("stations")) {
                if (num(st.getAsJsonObject(), "id") == stationId) {
                    return "近" + str(m.getAsJsonObject(), "name") + str(st.getAsJsonObject(), "name") + "站";
                }
            }
        }
        return "";
    }

    // ---------------- version check ----------------

    /** The latest release; the app compares its version code with its own. */
    private static synchronized Map<String, Object> edition() {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("updateState", 1);
        out.put("versionCode", str(release, "versionCode"));
        out.put("versionName", str(release, "versionName"));
        out.put("content", str(release, "content"));
        out.put("downloadUrl", str(release, "downloadUrl"));
        out.put("forceUpdate", str(release, "forceUpdate"));
        return out;
    }

    // ---------------- seed look-ups ----------------

    /** Projects of a city (0: all cities) and of a type (0: all types but land). */
    static List<JsonObject> projects(int cityId, int typeId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("projects")) {
            JsonObject p = e.getAsJsonObject();
            if ((cityId == 0 || num(p, "cityId") == cityId) && (typeId == 0 ? num(p, "typeId") != LAND : num(p, "typeId") == typeId)) {
                out.add(p);
            }
        }
        return out;
    }

    static List<JsonObject> spaces(JsonObject project) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement f : project.getAsJsonArray("floors")) {
            for (JsonElement s : f.getAsJsonObject().getAsJsonArray("spaces")) {
                out.add(s.getAsJsonObject());
            }
        }
        return out;
    }

    static String districtName(JsonObject city, int districtId) {
        for (JsonElement d : city.getAsJsonArray("districts")) {
            if (num(d.getAsJsonObject(), "id") == districtId) {
                return str(d.getAsJsonObject(), "name");
            }
        }
        return "";
    }

    static String circleName(JsonObject city, int circleId) {
        for (JsonElement d : city.getAsJsonArray("districts")) {
            for (JsonElement c : d.getAsJsonObject().getAsJsonArray("circles")) {
                if (num(c.getAsJsonObject(), "id") == circleId) {
                    return str(c.getAsJsonObject(), "name");
                }
            }
        }
        return "";
    }

    static int num(JsonObject o, String name) {
        return o.has(name) ? o.get(name).getAsInt() : 0;
    }

    static String str(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    static int toInt(String s) {
        try {
            return s == null ? 0 : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
