/*
 * Pairs a feedback picture's path with its url, and the class sets no rule linking the two
 * strings.
 */
package com.dordator.modelc.api.mine.pojo;

import java.io.Serializable;

/**
 * 反馈附带的图片
 */
public class OpinionPictureInfo implements Serializable {
    private String path;
    private String url;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
