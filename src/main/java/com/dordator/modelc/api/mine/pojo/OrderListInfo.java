/*
 * One row of an order list. The identity and display values (order id, number, title, date and
 * cash) are strings. quantity, officeType and status are ints that default to 0 when absent.
 */
package com.dordator.modelc.api.mine.pojo;

import java.io.Serializable;

/**
 * 订单列表条目
 */
public class OrderListInfo implements Serializable {
    private String orderId;
    /**
     * Separate from orderId, and this class does not derive one from the other.
     */
    private String orderNumber;
    private String title;
    private String orderDate;
    private String orderCash;
    private int orderQuantity;
    private String remark;
    /**
     * No code table for officeType is given here, and a missing value reads as 0.
     */
    private int officeType;
    /**
     * An int status, unlike the string status in order detail, so a missing value reads as 0.
     */
    private int status;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public String getOrderCash() {
        return orderCash;
    }

    public void setOrderCash(String orderCash) {
        this.orderCash = orderCash;
    }

    public int getOrderQuantity() {
        return orderQuantity;
    }

    public void setOrderQuantity(int orderQuantity) {
        this.orderQuantity = orderQuantity;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getOfficeType() {
        return officeType;
    }

    public void setOfficeType(int officeType) {
        this.officeType = officeType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
