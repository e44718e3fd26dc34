// Not a class of Baidu's SDK: the places that the stand-ins of its place services (SuggestionSearch,
// PoiSearch, GeoCoder) answer from, read once from stubs/seed/places.json through the replacement
// server's seed loader (StubServer.seed, a path under the working directory, which in the app's
// process too is the project's root). Each place has a name, an address, the city and district as
// Baidu names them (北京市, 朝阳区), a kind (one of the around map's keywords, or none) and a point.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;
import com.dordator.stubserver.StubServer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SeededPlaces {

    public static final class Place {
        public final String name;
        public final String address;
        public final String city;
        public final String district;
        public final String kind;
        public final LatLng point;

        Place(JsonObject o) {
            name = o.get("name").getAsString();
            address = o.get("address").getAsString();
            city = o.get("city").getAsString();
            district = o.get("district").getAsString();
            kind = o.get("kind").getAsString();
            point = new LatLng(o.get("lat").getAsDouble(), o.get("lng").getAsDouble());
        }

        /** In the city named, with or without its 市 (北京 or 北京市). */
        public boolean inCity(String name) {
            return name != null && bare(city).equals(bare(name));
        }

        /** Its name holds the keyword (an empty keyword names nothing). */
        public boolean named(String keyword) {
            return keyword != null && !keyword.isEmpty() && name.contains(keyword);
        }
    }

    private static List<Place> places;

    private SeededPlaces() {
    }

    public static synchronized List<Place> all() {
        if (places == null) {
            List<Place> read = new ArrayList<>();
            for (JsonElement e : StubServer.seed("places.json").getAsJsonArray("places")) {
                read.add(new Place(e.getAsJsonObject()));
            }
            places = Collections.unmodifiableList(read);
        }
        return places;
    }

    private static String bare(String city) {
        return city.endsWith("市") ? city.substring(0, city.length() - 1) : city;
    }

    /** Metres between two points on the earth's surface. */
    public static double distance(LatLng a, LatLng b) {
        double dLat = Math.toRadians(b.latitude - a.latitude);
        double dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(a.latitude))
                * Math.cos(Math.toRadians(b.latitude)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }
}
