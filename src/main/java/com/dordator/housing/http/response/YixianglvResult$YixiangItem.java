package com.dordator.housing.http.response;

public class YixianglvResult$YixiangItem {

    /**
     * Every field is a String, including maxprice, minarea and maxarea. Parse them before
     * comparing.
     */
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
