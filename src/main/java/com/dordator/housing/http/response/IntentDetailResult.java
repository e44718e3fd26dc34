/*
 * Wraps one record in body: an IntentItemAll that pairs an IntentItem under yxinfo with an
 * AgentItem under bkinfo.
 */
package com.dordator.housing.http.response;

import java.io.Serializable;

public class IntentDetailResult extends BaseResult {
    public IntentItemAll body;

    /**
     * IntentItemAll is the one nested class here that does not implement Serializable.
     */
    public static class IntentItemAll {
        public IntentItem yxinfo;
        public AgentItem bkinfo;
    }

    public static class AgentItem implements Serializable {
        public String truename;
        public String lable;
        public String face;
        public int rank;
        public String mobile;
        public int workyears;
        public String goodnum;
        public int kfcount;
        public int cjcount;
        public String bid;
    }

    public static class IntentItem implements Serializable {
        public String title;
        /**
         * maxprice, maxarea and minarea are strings while maxpriceUnit is an int, so comparing an
         * area range or a price needs parsing first.
         */
        public String maxprice;
        public String typename;
        public String typeid;
        public int business;
        public String industryname;
        public String maxarea;
        public String minarea;
        public String yxareaname;
        public int yjrz;
        public int zslx;
        public int status;
        public String senddate;
        public String requirements;
        public int maxpriceUnit;
    }
}
