// Part of the replacement backend (see StubServer): the listing search, list and detail requests of
// the app (the project search with its filters, a coworking project's stations, a space's detail
// and recommendations, a project's spaces and floors, the brokers and their listings), computed
// from the request over the seed stubs/seed/home.json that HomeRoutes reads.
package com.dordator.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.dordator.stubserver.HomeRoutes.COWORKING;
import static com.dordator.stubserver.HomeRoutes.INDUSTRIAL;
import static com.dordator.stubserver.HomeRoutes.OFFICE;
import static com.dordator.stubserver.HomeRoutes.STORE;
import static com.dordator.stubserver.HomeRoutes.num;
import static com.dordator.stubserver.HomeRoutes.str;
import static com.dordator.stubserver.HomeRoutes.toInt;

final class BrowseRoutes {

    /** Items per page of the lists whose page size the app leaves to the server: small, so the seed spans pages. */
    static final int PAGE_SIZE = 3;

    private static JsonObject seed;

    static void register(StubServer server) {
        seed = StubServer.seed("home.json");
        server.route("home/project/search", BrowseRoutes::search);
        // the coworking detail sends its page as typeId and its page size as pageIndex
        server.route("home/project/stations", form -> new StubServer.Page(stations(HomeRoutes.project(form.get("projectId"))),
                Math.max(1, toInt(form.get("typeId"))), Math.max(1, toInt(form.get("pageIndex")))));
        server.route("home/space/detail", form -> PayRoutes.withPaid(BookingRoutes.withCollected(spaceDetail(space(form.get("spaceId"))),
                form.get("userId"), HomeRoutes.toInt(form.get("spaceId"))), form.get("userId"), 2, HomeRoutes.toInt(form.get("spaceId"))));
        server.route("home/space/recommend", form -> recommend(space(form.get("spaceId"))));
        // the space list of a project sends, in these fields: page = rent 1 / sell 2,
        // sortField = area range, sortOrder = price range, brokerIds = sort field ("area",
        // "price", "senddate"), searchKey = "ASC"/"DESC", brokerUserId = page, spaceAvailable = page size
        server.route("home/project/spaces", form -> projectSpaces(HomeRoutes.project(form.get("projectId")),
                toInt(form.get("page")), form.get("sortField"), form.get("sortOrder"), form.get("brokerIds"),
                form.get("searchKey"), toInt(form.get("brokerUserId")), toInt(form.get("spaceAvailable"))));
        server.route("home/block/info", form -> blockInfo(HomeRoutes.project(form.get("projectId"))));
        server.route("home/block/spaces", form -> blockSpaces(HomeRoutes.project(form.get("projectId")),
                form.get("blockName"), toInt(form.get("page"))));
        // the broker list sends the chosen city, district or business circle as cityId and the
        // page as userCount, the keyword as spaceCount
        server.route("home/broker/list", form -> brokers(toInt(form.get("cityId")), form.get("spaceCount"),
                toInt(form.get("userCount"))));
        server.route("home/broker/detail", form -> brokerDetail(broker(form.get("userId"))));
        // a broker's listings: page = listing type (11 office, 4 coworking, 15 store, 12
        // industrial), houseId = page, pageSize = page size
        server.route("home/broker/spaces", form -> brokerSpaces(broker(form.get("userId")), toInt(form.get("page")),
                toInt(form.get("houseId")), toInt(form.get("pageSize"))));
    }

    // ---------------- search ----------------

