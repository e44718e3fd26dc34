// Part of the replacement backend (see StubServer): the mine requests of the app.
package com.dordator.stubserver;

final class MineRoutes {

    static void register(StubServer server) {
    }
}
