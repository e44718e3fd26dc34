// Part of the replacement backend (see StubServer, OldRoutes): what the older version's shop form
// asks besides publishing (Storeadd is OldPublishRoutes'). Storecity lists the cities of home.json,
// Businessformat the business formats of stubs/seed/old-shop.json with their sub-formats, and
// Getlocation a trade area's outline: a square of 0.01° about the centre of its projects.
package com.dordator.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.dordator.stubserver.HomeRoutes.num;
import static com.dordator.stubserver.HomeRoutes.str;
import static com.dordator.stubserver.OldRoutes.APP;

final class OldShopRoutes {

    static void register(StubServer server) {
        OldRoutes.route(APP + "/Storecity/index/", false, form -> cities());
        OldRoutes.route(APP + "/Businessformat/index/", false, form -> StubServer.seed("old-shop.json").getAsJsonArray("formats"));
        OldRoutes.route(APP + "/Getlocation/index/", false, form -> outline(form.get("id")));
    }

    private static List<Object> cities() {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : StubServer.seed("home.json").getAsJsonArray("cities")) {
            Map<String, Object> city = new LinkedHashMap<>();
            city.put("cityname", str(e.getAsJsonObject(), "name"));
            city.put("pid", num(e.getAsJsonObject(), "id"));
            out.add(city);
        }
        return out;
    }

    /** The outline ("lng,lat;..." corners) of the trade area (circle) whose id is given. */
    private static Map<String, Object> outline(String id) throws StubServer.Failure {
        for (JsonElement c : StubServer.seed("home.json").getAsJsonArray("cities")) {
            JsonObject city = c.getAsJsonObject();
            for (JsonElement d : city.getAsJsonArray("districts")) {
                for (JsonElement sq : d.getAsJsonObject().getAsJsonArray("circles")) {
                    if (String.valueOf(num(sq.getAsJsonObject(), "id")).equals(id)) {
                        String[] at = OldRoutes.centre(city, HomeRoutes.projects(num(city, "id"), 0), "circleId", Integer.parseInt(id));
                        double lat = Double.parseDouble(at[0]), lng = Double.parseDouble(at[1]);
                        StringBuilder corners = new StringBuilder();
                        for (double[] corner : new double[][] {{-1, -1}, {1, -1}, {1, 1}, {-1, 1}}) {
                            corners.append(corners.length() == 0 ? "" : ";").append(String.format(Locale.ROOT, "%.4f,%.4f",
                                    lng + corner[0] * 0.01, lat + corner[1] * 0.01));
                        }
                        Map<String, Object> out = new LinkedHashMap<>();
                        out.put("locations", corners.toString());
                        return out;
                    }
                }
            }
        }
        throw new StubServer.Failure("商圈不存在");
    }
}
