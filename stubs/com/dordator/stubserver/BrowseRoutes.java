// Part of the replacement backend (see StubServer): the listing search, list and detail requests of the app.
package com.dordator.stubserver;

final class BrowseRoutes {

    static void register(StubServer server) {
    }
}
