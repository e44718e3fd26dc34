/*
 * Data holder that Gson fills from the JSON keys named in its annotations, and that can be passed
 * on through Java serialization. Each getter and setter reads or writes one field with no checks.
 */
package com.dordator.modelb.api.function.pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BrochureSSpaceInfo implements Serializable {
    @SerializedName("projectname")
    private String projectname;//项目名称
    @SerializedName("weizhi")
    private String weizhi;//项目位置
    private boolean isCheck;
    @SerializedName("brokerid")
    private String brokerid;
    /**
     * A primitive, so it stays 0 when the key is missing, while the String fields stay null.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;
    @SerializedName("area")
    private String area;
    @SerializedName("litpic")
    private String litpic;
    @SerializedName("price")
    private String price;
    /**
     * Also a primitive int, so a missing yixiang key leaves 0.
     */
    @SerializedName("yixiang")
    private int yixiang;
    /**
     * The JSON key price_unit differs from the field name, so only the annotation links the two.
     */
    @SerializedName("price_unit")
    private String priceUnit;
    @SerializedName("truename")
    private String truename;


    public String getProjectname() {
        return projectname;
    }

    public void setProjectname(String projectname) {
        this.projectname = projectname;
    }

    public String getWeizhi() {
        return weizhi;
    }

    public void setWeizhi(String weizhi) {
        this.weizhi = weizhi;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getBrokerid() {
        return brokerid;
    }

    public void setBrokerid(String brokerid) {
        this.brokerid = brokerid;
    }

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

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getLitpic() {
        return litpic;
    }

    public void setLitpic(String litpic) {
        this.litpic = litpic;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getYixiang() {
        return yixiang;
    }

    public void setYixiang(int yixiang) {
        this.yixiang = yixiang;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    public String getTruename() {
        return truename;
    }

    public void setTruename(String truename) {
        this.truename = truename;
    }
}
