/*
 * The user record returned after login, registration or phone binding, with every field kept as a
 * string. AccountCache.save copies all fields except bindToken into preferences and turns nulls
 * into empty strings. bindToken stays only on this object.
 */
package com.dordator.modelc.api.mine.pojo;

import java.io.Serializable;

/**
 * 登录/注册/绑定手机后返回的用户信息
 */
public class UserInfo implements Serializable {

    /**
     * Once saved, this value decides the logged-in state, because AccountCache.isLogin checks only
     * that it is non-empty.
     */
    private String userId;
    /**
     * Stored separately from userId, under its own key.
     */
    private String uid;
    private String token;
    private String sign;
    private String userName;
    private String name;
    /**
     * AccountCache saves this under the key "phone", not "mobile".
     */
    private String mobile;
    private String userRole;
    private String unitPrice;
    /**
     * A string here but an int in the profile type, and AccountCache keeps this string form.
     */
    private String sex;
    private String headImg;
    private String extraInfo;
    /**
     * 微信登录未绑定手机时返回的绑定凭证
     */
    private String bindToken;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUserRole() {
        return userRole;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    /**
     * Not persisted by AccountCache, so it is lost once this object is dropped.
     */
    public String getBindToken() {
        return bindToken;
    }

    public void setBindToken(String bindToken) {
        this.bindToken = bindToken;
    }
}
