/*
 * body is a single Missionresult whose url field is a list of strings and whose other fields,
 * including lng, lat and checkstate, are all strings.
 */
package com.dordator.housing.http.response;

import java.io.Serializable;
import java.util.ArrayList;

public class MissionResult extends BaseResult {
    public Missionresult body;

    public static class Missionresult implements Serializable {
        public String uid;
        public String rid;
        public String rwname;
        public String rwfenzhi;
        public String date;
        public String time;
        public String rwdeid;
        public String content;
        /**
         * url is an ArrayList here but a String[] in MyJobResult.MyJob, which otherwise has the
         * same fields minus content.
         */
        public ArrayList<String> url;
        public String face;
        public String truename;
        public String rwtype;
        public String checkstate;
        public String lng;
        public String lat;
        public String pos;
    }
}
