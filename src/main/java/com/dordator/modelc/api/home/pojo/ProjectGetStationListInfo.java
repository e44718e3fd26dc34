/*
 * Holds one workstation entry parsed by Gson. The getters at the top return the raw fields under
 * different names, so each shares storage with a plain getter/setter below, such as getPrice with
 * getRealPrice and getStatus with getInventory, and any setter changes both views. Primitive int
 * fields read 0 when their key is missing.
 */
package com.dordator.modelc.api.home.pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProjectGetStationListInfo implements Serializable {

    // 工位列表读取的名称

    /**
     * 原价
     */
    public String getPrice() {
        return realPrice;
    }

    /**
     * 现价
     */
    public String getUnitPrice() {
        return nowPrice;
    }

    /**
     * 1 优惠价
     */
    public int getConcessionalType() {
        // Reads the int discount field, not the concessionalPrice string; 0 when "discount" is
        // absent.
        return discount;
    }

    /**
     * 工位人数
     */
    public int getCount() {
        // Reads officePeoples from "office_peoples"; 0 when the key is missing.
        return officePeoples;
    }

    public int getArea() {
        return officePeoples;
    }

    /**
     * 库存（0 为订满）
     */
    public int getStatus() {
        // Returns the raw inventory count, so a missing "inventory" key also reads 0 and looks the
        // same as fully booked.
        return inventory;
    }


    @SerializedName("id")
    private int id;
    @SerializedName("bookUrl")
    private String bookUrl;
    @SerializedName("type")
    private int type;
    @SerializedName("discount")
    private int discount;
    @SerializedName("real_price")
    private String realPrice;
    @SerializedName("now_price")
    private String nowPrice;
    /**
     * Bound to the camel-case key "concessionalPrice", while its neighbours use snake_case keys
     * such as "real_price", so each annotation must match the server's spelling exactly. No alias
     * getter reads this field.
     */
    @SerializedName("concessionalPrice")
    private String concessionalPrice;
    @SerializedName("office_peoples")
    private int officePeoples;
    @SerializedName("inventory")
    private int inventory;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public String getRealPrice() {
        return realPrice;
    }

    public void setRealPrice(String realPrice) {
        this.realPrice = realPrice;
    }

    public String getNowPrice() {
        return nowPrice;
    }

    public void setNowPrice(String nowPrice) {
        this.nowPrice = nowPrice;
    }

    public int getOfficePeoples() {
        return officePeoples;
    }

    public void setOfficePeoples(int officePeoples) {
        this.officePeoples = officePeoples;
    }

    public int getInventory() {
        return inventory;
    }

    public void setInventory(int inventory) {
        this.inventory = inventory;
    }

    public String getBookUrl() {
        return bookUrl;
    }

    public void setBookUrl(String bookUrl) {
        this.bookUrl = bookUrl;
    }

    public String getConcessionalPrice() {
        return concessionalPrice;
    }

    public void setConcessionalPrice(String concessionalPrice) {
        this.concessionalPrice = concessionalPrice;
    }
}
