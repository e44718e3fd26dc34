package com.dordator.housing.http.response;

import java.io.Serializable;

/**
 * One entry of OrderListResult.body. It is Serializable and holds only String fields, so it
 * serializes whole. Numeric-looking values such as price need parsing.
 */
public class OrderListResult$OrderList implements Serializable {
    public String id;
    public String area;
    public String iskongzhi;
    public String kid;
    public String pic;
    public String title;
    public String price;
    public String priceunit;
    public String layers;
    public String layer;
    public String pyrank;
    public String business;
    public String yixiang;
    public String kjinfotype;
    public String tdxz;
    public String projectid;
    public String pjtitle;
    public String typeid;
    @Override
    public String toString() {
        // Shows eight of the eighteen fields. This includes priceunit, which
        // OrderListResult.toString leaves out.
        return "OrderList [id=" + id + ", kid=" + kid + ", pic=" + pic
                + ", title=" + title + ", price=" + price + ", priceunit="
                + priceunit + ", yixiang=" + yixiang + ", kjinfotype="
                + kjinfotype + "]";
    }
}
