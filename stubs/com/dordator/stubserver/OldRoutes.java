// Part of the replacement backend (see StubServer): the older version's API, which posts forms to
// app/index.php/<Name>/index/ (crmapp/index.php/... for its CRM requests) and reads
// {"ret","msg","body"} replies (ret 1 is success, -1 a refusal). Other route classes add their old
// paths through route(). Cities and projects come from the same seed as HomeRoutes (stubs/seed/home.json); the
// home ads and the app editions of the older version from stubs/seed/old.json.
package com.dordator.stubserver;

import com.google.gson.Gson;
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
    private static JsonObject seed;
    private static final Gson gson = new Gson();

    static void register(StubServer server) {
        seed = StubServer.seed("old.json");
        route(APP + "/Indexpic/index/", false, form -> seed.getAsJsonArray("ads"));
        route(APP + "/Tuijian/index/", false, form -> recommended());
        route(APP + "/Citylist/index/", false, form -> cities());
        route(APP + "/Getpid/index/", true, form -> cityInfo(form.get("cityname")));
        route(APP + "/Checkedition/index/", false, form -> edition(form.get("platform"), form.get("appname")));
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
     * A city by name: its id and centre, and its districts with their business circles. A district
     * or circle lies where the city's projects in it lie on average (the city centre if none).
     */
    private static Map<String, Object> cityInfo(String name) throws StubServer.Failure {
        JsonObject city = null;
        for (JsonElement e : StubServer.seed("home.json").getAsJsonArray("cities")) {
            if (str(e.getAsJsonObject(), "name").equals(name)) {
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

    private static String[] centre(JsonObject city, List<JsonObject> projects, String field, int id) {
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

    private static String typeName(int typeId) {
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

    /** The edition of the app that the platform and name give: ifup 1 with its fields, else ifup 0. */
    private static Map<String, Object> edition(String platform, String appname) {
        for (JsonElement e : seed.getAsJsonArray("editions")) {
            JsonObject ed = e.getAsJsonObject();
            if (str(ed, "platform").equals(platform) && str(ed, "appname").equals(appname)) {
                Map<String, Object> out = new LinkedHashMap<>();
                for (Map.Entry<String, JsonElement> field : ed.entrySet()) {
                    out.put(field.getKey(), field.getValue().getAsString());
                }
                out.put("ifup", 1);
                return out;
            }
        }
        Map<String, Object> none = new LinkedHashMap<>();
        none.put("ifup", 0);
        return none;
    }
}
