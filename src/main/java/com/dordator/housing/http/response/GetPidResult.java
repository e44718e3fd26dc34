/*
 * Three-level location result: a cityid with lat and lng, then citydisinfo entries each with their
 * own coordinates, and under each a dissq list with coordinates again.
 */
package com.dordator.housing.http.response;

import java.io.Serializable;
import java.util.ArrayList;

public class GetPidResult extends BaseResult {
    public String cityid;
    /**
     * Coordinates are strings at every level, so callers have to parse them before using them as
     * numbers.
     */
    public String lat;
    public String lng;
    public ArrayList<Citydisinfo> citydisinfo;
    private static final long serialVersionUID = 1L;

    public static class Citydisinfo implements Serializable {

        public String disid;
        public String disname;
        public String dislng;
        public String dislat;
        public ArrayList<Dissq> dissq;

        public static class Dissq implements Serializable {

            public String sqlat;
            public String sqid;
            public String sqlng;
            public String sqname;
        }
    }
}
