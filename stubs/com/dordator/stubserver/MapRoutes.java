// Part of the replacement backend (see StubServer): the map search requests of the app, answered
// from the projects of stubs/seed/home.json by where they lie. The map sends the area it shows
// (west/north and east/south corners), a zoom level, the project type and the rent/sale, area and
// price filters; by level the answer is the city's districts (1, 2) or business circles (3) with
// the number of matching vacant spaces, the projects (4) or their buildings (5). A district's or
// circle's point is the mean of its projects' points; a project's buildings are the blocks of its
// floors. Brokers stand where the projects they serve lie, and serve the area around them.
package com.dordator.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.dordator.stubserver.HomeRoutes.INDUSTRIAL;
import static com.dordator.stubserver.HomeRoutes.OFFICE;
import static com.dordator.stubserver.HomeRoutes.STORE;
import static com.dordator.stubserver.HomeRoutes.num;
import static com.dordator.stubserver.HomeRoutes.projects;
import static com.dordator.stubserver.HomeRoutes.spaces;
import static com.dordator.stubserver.HomeRoutes.str;
import static com.dordator.stubserver.HomeRoutes.toInt;

final class MapRoutes {

    private static final Pattern RANGE = Pattern.compile("^(\\d*\\.?\\d*)-(\\d*\\.?\\d*)$");
    /** What the filter lists show for "no filter". */
    static final String ANY = "不限";

    private static JsonObject seed;
    /** Projects and buildings whose bubble has been seen (the bubble is shown once). */
    private static final Set<Integer> seenProjects = new HashSet<>();
    private static final Set<Integer> seenBuildings = new HashSet<>();

    static void register(StubServer server) {
        seed = StubServer.seed("home.json");
        server.route("map/data123", form -> regions(new Query(form)));
        server.route("map/data4", form -> projectLayer(new Query(form)));
        server.route("map/data5", form -> buildingLayer(new Query(form)));
        // the sheet of a project or building: the item requests carry no filter, so all its spaces to let
        server.route("map/data4/item", form -> projectItem(project(form), 1));
        server.route("map/data5/item", form -> buildingItem(project(form), toInt(form.get("buildingId")), 1));
        server.route("map/stat", form -> stat(new Query(form)));
        server.route("map/bubble/seen", form -> seen(toInt(form.get("type")), toInt(form.get("projectId")),
                toInt(form.get("buildingId"))));
        server.route("map/brokers", form -> brokers(new Query(form)));
        server.route("map/broker/areas", form -> brokerAreas(toInt(form.get("brokerId"))));
        server.route("map/broker/areaBright", form -> brightAreas(new Query(form)));
    }

    /**
     * The map drawer's conditions: the common ones, each area and price list led by "不限" (no
     * filter), which the drawer picks at first.
     */
    @SuppressWarnings("unchecked")
    static Map<String, Object> mapCondition(Map<String, Object> common) {
        for (String type : new String[]{"officialBuilding", "plant", "shop", "unitedOffice"}) {
            Map<String, Object> t = (Map<String, Object>) common.get(type);
            for (String list : new String[]{"areas", "prices", "rentPrices", "sellPrices"}) {
                if (t.get(list) != null) {
                    Map<String, Object> any = new LinkedHashMap<>();
                    any.put("key", "");
                    any.put("value", ANY);
                    ((List<Object>) t.get(list)).add(0, any);
                }
            }
        }
        return common;
    }

    // ---------------- what the map asks for ----------------

    /** The map's request: city, type, rent or sale, the area shown and the filters. */
    static final class Query {
        final int cityId, typeId, yixiang, level, regionId;
        final double west, north, east, south;
        final double[] area, price;

        Query(Map<String, String> form) throws StubServer.Failure {
            cityId = toInt(form.get("cityId"));
            typeId = toInt(form.get("typeId"));
            yixiang = form.get("yixiang") == null ? 1 : toInt(form.get("yixiang"));
            level = toInt(form.get("level"));
            regionId = toInt(form.get("r_id"));
            west = toDouble(form.get("zslng"));
            north = toDouble(form.get("zslat"));
            east = toDouble(form.get("yxlng"));
            south = toDouble(form.get("yxlat"));
            area = range(form.get("area"), "areas");
            price = range(form.get("price"), yixiang == 2 ? "sellPrices" : "rentPrices");
            if (city(cityId) == null) {
                throw new StubServer.Failure("城市未开通");
            }
        }

