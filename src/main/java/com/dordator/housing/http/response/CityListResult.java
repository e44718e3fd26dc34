/*
 * Holds a two-level list: each CityList in body has its own spaceid and spacename plus a nested
 * citylist of CityListInfo entries with the same two fields.
 */
package com.dordator.housing.http.response;

import java.io.Serializable;
import java.util.ArrayList;

public class CityListResult extends BaseResult {
    public ArrayList<CityList> body;

    public static class CityList implements Serializable {
        public String spaceid;
        public String spacename;
        /**
         * Not initialized here, so it stays null on an entry unless something assigns it.
         */
        public ArrayList<CityListInfo> citylist;
    }

    public static class CityListInfo implements Serializable {
        public String spaceid;
        public String spacename;
    }
}
