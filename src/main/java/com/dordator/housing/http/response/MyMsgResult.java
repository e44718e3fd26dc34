/*
 * Pages MyMsgresult entries using page and pagesize; unlike the other paged results here, it has
 * no pages field.
 */
package com.dordator.housing.http.response;

import java.io.Serializable;
import java.util.ArrayList;

public class MyMsgResult extends BaseResult {
    public ArrayList<MyMsgresult> body;
    public int page;
    public int pagesize;

    public static class MyMsgresult implements Serializable {
        public String id;
        public String title;
        public String type;
        /**
         * ifread is held as a String rather than an int flag.
         */
        public String ifread;
        public String time;
        public String sendername;
    }
}
