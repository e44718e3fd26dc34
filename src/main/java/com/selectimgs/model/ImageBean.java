package com.selectimgs.model;

import java.io.Serializable;

/**
 * A picture picked from the device's image store: its file path, and once cropped, the cropped
 * copy's uri.
 */
public class ImageBean implements Serializable {
    public String path;
    private boolean crop;
    private String scropPath;

    public boolean isCrop() {
        return crop;
    }

    public void setCrop(boolean crop) {
        this.crop = crop;
    }

    public void setIsCrop(boolean crop) {
        this.crop = crop;
    }

    public String getScropPath() {
        return scropPath;
    }

    public void setScropPath(String scropPath) {
        this.scropPath = scropPath;
    }
}
