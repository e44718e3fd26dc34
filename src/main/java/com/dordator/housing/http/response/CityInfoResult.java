/*
 * Carries a flat list of CityInfo4J entries whose four fields, including grade and both ids, are
 * all kept as strings.
 */
package com.dordator.housing.http.response;

import java.io.Serializable;
import java.util.ArrayList;

public class CityInfoResult extends BaseResult {
    public ArrayList<CityInfo4J> body;

    public static class CityInfo4J implements Serializable {
        public String spacename;
        public String grade;
        public String spaceid;
        public String fatherid;
    }
}
