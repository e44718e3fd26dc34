// Part of the replacement backend (see StubServer): the web pages that the app's in-app browser
// opens (/page/<name>: a title, the city that the app's cityId names, a text and links, kjjc://
// commands among them), the videos that home cards play (/video/<name>), and the company that
// occupies a unit (home/enterprise), from the seed stubs/seed/links.json over the projects of
// stubs/seed/home.json.
package com.dordator.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import static com.dordator.stubserver.HomeRoutes.num;
import static com.dordator.stubserver.HomeRoutes.str;
import static com.dordator.stubserver.HomeRoutes.toInt;

public final class LinkRoutes {

    private static JsonObject seed;

    static void register(StubServer server) {
        seed = StubServer.seed("links.json");
        server.route("home/enterprise", form -> enterprise(toInt(form.get("spaceId"))));
    }

    // ---------------- web pages and videos ----------------

    /** /page/<name>: the page as HTML; its links name other pages under "{page}". 404 for no such page. */
    static void page(HttpExchange exchange) throws IOException {
        page(exchange, exchange.getRequestURI().getPath().substring("/page/".length()));
    }

    /** The page of the given name (the payment screen's rules page has its own address). */
    static void page(HttpExchange exchange, String name) throws IOException {
        JsonObject page = named("pages", name);
        if (page == null) {
            send(exchange, 404, "text/html; charset=utf-8", new byte[0]);
            return;
        }
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/page/";
        Map<String, String> query = StubServer.form(exchange);
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(escape(str(page, "title"))).append("</title></head><body><h1>")
                .append(escape(str(page, "title"))).append("</h1>");
        try {
            html.append("<p>").append(escape(str(HomeRoutes.city(toInt(query.get("cityId"))), "name"))).append("</p>");
        } catch (StubServer.Failure e) {
            // no city chosen: the page names none
        }
        html.append("<p>").append(escape(str(page, "text"))).append("</p>");
        for (JsonElement e : page.getAsJsonArray("links")) {
            JsonObject link = e.getAsJsonObject();
            html.append("<p><a href=\"").append(escape(str(link, "href").replace("{page}", base))).append("\">")
                    .append(escape(str(link, "text"))).append("</a></p>");
        }
        html.append("</body></html>");
        send(exchange, 200, "text/html; charset=utf-8", html.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** /video/<name>: an MP4 file of the seed's videos (its file-type box alone: nothing here decodes it). */
    static void video(HttpExchange exchange) throws IOException {
        if (named("videos", exchange.getRequestURI().getPath().substring("/video/".length())) == null) {
            send(exchange, 404, "video/mp4", new byte[0]);
            return;
        }
        byte[] ftyp = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1'};
        send(exchange, 200, "video/mp4", ftyp);
    }

    private static JsonObject named(String list, String name) {
        for (JsonElement e : seed.getAsJsonArray(list)) {
            if (str(e.getAsJsonObject(), "name").equals(name)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(body);
        }
    }

    // ---------------- occupying company ----------------

    /**
     * The company that occupies the space: its name from the project's floor plan, where it sits,
     * the project's first broker to call about the building, and the company's own details.
     */
    private static Map<String, Object> enterprise(int spaceId) throws StubServer.Failure {
        for (JsonObject p : HomeRoutes.projects(0, 0)) {
            for (JsonElement f : p.getAsJsonArray("floors")) {
                JsonObject floor = f.getAsJsonObject();
                for (JsonElement s : floor.getAsJsonArray("spaces")) {
                    JsonObject space = s.getAsJsonObject();
                    if (num(space, "id") == spaceId && space.has("company")) {
                        return enterprise(p, floor, space);
                    }
                }
            }
        }
        throw new StubServer.Failure("该空间暂无入驻企业");
    }

    private static Map<String, Object> enterprise(JsonObject project, JsonObject floor, JsonObject space) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("name", str(space, "company"));
        out.put("enterpriseName", str(space, "company"));
        out.put("address", str(project, "name") + " " + str(floor, "block") + str(floor, "floor") + "层");
        JsonObject broker = BrowseRoutes.brokerById(project.getAsJsonArray("brokerIds").get(0).getAsInt());
        out.put("salePhone", broker == null ? "" : str(broker, "phone"));
        for (JsonElement e : seed.getAsJsonArray("enterprises")) {
            JsonObject company = e.getAsJsonObject();
            if (num(company, "spaceId") == num(space, "id")) {
                out.put("industry", str(company, "industry"));
                out.put("contact", str(company, "contact"));
                out.put("enterprisePhone", str(company, "enterprisePhone"));
                out.put("description", str(company, "description"));
            }
        }
        return out;
    }
}
