/*
 * Personal center data: a nested user with nickname, avatar url and mobile, plus order, collect
 * and news counts. The nested type is Serializable as well, so the whole object can be passed as
 * one Serializable value.
 */
package com.dordator.modelc.api.mine.pojo;

import java.io.Serializable;

/**
 * 个人中心信息
 */
public class UserDetailInfo implements Serializable {
    /**
     * Null when the answer has no user object, so check it before reading nickname or headUrl.
     */
    private UserBean user;
    private int orderCount;
    private int collectCount;
    /**
     * All three counts are ints and read 0 when absent.
     */
    private int newsCount;

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public int getCollectCount() {
        return collectCount;
    }

    public void setCollectCount(int collectCount) {
        this.collectCount = collectCount;
    }

    public int getNewsCount() {
        return newsCount;
    }

    public void setNewsCount(int newsCount) {
        this.newsCount = newsCount;
    }

    /**
     * 用户
     */
    public static class UserBean implements Serializable {
        /**
         * Unlike UserInfo, this user type holds only these three display fields and no id or
         * token.
         */
        private String nickname;
        private String headUrl;
        private String mobile;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }
}
