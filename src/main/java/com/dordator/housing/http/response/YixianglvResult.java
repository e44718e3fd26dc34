/*
 * Holds a page of YixiangItem entries with int page, pages and pagesize but no count. Every entry
 * field is a String, including maxprice, minarea and maxarea.
 */
package com.dordator.housing.http.response;

import java.util.ArrayList;

public class YixianglvResult extends BaseResult {

    public int pages;
    public int page;
    public int pagesize;

    public ArrayList<YixianglvResult.YixiangItem> body;

public static class YixiangItem {

    public String tid;
    public String title;
    public String business;
    public String typeid;
    public String maxprice;
    public String maxpriceUnit;
    public String minarea;
    public String maxarea;
    public String bsnum;

    public String zslx;
    public String yxareaname;
    public String usertype;
}
}
