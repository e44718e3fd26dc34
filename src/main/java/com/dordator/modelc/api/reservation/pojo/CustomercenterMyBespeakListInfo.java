/*
 * Holds one entry of a list parsed by Gson from JSON, with keys mapped to fields by
 * @SerializedName and exposed through plain getters and setters. Some keys describe a space or
 * project (title, project, area, metro, price, price_unit, discount, logo, img, label), others a
 * person and a booking (truename, mobile, avatar, bespeak_time, status, appointId). Three extra
 * getters near the top give callers alternate names for existing fields rather than holding data
 * of their own.
 */
package com.dordator.modelc.api.reservation.pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CustomercenterMyBespeakListInfo implements Serializable{

    // 预约列表按类型取的名称

    public String getProjectName() {
        // Returns the same field as getProject, so the two can never differ.
        return project;
    }

    public String getSpaceName() {
        // getSpaceName and getName below both read title, the field getTitle returns; setting
        // title changes all three.
        return title;
    }

    public String getName() {
        return title;
    }

    @SerializedName("appointId")
    private String appointId;
    public String getAppointId() {
        return appointId;
    }

    public void setAppointId(String appointId) {
        this.appointId = appointId;
    }
    @SerializedName("bid")
    private String bid;


    public String getBid() {
        return bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    /**
     * Boxed Integer rather than int, so it is null when wtState is absent from the JSON and
     * unboxing it into an int then throws NullPointerException; the other numeric fields default
     * to 0 instead.
     */
    @SerializedName("wtState")
    private Integer wtState;

    public Integer getWtState() {
        return wtState;
    }

    public void setWtState(Integer wtState) {
        this.wtState = wtState;
    }

    @SerializedName("kjsid")
    private int kjsid;

    @SerializedName("projectid")
    private int projectid;

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    @SerializedName("logo")
    private String logo;
    @SerializedName("area")
    private String area;
    @SerializedName("metro")
    private String metro;
    @SerializedName("project")
    private String project;
    /**
     * The key is spelled wizhi1 here, and the field and accessors follow that spelling; a response
     * that sends another spelling leaves this null.
     */
    @SerializedName("wizhi1")
    private String wizhi1;
    @SerializedName("price")
    private String price;
    /**
     * The field keeps the snake_case name of its key, but its accessors are getPriceUnit and
     * setPriceUnit.
     */
    @SerializedName("price_unit")
    private String price_unit;
    @SerializedName("discount")
    private int discount;

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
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

    public String getWizhi1() {
        return wizhi1;
    }

    public void setWizhi1(String wizhi1) {
        this.wizhi1 = wizhi1;
    }

    public String getPriceUnit() {
        return price_unit;
    }

    public void setPriceUnit(String price_unit) {
        this.price_unit = price_unit;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public List<LabelBean> getLabel() {
        return label;
    }

    public void setLabel(List<LabelBean> label) {
        this.label = label;
    }




    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    @SerializedName("img")
    private String img;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("truename")
    private String truename;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("id")
    private int id;
    @SerializedName("bespeak_time")
    private String bespeakTime;
    /**
     * Parsed from the JSON array under label; it is null rather than empty when the key is
     * missing, so callers iterating it must check for null.
     */
    @SerializedName("label")
    private List<LabelBean> label;
    @SerializedName("typeid")
    private int typeid;
    @SerializedName("space_id")
    private int spaceId;
    /**
     * status arrives as a string while type and typeid are ints, so comparisons on status must use
     * string values.
     */
    @SerializedName("status")
    private String status;
    @SerializedName("title")
    private String title;
    @SerializedName("type")
    private int type;
    public int getTypeid() {
        return typeid;
    }

    public void setTypeid(int typeid) {
        this.typeid = typeid;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getTruename() {
        return truename;
    }

    public void setTruename(String truename) {
        this.truename = truename;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBespeakTime() {
        return bespeakTime;
    }

    public void setBespeakTime(String bespeakTime) {
        this.bespeakTime = bespeakTime;
    }

    public int getSpaceId() {
        return spaceId;
    }

    public void setSpaceId(int spaceId) {
        this.spaceId = spaceId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Inner class for each label entry, pairing a numeric labelid with a name string; being
     * non-static, each instance keeps a reference to an enclosing entry object.
     */
    public class LabelBean implements Serializable{

        @SerializedName("labelid")
        private int labelid;
        @SerializedName("name")
        private String name;

        public int getLabelid() {
            return labelid;
        }

        public void setLabelid(int labelid) {
            this.labelid = labelid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
