/*
 * Wraps one HouseItem under body, a flat Serializable record. Field types are mixed. layer,
 * priceunit, tillkong, cf_structure, iskongzhi, ifcollect, most_powerful and istdz are ints, and
 * layerheight is a double. Most others, including price, area, lng and lat, are Strings. The lists
 * picarr and spts stay null when not set.
 */
package com.dordator.housing.http.response;

import java.io.Serializable;
import java.util.ArrayList;

public class SpaceDetailResult extends BaseResult {

    public SpaceDetailResult.HouseItem body;

public static class HouseItem implements Serializable {

    public String id;
    public String tdxz;
    public String business;
    public String area;
    public int layer;
    /**
     * A double here, whereas SearchSpace.searchSpace holds layerheight as a String.
     */
    public double layerheight;
    public String layers;
    public int tillkong;
    public String function;
    public int priceunit;
    public String price;
    public String title;
    public String typeid;
    public String pyrank;
    public String lable;

    public String lng;
    public String lat;
    public String dec_state;
    public String is_electricity;

    public String  uid;
    public String brank;
    public String  senddate;
    public String kfcount;
    public String goodnum;
    public String gntype;
    public int  cf_structure;
    public String  pjtitle;
    public int iskongzhi;
    public int ifcollect;
    public int most_powerful;
    public int istdz;
    public String  address;
    public String  dutyid;
    public String  attention;
    public String basicstate;
    public String workyears;
    public String litpic;
    public String  brokerid;
    public String  jointime;
    public String  truename;
    public String  sharelink;
    public String  yixiang;
    public String  projectid;  //  项目ID
    public String content;
    public String  mobile;
    public String  cjcount;
    public String  face;
    public String  yuyueid ;  //    预约ID
    public ArrayList<String> picarr;
    /** A shop's former trade, transfer terms, transfer fee (万元) and features. */
    public String lsjy;
    public String zrtj;
    public String assignment_fee;
    /**
     * Entries use the nested Spts type, which holds only a title.
     */
    public ArrayList<Spts> spts;

    public static class Spts implements Serializable {
        public String title;
    }

}
}
