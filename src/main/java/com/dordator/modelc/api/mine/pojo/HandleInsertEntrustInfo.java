/*
 * Carries the server's answer to submitting an entrust, which is the id of the created record plus
 * a message text.
 */
package com.dordator.modelc.api.mine.pojo;

import java.io.Serializable;

/**
 * 提交委托的结果
 */
public class HandleInsertEntrustInfo implements Serializable {
    /**
     * An int field, so it reads 0 when the answer carries no id.
     */
    private int entrustId;
    private String message;

    public int getEntrustId() {
        return entrustId;
    }

    public void setEntrustId(int entrustId) {
        this.entrustId = entrustId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
