/*
 * Holds one claimed space as decoded by Gson, mapping keys such as space_title, price_unit and
 * project_title onto camelCase fields through @SerializedName. Accessors only read and write
 * fields; kjid and typeid are ints that read as 0 when absent, and each other field is a String
 * left null when absent, including area and price, which are kept unparsed.
 */
package com.dordator.modelb.api.space.pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MyClaimSpaceInfo implements Serializable {

    @SerializedName("kjid")
    private int kjid;
    @SerializedName("space_title")
    private String spaceTitle;
    @SerializedName("pic")
    private String pic;
    @SerializedName("area")
    private String area;
    /**
     * price and price_unit are separate keys; nothing in this class joins the amount with its
     * unit.
     */
    @SerializedName("price")
    private String price;
    @SerializedName("price_unit")
    private String priceUnit;
    @SerializedName("project_title")
    private String projectTitle;
    @SerializedName("address")
    private String address;
    @SerializedName("yixiang")
    private String yixiang;
    @SerializedName("metro")
    private String metro;
    /**
     * typeid is an int here but a String in BrokersMySpaceListInfo, so the same key decodes to
     * different Java types depending on the class, and a non-numeric value fails here.
     */
    @SerializedName("typeid")
    private int typeid;
    /**
     * This key is camelCase, unlike the snake_case keys above; key matching is case-sensitive, so
     * the annotation must match the payload exactly.
     */
    @SerializedName("areaTrade")
    private String areaTrade;

    public String getAreaTrade() {
        return areaTrade;
    }

    public void setAreaTrade(String areaTrade) {
        this.areaTrade = areaTrade;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    public int getKjid() {
        return kjid;
    }

    public void setKjid(int kjid) {
        this.kjid = kjid;
    }

    public String getSpaceTitle() {
        return spaceTitle;
    }

    public void setSpaceTitle(String spaceTitle) {
        this.spaceTitle = spaceTitle;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getProjectTitle() {
        return projectTitle;
    }

    public void setProjectTitle(String projectTitle) {
        this.projectTitle = projectTitle;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getYixiang() {
        return yixiang;
    }

    public void setYixiang(String yixiang) {
        this.yixiang = yixiang;
    }

    public String getMetro() {
        return metro;
    }

    public void setMetro(String metro) {
        this.metro = metro;
    }

    public int getTypeid() {
        return typeid;
    }

    public void setTypeid(int typeid) {
        this.typeid = typeid;
    }

}
