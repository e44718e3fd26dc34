// Part of the replacement backend (see StubServer, OldRoutes): the older version's published spaces.
// The publish forms (office, industrial park, land: Kjadd; shop: Storeadd) add a space for the signed-in user, its
// photos follow one by one as multipart uploads (Upkjpic), Mykjlist pages through a user's own
// spaces, and Kjgetpj finds the projects that a form's space may belong to. A demand's attachments
// (Upyxpic) are kept beside the photos. Spaces start from
// stubs/seed/old-publish.json and grow with what the app publishes.
package com.dordator.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.dordator.stubserver.OldRoutes.APP;

final class OldPublishRoutes {

    private static final int PAGE_SIZE = 10;
    private static final Gson gson = new Gson();
    /** published spaces, oldest first: the form's fields, with id, uid, the picture paths as pics and the second it came as senddate */
    private static final List<Map<String, Object>> spaces = new ArrayList<>();
    private static int nextId = 1;
    /** the uploaded photos by their /img/ path */
    private static final Map<String, byte[]> photos = new HashMap<>();

    static void register(StubServer server) {
        JsonObject seed = StubServer.seed("old-publish.json");
        nextId = seed.get("firstId").getAsInt();
        for (JsonElement e : seed.getAsJsonArray("spaces")) {
            Map<String, Object> space = gson.fromJson(e, new TypeToken<LinkedHashMap<String, Object>>() { }.getType());
            space.put("id", String.valueOf(nextId++));
            spaces.add(space);
        }
        OldRoutes.route(APP + "/Kjadd/index/", true, form -> publish(form, "typeid", "title", "area", "price", "linkman", "mobile"));
        OldRoutes.route(APP + "/Storeadd/index/", true, form -> publish(form, "title", "area", "trueprice", "linkman", "mobile", "address"));
        OldRoutes.route(APP + "/Mykjlist/index/", true, OldPublishRoutes::mine);
        OldRoutes.route(APP + "/Kjgetpj/index/", false, OldPublishRoutes::searchProjects);
    }

