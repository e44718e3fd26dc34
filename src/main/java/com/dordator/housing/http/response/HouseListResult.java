/*
 * Paged listing: body holds one page of HouseListItem entries, with count, page, pages and
 * pagesize as plain ints beside it.
 */
package com.dordator.housing.http.response;

import java.io.Serializable;
import java.util.ArrayList;

public class HouseListResult extends BaseResult {
    public ArrayList<HouseListItem> body;
    public int count;
    public int page;
    public int pages;
    public int pagesize;

    /**
     * Field for field the same as FinalistsTenderListResult.FinalistsTenderListItem minus iftitle
     * and bsid, so the shared fields keep the same types in both.
     */
    public static class HouseListItem implements Serializable {
        public String id;
        public String typeid;
        public String title;
        public int business;
        public String lable;
        public int uid;
        public String yhtj;
        public String pjtitle;
        /**
         * price and area are Strings while priceunit is an int, so arithmetic on price or area
         * needs parsing first.
         */
        public String price;
        public int priceunit;
        public String area;
        public int yixiang;
        public int layer;
        public int layers;
        public int tillkong;
        public int iskongzhi;
        public String pic;
        public int tdxz;
        public String dutyid;
        public int isruwei;
        public String projectid;
        public String pyrank;
    }
}
