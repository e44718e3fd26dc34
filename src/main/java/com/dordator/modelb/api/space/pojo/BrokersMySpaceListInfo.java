/*
 * Holds one entry of a broker's space list as decoded by Gson: each field is bound to the JSON key
 * named in its @SerializedName annotation, and the getters and setters only read and write those
 * fields, with no checks or conversion. Keys missing from the payload leave String fields null and
 * the two int fields, isdraft and auditStatus, at 0, so an absent value cannot be told apart from
 * a real 0 here. Every field is a String or an int, so Java serialization of an instance needs
 * nothing beyond implementing Serializable.
 */
package com.dordator.modelb.api.space.pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BrokersMySpaceListInfo implements Serializable {

    /**
     * id is kept as text, so a numeric or non-numeric value is stored exactly as sent.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    /**
     * yixiang is a String here but an int in BrokersMySpaceListParameter, so moving a value
     * between the two needs a parse or a conversion.
     */
    @SerializedName("yixiang")
    private String yixiang;
    @SerializedName("projectid")
    private String projectid;
    @SerializedName("typeid")
    private String typeid;
    @SerializedName("litpic")
    private String litpic;
    @SerializedName("area")
    private String area;
    /**
     * price and priceUnit come from separate keys and are never joined in this class; both stay as
     * raw text.
     */
    @SerializedName("price")
    private String price;
    @SerializedName("clinch")
    private String clinch;

    /**
     * The key keeps its underscore while the field is camelCase; renaming the field is harmless,
     * but editing the annotation changes which key is read.
     */
    @SerializedName("clinch_explain")
    private String clinchExplain;
    /**
     * Declared int, so a JSON value that is not a whole number makes Gson reject the whole payload
     * instead of leaving this field unset.
     */
    @SerializedName("isdraft")
    private int isdraft;
    @SerializedName("senddate")
    private String senddate;
    /**
     * place1 to place3 come from three separate keys; only place2 and place3 have matching name
     * fields, so no name is decoded for place1.
     */
    @SerializedName("place1")
    private String place1;
    @SerializedName("place2")
    private String place2;
    @SerializedName("place3")
    private String place3;
    @SerializedName("place3Name")
    private String place3Name;
    @SerializedName("place2Name")
    private String place2Name;

    @SerializedName("projectTitle")
    private String projectTitle;

    @SerializedName("priceUnit")
    private String priceUnit;
    /**
     * Like isdraft, an absent auditStatus key reads as 0, the same as an explicit 0 in the
     * payload.
     */
    @SerializedName("auditStatus")
    private int auditStatus;
    @SerializedName("thumb")
    private String thumb;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getYixiang() {
        return yixiang;
    }

    public void setYixiang(String yixiang) {
        this.yixiang = yixiang;
    }

    public String getProjectid() {
        return projectid;
    }

    public void setProjectid(String projectid) {
        this.projectid = projectid;
    }

    public String getTypeid() {
        return typeid;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    public String getLitpic() {
        return litpic;
    }

    public void setLitpic(String litpic) {
        this.litpic = litpic;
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

    public String getClinch() {
        return clinch;
    }

    public void setClinch(String clinch) {
        this.clinch = clinch;
    }

    public int getIsdraft() {
        return isdraft;
    }

    public void setIsdraft(int isdraft) {
        this.isdraft = isdraft;
    }

    public String getSenddate() {
        return senddate;
    }

    public void setSenddate(String senddate) {
        this.senddate = senddate;
    }

    public String getClinchExplain() {
        return clinchExplain;
    }

    public void setClinchExplain(String clinchExplain) {
        this.clinchExplain = clinchExplain;
    }

    public String getPlace1() {
        return place1;
    }

    public void setPlace1(String place1) {
        this.place1 = place1;
    }

    public String getPlace2() {
        return place2;
    }

    public void setPlace2(String place2) {
        this.place2 = place2;
    }

    public String getPlace3() {
        return place3;
    }

    public void setPlace3(String place3) {
        this.place3 = place3;
    }

    public String getProjectTitle() {
        return projectTitle;
    }

    public void setProjectTitle(String projectTitle) {
        this.projectTitle = projectTitle;
    }

    public String getPlace2Name() {
        return place2Name;
    }

    public void setPlace2Name(String place2Name) {
        this.place2Name = place2Name;
    }

    public String getPlace3Name() {
        return place3Name;
    }

    public void setPlace3Name(String place3Name) {
        this.place3Name = place3Name;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
