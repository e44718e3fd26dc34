/*
 * Holds one page of a list. page, pagesize, count and pages are ints beside body, along with a
 * separate int rwbsnum. Within each TenderListItem, tdxz, business and yixiang are ints, while
 * OrderListResult.OrderList holds them as Strings.
 */
package com.dordator.housing.http.response;

import java.util.ArrayList;
import java.io.Serializable;

/**
 * 商机列表
 *
 *
 */
public class TenderListResult extends BaseResult {

    public int rwbsnum;
    public int page;
    public int pagesize;
    public int count;
    public int pages;

    public ArrayList<TenderListResult.TenderListItem> body;

public static class TenderListItem implements Serializable {

    public String id;
    public int tdxz;
    public int business;
    public String area;
    public int layer;
    public int layers;
    public String dutyid;
    public int iskongzhi;
    public String pyrank;
    public String projectid;
    public String price;
    public int yixiang;
    public int bsid;
    public String lable;
    public String title;
    public int tillkong;
    public int priceunit;
    public String iftitle;
    public String pic;
    public String typeid;
    public String pjtitle;
    public int uid;
    public String yhtj;
    public int isruwei;
}
}
