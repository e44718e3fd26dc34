// Part of the replacement backend (see StubServer): the older version's API, which posts forms to
// app/index.php/<Name>/index/ (crmapp/index.php/... for its CRM requests) and reads
// {"ret","msg","body"} replies (ret 1 is success, -1 a refusal). Other route classes add their old
// paths through route(). Cities and projects come from the same seed as HomeRoutes
// (stubs/seed/home.json); the home ads, the app editions and the space demands (意向) of the older
// version from stubs/seed/old.json; its space map from the projects.
package com.dordator.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static com.dordator.stubserver.HomeRoutes.num;
import static com.dordator.stubserver.HomeRoutes.str;

final class OldRoutes {

    static final String APP = "/app/index.php", CRM = "/crmapp/index.php";

    private static final Map<String, StubServer.Route> routes = new HashMap<>();
    /** paths whose answer is the reply itself (fields beside ret and msg) rather than its body */
    private static final Set<String> topLevel = new HashSet<>();
    static JsonObject seed;
    private static final Gson gson = new Gson();

    static void register(StubServer server) {
        seed = StubServer.seed("old.json");
        route(APP + "/Indexpic/index/", false, form -> seed.getAsJsonArray("ads"));
        route(APP + "/Tuijian/index/", false, form -> recommended());
        route(APP + "/Citylist/index/", false, form -> cities());
        route(APP + "/Getpid/index/", true, form -> cityInfo(form.get("cityname")));
        route(APP + "/Checkedition/index/", false, form -> edition(form.get("platform"), form.get("appname"),
                number(form.get("myedition"))));
        route(APP + "/Selectarea/index/", true, form -> filterOptions());
        route(APP + "/Allyxlist/index/", true, OldRoutes::intentList);
        route(APP + "/Yx2/index/", false, OldRoutes::intentMap);
        route(APP + "/Py2/index/", false, OldRoutes::projectMap);
    }

    /**
     * An old path (with its APP or CRM prefix): the route's answer goes back as the reply's body,
     * or, when topLevel, its fields stand beside ret and msg.
     */
    static void route(String path, boolean topLevel, StubServer.Route route) {
        routes.put(path, route);
        if (topLevel) {
            OldRoutes.topLevel.add(path);
        }
    }

