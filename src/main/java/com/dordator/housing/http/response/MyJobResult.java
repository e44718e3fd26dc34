/*
 * Lists MyJob entries with a top-level int count beside them.
 */
package com.dordator.housing.http.response;

import java.io.Serializable;
import java.util.ArrayList;

public class MyJobResult extends BaseResult {

    public ArrayList<MyJob> body;
    public int count;
    public static class MyJob implements Serializable{
        public String rid;
        public String rwname;
        public String rwfenzhi;
        public String date;
        public String time;
        public String rwdeid;
        /**
         * url is a plain array, so its length is fixed once assigned, and it stays null until
         * something assigns it.
         */
        public String[] url;
        public String truename;
        public String face;
        public String rwtype;
        public String checkstate;
        public String uid;
        public String lng;
        public String lat;
        public String pos;
    }
}
