// Replacement for the app's backend, which can't be had: a small HTTP server on this machine
// (127.0.0.1, port 8765, where the app's api_base_url points). The app sends form POSTs to
// <path>; each route computes its answer from the request over the state that the server keeps,
// seeded from the JSON files in stubs/seed/, and the answer goes back as {"code","message","data"}.
// Started by the start command and by the tests (AppHost); it logs what it does, such as the SMS
// codes that a real backend would text.
package com.dordator.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class StubServer {

    public static final int PORT = 8765;

    /** One request path's answer: the data of a successful reply, or a Failure. */
    public interface Route {
        Object answer(Map<String, String> form) throws Failure;
    }

    /** A refused request: the reply carries code -1 and this message. */
    public static class Failure extends Exception {
        public Failure(String message) {
            super(message);
        }
    }

    /** One page of a list: a route that returns it answers the items as data, with pageInfo. */
    public static class Page {
        final List<?> items;
        final Map<String, Integer> pageInfo = new LinkedHashMap<>();

        /** The page of all that pageIndex (from 1) and pageSize pick. */
        public Page(List<?> all, int pageIndex, int pageSize) {
            int from = Math.min(all.size(), Math.max(pageIndex - 1, 0) * pageSize);
            items = all.subList(from, Math.min(all.size(), from + pageSize));
            pageInfo.put("pageIndex", pageIndex);
            pageInfo.put("pageSize", pageSize);
            pageInfo.put("total", all.size());
        }
    }

    private static StubServer running;

    private final Map<String, Route> routes = new HashMap<>();
    private final Gson gson = new Gson();

    /** Starts the server once per process; later calls return the running one (null in another class loader). */
    public static synchronized StubServer start() throws IOException {
        if (running == null) {
            StubServer server = new StubServer();
            HomeRoutes.register(server);
            MineRoutes.register(server);
            BrowseRoutes.register(server);
            MapRoutes.register(server);
            BookingRoutes.register(server);
            MessageRoutes.register(server);
            LinkRoutes.register(server);
            PayRoutes.register(server);
            OrderRoutes.register(server);
            ProfileRoutes.register(server);
            OldRoutes.register(server);
            OldCrmRoutes.register(server);
            OldDetailRoutes.register(server);
            OldAccountRoutes.register(server);
            OldPublishRoutes.register(server);
            OldBrowseRoutes.register(server);
            OldDemandRoutes.register(server);
            OldShopRoutes.register(server);
            HttpServer http;
            try {
                http = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
            } catch (BindException e) {
                // another class loader of this process (a test of other settings) runs it already
                return null;
            }
            http.createContext("/", server::handle);
            http.createContext("/img/", StubServer::image);
            http.createContext("/apk/", UpdateRoutes::apk);
            http.createContext("/page/", LinkRoutes::page);
            http.createContext("/fuhuaqi/payRule/type/", exchange -> LinkRoutes.page(exchange, "payRule"));
            http.createContext("/video/", LinkRoutes::video);
            http.createContext("/picture/upload", ProfileRoutes::upload);
            http.createContext(OldRoutes.APP + "/", OldRoutes::handle);
            http.createContext(OldRoutes.CRM + "/", OldRoutes::handle);
            http.createContext(OldRoutes.CRM + "/Uppic/index/", OldCrmRoutes::upload);
            http.createContext(OldRoutes.APP + "/Upuserface/index/", OldAccountRoutes::avatar);
            http.createContext(OldRoutes.APP + "/Upkjpic/index/", OldPublishRoutes::upload);
            http.createContext("/img/space-", OldPublishRoutes::photo);
            http.createContext(OldRoutes.APP + "/Upyxpic/index/", OldPublishRoutes::attachment);
            http.createContext("/img/demand-", OldPublishRoutes::photo);
            http.start();
            log("listening on 127.0.0.1:" + PORT);
            running = server;
        }
        return running;
    }

    public void route(String path, Route route) {
        routes.put("/" + path, route);
    }

    /** A seed file of stubs/seed/, parsed. */
    public static JsonObject seed(String name) {
        try {
            byte[] bytes = Files.readAllBytes(new File("stubs/seed", name).toPath());
            return new JsonParser().parse(new String(bytes, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void log(String line) {
        System.out.println("[server] " + line);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, Object> reply = new LinkedHashMap<>();
        Route route = routes.get(exchange.getRequestURI().getPath());
        try {
            if (route == null) {
                throw new Failure("no such request: " + exchange.getRequestURI().getPath());
            }
            Object data = route.answer(form(exchange));
            reply.put("code", 0);
            reply.put("message", "ok");
            if (data instanceof Page) {
                reply.put("data", ((Page) data).items);
                reply.put("pageInfo", ((Page) data).pageInfo);
            } else {
                reply.put("data", data);
            }
        } catch (Failure e) {
            reply.put("code", -1);
            reply.put("message", e.getMessage());
        }
        byte[] body = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(body);
        }
    }

    /** /img/<name>: a picture uploaded there, else a plain placeholder, one solid colour that the name picks. */
    private static void image(HttpExchange exchange) throws IOException {
        byte[] uploaded = ProfileRoutes.picture(exchange.getRequestURI().getPath());
        if (uploaded != null) {
            exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
            exchange.sendResponseHeaders(200, uploaded.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(uploaded);
            }
            return;
        }
        int rgb = exchange.getRequestURI().getPath().hashCode() & 0x7f7f7f | 0x606060;
        int w = 96, h = 64;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) {
                raw.write(rgb >> 16);
                raw.write(rgb >> 8);
                raw.write(rgb);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteBuffer header = ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2);
        chunk(png, "IHDR", header.array());
        ByteArrayOutputStream packed = new ByteArrayOutputStream();
        try (DeflaterOutputStream out = new DeflaterOutputStream(packed)) {
            raw.writeTo(out);
        }
        chunk(png, "IDAT", packed.toByteArray());
        chunk(png, "IEND", new byte[0]);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, png.size());
        try (OutputStream os = exchange.getResponseBody()) {
            png.writeTo(os);
        }
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] data) throws IOException {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        png.write(ByteBuffer.allocate(4).putInt(data.length).array());
        png.write(type.getBytes(StandardCharsets.US_ASCII));
        png.write(data);
        png.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** The form fields of a POST body, or of the query of a GET. */
    static Map<String, String> form(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
        }
        Map<String, String> form = new HashMap<>();
        decode(query, form);
        decode(body.toString("UTF-8"), form);
        return form;
    }

    private static void decode(String encoded, Map<String, String> into) throws UnsupportedEncodingException {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }
}
