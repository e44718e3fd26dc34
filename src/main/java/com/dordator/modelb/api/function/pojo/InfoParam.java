/*
 * Carries the four text keys cusname, title, subtitle and content for Gson. Unlike PropertiesParam
 * and TripParam, its setters store values as given, so an empty string stays an empty string
 * rather than becoming null.
 */
package com.dordator.modelb.api.function.pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 宣传册自定义信息参数
 */

public class InfoParam implements Serializable {
    @SerializedName("cusname")
    private String cusname;
    @SerializedName("title")
    private String title;
    @SerializedName("subtitle")
    private String subtitle;
    @SerializedName("content")
    private String content;

    public String getCusname() {
        return cusname;
    }

    public void setCusname(String cusname) {
        this.cusname = cusname;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
