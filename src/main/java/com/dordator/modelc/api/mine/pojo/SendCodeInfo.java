/*
 * Result of sending a verification code, giving the target mobile and how many seconds the code
 * stays valid.
 */
package com.dordator.modelc.api.mine.pojo;

import java.io.Serializable;

/**
 * 发送验证码结果
 */
public class SendCodeInfo implements Serializable {
    private String mobile;
    /**
     * Reads 0 when the answer omits it.
     */
    private int expireSeconds;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getExpireSeconds() {
        return expireSeconds;
    }

    public void setExpireSeconds(int expireSeconds) {
        this.expireSeconds = expireSeconds;
    }
}
