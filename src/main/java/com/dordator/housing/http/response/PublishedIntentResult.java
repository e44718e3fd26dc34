/*
 * Wraps a list of PublishedIntent records under body. Each record is a flat set of public String
 * fields with no methods, so counts and prices such as kjcount, credit and maxprice stay text.
 * Callers must parse them before doing any arithmetic. Fields left unset stay null. Unlike most
 * sibling entry types, PublishedIntent does not implement Serializable, so it cannot be passed
 * where a Serializable is required.
 */
package com.dordator.housing.http.response;

import java.util.ArrayList;

public class PublishedIntentResult extends BaseResult{

    /**
     * Null when absent. Entries are PublishedIntentResult.PublishedIntent.
     */
    public ArrayList<PublishedIntentResult.PublishedIntent> body;

public static class PublishedIntent {

    public String id;
    public String typeid;
    public String truename;
    public String face;
    public String area;
    public String areaunit;
    public String priceunit;
    public String credit;
    public String kjcount;
    public String bid;
    public String term;
    public String requirements;
    public String qyindustry;
    public String place1;
    public String place2;
    public String place3;
    public String place;
    public String placename;
    public String isofficial;//是否官方认证
    public String linkman;
    public String mobile;
    public String state;
    public String senddate;
    public String basicstate;
    public String title;
    public String brokerid;
    public String wtyxid;//意向id
    public String industryname;
    public String person;
    public String sex;
    public String maxprice;
    public String yxname;//意向名称
    public String yxarea;//意向的面积
    public String zslx;
    public String sqid;
    public String projectid;
    public String click;
    public String spaceID;
    public String spaceName;
    public String typename;
    public String yjrz;
}
}
