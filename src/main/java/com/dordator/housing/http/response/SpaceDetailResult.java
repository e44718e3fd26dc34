package com.dordator.housing.http.response;

public class SpaceDetailResult extends BaseResult {

    /**
     * A single object, not a list, and null when absent.
     */
    public SpaceDetailResult$HouseItem body;
}
