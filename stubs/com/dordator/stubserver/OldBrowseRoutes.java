// Part of the replacement backend (see StubServer): the older version's space lists, over the
// projects of stubs/seed/home.json. Kjlist gives a project's spaces (the map's sheet);
// Allkjlist a page of the vacant spaces that match the list's and the search's filters.
package com.dordator.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.dordator.stubserver.HomeRoutes.num;
import static com.dordator.stubserver.HomeRoutes.str;
import static com.dordator.stubserver.HomeRoutes.toInt;

final class OldBrowseRoutes {

    private OldBrowseRoutes() {
    }

    static void register(StubServer server) {
        OldRoutes.route(OldRoutes.APP + "/Kjlist/index/", false, OldBrowseRoutes::projectSpaces);
        OldRoutes.route(OldRoutes.APP + "/Allkjlist/index/", true, OldBrowseRoutes::spaceList);
    }

    /** The old type (1 office, 2 industrial, 3 land) as the seed's project type. */
    private static int projectType(int old) {
        return old == 1 ? HomeRoutes.OFFICE : old == 2 ? HomeRoutes.INDUSTRIAL : old == 3 ? HomeRoutes.LAND : old == 0 ? 0 : -1;
    }

    /** The spaces of the project wyid (havezx 1: only the vacant ones), for its sheet on the map. */
    private static List<Object> projectSpaces(Map<String, String> form) throws StubServer.Failure {
        JsonObject project = HomeRoutes.project(form.get("wyid"));
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> item : spaces(project, toInt(form.get("havezx")) != 1)) {
            out.add(item);
        }
        return out;
    }

    /**
     * One page of the vacant spaces of the city (pid) and type, in the district (regionid) and
     * circle (sqid), whose area and price fall in the rows chosen (positions as Selectarea gives
     * them), whose title holds the keyword, inside the map's bounds when sent; ordered by price or
     * area (order 1-4), else as the seed lists them.
     */
    private static Map<String, Object> spaceList(Map<String, String> form) throws StubServer.Failure {
        int type = projectType(toInt(form.get("typeid")));
        String area = OldRoutes.rangeAt(OldRoutes.RANGES[0], toInt(form.get("area")));
        String price = OldRoutes.rangeAt(OldRoutes.RANGES[1], toInt(form.get("price")));
        String kw = form.get("kw") == null ? "" : form.get("kw");
        List<Map<String, Object>> found = new ArrayList<>();
        for (JsonObject p : HomeRoutes.projects(toInt(form.get("pid")), Math.max(type, 0))) {
            if ((type == 0 && num(p, "typeId") != HomeRoutes.OFFICE && num(p, "typeId") != HomeRoutes.INDUSTRIAL)
                    || type < 0
                    || (toInt(form.get("regionid")) != 0 && num(p, "districtId") != toInt(form.get("regionid")))
                    || (toInt(form.get("sqid")) != 0 && num(p, "circleId") != toInt(form.get("sqid")))
                    || !OldRoutes.inBounds(form, new String[]{str(p, "latitude"), str(p, "longitude")})) {
                continue;
            }
            for (Map<String, Object> item : spaces(p, false)) {
                if (((String) item.get("title")).contains(kw)
                        && BrowseRoutes.inRange(Double.parseDouble((String) item.get("area")), area)
                        && BrowseRoutes.inRange(Double.parseDouble((String) item.get("price")), price)) {
                    found.add(item);
                }
            }
        }
        int order = toInt(form.get("order"));
        if (order >= 1 && order <= 4) {
            String field = order == 1 || order == 3 ? "price" : "area";
            Comparator<Map<String, Object>> by = Comparator.comparingDouble(i -> Double.parseDouble((String) i.get(field)));
            found.sort(order >= 3 ? by.reversed() : by);
        }
        int size = Math.max(1, toInt(form.get("pagesize")));
        int page = Math.max(1, toInt(form.get("page")));
        List<Object> body = new ArrayList<>(found.subList(Math.min(found.size(), (page - 1) * size),
                Math.min(found.size(), page * size)));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("count", found.size());
        out.put("pages", (found.size() + size - 1) / size);
        out.put("page", page);
        out.put("pagesize", body.size());
        out.put("body", body);
        return out;
    }

    /** A project's vacant spaces (with the let ones too when asked) as the old list items. */
    private static List<Map<String, Object>> spaces(JsonObject p, boolean let) {
        JsonObject building = p.has("building") ? p.getAsJsonObject("building") : new JsonObject();
        int top = 0;
        for (JsonElement f : p.getAsJsonArray("floors")) {
            top = Math.max(top, toInt(str(f.getAsJsonObject(), "floor")));
        }
        int old = num(p, "typeId") == HomeRoutes.INDUSTRIAL ? 2 : 1;
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement f : p.getAsJsonArray("floors")) {
            JsonObject floor = f.getAsJsonObject();
            for (JsonElement e : floor.getAsJsonArray("spaces")) {
                JsonObject s = e.getAsJsonObject();
                if (!let && !s.get("vacant").getAsBoolean()) {
                    continue;
                }
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", String.valueOf(num(s, "id")));
                item.put("typeid", String.valueOf(old));
                item.put("title", str(p, "name") + str(s, "area") + "平米" + OldRoutes.typeName(num(p, "typeId")) + "出租");
                item.put("pjtitle", str(p, "name"));
                item.put("projectid", String.valueOf(num(p, "id")));
                item.put("price", str(s, "price"));
                // 1 per ㎡ and day, 2 per month
                item.put("priceunit", str(p, "priceUnit").endsWith("天") ? 1 : 2);
                item.put("area", str(s, "area"));
                item.put("yixiang", 1);
                item.put("layer", toInt(str(floor, "floor")));
                item.put("layers", top);
                item.put("iskongzhi", s.get("vacant").getAsBoolean() ? 1 : 0);
                item.put("tillkong", 0);
                item.put("pic", str(p, "image"));
                item.put("pyrank", str(building, "rank"));
                out.add(item);
            }
        }
        return out;
    }
}