    /**
     * The city's listings of a type that pass the filters, sorted and paged: office buildings and
     * coworking projects as projects, industrial and store as their vacant spaces.
     */
    private static StubServer.Page search(Map<String, String> form) throws StubServer.Failure {
        int cityId = toInt(form.get("cityId"));
        JsonObject city = HomeRoutes.city(cityId);
        int type = toInt(form.get("typeId"));
        List<JsonObject> hits = new ArrayList<>();
        // the seed lets everything for rent (trade type 1); a search for sale (2) finds nothing
        if (toInt(form.get("tradeType")) != 2) {
            for (JsonObject p : HomeRoutes.projects(cityId, type)) {
                if (!inPlace(city, p, form) || !hasWord(p, form.get("keyword"))
                        || (toInt(form.get("brandId")) > 0 && num(p, "id") != toInt(form.get("brandId")))) {
                    continue;
                }
                if (type == INDUSTRIAL || type == STORE) {
                    for (JsonObject s : vacant(p)) {
                        if (fits(s, form) && inRange(price(s), form.get("price"))) {
                            hits.add(s);
                        }
                    }
                } else if (!fitting(p, form).isEmpty() && inRange(price(p), form.get("price"))) {
                    hits.add(p);
                }
            }
        }
        if ("p".equals(form.get("sortField")) && toInt(form.get("sortOrder")) > 0) {
            final int order = toInt(form.get("sortOrder")) == 1 ? 1 : -1;
            Collections.sort(hits, new Comparator<JsonObject>() {
                @Override
                public int compare(JsonObject a, JsonObject b) {
                    return order * Double.compare(price(a), price(b));
                }
            });
        }
        List<Object> items = new ArrayList<>();
        for (JsonObject hit : hits) {
            items.add(type == INDUSTRIAL || type == STORE ? spaceItem(city, hit) : projectItem(city, hit, type));
        }
        return new StubServer.Page(items, Math.max(1, toInt(form.get("page"))), PAGE_SIZE);
    }

    /** The region, metro and distance filters. */
    private static boolean inPlace(JsonObject city, JsonObject p, Map<String, String> form) {
        if (toInt(form.get("districtId")) > 0 && num(p, "districtId") != toInt(form.get("districtId"))) {
            return false;
        }
        if (toInt(form.get("regionId")) > 0 && num(p, "circleId") != toInt(form.get("regionId"))) {
            return false;
        }
        String line = form.get("lineName");
        if (line != null && !line.isEmpty()) {
            String[] metro = metro(city, num(p, "stationId"));
            if (metro == null || !metro[0].equals(line)
                    || (form.get("stationName") != null && !form.get("stationName").isEmpty()
                    && !metro[1].equals(form.get("stationName")))) {
                return false;
            }
        }
        int distance = toInt(form.get("distance"));
        String location = form.get("location");
        if (distance > 0 && location != null && location.contains(",")) {
            String[] lngLat = location.split(",");
            return metres(Double.parseDouble(lngLat[1]), Double.parseDouble(lngLat[0]),
                    p.get("latitude").getAsDouble(), p.get("longitude").getAsDouble()) <= distance;
        }
        return true;
    }

    private static boolean hasWord(JsonObject p, String keyword) {
        return keyword == null || keyword.trim().isEmpty() || str(p, "name").contains(keyword.trim())
                || str(p, "address").contains(keyword.trim());
    }