    static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, Object> reply = new LinkedHashMap<>();
        try {
            StubServer.Route route = routes.get(path);
            if (route == null) {
                throw new StubServer.Failure("no such request: " + path);
            }
            Object answer = route.answer(StubServer.form(exchange));
            reply.put("ret", 1);
            reply.put("msg", "ok");
            if (topLevel.contains(path)) {
                @SuppressWarnings("unchecked")
                Map<String, Object> fields = (Map<String, Object>) answer;
                reply.putAll(fields);
            } else {
                reply.put("body", answer);
            }
        } catch (StubServer.Failure e) {
            reply.put("ret", -1);
            reply.put("msg", e.getMessage());
        }
        byte[] body = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(body);
        }
    }

    /** The open cities by their pinyin sort key, each with its id as pid. */
    private static List<Map<String, Object>> cities() {
        List<JsonObject> sorted = new ArrayList<>();
        for (JsonElement e : StubServer.seed("home.json").getAsJsonArray("cities")) {
            sorted.add(e.getAsJsonObject());
        }
        sorted.sort(Comparator.comparing(c -> str(c, "sortKey")));
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject c : sorted) {
            Map<String, Object> city = new LinkedHashMap<>();
            city.put("cityname", str(c, "name"));
            city.put("pid", num(c, "id"));
            out.add(city);
        }
        return out;
    }

    /**
     * A city by name (or as the location SDK names it, with 市, as the splash's located city comes):
     * its id and centre, and its districts with their business circles. A district
     * or circle lies where the city's projects in it lie on average (the city centre if none).
     */
    private static Map<String, Object> cityInfo(String name) throws StubServer.Failure {
        JsonObject city = null;
        for (JsonElement e : StubServer.seed("home.json").getAsJsonArray("cities")) {
            if (str(e.getAsJsonObject(), "name").equals(name) || (str(e.getAsJsonObject(), "name") + "市").equals(name)) {
                city = e.getAsJsonObject();
            }
        }
        if (city == null) {
            throw new StubServer.Failure("城市未开通");
        }
        List<JsonObject> projects = HomeRoutes.projects(num(city, "id"), 0);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("cityid", String.valueOf(num(city, "id")));
        out.put("lat", str(city, "latitude"));
        out.put("lng", str(city, "longitude"));
        List<Object> districts = new ArrayList<>();
        for (JsonElement d : city.getAsJsonArray("districts")) {
            JsonObject district = d.getAsJsonObject();
            Map<String, Object> dis = new LinkedHashMap<>();
            dis.put("disid", String.valueOf(num(district, "id")));
            dis.put("disname", str(district, "name"));
            String[] at = centre(city, projects, "districtId", num(district, "id"));
            dis.put("dislat", at[0]);
            dis.put("dislng", at[1]);
            List<Object> circles = new ArrayList<>();
            for (JsonElement c : district.getAsJsonArray("circles")) {
                JsonObject circle = c.getAsJsonObject();
                Map<String, Object> sq = new LinkedHashMap<>();
                sq.put("sqid", String.valueOf(num(circle, "id")));
                sq.put("sqname", str(circle, "name"));
                String[] cat = centre(city, projects, "circleId", num(circle, "id"));
                sq.put("sqlat", cat[0]);
                sq.put("sqlng", cat[1]);
                circles.add(sq);
            }
            dis.put("dissq", circles);
            districts.add(dis);
        }
        out.put("citydisinfo", districts);
        return out;
    }

    static String[] centre(JsonObject city, List<JsonObject> projects, String field, int id) {
        double lat = 0, lng = 0;
        int n = 0;
        for (JsonObject p : projects) {
            if (num(p, field) == id) {
                lat += p.get("latitude").getAsDouble();
                lng += p.get("longitude").getAsDouble();
                n++;
            }
        }
        return n == 0 ? new String[]{str(city, "latitude"), str(city, "longitude")}
                : new String[]{String.format(Locale.ROOT, "%.4f", lat / n), String.format(Locale.ROOT, "%.4f", lng / n)};
    }

    /** The vacant spaces of the boutique projects, as the home tab's recommendations. */
    private static List<Map<String, Object>> recommended() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject p : HomeRoutes.projects(0, 0)) {
            if (!p.get("boutique").getAsBoolean()) {
                continue;
            }
            JsonObject building = p.has("building") ? p.getAsJsonObject("building") : new JsonObject();
            int top = 0;
            for (JsonElement f : p.getAsJsonArray("floors")) {
                top = Math.max(top, HomeRoutes.toInt(str(f.getAsJsonObject(), "floor")));
            }
            for (JsonElement f : p.getAsJsonArray("floors")) {
                JsonObject floor = f.getAsJsonObject();
                for (JsonElement e : floor.getAsJsonArray("spaces")) {
                    JsonObject s = e.getAsJsonObject();
                    if (!s.get("vacant").getAsBoolean()) {
                        continue;
                    }
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("id", String.valueOf(num(s, "id")));
                    item.put("projectid", String.valueOf(num(p, "id")));
                    item.put("pytitle", str(p, "name"));
                    item.put("price", str(s, "price"));
                    // 1 per ㎡ and day, 2 per month
                    item.put("priceunit", str(p, "priceUnit").endsWith("天") ? 1 : 2);
                    item.put("pyrank", str(building, "rank"));
                    item.put("title", str(p, "name") + str(s, "area") + "平米" + typeName(num(p, "typeId")) + "出租");
                    item.put("yixiang", "1");
                    item.put("area", str(s, "area"));
                    item.put("layers", String.valueOf(top));
                    item.put("layer", str(floor, "floor"));
                    item.put("isofficial", "1");
                    item.put("iskongzhi", "1");
                    item.put("pic", str(p, "image"));
                    out.add(item);
                }
            }
        }
        return out;
    }

    static String typeName(int typeId) {
        switch (typeId) {
            case HomeRoutes.OFFICE:
                return "写字楼";
            case HomeRoutes.COWORKING:
                return "联合办公";
            case HomeRoutes.INDUSTRIAL:
                return "厂房";
            default:
                return "商铺";
        }
    }

    // ---------------- space demands ----------------

    static final String[] RANGES = {"areas", "rentPrices", "sellPrices"};

    /**
     * The filter rows of each demand type (xzl office, cyy industrial park, kfq development zone):
     * for rent (yixiang 出租) and sale (出售), the area and price ranges of the seed's conditions, after
     * an unrestricted row. The app sends back a row's position.
     */
    private static Map<String, Object> filterOptions() {
        List<Object> types = new ArrayList<>();
        for (String yixiang : new String[]{"出租", "出售"}) {
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("yixiang", yixiang);
            t.put("area", labels(RANGES[0]));
            t.put("price", labels(RANGES["出租".equals(yixiang) ? 1 : 2]));
            types.add(t);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("xzl", types);
        out.put("cyy", types);
        out.put("kfq", types);
        return out;
    }

    private static List<String> labels(String name) {
        List<String> out = new ArrayList<>();
        out.add("不限");
        for (JsonElement e : StubServer.seed("home.json").getAsJsonObject("conditions").getAsJsonArray(name)) {
            out.add(e.getAsJsonArray().get(1).getAsString());
        }
        return out;
    }

    /** The range text ("min-max") of the row at the position, or null for the unrestricted row. */
    static String rangeAt(String name, int position) {
        JsonArray rows = StubServer.seed("home.json").getAsJsonObject("conditions").getAsJsonArray(name);
        return position <= 0 || position > rows.size() ? null : rows.get(position - 1).getAsJsonArray().get(0).getAsString();
    }

    /** A demand's place: its district and business circle, and where the city's projects there lie. */
    private static JsonObject[] place(JsonObject intent) throws StubServer.Failure {
        JsonObject city = HomeRoutes.city(num(intent, "cityId"));
        for (JsonElement d : city.getAsJsonArray("districts")) {
            for (JsonElement c : d.getAsJsonObject().getAsJsonArray("circles")) {
                if (num(c.getAsJsonObject(), "id") == num(intent, "circleId")) {
                    return new JsonObject[]{city, d.getAsJsonObject(), c.getAsJsonObject()};
                }
            }
        }
        throw new StubServer.Failure("意向区域不存在");
    }

    /**
     * One page of the demands that match the list's filters: city (pid), type, area and price rows,
     * rent or sale (yixiang), district (regionid), circle (sqid), keyword, and the map's bounds when
     * sent; ordered by price or area (order 1-4) or newest first.
     */
    private static Map<String, Object> intentList(Map<String, String> form) throws StubServer.Failure {
        int type = HomeRoutes.toInt(form.get("typeid"));
        int yixiang = HomeRoutes.toInt(form.get("yixiang"));
        String area = rangeAt(RANGES[0], HomeRoutes.toInt(form.get("area")));
        String price = rangeAt(RANGES[yixiang == 2 ? 2 : 1], HomeRoutes.toInt(form.get("price")));
        String kw = form.get("kw") == null ? "" : form.get("kw");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("intents")) {
            JsonObject i = e.getAsJsonObject();
            String[] at = centre(i);
            if (num(i, "cityId") == HomeRoutes.toInt(form.get("pid"))
                    && (type == 0 || num(i, "typeid") == type)
                    && (yixiang == 0 || HomeRoutes.toInt(str(i, "zslx")) == yixiang)
                    && (HomeRoutes.toInt(form.get("regionid")) == 0 || num(i, "districtId") == HomeRoutes.toInt(form.get("regionid")))
                    && (HomeRoutes.toInt(form.get("sqid")) == 0 || num(i, "circleId") == HomeRoutes.toInt(form.get("sqid")))
                    && str(i, "title").contains(kw)
                    && (area == null || overlaps(i, area))
                    && BrowseRoutes.inRange(Double.parseDouble(str(i, "maxprice")), price)
                    && inBounds(form, at)) {
                found.add(i);
            }
        }
        int order = HomeRoutes.toInt(form.get("order"));
        Comparator<JsonObject> by = order == 1 || order == 3
                ? Comparator.comparingDouble(i -> Double.parseDouble(str(i, "maxprice")))
                : order == 2 || order == 4 ? Comparator.comparingDouble(i -> Double.parseDouble(str(i, "minarea")))
                : Comparator.comparingInt(i -> -num(i, "tid"));
        found.sort(order == 3 || order == 4 ? by.reversed() : by);
        int size = Math.max(1, HomeRoutes.toInt(form.get("pagesize")));
        int page = Math.max(1, HomeRoutes.toInt(form.get("page")));
        List<Object> body = new ArrayList<>();
        for (JsonObject i : found.subList(Math.min(found.size(), (page - 1) * size), Math.min(found.size(), page * size))) {
            body.add(intentItem(i));
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("pages", (found.size() + size - 1) / size);
        out.put("page", page);
        out.put("pagesize", body.size());
        out.put("body", body);
        return out;
    }

    private static boolean overlaps(JsonObject intent, String range) {
        double[] r = BrowseRoutes.range(range);
        return Double.parseDouble(str(intent, "maxarea")) >= r[0]
                && (r[1] <= 0 || Double.parseDouble(str(intent, "minarea")) <= r[1]);
    }

    /** Whether the point lies in the bounds that the form sends (zx south-west, ys north-east), if any. */
    static boolean inBounds(Map<String, String> form, String[] at) {
        double zxlat = number(form.get("zxlat")), zxlng = number(form.get("zxlng"));
        double yslat = number(form.get("yslat")), yslng = number(form.get("yslng"));
        if (zxlat == 0 && yslat == 0) {
            return true;
        }
        double lat = Double.parseDouble(at[0]), lng = Double.parseDouble(at[1]);
        return lat >= zxlat && lat <= yslat && lng >= zxlng && lng <= yslng;
    }

    private static double number(String text) {
        try {
            return text == null ? 0 : Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String[] centre(JsonObject intent) throws StubServer.Failure {
        JsonObject[] place = place(intent);
        return centre(place[0], HomeRoutes.projects(num(place[0], "id"), 0), "circleId", num(place[2], "id"));
    }

    private static Map<String, Object> intentItem(JsonObject i) throws StubServer.Failure {
        JsonObject[] place = place(i);
        Map<String, Object> item = new LinkedHashMap<>();
        for (String field : new String[]{"title", "business", "maxprice", "maxpriceUnit", "minarea", "maxarea", "zslx", "usertype"}) {
            item.put(field, str(i, field));
        }
        item.put("tid", String.valueOf(num(i, "tid")));
        item.put("typeid", String.valueOf(num(i, "typeid")));
        item.put("area", str(i, "minarea") + "-" + str(i, "maxarea"));
        item.put("bsnum", "0");
        item.put("yxareaname", str(place[1], "name") + "-" + str(place[2], "name"));
        return item;
    }

    /**
     * The demand map: the demands of the type (typeid 11, 12 or 13) inside the bounds, grouped by
     * district (levels 1 and 2) or business circle (3 and 4), each group at its place with its count.
     */
    private static List<Map<String, Object>> intentMap(Map<String, String> form) throws StubServer.Failure {
        boolean byDistrict = HomeRoutes.toInt(form.get("level")) <= 2;
        Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
        for (JsonElement e : seed.getAsJsonArray("intents")) {
            JsonObject i = e.getAsJsonObject();
            JsonObject[] place = place(i);
            JsonObject area = byDistrict ? place[1] : place[2];
            String[] at = centre(place[0], HomeRoutes.projects(num(place[0], "id"), 0),
                    byDistrict ? "districtId" : "circleId", num(area, "id"));
            if (num(i, "typeid") != HomeRoutes.toInt(form.get("typeid")) || !inBounds(form, at)) {
                continue;
            }
            Map<String, Object> g = groups.get(str(area, "id"));
            if (g == null) {
                g = new LinkedHashMap<>();
                g.put("spacename", str(area, "name"));
                g.put("spaceid", str(area, "id"));
                g.put("lat", at[0]);
                g.put("lng", at[1]);
                g.put("underyxinfo", new ArrayList<Object>());
                groups.put(str(area, "id"), g);
            }
            @SuppressWarnings("unchecked")
            List<Object> under = (List<Object>) g.get("underyxinfo");
            under.add(intentItem(i));
            g.put("yxnum", String.valueOf(under.size()));
        }
        return new ArrayList<>(groups.values());
    }

    // ---------------- project map ----------------

    /**
     * The space map (MAP_PY123 and MAP_PY4 share the path): at levels 1 to 3 the cities, districts
     * or business circles in the bounds with their projects of the type (typeid 1 office, 2
     * industrial, 3 land) and vacant spaces; at level 4 the projects themselves (havekj 1: only
     * those with a vacant space) and the spaces that stand by themselves: for typeid 1 the vacant
     * shops, each at its project's place (stores count as offices in the older version, and a shop
     * is placed on the map by itself).
     */
    private static Object projectMap(Map<String, String> form) throws StubServer.Failure {
        int old = HomeRoutes.toInt(form.get("typeid"));
        int type = old == 1 ? HomeRoutes.OFFICE : old == 2 ? HomeRoutes.INDUSTRIAL : old == 3 ? HomeRoutes.LAND : -1;
        int level = HomeRoutes.toInt(form.get("level"));
        List<JsonObject> projects = new ArrayList<>();
        for (JsonObject p : HomeRoutes.projects(0, type)) {
            if (inBounds(form, new String[]{str(p, "latitude"), str(p, "longitude")})
                    && (HomeRoutes.toInt(form.get("havekj")) != 1 || vacant(p) > 0)) {
                projects.add(p);
            }
        }
        if (level >= 4) {
            List<Object> pj = new ArrayList<>();
            for (JsonObject p : projects) {
                JsonObject building = p.has("building") ? p.getAsJsonObject("building") : new JsonObject();
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", String.valueOf(num(p, "id")));
                m.put("title", str(p, "name"));
                m.put("price", str(p, "price"));
                m.put("kjnum", String.valueOf(vacant(p)));
                m.put("blocks", str(building, "blocks"));
                m.put("rank", str(building, "rank"));
                m.put("lng", str(p, "longitude"));
                m.put("lat", str(p, "latitude"));
                m.put("zuprice", str(p, "price"));
                m.put("shouprice", "");
                m.put("pjimgurl", str(p, "image"));
                m.put("havezxkj", vacant(p) > 0 ? "1" : "0");
                m.put("py_type", String.valueOf(old));
                pj.add(m);
            }
            List<Object> kj = new ArrayList<>();
            for (JsonObject p : HomeRoutes.projects(0, old == 1 ? HomeRoutes.STORE : -1)) {
                for (JsonObject s : HomeRoutes.spaces(p)) {
                    if (s.get("vacant").getAsBoolean() && inBounds(form, new String[]{str(p, "latitude"), str(p, "longitude")})) {
                        Map<String, Object> m = new LinkedHashMap<>();
                        m.put("aid", String.valueOf(num(s, "id")));
                        m.put("title", str(p, "name") + str(s, "area") + "平米" + typeName(num(p, "typeId")) + "出租");
                        m.put("lng", str(p, "longitude"));
                        m.put("lat", str(p, "latitude"));
                        kj.add(m);
                    }
                }
            }
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("kj", kj);
            body.put("pj", pj);
            return body;
        }
        String field = level <= 1 ? "cityId" : level == 2 ? "districtId" : "circleId";
        Map<Integer, Map<String, Object>> groups = new LinkedHashMap<>();
        for (JsonObject p : projects) {
            JsonObject city = HomeRoutes.city(num(p, "cityId"));
            int id = num(p, field);
            Map<String, Object> g = groups.get(id);
            if (g == null) {
                g = new LinkedHashMap<>();
                String[] at = level <= 1 ? new String[]{str(city, "latitude"), str(city, "longitude")}
                        : centre(city, HomeRoutes.projects(num(city, "id"), 0), field, id);
                g.put("spaceid", id);
                g.put("kjnum", 0);
                g.put("lat", at[0]);
                g.put("lng", at[1]);
                g.put("spacename", level <= 1 ? str(city, "name") : level == 2 ? HomeRoutes.districtName(city, id)
                        : HomeRoutes.circleName(city, id));
                g.put("grade", level);
                g.put("wynum", 0);
                g.put("upper", level <= 1 ? "" : str(city, "name"));
                g.put("domainname", str(city, "name"));
                g.put("fatherid", String.valueOf(level <= 2 ? num(city, "id") : num(p, "districtId")));
                groups.put(id, g);
            }
            g.put("kjnum", (Integer) g.get("kjnum") + vacant(p));
            g.put("wynum", (Integer) g.get("wynum") + 1);
        }
        return new ArrayList<>(groups.values());
    }

    private static int vacant(JsonObject project) {
        int n = 0;
        for (JsonObject s : HomeRoutes.spaces(project)) {
            if (s.get("vacant").getAsBoolean()) {
                n++;
            }
        }
        return n;
    }

    /**
     * The edition of the app that the platform and name give, with its fields and the package's
     * address on this server: ifup 1 when it is newer than the asking one (myedition), else -1
     * (already the newest); ifup 0 for an app that has none.
     */
    private static Map<String, Object> edition(String platform, String appname, double myedition) {
        for (JsonElement e : seed.getAsJsonArray("editions")) {
            JsonObject ed = e.getAsJsonObject();
            if (str(ed, "platform").equals(platform) && str(ed, "appname").equals(appname)) {
                Map<String, Object> out = new LinkedHashMap<>();
                for (Map.Entry<String, JsonElement> field : ed.entrySet()) {
                    out.put(field.getKey(), field.getValue().getAsString());
                }
                out.put("linkurl", "http://127.0.0.1:" + StubServer.PORT + "/" + str(ed, "linkurl"));
                out.put("ifup", HomeRoutes.toInt(str(ed, "edition")) > myedition ? 1 : -1);
                return out;
            }
        }
        Map<String, Object> none = new LinkedHashMap<>();
        none.put("ifup", 0);
        return none;
    }
}
