package com.dordator.housing.http.response;

import java.util.ArrayList;

/**
 *
 * 看房空间列表
 *
 */
public class SpaceListResult extends BaseResult {

    /**
     * Reuses HouseListResult.HouseListItem as its entry type rather than a type of its own.
     */
    public ArrayList<HouseListResult.HouseListItem> body;

}
