// Part of the replacement backend (see StubServer): the reservation, favourite and appointment requests of the app.
package com.dordator.stubserver;

final class BookingRoutes {

    static void register(StubServer server) {
    }
}
