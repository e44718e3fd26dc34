/*
 * Collects the form fields for an entrust or viewing request, which MineApi.insertEntrust turns
 * into request parameters through RequestManager.toParams. Ids and codes are ints that stay 0 when
 * unset rather than null, while the name, mobile and content strings may be null. getHouseId
 * derives a single target id from spaceId and projectId.
 */
package com.dordator.modelc.api.mine;

import java.io.Serializable;

/**
 * 委托找房/预约看房的参数
 */
public class HandleInsertEntrustParam implements Serializable {
    private int userId;
    private String userName;
    private String mobile;
    private int cityId;
    /**
     * 房源类型
     */
    private int type;
    /**
     * 委托方式
     */
    private int entrustType;
    /**
     * Both ids are kept; getHouseId chooses between them, with 0 meaning that one is not set.
     */
    private int projectId;
    private int spaceId;
    private int status;
    private String content;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getEntrustType() {
        return entrustType;
    }

    public void setEntrustType(int entrustType) {
        this.entrustType = entrustType;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public int getSpaceId() {
        return spaceId;
    }

    public void setSpaceId(int spaceId) {
        this.spaceId = spaceId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * 预约的房源：有空间时为空间 id，否则为项目 id
     */
    public int getHouseId() {
        // Zero counts as "no space": with spaceId 0 and projectId 12 this returns 12, and with
        // spaceId 5 it returns 5 whatever projectId holds.
        return spaceId != 0 ? spaceId : projectId;
    }
}
