/*
 * One facility entry: id, name, img and status mapped from JSON keys, plus two int icon values
 * that carry no @SerializedName. Two sets of accessors share these fields. getIconOn and setIcon
 * use showImage, getIconOff and setGrayIcon use notShowImage, and getIsUsable and setIncluded use
 * status, the same fields read by getShowImage, getNotShowImage and getStatus.
 */
package com.dordator.modelc.api.home.pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FacilityBean implements Serializable {

    // 设施列表读写的名称

    /**
     * 可用时的图标
     */
    public int getIconOn() {
        return showImage;
    }

    /**
     * 不可用时的图标
     */
    public int getIconOff() {
        return notShowImage;
    }

    /**
     * 1 可用
     */
    public int getIsUsable() {
        // Returns raw status, so a caller must compare it with 1 itself rather than treat it as a
        // boolean.
        return status;
    }

    public void setIcon(int icon) {
        this.showImage = icon;
    }

    public void setGrayIcon(int grayIcon) {
        this.notShowImage = grayIcon;
    }

    public void setIncluded(int included) {
        this.status = included;
    }

    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("img")
    private String img;

    private int showImage;

    public int getNotShowImage() {
        return notShowImage;
    }

    public void setNotShowImage(int notShowImage) {
        this.notShowImage = notShowImage;
    }

    private int notShowImage;

    public int getShowImage() {
        return showImage;
    }

    public void setShowImage(int showImage) {
        this.showImage = showImage;
    }

    @SerializedName("status")
    private int status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
