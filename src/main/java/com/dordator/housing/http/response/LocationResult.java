/*
 * Response model whose body wraps a single locations string.
 */
package com.dordator.housing.http.response;

public class LocationResult extends BaseResult {
    public AreaLocation body;

    public static class AreaLocation {
        public String locations;
    }
}