    /** The spaces that the user published, oldest first (each the kept map: id, uid, typeid, title, ..., pics). */
    static synchronized List<Map<String, Object>> spacesOf(String uid) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> space : spaces) {
            if (space.get("uid").equals(uid)) {
                out.add(space);
            }
        }
        return out;
    }

    /** The published space of that id, or null. */
    static synchronized Map<String, Object> space(String id) {
        for (Map<String, Object> space : spaces) {
            if (space.get("id").equals(id)) {
                return space;
            }
        }
        return null;
    }

    /** A new space of the signed-in user (uid) from the form, whose required fields must be filled; answers its kjid. */
    private static synchronized Map<String, Object> publish(Map<String, String> form, String... required) throws StubServer.Failure {
        if (empty(form.get("uid")) || "0".equals(form.get("uid"))) {
            throw new StubServer.Failure("请先登录");
        }
        for (String key : required) {
            if (empty(form.get(key)) || form.get(key).matches("0(\\.0)?")) {
                throw new StubServer.Failure("信息不完整: " + key);
            }
        }
        Map<String, Object> space = new LinkedHashMap<>();
        for (Map.Entry<String, String> field : form.entrySet()) {
            space.put(field.getKey(), "null".equals(field.getValue()) ? "" : field.getValue());
        }
        if (!space.containsKey("typeid")) {
            space.put("typeid", String.valueOf(HomeRoutes.STORE));
            space.put("price", form.get("trueprice"));
            space.put("kj_address", form.get("address"));
        }
        space.put("id", String.valueOf(nextId++));
        space.put("pics", new ArrayList<String>());
        space.put("senddate", String.valueOf(System.currentTimeMillis() / 1000));
        spaces.add(space);
        StubServer.log("space published: " + space.get("id") + " " + space.get("title") + " by " + space.get("uid"));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("kjid", space.get("id"));
        return out;
    }

    /** Mykjlist: a page (page, from 1) of the user's spaces, newest first, as the list shows them. */
    private static Map<String, Object> mine(Map<String, String> form) throws StubServer.Failure {
        if (empty(form.get("uid"))) {
            throw new StubServer.Failure("请先登录");
        }
        List<Map<String, Object>> found = spacesOf(form.get("uid"));
        java.util.Collections.reverse(found);
        int page = Math.max(1, HomeRoutes.toInt(form.get("page")));
        List<Object> body = new ArrayList<>();
        for (Map<String, Object> space : found.subList(Math.min(found.size(), (page - 1) * PAGE_SIZE), Math.min(found.size(), page * PAGE_SIZE))) {
            body.add(item(space));
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("count", found.size());
        out.put("pages", (found.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        out.put("page", page);
        out.put("pagesize", body.size());
        out.put("body", body.isEmpty() ? null : body);
        return out;
    }

    /** A space as a row of the user's list: its fields, the project's name and the first picture. */
    static Map<String, Object> item(Map<String, Object> space) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String key : new String[] {"id", "typeid", "title", "yixiang", "uid", "projectid", "price", "priceunit",
                "area", "layer", "layers", "tillkong", "iskongzhi", "tdxz", "business"}) {
            Object value = space.get(key);
            out.put(key, value == null || "".equals(value) ? (key.equals("yixiang") || key.equals("priceunit") ? "0" : "") : value);
        }
        String pjtitle = str(space.get("kj_address"));
        try {
            pjtitle = HomeRoutes.str(HomeRoutes.project(str(space.get("projectid"))), "name");
        } catch (StubServer.Failure e) {
            // a space outside the known projects: its address stands for the project
        }
        out.put("pjtitle", pjtitle);
        @SuppressWarnings("unchecked")
        List<String> pics = (List<String>) space.get("pics");
        out.put("pic", pics == null || pics.isEmpty() ? "" : pics.get(0));
        return out;
    }

    /**
     * Kjgetpj: the projects of the form's kind (typeid 1 office buildings and coworking, 2
     * industrial parks, 3 development zones) whose name holds the keyword kw, with their city.
     */
    private static Map<String, Object> searchProjects(Map<String, String> form) {
        int kind = HomeRoutes.toInt(form.get("typeid"));
        String kw = form.get("kw") == null ? "" : form.get("kw").trim();
        List<Object> pjs = new ArrayList<>();
        for (JsonObject p : HomeRoutes.projects(0, kind == 3 ? HomeRoutes.LAND : 0)) {
            int type = HomeRoutes.num(p, "typeId");
            boolean ofKind = kind == 1 ? type == 1 || type == 4 : kind == 2 ? type == 12 : kind == 3;
            if (ofKind && HomeRoutes.str(p, "name").contains(kw)) {
                Map<String, Object> pj = new LinkedHashMap<>();
                pj.put("projectid", String.valueOf(HomeRoutes.num(p, "id")));
                pj.put("projectname", HomeRoutes.str(p, "name"));
                String city = cityName(HomeRoutes.num(p, "cityId"));
                pj.put("city", city);
                pj.put("province", city);
                pj.put("blocks", p.getAsJsonArray("floors").size());
                pj.put("typeid", kind);
                pjs.add(pj);
            }
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("pjs", pjs);
        out.put("uppjs", new ArrayList<>());
        return out;
    }

    private static String cityName(int cityId) {
        for (JsonElement c : StubServer.seed("home.json").getAsJsonArray("cities")) {
            if (HomeRoutes.num(c.getAsJsonObject(), "id") == cityId) {
                return HomeRoutes.str(c.getAsJsonObject(), "name");
            }
        }
        return "";
    }

    /**
     * Upkjpic: one photo of a published space, as multipart form data (kjid, file). The photo is
     * kept and served under /img/ as a picture of the space.
     */
    static void upload(HttpExchange exchange) throws IOException {
        Map<String, Object> reply = new LinkedHashMap<>();
        Map<String, byte[]> form = multipart(exchange);
        synchronized (OldPublishRoutes.class) {
            Map<String, Object> space = form.containsKey("kjid") ? space(new String(form.get("kjid"), StandardCharsets.UTF_8)) : null;
            if (space == null || !form.containsKey("file") || form.get("file").length == 0) {
                reply.put("ret", -1);
                reply.put("msg", "上传失败");
            } else {
                @SuppressWarnings("unchecked")
                List<String> pics = (List<String>) space.get("pics");
                String path = "img/space-" + space.get("id") + "-" + (pics.size() + 1) + ".jpg";
                photos.put("/" + path, form.get("file"));
                pics.add(path);
                StubServer.log("space photo uploaded: " + path + " (" + form.get("file").length + " bytes)");
                reply.put("ret", 1);
                reply.put("msg", "ok");
            }
        }
        byte[] body = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(body);
        }
    }

    /**
     * Upyxpic: one attachment of a demand that an official agent published, as multipart form data
     * (yxid, and the picture under its slot's name). It is kept and served under /img/ by demand and slot.
     */
    static void attachment(HttpExchange exchange) throws IOException {
        Map<String, Object> reply = new LinkedHashMap<>();
        Map<String, byte[]> form = multipart(exchange);
        String yxid = form.containsKey("yxid") ? new String(form.remove("yxid"), StandardCharsets.UTF_8) : "";
        boolean known = true;
        try {
            OldDemandRoutes.demand(yxid);
        } catch (StubServer.Failure e) {
            known = false;
        }
        synchronized (OldPublishRoutes.class) {
            if (!known || form.size() != 1 || form.values().iterator().next().length == 0) {
                reply.put("success", 0);
                reply.put("msg", "上传失败");
            } else {
                String path = "/img/demand-" + yxid + "-" + form.keySet().iterator().next() + ".jpg";
                photos.put(path, form.values().iterator().next());
                StubServer.log("demand attachment uploaded: " + path);
                reply.put("success", 1);
            }
        }
        byte[] body = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(body);
        }
    }

    /** /img/space-... and /img/demand-...: an uploaded photo of a space or attachment of a demand. */
    static void photo(HttpExchange exchange) throws IOException {
        byte[] photo;
        synchronized (OldPublishRoutes.class) {
            photo = photos.get(exchange.getRequestURI().getPath());
        }
        exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
        exchange.sendResponseHeaders(photo == null ? 404 : 200, photo == null ? -1 : photo.length);
        try (OutputStream os = exchange.getResponseBody()) {
            if (photo != null) {
                os.write(photo);
            }
        }
    }

    /** The parts of a multipart body by name, each part's content as sent. */
    static Map<String, byte[]> multipart(HttpExchange exchange) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
        }
        Map<String, byte[]> form = new HashMap<>();
        if (type == null || !type.contains("boundary=")) {
            return form;
        }
        String body = new String(bytes.toByteArray(), StandardCharsets.ISO_8859_1);
        for (String part : body.split("--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", ""))) {
            int split = part.indexOf("\r\n\r\n");
            int name = part.indexOf("name=\"");
            if (split < 0 || name < 0 || name > split) {
                continue;
            }
            String value = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            form.put(part.substring(name + 6, part.indexOf('"', name + 6)), value.getBytes(StandardCharsets.ISO_8859_1));
        }
        return form;
    }

    private static boolean empty(String value) {
        return value == null || value.trim().isEmpty() || value.equals("null");
    }

    private static String str(Object value) {
        return value == null ? "" : value.toString();
    }
}
