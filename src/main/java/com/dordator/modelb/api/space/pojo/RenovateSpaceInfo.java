/*
 * Reads the single needcoin key into a String, which stays null when the key is absent; callers
 * needing a number must parse it.
 */
package com.dordator.modelb.api.space.pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RenovateSpaceInfo implements Serializable {

    @SerializedName("needcoin")
    private String needcoin;

    public String getNeedcoin() {
        return needcoin;
    }

    public void setNeedcoin(String needcoin) {
        this.needcoin = needcoin;
    }
}
