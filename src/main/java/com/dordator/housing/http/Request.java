/*
 * Empty final class that declares no members and holds no state.
 */
package com.dordator.housing.http;

public final class Request {

}
