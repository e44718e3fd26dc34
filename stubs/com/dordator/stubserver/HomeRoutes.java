// Part of the replacement backend (see StubServer): the home requests of the app.
package com.dordator.stubserver;

final class HomeRoutes {

    static void register(StubServer server) {
    }
}
