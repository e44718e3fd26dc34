/*
 * Holds the values of a broker space-list request, each field bound to a JSON key by
 * @SerializedName. With Gson's default settings the five int fields are always written, as 0 when
 * never set, while a null column or order is left out of the output. Setters store values as
 * given; nothing checks a page number or the order text.
 */
package com.dordator.modelb.api.space.pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BrokersMySpaceListParameter implements Serializable {
    @SerializedName("spaceType")
    private int spaceType;
    @SerializedName("auditStatus")
    private int auditStatus;
    @SerializedName("column")
    private String column;
    @SerializedName("order")
    private String order;
    /**
     * currentPage is not bounded here, so 0 or a negative number goes out unchanged.
     */
    @SerializedName("currentPage")
    private int currentPage;
    @SerializedName("spaceStatus")
    private int spaceStatus;
    @SerializedName("yixiang")
    private int yixiang;

    public int getSpaceType() {
        return spaceType;
    }

    public void setSpaceType(int spaceType) {
        this.spaceType = spaceType;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getColumn() {
        return column;
    }

    public void setColumn(String column) {
        this.column = column;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getSpaceStatus() {
        return spaceStatus;
    }

    public void setSpaceStatus(int spaceStatus) {
        this.spaceStatus = spaceStatus;
    }

    public int getYixiang() {
        return yixiang;
    }

    public void setYixiang(int yixiang) {
        this.yixiang = yixiang;
    }
}
