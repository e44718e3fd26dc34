/*
 * Lists MissionDesciberesult entries and adds two int totals, fullscores and scores, at the top
 * level.
 */
package com.dordator.housing.http.response;

import java.io.Serializable;
import java.util.ArrayList;

public class MissionDescibeResult extends BaseResult {
    public ArrayList<MissionDesciberesult> body;
    public int fullscores;
    public int scores;

    public static class MissionDesciberesult implements Serializable {
        public String rid;
        public String rwname;
        public String rwfenzhi;
        public String rwct;
        public String targetvalue;
        public String period;
        /**
         * sign is the only boolean in each entry and starts false until assigned.
         */
        public boolean sign;
    }
}
