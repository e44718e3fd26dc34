/*
 * Holds the result of checking an SMS verification code, where type tells whether the phone number
 * is already registered.
 */
package com.dordator.modelc.api.mine.pojo;

import java.io.Serializable;

/**
 * 验证码校验结果
 */
public class CheckSmsInfo implements Serializable {
    /**
     * 1 手机号未注册 2 已注册
     */
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
