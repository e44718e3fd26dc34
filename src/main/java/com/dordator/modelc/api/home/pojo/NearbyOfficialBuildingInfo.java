/*
 * One nearby office building mapped from the JSON keys title, price, distance and typeid, with
 * price and distance kept as strings and typeid as an int.
 */
package com.dordator.modelc.api.home.pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NearbyOfficialBuildingInfo implements Serializable {
    @SerializedName("title")
    private String title;
    @SerializedName("price")
    private String price;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getTypeid() {
        return typeid;
    }

    public void setTypeid(int typeid) {
        this.typeid = typeid;
    }

    @SerializedName("distance")
    private String distance;
    /**
     * Read and written through getTypeid and setTypeid; as an int it holds 0 until something sets
     * it.
     */
    @SerializedName("typeid")
    private int typeid;
}
