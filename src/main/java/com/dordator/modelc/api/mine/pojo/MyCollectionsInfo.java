/*
 * Holds one entry of a list read from JSON by Gson, where each @SerializedName key fills the field
 * below it and plain getters and setters expose the values with no checks or conversion.
 * Implementing Serializable lets an instance be written out whole with Java serialization, which
 * works because every field is an int, boolean or String.
 */
package com.dordator.modelc.api.mine.pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MyCollectionsInfo implements Serializable{

    /**
     * Gson leaves a field at its Java default when its key is missing from the JSON, so absent
     * numbers read as 0, an absent isCheck as false and absent strings as null; callers testing
     * these ints cannot tell 0 from not sent.
     */
    @SerializedName("isEntertained")
    private int isEntertained;

    /**
     * weizhi1 and weizhi below are separate keys held in separate fields, and neither getter falls
     * back to the other when its own value is null.
     */
    @SerializedName("weizhi1")
    private String weizhi1;

    public int getIsEntertained() {
        return isEntertained;
    }

    public void setIsEntertained(int isEntertained) {
        this.isEntertained = isEntertained;
    }

    public String getWeizhi1() {
        return weizhi1;
    }

    public void setWeizhi1(String weizhi1) {
        this.weizhi1 = weizhi1;
    }

    @SerializedName("typeid")
    private int typeid;

    public int getTypeid() {
        return typeid;
    }

    public void setTypeid(int typeid) {
        this.typeid = typeid;
    }

    /**
     * The flag is also read from the JSON key isCheck, so each newly parsed instance starts from
     * the server's value, or false when the key is absent, and setIsCheck changes only this one
     * object.
     */
    public boolean getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    @SerializedName("isCheck")
    private boolean isCheck;

    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;
    @SerializedName("pic")
    private String pic;
    @SerializedName("area")
    private String area;
    @SerializedName("price")
    private String price;
    @SerializedName("weizhi")
    private String weizhi;
    @SerializedName("time")
    private String time;
    @SerializedName("metro")
    private String metro;
    @SerializedName("project")
    private String project;
    @SerializedName("type")
    private int type;
    /**
     * The JSON key is snake_case while the field and its accessors use priceUnit; the field can be
     * renamed freely, but changing the annotation string stops the value from being read.
     */
    @SerializedName("price_unit")
    private String priceUnit;
    @SerializedName("state")
    private int state;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public String getWeizhi() {
        return weizhi;
    }

    public void setWeizhi(String weizhi) {
        this.weizhi = weizhi;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getMetro() {
        return metro;
    }

    public void setMetro(String metro) {
        this.metro = metro;
    }

    public String getProject() {
        return project;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
