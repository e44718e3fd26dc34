/*
 * Holds one sub-order entry as Gson builds it from JSON; each field is bound by @SerializedName to
 * the key of the same name. Since the class is Serializable, a whole entry can also be passed
 * through Java serialization.
 */
package com.dordator.modelc.api.home.pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UnionWorkSubOrderInfo implements Serializable {

    /**
     * Reads the same type field as getType, so setType changes what both getters return.
     */
    public int getUnitType() {
        return type;
    }

    /**
     * Reads the same num field as getNum. The value stays the string that was received, so callers
     * must parse it before using it as a number.
     */
    public String getNumber() {
        return num;
    }

    /**
     * The annotation pins each JSON key, so renaming a Java field here leaves the key it reads
     * unchanged.
     */
    @SerializedName("orderId")
    private String orderId;

    @SerializedName("agreementType")
    private String agreementType;

    @SerializedName("title")
    private String title;

    @SerializedName("type")
    private int type;

    @SerializedName("typeName")
    private String typeName;

    /**
     * Price and num are kept as strings, while money is a double that stays 0.0 when the key is
     * absent.
     */
    @SerializedName("price")
    private String price;

    @SerializedName("num")
    private String num;

    @SerializedName("money")
    private double money;

    public String getAgreementType() {
        return agreementType;
    }

    public void setAgreementType(String agreementType) {
        this.agreementType = agreementType;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
