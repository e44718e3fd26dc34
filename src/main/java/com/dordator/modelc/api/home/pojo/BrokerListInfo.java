/*
 * A serializable row model for the broker list. It holds identity, display and contact fields as
 * plain get/set properties with no logic of its own.
 */
package com.dordator.modelc.api.home.pojo;

import java.io.Serializable;
import java.util.List;

/**
 * 经纪人列表条目
 */
public class BrokerListInfo implements Serializable {
    /**
     * Defaults to 0 until set.
     */
    private int brokerId;
    private String name;
    private String iconUrl;
    /**
     * 经纪人类型
     */
    private int type;
    /**
     * Starts as null and stays null until it is set.
     */
    private List<String> tags;
    /**
     * 头像角标序号
     */
    private int imageIndex;
    /**
     * Stored whatever showTel holds, since the getter returns it unchanged.
     */
    private String tel;
    /**
     * 1 显示电话
     */
    private int showTel;

    public int getBrokerId() {
        return brokerId;
    }

    public void setBrokerId(int brokerId) {
        this.brokerId = brokerId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    /**
     * Returns the stored int unchanged; this class assigns no meaning to its values.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    /**
     * Returns the stored index unchanged; this class does no range check.
     */
    public int getImageIndex() {
        return imageIndex;
    }

    public void setImageIndex(int imageIndex) {
        this.imageIndex = imageIndex;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    /**
     * Read by callers to decide on display; the class itself does not hide tel.
     */
    public int getShowTel() {
        return showTel;
    }

    public void setShowTel(int showTel) {
        this.showTel = showTel;
    }
}
