package com.selectimgs.model;

import com.dordator.housing.cropimg.PhotoModel;

import java.io.Serializable;

/**
 * A picture picked from the device's image store: its file path, and once cropped, the cropped
 * copy's uri. It is a photo of the publish forms (PhotoModel), so their grid and upload take it too.
 */
public class ImageBean extends PhotoModel implements Serializable {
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

    @Override
    public String getPath() {
        return path;
    }

    @Override
    public String getOriginalPath() {
        return path;
    }

    @Override
    public String getCroppedPath() {
        return scropPath;
    }

    @Override
    public boolean isCropped() {
        return crop;
    }
}
