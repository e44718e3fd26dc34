/*
 * Holds the title, address and image strings of one header entry, filled by Gson from keys with
 * the same names; any field whose key is missing stays null.
 */
package com.dordator.modelc.api.home.pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UnionWorkTopInfo implements Serializable {

    @SerializedName("title")
    private String title;

    @SerializedName("address")
    private String address;

    @SerializedName("image")
    private String image;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