    /** The project's vacant spaces that pass the space filters. */
    private static List<JsonObject> fitting(JsonObject p, Map<String, String> form) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : vacant(p)) {
            if (fits(s, form)) {
                out.add(s);
            }
        }
        return out;
    }

    /** Area range, decoration (1 毛坯, 2 简装, 3 精装), station kind (1 open, 2 office) and team size. */
    private static boolean fits(JsonObject s, Map<String, String> form) {
        if (!inRange(num(s, "area"), form.get("area"))) {
            return false;
        }
        String[] decorations = {"", "毛坯", "简装", "精装"};
        int decoration = toInt(form.get("decorationId"));
        if (decoration > 0 && decoration < decorations.length && !decorations[decoration].equals(str(s, "decoration"))) {
            return false;
        }
        int stationType = toInt(form.get("stationType"));
        if (stationType > 0 && !(stationType == 1 ? "开放工位" : "独立办公室").equals(str(s, "decoration"))) {
            return false;
        }
        String people = form.get("personCount");
        if (people != null && !people.isEmpty()) {
            // a space fits a team of the range's smallest size
            double[] range = range(people);
            return range == null || num(s, "stations") >= range[0];
        }
        return true;
    }

    /** "min-max" (0 or nothing for max: no upper bound); text around the numbers is ignored. */
    static boolean inRange(double value, String text) {
        double[] range = range(text);
        return range == null || (value >= range[0] && (range[1] <= 0 || value <= range[1]));
    }

    static double[] range(String text) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        String[] parts = text.split("-");
        if (parts.length != 2) {
            return null;
        }
        return new double[]{number(parts[0]), number(parts[1])};
    }

    private static double number(String text) {
        String digits = text.replaceAll("[^0-9.]", "");
        return digits.isEmpty() ? 0 : Double.parseDouble(digits);
    }

    private static double price(JsonObject o) {
        return Double.parseDouble(str(o, "price"));
    }

    private static Map<String, Object> projectItem(JsonObject city, JsonObject p, int type) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("projectId", num(p, "id"));
        item.put("name", str(p, "name"));
        item.put("headImage", str(p, "image"));
        item.put("logo", str(p, "image"));
        item.put("districtName", HomeRoutes.districtName(city, num(p, "districtId")));
        item.put("blockName", HomeRoutes.circleName(city, num(p, "circleId")));
        item.put("features", str(p, "features"));
        String[] metro = metro(city, num(p, "stationId"));
        if (metro != null) {
            // the seed has no station positions, so no walking distance
            item.put("subway", "近" + metro[0] + metro[1] + "站");
        }
        int min = Integer.MAX_VALUE, max = 0;
        for (JsonObject s : vacant(p)) {
            min = Math.min(min, num(s, "area"));
            max = Math.max(max, num(s, "area"));
        }
        item.put("minArea", String.valueOf(min));
        item.put("maxArea", min == max ? "" : String.valueOf(max));
        item.put("price", str(p, "price"));
        item.put("priceUnit", str(p, "priceUnit"));
        item.put("totalPrice", "");
        item.put("totalPriceUnit", "");
        if (type == COWORKING) {
            item.put("spacePrice", str(p, "price"));
            item.put("spacePriceUnit", str(p, "priceUnit"));
        }
        item.put("fidelity", 1);
        item.put("labelFlag", p.get("boutique").getAsBoolean() ? 1 : 0);
        item.put("latLng", Arrays.asList(p.get("longitude").getAsDouble(), p.get("latitude").getAsDouble()));
        return item;
    }

    /** An industrial or store space as a result row: its id stands in projectId (a tap opens the space). */
    private static Map<String, Object> spaceItem(JsonObject city, JsonObject s) {
        JsonObject p = projectOf(s);
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("projectId", num(s, "id"));
        item.put("name", str(p, "name") + " " + floorOf(s).get("block").getAsString());
        item.put("headImage", str(p, "image"));
        item.put("districtName", HomeRoutes.districtName(city, num(p, "districtId")));
        item.put("blockName", HomeRoutes.circleName(city, num(p, "circleId")));
        item.put("features", str(p, "features"));
        String[] metro = metro(city, num(p, "stationId"));
        item.put("subway", metro == null ? str(p, "address") : "近" + metro[0] + metro[1] + "站");
        item.put("area", String.valueOf(num(s, "area")));
        item.put("spacePrice", str(s, "price"));
        item.put("spaceTotalPrice", monthly(s));
        item.put("spaceUnitLabel", str(p, "priceUnit"));
        item.put("fidelity", 1);
        item.put("latLng", Arrays.asList(p.get("longitude").getAsDouble(), p.get("latitude").getAsDouble()));
        return item;
    }

    /** The month's rent of a space, in yuan (price per ㎡ and day, 30 days). */
    private static String monthly(JsonObject s) {
        return String.valueOf(Math.round(price(s) * num(s, "area") * 30));
    }

    // ---------------- coworking stations ----------------

    /** A coworking project's vacant offers: open desks (type 1) and private offices (type 2). */
    private static List<Object> stations(JsonObject p) {
        List<Object> out = new ArrayList<>();
        for (JsonObject s : vacant(p)) {
            boolean open = "开放工位".equals(str(s, "decoration"));
            Map<String, Object> st = new LinkedHashMap<>();
            st.put("id", num(s, "id"));
            st.put("type", open ? 1 : 2);
            // an office's price is per person: the screen multiplies it by the office's size
            st.put("real_price", open ? str(s, "price") : String.valueOf(price(s) / num(s, "stations")));
            st.put("now_price", st.get("real_price"));
            st.put("concessionalPrice", "0");
            st.put("discount", 0);
            st.put("office_peoples", open ? 1 : num(s, "stations"));
            st.put("inventory", open ? num(s, "stations") : 1);
            st.put("bookUrl", "");
            out.add(st);
        }
        return out;
    }

    // ---------------- spaces ----------------

    /** The space that the id names, in any project; an unknown id is refused. */
    private static JsonObject space(String spaceId) throws StubServer.Failure {
        int id = toInt(spaceId);
        for (JsonObject p : HomeRoutes.projects(0, 0)) {
            for (JsonObject s : HomeRoutes.spaces(p)) {
                if (num(s, "id") == id) {
                    return s;
                }
            }
        }
        throw new StubServer.Failure("房源不存在");
    }

    private static JsonObject projectOf(JsonObject space) {
        for (JsonObject p : HomeRoutes.projects(0, 0)) {
            if (HomeRoutes.spaces(p).contains(space)) {
                return p;
            }
        }
        throw new IllegalStateException("space without project");
    }

    private static JsonObject floorOf(JsonObject space) {
        for (JsonElement f : projectOf(space).getAsJsonArray("floors")) {
            for (JsonElement s : f.getAsJsonObject().getAsJsonArray("spaces")) {
                if (s.equals(space)) {
                    return f.getAsJsonObject();
                }
            }
        }
        throw new IllegalStateException("space without floor");
    }

    private static List<JsonObject> vacant(JsonObject p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : HomeRoutes.spaces(p)) {
            if (s.get("vacant").getAsBoolean()) {
                out.add(s);
            }
        }
        return out;
    }

    private static String spaceName(JsonObject s) {
        JsonObject f = floorOf(s);
        return str(projectOf(s), "name") + " " + str(f, "block") + str(f, "floor") + "层";
    }

    /** The type a space opens its detail with: office units are 11, the others their project's. */
    private static int spaceType(JsonObject p) {
        return num(p, "typeId") == OFFICE ? 11 : num(p, "typeId");
    }

    /** A space's detail: its own facts, its project's building facts, the broker who lets it. */
    private static Map<String, Object> spaceDetail(JsonObject s) throws StubServer.Failure {
        JsonObject p = projectOf(s);
        JsonObject city = HomeRoutes.city(num(p, "cityId"));
        JsonObject building = p.has("building") ? p.getAsJsonObject("building") : new JsonObject();
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", num(s, "id"));
        out.put("typeid", num(p, "typeId"));
        out.put("spaceName", spaceName(s));
        out.put("projectid", num(p, "id"));
        out.put("projectName", str(p, "name"));
        out.put("price", str(s, "price"));
        out.put("priceUnit", str(p, "priceUnit"));
        out.put("unitPrice", str(s, "price"));
        out.put("unitPriceUnit", str(p, "priceUnit"));
        out.put("monthlyRent", monthly(s));
        out.put("monthlyRentUnit", "元/月");
        out.put("spaceArea", String.valueOf(num(s, "area")));
        out.put("areaUnit", "㎡");
        out.put("layer", str(floorOf(s), "floor"));
        out.put("dec_state", str(s, "decoration"));
        out.put("yixiang", "1");
        out.put("yixiang_type", 1);
        out.put("occupancyStatus", s.get("vacant").getAsBoolean() ? "空置" : "已入驻");
        out.put("address", str(p, "address"));
        out.put("lat", str(p, "latitude"));
        out.put("lng", str(p, "longitude"));
        out.put("place", HomeRoutes.districtName(city, num(p, "districtId")) + "-" + HomeRoutes.circleName(city, num(p, "circleId")));
        String[] metro = metro(city, num(p, "stationId"));
        out.put("metro", metro == null ? "" : "近" + metro[0] + metro[1] + "站");
        out.put("tags", str(p, "features"));
        out.put("spaceContent", str(p, "description"));
        out.put("projectContent", str(p, "description"));
        for (String fact : new String[]{"jgtime", "afforest", "structure", "blocks", "ketinums", "huotinums",
                "storeyheight", "rank", "wygs", "wuyefei", "carport", "cnfs", "ktlx"}) {
            out.put(fact, str(building, fact));
        }
        out.put("projectArea", str(building, "area"));
        // 物业费 as its amount and its unit, from the building's fee such as "30元/㎡·月"
        String fee = str(building, "wuyefei");
        out.put("wyfee", fee.replaceAll("元.*", ""));
        out.put("wyfeeunit", fee.replaceAll("^[^元]*", ""));
        // the costs that the rent includes: the seed names none
        out.put("inccosts", new ArrayList<Integer>());
        List<String> occupants = new ArrayList<>();
        for (JsonObject o : HomeRoutes.spaces(p)) {
            if (o.has("company")) {
                occupants.add(str(o, "company"));
            }
        }
        out.put("rzqy", String.join("、", occupants));
        out.put("slideshow", Collections.singletonList(str(p, "image")));
        out.put("coverurl", str(p, "image"));
        out.put("status", 1);
        out.put("showtel", HomeRoutes.showtel(p));
        out.put("zstel", "4000000000");
        out.put("isCollected", 0);
        JsonObject broker = putBroker(out, p);
        if (broker != null) {
            out.put("mobile", str(broker, "phone"));
        }
        out.put("projectComparison", comparison(p, s));
        Map<String, Object> share = new LinkedHashMap<>();
        share.put("title", spaceName(s));
        share.put("img", str(p, "image"));
        share.put("content", str(p, "description"));
        share.put("shareUrl", "http://127.0.0.1:" + StubServer.PORT + "/share/space/" + num(s, "id"));
        out.put("share", share);
        return out;
    }

    /**
     * The space's areas (the seed knows the floor area only) and the average rents of its
     * project, district and business circle, with the highest of the three.
     */
    private static Map<String, Object> comparison(JsonObject p, JsonObject s) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("buildingArea", value(num(s, "area") + "㎡"));
        out.put("usableArea", value(""));
        out.put("efficiencyRate", value(""));
        Map<String, Object> unit = new LinkedHashMap<>();
        unit.put("zuPriceUnit", str(p, "priceUnit"));
        unit.put("shouPriceUnit", "");
        out.put("Unit", unit);
        List<JsonObject> district = new ArrayList<>(), circle = new ArrayList<>();
        for (JsonObject o : HomeRoutes.projects(num(p, "cityId"), num(p, "typeId"))) {
            if (num(o, "districtId") == num(p, "districtId")) {
                district.addAll(HomeRoutes.spaces(o));
            }
            if (num(o, "circleId") == num(p, "circleId")) {
                circle.addAll(HomeRoutes.spaces(o));
            }
        }
        double[] avgs = {average(HomeRoutes.spaces(p)), average(district), average(circle)};
        String[] names = {"project", "district", "business"};
        double max = 0;
        for (int i = 0; i < 3; i++) {
            out.put(names[i], avg(avgs[i]));
            max = Math.max(max, avgs[i]);
        }
        out.put("max", avg(max));
        return out;
    }

    private static Map<String, Object> value(String value) {
        return Collections.<String, Object>singletonMap("value", value);
    }

    private static Map<String, Object> avg(double rent) {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("zuAvgPrice", String.format("%.2f", rent));
        a.put("shouAvgPrice", "");
        return a;
    }

    private static double average(List<JsonObject> spaces) {
        double sum = 0;
        for (JsonObject s : spaces) {
            sum += price(s);
        }
        return spaces.isEmpty() ? 0 : sum / spaces.size();
    }

    /** Other vacant spaces of the same type in the same city, nearest in rent first (at most 4). */
    private static List<Object> recommend(final JsonObject s) throws StubServer.Failure {
        JsonObject p = projectOf(s);
        JsonObject city = HomeRoutes.city(num(p, "cityId"));
        List<JsonObject> others = new ArrayList<>();
        for (JsonObject o : HomeRoutes.projects(num(p, "cityId"), num(p, "typeId"))) {
            for (JsonObject v : vacant(o)) {
                if (num(v, "id") != num(s, "id")) {
                    others.add(v);
                }
            }
        }
        Collections.sort(others, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return Double.compare(Math.abs(price(a) - price(s)), Math.abs(price(b) - price(s)));
            }
        });
        List<Object> out = new ArrayList<>();
        for (JsonObject v : others.subList(0, Math.min(4, others.size()))) {
            JsonObject vp = projectOf(v);
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("id", num(v, "id"));
            r.put("spaceName", spaceName(v));
            r.put("projectName", str(vp, "name"));
            r.put("litpic", str(vp, "image"));
            r.put("area", String.valueOf(num(v, "area")));
            r.put("areaUnit", "㎡");
            r.put("price", str(v, "price"));
            r.put("priceUnit", str(vp, "priceUnit"));
            r.put("yixiang", "1");
            String[] metro = metro(city, num(vp, "stationId"));
            r.put("subway", metro == null ? "" : "近" + metro[0] + metro[1] + "站");
            Map<String, Object> place = new LinkedHashMap<>();
            place.put("second", HomeRoutes.districtName(city, num(vp, "districtId")));
            place.put("third", HomeRoutes.circleName(city, num(vp, "circleId")));
            r.put("place", place);
            out.add(r);
        }
        return out;
    }

    /** A project's vacant spaces for rent (none for sale), filtered by area and rent, sorted, paged. */
    private static StubServer.Page projectSpaces(JsonObject p, int dealType, String area, String price,
                                                 String sortField, String sortOrder, int page, int pageSize) {
        List<JsonObject> found = new ArrayList<>();
        if (dealType != 2) {
            for (JsonObject s : vacant(p)) {
                if (inRange(num(s, "area"), area) && inRange(price(s), price)) {
                    found.add(s);
                }
            }
        }
        if ("area".equals(sortField) || "price".equals(sortField)) {
            final boolean byArea = "area".equals(sortField);
            final int order = "ASC".equals(sortOrder) ? 1 : -1;
            Collections.sort(found, new Comparator<JsonObject>() {
                @Override
                public int compare(JsonObject a, JsonObject b) {
                    return order * (byArea ? Integer.compare(num(a, "area"), num(b, "area"))
                            : Double.compare(price(a), price(b)));
                }
            });
        }
        List<Object> items = new ArrayList<>();
        for (JsonObject s : found) {
            Map<String, Object> i = new LinkedHashMap<>();
            i.put("id", num(s, "id"));
            i.put("typeid", spaceType(p));
            i.put("tagName", str(s, "decoration"));
            i.put("isNew", 0);
            i.put("litpic", str(p, "image"));
            i.put("area", num(s, "area") + "㎡");
            i.put("price", str(s, "price"));
            i.put("priceUnit", str(p, "priceUnit"));
            i.put("totalPrice", monthly(s));
            i.put("totalPriceUnit", "元/月");
            i.put("layer", str(floorOf(s), "block") + str(floorOf(s), "floor") + "层");
            items.add(i);
        }
        return new StubServer.Page(items, Math.max(1, page), pageSize > 0 ? pageSize : PAGE_SIZE);
    }

    // ---------------- floors ----------------

    /** The project's blocks with their counts of spaces and of vacant ones. */
    private static Map<String, Object> blockInfo(JsonObject p) {
        Map<String, int[]> counts = new LinkedHashMap<>();
        for (JsonElement f : p.getAsJsonArray("floors")) {
            String block = str(f.getAsJsonObject(), "block");
            if (!counts.containsKey(block)) {
                counts.put(block, new int[2]);
            }
            for (JsonElement s : f.getAsJsonObject().getAsJsonArray("spaces")) {
                counts.get(block)[0]++;
                if (s.getAsJsonObject().get("vacant").getAsBoolean()) {
                    counts.get(block)[1]++;
                }
            }
        }
        List<Object> blocks = new ArrayList<>();
        for (Map.Entry<String, int[]> e : counts.entrySet()) {
            Map<String, Object> b = new LinkedHashMap<>();
            b.put("blockName", e.getKey());
            b.put("spaceCount", e.getValue()[0]);
            b.put("vacantCount", e.getValue()[1]);
            blocks.add(b);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("blockInfos", blocks);
        return out;
    }

    /**
     * A block's floors, top floor first, each with its vacant and occupied units, and the block's
     * vacant and occupied area. All floors come on page 1; later pages hold none.
     */
    private static Map<String, Object> blockSpaces(JsonObject p, String blockName, int page) {
        List<JsonObject> floors = new ArrayList<>();
        for (JsonElement f : p.getAsJsonArray("floors")) {
            if (str(f.getAsJsonObject(), "block").equals(blockName)) {
                floors.add(f.getAsJsonObject());
            }
        }
        Collections.sort(floors, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return toInt(str(b, "floor")) - toInt(str(a, "floor"));
            }
        });
        int vacantArea = 0, occupiedArea = 0;
        List<Object> layers = new ArrayList<>();
        for (JsonObject f : floors) {
            List<Object> units = new ArrayList<>();
            boolean full = true;
            for (JsonElement e : f.getAsJsonArray("spaces")) {
                JsonObject s = e.getAsJsonObject();
                boolean isVacant = s.get("vacant").getAsBoolean();
                full &= !isVacant;
                if (isVacant) {
                    vacantArea += num(s, "area");
                } else {
                    occupiedArea += num(s, "area");
                }
                Map<String, Object> u = new LinkedHashMap<>();
                u.put("id", num(s, "id"));
                u.put("kj_id", num(s, "id"));
                u.put("roomnumber", str(f, "floor") + String.format("%02d", units.size() + 1));
                u.put("type_id", spaceType(p));
                u.put("p_id", String.valueOf(num(p, "id")));
                u.put("title", spaceName(s));
                u.put("area", num(s, "area"));
                u.put("yixiang", "1");
                u.put("price", Float.parseFloat(str(s, "price")));
                u.put("priceunit", str(p, "priceUnit"));
                u.put("litpic", str(p, "image"));
                u.put("enter_name", str(s, "company"));
                u.put("occupancyStatus", isVacant ? "空置" : "已入驻");
                u.put("isVacancy", isVacant ? 1 : 0);
                units.add(u);
            }
            Map<String, Object> layer = new LinkedHashMap<>();
            layer.put("layer", str(f, "floor"));
            layer.put("sort", toInt(str(f, "floor")));
            layer.put("is_full", full ? 1 : 0);
            layer.put("kj_count", units.size());
            layer.put("kj_block", units);
            layers.add(layer);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("projectId", String.valueOf(num(p, "id")));
        out.put("blockName", blockName);
        out.put("layers", floors.size());
        out.put("kz_area", String.valueOf(vacantArea));
        out.put("zy_area", String.valueOf(occupiedArea));
        out.put("xk_data", page > 1 ? new ArrayList<>() : layers);
        return out;
    }

    // ---------------- brokers ----------------

    /** The project's first broker as a detail's brokerid and brokerInfo; that broker, or null. */
    static JsonObject putBroker(Map<String, Object> out, JsonObject p) {
        JsonObject broker = p.getAsJsonArray("brokerIds").size() == 0 ? null
                : brokerById(p.getAsJsonArray("brokerIds").get(0).getAsInt());
        if (broker != null) {
            out.put("brokerid", num(broker, "id"));
            Map<String, Object> b = new LinkedHashMap<>();
            b.put("name", str(broker, "name"));
            b.put("location", str(broker, "shop"));
            b.put("tel400", str(broker, "phone"));
            b.put("showTel400", str(broker, "phone"));
            out.put("brokerInfo", b);
        }
        return broker;
    }

    static JsonObject brokerById(int id) {
        for (JsonElement e : seed.getAsJsonArray("brokers")) {
            if (num(e.getAsJsonObject(), "id") == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject broker(String userId) throws StubServer.Failure {
        JsonObject b = brokerById(toInt(userId));
        if (b == null) {
            throw new StubServer.Failure("经纪人不存在");
        }
        return b;
    }

    /** The projects that the broker lets. */
    private static List<JsonObject> projectsOf(JsonObject broker) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : HomeRoutes.projects(0, 0)) {
            for (JsonElement id : p.getAsJsonArray("brokerIds")) {
                if (id.getAsInt() == num(broker, "id")) {
                    out.add(p);
                }
            }
        }
        return out;
    }

    /**
     * The brokers of a place (a city, or one of its districts or business circles: a broker
     * serves where the projects he lets stand) whose name or shop holds the keyword, paged.
     */
    private static StubServer.Page brokers(int placeId, String keyword, int page) {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("brokers")) {
            JsonObject b = e.getAsJsonObject();
            boolean here = num(b, "cityId") == placeId;
            for (JsonObject p : projectsOf(b)) {
                here |= num(p, "districtId") == placeId || num(p, "circleId") == placeId;
            }
            if (!here || (keyword != null && !keyword.trim().isEmpty() && !str(b, "name").contains(keyword.trim())
                    && !str(b, "shop").contains(keyword.trim()))) {
                continue;
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("brokerId", num(b, "id"));
            item.put("name", str(b, "name"));
            item.put("iconUrl", str(b, "avatar"));
            item.put("type", 1);
            List<String> tags = new ArrayList<>();
            tags.add(str(b, "shop"));
            tags.add(vacantCount(b) + "套房源");
            item.put("tags", tags);
            item.put("imageIndex", out.size() + 1);
            item.put("tel", str(b, "phone"));
            item.put("showTel", 1);
            out.add(item);
        }
        return new StubServer.Page(out, Math.max(1, page), PAGE_SIZE);
    }

    private static int vacantCount(JsonObject broker) {
        int n = 0;
        for (JsonObject p : projectsOf(broker)) {
            n += vacant(p).size();
        }
        return n;
    }

    /** A broker's profile: the business circles he serves and his listings' counts by type. */
    private static Map<String, Object> brokerDetail(JsonObject b) throws StubServer.Failure {
        JsonObject city = HomeRoutes.city(num(b, "cityId"));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("bid", num(b, "id"));
        out.put("truename", str(b, "name"));
        out.put("face", str(b, "avatar"));
        out.put("company", str(b, "shop"));
        out.put("introduce", str(city, "name") + str(b, "shop") + "经纪人");
        out.put("is_auth", "1");
        out.put("isofficial", 1);
        out.put("rank", num(b, "id"));
        out.put("tel400", str(b, "phone"));
        out.put("showTel400", str(b, "phone"));
        List<String> areas = new ArrayList<>();
        int[] counts = new int[4];
        for (JsonObject p : projectsOf(b)) {
            String circle = HomeRoutes.circleName(city, num(p, "circleId"));
            if (!areas.contains(circle)) {
                areas.add(circle);
            }
            int type = num(p, "typeId");
            counts[type == OFFICE ? 0 : type == INDUSTRIAL ? 1 : type == STORE ? 2 : 3] += vacant(p).size();
        }
        out.put("underarea", areas);
        Map<String, Object> spaceInfo = new LinkedHashMap<>();
        spaceInfo.put("xzlCount", counts[0]);
        spaceInfo.put("cfCount", counts[1]);
        spaceInfo.put("spCount", counts[2]);
        spaceInfo.put("lhbgCount", counts[3]);
        out.put("spaceInfo", spaceInfo);
        Map<String, Object> share = new LinkedHashMap<>();
        share.put("title", str(b, "name"));
        share.put("img", str(b, "avatar"));
        share.put("content", str(b, "shop"));
        share.put("shareUrl", "http://127.0.0.1:" + StubServer.PORT + "/share/broker/" + num(b, "id"));
        out.put("share", share);
        return out;
    }

    /**
     * A broker's listings of a type (11 office, 4 coworking projects, 15 stores, 12 industrial:
     * all but coworking as their vacant spaces), paged.
     */
    private static StubServer.Page brokerSpaces(JsonObject b, int listType, int page, int pageSize)
            throws StubServer.Failure {
        JsonObject city = HomeRoutes.city(num(b, "cityId"));
        int type = listType == 11 ? OFFICE : listType;
        List<Object> out = new ArrayList<>();
        for (JsonObject p : projectsOf(b)) {
            if (num(p, "typeId") != type) {
                continue;
            }
            List<JsonObject> rows = type == COWORKING ? Collections.singletonList(p) : vacant(p);
            for (JsonObject row : rows) {
                Map<String, Object> item = new LinkedHashMap<>();
                boolean space = row != p;
                item.put("id", num(row, "id"));
                item.put("projectName", str(p, "name"));
                item.put("title", space ? spaceName(row) : str(p, "name"));
                item.put("litpic", str(p, "image"));
                item.put("area", space ? String.valueOf(num(row, "area")) : areaRange(vacant(p)));
                item.put("price", str(row, "price"));
                item.put("yixiang", "1");
                item.put("place", HomeRoutes.districtName(city, num(p, "districtId")) + "-" + HomeRoutes.circleName(city, num(p, "circleId")));
                String[] metro = metro(city, num(p, "stationId"));
                item.put("subway", metro == null ? "" : "近" + metro[0] + metro[1] + "站");
                item.put("senddate", "");
                item.put("isDiscounts", 0);
                item.put("label", Arrays.asList(str(p, "features").split(",")));
                Map<String, Object> brand = new LinkedHashMap<>();
                brand.put("id", num(p, "id"));
                brand.put("logo", str(p, "image"));
                item.put("brand", brand);
                out.add(item);
            }
        }
        return new StubServer.Page(out, Math.max(1, page), pageSize > 0 ? pageSize : PAGE_SIZE);
    }

    /** "min-max" over spaces (the screen adds the unit). */
    private static String areaRange(List<JsonObject> spaces) {
        int min = Integer.MAX_VALUE, max = 0;
        for (JsonObject s : spaces) {
            min = Math.min(min, num(s, "area"));
            max = Math.max(max, num(s, "area"));
        }
        return spaces.isEmpty() ? "" : min == max ? String.valueOf(max) : min + "-" + max;
    }

    // ---------------- places ----------------

    private static String[] metro(JsonObject city, int stationId) {
        for (JsonElement m : city.getAsJsonArray("metros")) {
            for (JsonElement st : m.getAsJsonObject().getAsJsonArray("stations")) {
                if (num(st.getAsJsonObject(), "id") == stationId) {
                    return new String[]{str(m.getAsJsonObject(), "name"), str(st.getAsJsonObject(), "name")};
                }
            }
        }
        return null;
    }

    private static double metres(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371000, dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }
}