        boolean shows(double lat, double lng) {
            return lat >= south && lat <= north && lng >= west && lng <= east;
        }

        /** The city's projects of the map types that the request names (coworking is not mapped). */
        List<JsonObject> projects() {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : HomeRoutes.projects(cityId, 0)) {
                if (mapTypes(typeId).contains(num(p, "typeId")) && (regionId == 0
                        || num(p, "districtId") == regionId || num(p, "circleId") == regionId)) {
                    out.add(p);
                }
            }
            return out;
        }

        /** A space offered as asked (rent: every space of the seed; sale: those marked sale) in the filters. */
        boolean matches(JsonObject space) {
            boolean offered = yixiang == 2 ? space.has("sale") && space.get("sale").getAsBoolean() : true;
            return offered && within(area, num(space, "area")) && within(price, toDouble(str(space, "price")));
        }

        List<JsonObject> matching(List<JsonObject> spaces) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject s : spaces) {
                if (matches(s)) {
                    out.add(s);
                }
            }
            return out;
        }
    }

    /** The map's project types: 1 office, 2 industrial, 15 store; 0 (all) is the three. */
    static Set<Integer> mapTypes(int mapTypeId) {
        switch (mapTypeId) {
            case 1:
                return Collections.singleton(OFFICE);
            case 2:
                return Collections.singleton(INDUSTRIAL);
            case 15:
                return Collections.singleton(STORE);
            default:
                return new HashSet<>(Arrays.asList(OFFICE, INDUSTRIAL, STORE));
        }
    }

    /**
     * A filter as the app sends it: a typed range "min-max" (either end may be empty), or the text
     * of a condition of the list (its key is the range); "不限" or nothing is no filter.
     */
    static double[] range(String value, String list) throws StubServer.Failure {
        if (value == null || value.isEmpty() || ANY.equals(value)) {
            return null;
        }
        String key = value;
        if (!RANGE.matcher(value).matches()) {
            key = null;
            for (JsonElement e : seed.getAsJsonObject("conditions").getAsJsonArray(list)) {
                JsonArray pair = e.getAsJsonArray();
                if (pair.get(1).getAsString().equals(value)) {
                    key = pair.get(0).getAsString();
                }
            }
            if (key == null) {
                throw new StubServer.Failure("筛选条件无效");
            }
        }
        Matcher m = RANGE.matcher(key);
        if (!m.matches()) {
            throw new StubServer.Failure("筛选条件无效");
        }
        return new double[]{m.group(1).isEmpty() ? 0 : Double.parseDouble(m.group(1)),
                m.group(2).isEmpty() ? Double.MAX_VALUE : Double.parseDouble(m.group(2))};
    }

    private static boolean within(double[] range, double v) {
        return range == null || (v >= range[0] && v <= range[1]);
    }

    // ---------------- districts and business circles ----------------

    /** Levels 1-2: the city's districts (type 2); level 3: its business circles (type 3). */
    private static List<Object> regions(Query q) {
        List<Object> out = new ArrayList<>();
        for (JsonElement d : city(q.cityId).getAsJsonArray("districts")) {
            if (q.level <= 2) {
                addRegion(out, q, d.getAsJsonObject(), "districtId", 2);
            } else {
                for (JsonElement c : d.getAsJsonObject().getAsJsonArray("circles")) {
                    addRegion(out, q, c.getAsJsonObject(), "circleId", 3);
                }
            }
        }
        return out;
    }

    /** A region shown on the map, with its count of matching vacant spaces. */
    private static void addRegion(List<Object> out, Query q, JsonObject region, String key, int type) {
        int id = num(region, "id");
        double lat = 0, lng = 0;
        int n = 0;
        for (JsonObject p : projects(q.cityId, 0)) {
            if (num(p, key) == id) {
                lat += p.get("latitude").getAsDouble();
                lng += p.get("longitude").getAsDouble();
                n++;
            }
        }
        if (n == 0 || !q.shows(lat / n, lng / n)) {
            return;
        }
        int count = 0;
        for (JsonObject p : q.projects()) {
            if (num(p, key) == id) {
                count += vacant(q.matching(spaces(p)));
            }
        }
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("regionId", id);
        r.put("name", str(region, "name"));
        r.put("count", count);
        r.put("type", type);
        putPoint(r, lat / n, lng / n);
        out.add(r);
    }

    // ---------------- projects and buildings ----------------

    /** Level 4: the projects shown, by type, with the bubbles not yet seen. */
    private static Map<String, Object> projectLayer(Query q) {
        Map<String, List<Object>> byType = new LinkedHashMap<>();
        List<String> bubbles = new ArrayList<>();
        for (JsonObject p : q.projects()) {
            if (!q.shows(p.get("latitude").getAsDouble(), p.get("longitude").getAsDouble())) {
                continue;
            }
            List<JsonObject> spaces = q.matching(spaces(p));
            String list = num(p, "typeId") == OFFICE ? "officeBuildings"
                    : num(p, "typeId") == INDUSTRIAL ? "factoryBuildings" : "shopBuildings";
            if (!byType.containsKey(list)) {
                byType.put(list, new ArrayList<>());
            }
            byType.get(list).add(projectEntry(p, spaces, q.yixiang));
            synchronized (seenProjects) {
                if (p.get("boutique").getAsBoolean() && !seenProjects.contains(num(p, "id"))) {
                    bubbles.add(String.valueOf(num(p, "id")));
                }
            }
        }
        Map<String, Object> mapData = new LinkedHashMap<>();
        for (Map.Entry<String, List<Object>> e : byType.entrySet()) {
            mapData.put(e.getKey(), listOf(e.getValue()));
        }
        for (String independents : new String[]{"independentOffices", "independentFactories", "independentShops"}) {
            mapData.put(independents, listOf(new ArrayList<>()));
        }
        Map<String, Object> bubble = new LinkedHashMap<>();
        bubble.put("projectIds", String.join(",", bubbles));
        bubble.put("buildingIds", "");
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("bubble", bubble);
        out.put("mapData", mapData);
        return out;
    }

    /** Level 5: the buildings shown (the blocks of the projects), with the bubbles not yet seen. */
    private static Map<String, Object> buildingLayer(Query q) {
        List<Object> buildings = new ArrayList<>();
        List<String> bubbles = new ArrayList<>();
        for (JsonObject p : q.projects()) {
            List<String> blocks = blocks(p);
            for (int i = 0; i < blocks.size(); i++) {
                double[] point = blockPoint(p, i);
                if (!q.shows(point[0], point[1])) {
                    continue;
                }
                buildings.add(buildingEntry(p, i, q.matching(blockSpaces(p, blocks.get(i))), q.yixiang));
                synchronized (seenProjects) {
                    if (p.get("boutique").getAsBoolean() && !seenBuildings.contains(buildingId(p, i))) {
                        bubbles.add(String.valueOf(buildingId(p, i)));
                    }
                }
            }
        }
        Map<String, Object> mapData = new LinkedHashMap<>();
        mapData.put("blocks", listOf(buildings));
        for (String independents : new String[]{"independentOffices", "independentFactories", "independentShops"}) {
            mapData.put(independents, listOf(new ArrayList<>()));
        }
        Map<String, Object> bubble = new LinkedHashMap<>();
        bubble.put("projectIds", "");
        bubble.put("buildingIds", String.join(",", bubbles));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("bubble", bubble);
        out.put("mapData", mapData);
        return out;
    }

    /** The project that the form names, in the city it names; refused otherwise. */
    private static JsonObject project(Map<String, String> form) throws StubServer.Failure {
        JsonObject p = HomeRoutes.project(form.get("projectId"));
        if (num(p, "cityId") != toInt(form.get("cityId"))) {
            throw new StubServer.Failure("楼盘不存在");
        }
        return p;
    }

    /** A project's sheet: its counts and prices, its phone and its broker. */
    private static Map<String, Object> projectItem(JsonObject p, int yixiang) {
        Map<String, Object> e = projectEntry(p, spaces(p), yixiang);
        addContact(e, p);
        return e;
    }

    private static Map<String, Object> buildingItem(JsonObject p, int buildingId, int yixiang) throws StubServer.Failure {
        List<String> blocks = blocks(p);
        for (int i = 0; i < blocks.size(); i++) {
            if (buildingId(p, i) == buildingId) {
                Map<String, Object> e = buildingEntry(p, i, blockSpaces(p, blocks.get(i)), yixiang);
                addContact(e, p);
                return e;
            }
        }
        throw new StubServer.Failure("楼栋不存在");
    }

    /** A project on the map: its point, counts over the spaces given, and its lowest price. */
    private static Map<String, Object> projectEntry(JsonObject p, List<JsonObject> spaces, int yixiang) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("id", num(p, "id"));
        e.put("projectid", num(p, "id"));
        e.put("title", str(p, "name"));
        e.put("projectTitle", str(p, "name"));
        e.put("typeid", num(p, "typeId"));
        e.put("projectType", 1);
        e.put("address", str(p, "address"));
        e.put("mapimg", str(p, "image"));
        int blocks = blocks(p).size();
        // a project of one building opens its sheet; one of several shows its buildings
        e.put("have_block", blocks > 1 ? blocks : 0);
        putCounts(e, spaces, yixiang);
        putPoint(e, p.get("latitude").getAsDouble(), p.get("longitude").getAsDouble());
        return e;
    }

    private static Map<String, Object> buildingEntry(JsonObject p, int index, List<JsonObject> spaces, int yixiang) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("id", buildingId(p, index));
        e.put("block_name", blocks(p).get(index));
        e.put("block_img", str(p, "image"));
        e.put("project_id", num(p, "id"));
        e.put("project_name", str(p, "name"));
        e.put("type", num(p, "typeId"));
        int vacant = vacant(spaces);
        e.put("rent_space_count", yixiang == 2 ? 0 : vacant);
        e.put("sell_space_count", yixiang == 2 ? vacant : 0);
        putCounts(e, spaces, yixiang);
        double[] point = blockPoint(p, index);
        putPoint(e, point[0], point[1]);
        return e;
    }

    /** Spaces and vacant spaces, and the lowest price of the vacant ones (rent or sale). */
    private static void putCounts(Map<String, Object> e, List<JsonObject> spaces, int yixiang) {
        String lowest = "";
        for (JsonObject s : spaces) {
            if (s.get("vacant").getAsBoolean() && (lowest.isEmpty()
                    || toDouble(str(s, "price")) < toDouble(lowest))) {
                lowest = str(s, "price");
            }
        }
        e.put("space_count", String.valueOf(spaces.size()));
        e.put("free_space_count", vacant(spaces));
        e.put("rent_price", yixiang == 2 ? "" : lowest);
        e.put("sell_price", yixiang == 2 ? lowest : "");
    }

    /** The call button (showtel, 2 the 400 number) and the first broker of the project. */
    private static void addContact(Map<String, Object> e, JsonObject p) {
        e.put("showtel", HomeRoutes.showtel(p));
        e.put("zstel", "4000000000");
        e.put("isPayed", PayRoutes.paidOnDevice(1, (Integer) e.get("id")));
        JsonArray brokerIds = p.getAsJsonArray("brokerIds");
        if (brokerIds != null && brokerIds.size() > 0) {
            JsonObject b = broker(brokerIds.get(0).getAsInt());
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("bid", num(b, "id"));
            info.put("truename", str(b, "name"));
            info.put("face", str(b, "avatar"));
            info.put("phone_main", str(b, "phone"));
            info.put("mobiles", str(b, "phone"));
            info.put("title", str(p, "name"));
            info.put("latitude", str(p, "latitude"));
            info.put("longitude", str(p, "longitude"));
            e.put("broker_info", info);
        }
    }

    /** The blocks of a project's floors, in order. */
    private static List<String> blocks(JsonObject p) {
        List<String> out = new ArrayList<>();
        for (JsonElement f : p.getAsJsonArray("floors")) {
            String block = str(f.getAsJsonObject(), "block");
            if (!out.contains(block)) {
                out.add(block);
            }
        }
        return out;
    }

    private static List<JsonObject> blockSpaces(JsonObject p, String block) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement f : p.getAsJsonArray("floors")) {
            if (str(f.getAsJsonObject(), "block").equals(block)) {
                for (JsonElement s : f.getAsJsonObject().getAsJsonArray("spaces")) {
                    out.add(s.getAsJsonObject());
                }
            }
        }
        return out;
    }

    /** A building's id: its project's id and its place among the blocks. */
    private static int buildingId(JsonObject p, int index) {
        return num(p, "id") * 100 + index + 1;
    }

    /** A building stands by its project's point, each further one 40 m east. */
    private static double[] blockPoint(JsonObject p, int index) {
        return new double[]{p.get("latitude").getAsDouble(), p.get("longitude").getAsDouble() + 0.0004 * index};
    }

    private static int vacant(List<JsonObject> spaces) {
        int n = 0;
        for (JsonObject s : spaces) {
            if (s.get("vacant").getAsBoolean()) {
                n++;
            }
        }
        return n;
    }

    // ---------------- statistics and bubbles ----------------

    /** The projects, spaces and vacant spaces shown, by type (office, factory, shop). */
    private static Map<String, Object> stat(Query q) {
        int[] projects = new int[3], spaces = new int[3], vacant = new int[3];
        for (JsonObject p : q.projects()) {
            if (!q.shows(p.get("latitude").getAsDouble(), p.get("longitude").getAsDouble())) {
                continue;
            }
            int t = num(p, "typeId") == OFFICE ? 0 : num(p, "typeId") == INDUSTRIAL ? 1 : 2;
            List<JsonObject> matching = q.matching(spaces(p));
            projects[t]++;
            spaces[t] += matching.size();
            vacant[t] += vacant(matching);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("stats", statBean(projects));
        out.put("summary", "共" + (projects[0] + projects[1] + projects[2]) + "个楼盘");
        out.put("spaceStat", statBean(spaces));
        out.put("vacantStat", statBean(vacant));
        return out;
    }

    private static Map<String, Object> statBean(int[] n) {
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("office", n[0]);
        b.put("factory", n[1]);
        b.put("shop", n[2]);
        return b;
    }

    /** A bubble seen: type 1 a project's, 0 a building's; it is not sent again. */
    private static String seen(int type, int projectId, int buildingId) {
        synchronized (seenProjects) {
            if (type == 1) {
                seenProjects.add(projectId);
            } else {
                seenBuildings.add(buildingId);
            }
        }
        return "";
    }

    // ---------------- brokers ----------------

    /** The city's brokers standing in the area shown; a broker stands amid the projects served. */
    private static List<Object> brokers(Query q) {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("brokers")) {
            JsonObject b = e.getAsJsonObject();
            double[] box = servedBox(num(b, "id"));
            if (num(b, "cityId") != q.cityId || box == null) {
                continue;
            }
            double lat = (box[0] + box[1]) / 2, lng = (box[2] + box[3]) / 2;
            if (!q.shows(lat, lng)) {
                continue;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", String.valueOf(num(b, "id")));
            m.put("name", str(b, "name"));
            m.put("avatar", str(b, "avatar"));
            // one star for each project served, at most five
            m.put("star", String.valueOf(Math.min(5, servedProjects(num(b, "id")).size())));
            m.put("phone", str(b, "phone"));
            m.put("mobile", str(b, "phone"));
            m.put("lat", String.valueOf(lat));
            m.put("lng", String.valueOf(lng));
            out.add(m);
        }
        return out;
    }

    /** A broker's service area: the box around the projects served, 500 m wider on each side. */
    private static List<Object> brokerAreas(int brokerId) throws StubServer.Failure {
        JsonObject b = broker(brokerId);
        double[] box = servedBox(brokerId);
        List<Object> out = new ArrayList<>();
        if (box != null) {
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("id", String.valueOf(brokerId));
            a.put("name", str(b, "shop"));
            a.put("polygon", box[2] + "," + box[0] + ";" + box[2] + "," + box[1] + ";"
                    + box[3] + "," + box[1] + ";" + box[3] + "," + box[0]);
            out.add(a);
        }
        return out;
    }

    /**
     * The bright areas in view: each district's box around its projects (500 m wider), with the
     * broker who serves most of them there.
     */
    private static List<Object> brightAreas(Query q) {
        List<Object> out = new ArrayList<>();
        for (JsonElement d : city(q.cityId).getAsJsonArray("districts")) {
            JsonObject district = d.getAsJsonObject();
            List<JsonObject> inside = new ArrayList<>();
            for (JsonObject p : projects(q.cityId, 0)) {
                if (num(p, "districtId") == num(district, "id")) {
                    inside.add(p);
                }
            }
            double[] box = box(inside);
            if (box == null || box[1] < q.south || box[0] > q.north || box[3] < q.west || box[2] > q.east) {
                continue;
            }
            Map<Integer, Integer> served = new LinkedHashMap<>();
            for (JsonObject p : inside) {
                for (JsonElement id : p.getAsJsonArray("brokerIds")) {
                    Integer n = served.get(id.getAsInt());
                    served.put(id.getAsInt(), n == null ? 1 : n + 1);
                }
            }
            int best = 0;
            for (Map.Entry<Integer, Integer> e : served.entrySet()) {
                if (best == 0 || e.getValue() > served.get(best)) {
                    best = e.getKey();
                }
            }
            List<List<String>> ring = new ArrayList<>();
            double[][] corners = {{box[2], box[0]}, {box[2], box[1]}, {box[3], box[1]}, {box[3], box[0]}};
            for (double[] c : corners) {
                ring.add(Arrays.asList(String.valueOf(c[0]), String.valueOf(c[1])));
            }
            Map<String, Object> geometry = new LinkedHashMap<>();
            geometry.put("type", "Polygon");
            geometry.put("coordinates", Collections.singletonList(ring));
            Map<String, Object> area = new LinkedHashMap<>();
            area.put("name", str(district, "name"));
            area.put("geometry", geometry);
            Map<String, Object> bright = new LinkedHashMap<>();
            bright.put("area", area);
            if (best != 0) {
                JsonObject b = broker(best);
                Map<String, Object> user = new LinkedHashMap<>();
                user.put("name", str(b, "name"));
                user.put("avatar", str(b, "avatar"));
                user.put("phone", str(b, "phone"));
                bright.put("onlineUser", user);
            }
            out.add(bright);
        }
        return out;
    }

    private static List<JsonObject> servedProjects(int brokerId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : projects(0, 0)) {
            for (JsonElement id : p.getAsJsonArray("brokerIds")) {
                if (id.getAsInt() == brokerId) {
                    out.add(p);
                }
            }
        }
        return out;
    }

    private static double[] servedBox(int brokerId) {
        return box(servedProjects(brokerId));
    }

    /** {south, north, west, east} around the projects, 0.005° (about 500 m) wider; null for none. */
    private static double[] box(List<JsonObject> projects) {
        if (projects.isEmpty()) {
            return null;
        }
        double[] box = {90, -90, 180, -180};
        for (JsonObject p : projects) {
            double lat = p.get("latitude").getAsDouble(), lng = p.get("longitude").getAsDouble();
            box[0] = Math.min(box[0], lat - 0.005);
            box[1] = Math.max(box[1], lat + 0.005);
            box[2] = Math.min(box[2], lng - 0.005);
            box[3] = Math.max(box[3], lng + 0.005);
        }
        return box;
    }

    private static JsonObject broker(int id) {
        for (JsonElement e : seed.getAsJsonArray("brokers")) {
            if (num(e.getAsJsonObject(), "id") == id) {
                return e.getAsJsonObject();
            }
        }
        return new JsonObject();
    }

    // ---------------- helpers ----------------

    private static JsonObject city(int cityId) {
        for (JsonElement e : seed.getAsJsonArray("cities")) {
            if (num(e.getAsJsonObject(), "id") == cityId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** A list answer: {total, listData}. */
    private static Map<String, Object> listOf(List<Object> items) {
        Map<String, Object> l = new LinkedHashMap<>();
        l.put("total", items.size());
        l.put("listData", items);
        return l;
    }

    /** The point both ways the app reads it: lat/lng and location [lng, lat]. */
    private static void putPoint(Map<String, Object> e, double lat, double lng) {
        e.put("lat", String.valueOf(lat));
        e.put("lng", String.valueOf(lng));
        e.put("location", Arrays.asList(String.valueOf(lng), String.valueOf(lat)));
    }

    private static double toDouble(String s) {
        try {
            return s == null ? 0 : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
