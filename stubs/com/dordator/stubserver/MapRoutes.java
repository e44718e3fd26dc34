// Part of the replacement backend (see StubServer): the map search requests of the app.
package com.dordator.stubserver;

final class MapRoutes {

    static void register(StubServer server) {
    }
}
