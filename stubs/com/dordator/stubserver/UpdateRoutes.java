// Part of the replacement backend (see StubServer): the older version's update. /apk/<name> serves a
// small package that it builds (a zip holding the edition that Checkedition answers); publish()
// puts out a newer edition of an app, as its makers would.
package com.dordator.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static com.dordator.stubserver.HomeRoutes.str;

public final class UpdateRoutes {

    private UpdateRoutes() {
    }

    /** The android app of that name is answered with the given edition from now on. */
    public static void publish(String appname, int edition) {
        for (JsonElement e : OldRoutes.seed.getAsJsonArray("editions")) {
            JsonObject ed = e.getAsJsonObject();
            if (str(ed, "platform").equals("android") && str(ed, "appname").equals(appname)) {
                ed.addProperty("edition", String.valueOf(edition));
            }
        }
    }

    /** /apk/<name>: the package, built from the editions that the server holds. */
    static void apk(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("assets/edition"));
            zip.write(OldRoutes.seed.getAsJsonArray("editions").toString().getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        exchange.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
        exchange.sendResponseHeaders(200, bytes.size());
        try (OutputStream os = exchange.getResponseBody()) {
            bytes.writeTo(os);
        }
    }
}
