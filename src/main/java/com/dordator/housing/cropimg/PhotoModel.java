package com.dordator.housing.cropimg;

import java.io.Serializable;

/**
 * A photo picked for upload: where it is (path, the same as its original path), the uri it was
 * picked by, its slot type (which also names its upload field), and its cropped copy once cropped.
 */
public class PhotoModel implements Serializable {
    private String path;
    private String uri;
    private String type;
    private String croppedPath;
    private boolean cropped;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getOriginalPath() {
        return path;
    }

    public void setOriginalPath(String originalPath) {
        this.path = originalPath;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUploadKey() {
        return type;
    }

    public String getCroppedPath() {
        return croppedPath;
    }

    public void setCroppedPath(String croppedPath) {
        this.croppedPath = croppedPath;
        this.cropped = croppedPath != null;
    }

    public boolean isCropped() {
        return cropped;
    }
}
