package com.dordator.modelc.api.home.pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FacilityBean implements Serializable {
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

    /**
     * This stays 0 when the key is absent, so an absent status cannot be told apart from an
     * explicit 0.
     */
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
