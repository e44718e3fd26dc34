/*
 * Detail of one order as sent by the server, kept entirely as strings, including quantity, money
 * and the remaining seconds to pay. Callers that need numbers must parse them and handle null or
 * malformed text themselves, since this class does no conversion. Any field missing from the
 * answer stays null.
 */
package com.dordator.modelc.api.mine.pojo;

import java.io.Serializable;

/**
 * 订单详情
 */
public class OrderDetailsInfo implements Serializable {
    private String orderId;
    private String title;
    private String name;
    private String phone;
    private String address;
    /**
     * productType and status are strings here, unlike the int status in the order list entry, so
     * compare them as text.
     */
    private String productType;
    private String quantity;
    /**
     * The amount is kept as text exactly as received, with no rounding or currency formatting
     * applied.
     */
    private String money;
    private String status;
    private String createTime;
    private String orderTime;
    /**
     * currentTime is kept beside the order times so that all three come from the same answer, and
     * the class does no time math between them.
     */
    private String currentTime;
    /**
     * 待支付剩余秒数
     */
    private String timeoutSeconds;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    /**
     * Returns the text as given, or null if the answer lacked the field, so a caller counting down
     * must parse it first.
     */
    public String getTimeoutSeconds() {
        return timeoutSeconds;
    }

    public void setTimeoutSeconds(String timeoutSeconds) {
        this.timeoutSeconds = timeoutSeconds;
    }
}
