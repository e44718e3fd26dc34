/*
 * The upload answer holds a code, a message and a nested data object. data is null when the answer
 * omits it, so compare code with CODE_SUCCESS before reading data.url.
 */
package com.dordator.modelc.api.picture;

import java.io.Serializable;

/**
 * 图片上传结果：code 1 为成功，data.url 为图片地址
 */
public class PictureInfo implements Serializable {

    public static final int CODE_SUCCESS = 1;

    /**
     * An absent code reads 0, which does not equal CODE_SUCCESS.
     */
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
