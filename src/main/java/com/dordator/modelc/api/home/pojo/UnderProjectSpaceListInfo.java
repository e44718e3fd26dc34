/*
 * Holds one row of a project's space list as Gson parses it, with each annotated field taking the
 * JSON key in its @SerializedName. The alias getters at the top reuse stored fields: getName
 * returns layer, getImageUrl returns litpic and getTotalArea returns area, the same fields the
 * plain getters further down return. Nothing is computed, and missing keys leave Strings null and
 * ints 0.
 */
package com.dordator.modelc.api.home.pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UnderProjectSpaceListInfo implements Serializable {
    /**
     * 标签文字
     */
    private String tagName;

    // 空间列表读取的名称

    /**
     * 楼层/房号
     */
    public String getName() {
        return layer;
    }

    public String getImageUrl() {
        return litpic;
    }

    public String getTotalArea() {
        return area;
    }

    public String getTagName() {
        // tagName has no @SerializedName, so Gson fills it from a key spelled tagName. With no
        // setter, only parsing sets it.
        return tagName;
    }

    /**
     * isNew and typeid are ints, so a missing key reads as 0 and a non-numeric value fails the
     * parse. price and totalPrice stay text, with their units in the separate priceUnit and
     * totalPriceUnit strings.
     */
    @SerializedName("isNew")
    private int isNew;
    @SerializedName("typeid")
    private int typeid;
    @SerializedName("totalPriceUnit")
    private String totalPriceUnit;
    @SerializedName("priceUnit")
    private String priceUnit;
    @SerializedName("id")
    private int id;
    @SerializedName("litpic")
    private String litpic;
    @SerializedName("area")
    private String area;
    @SerializedName("price")
    private String price;
    @SerializedName("layer")
    private String layer;
    @SerializedName("totalPrice")
    private String totalPrice;

    public int getIsNew() {
        return isNew;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    public int getTypeid() {
        return typeid;
    }

    public void setTypeid(int typeid) {
        this.typeid = typeid;
    }

    public String getTotalPriceUnit() {
        return totalPriceUnit;
    }

    public void setTotalPriceUnit(String totalPriceUnit) {
        this.totalPriceUnit = totalPriceUnit;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getLayer() {
        return layer;
    }

    public void setLayer(String layer) {
        this.layer = layer;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

}
