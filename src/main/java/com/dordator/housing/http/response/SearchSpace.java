/*
 * Wraps a list of searchSpace records, each a flat Serializable bag of public fields. Types are
 * mixed: layer, layers, tillkong and iskongzhi are ints, while price, area, lng and lat stay
 * Strings and need parsing for numeric use. The inner class name searchSpace differs from the
 * outer SearchSpace only by case.
 */
package com.dordator.housing.http.response;

import java.util.ArrayList;
import java.io.Serializable;

public class SearchSpace extends BaseResult {


    /**
     * Null when absent. Entries are SearchSpace.searchSpace.
     */
    public ArrayList<SearchSpace.searchSpace> body;

public static class searchSpace implements Serializable{
    /**
     * A fixed serialVersionUID lets Java serialization match stored forms across edits; changing
     * it makes earlier serialized forms fail to load.
     */
    private static final long serialVersionUID = 1L;
    public String id;
    public String area;

    public String projectid;
    public String pjtitle;
    public String title;
    public int layer;
    public int layers;
    public String tdxz;
    public String typeid;
    public String pyrank;
    public String yixiang;
    public String content;
    public String price;
    /**
     * pic is a list here, whereas OrderListResult.OrderList and RecommendResult.RecommendItem hold
     * a single String pic.
     */
    public ArrayList<String> pic;
    public String address;
    public String isofficial;
    public String lng;
    public String lat;
    public String locations;
    public String brokerid;//经纪人Id
    public String upbrokerid;

    public String kjcount;
    public String senddate;
    public String checkbid;
    public String truename;
    public String linkman;
    public String basicstate;
    public String introduction;
    public String scpt;
    public String lable;
    public String officebuilding;
    public String layerheight;
    public int tillkong;
    public String ptyt;
    public String credit;    //用户积分
    public String face;
    public String sex;
    public String rank;





    public String bid;
    /**
     * iskongzhi is an int here but a String in OrderListResult.OrderList and
     * RecommendResult.RecommendItem.
     */
    public int iskongzhi;
    public String placename;
    public String qyid;
    public String dutyid;
    public String state;
    public String arcrank;
    public String function;
    public String iscqz;
    public String mobile;
    public String place;
    public String gntype;
    public String videourl;


}
}
