/*
 * Mutable list item for video picking and upload, holding local and remote media references plus
 * upload status fields.
 */
package com.dordator.core.datamodel;

import java.io.Serializable;

/**
 * 视频选择列表中的一项。itemType 0 为视频格，1 为列表末尾的说明行。
 * path 为本地视频，coverPath 为本地封面，coverUrl 为已上传视频的封面地址。
 * uploadState：0 未上传，1 上传中（进度 uploadProgress 为 0～100），2 上传成功，3 上传失败。
 */
public class VideoEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    private String path;
    private String coverPath;
    /**
     * Separate from coverPath, so an item can hold both a local cover and a remote one.
     */
    private String coverUrl;
    /**
     * Zero by default, so a new instance is a video cell; getType reads the same field.
     */
    private int itemType;
    private String description;
    /**
     * Starts at 0, not uploaded; the setter accepts any int, and nothing here restricts it to 0–3.
     */
    private int uploadState;
    /**
     * Also unchecked: values outside 0–100 are stored as given.
     */
    private int uploadProgress;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getType() {
        return itemType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Alias of setDescription writing the same field.
     */
    public void setDesc(String desc) {
        this.description = desc;
    }

    public int getUploadState() {
        return uploadState;
    }

    public void setUploadState(int uploadState) {
        this.uploadState = uploadState;
    }

    public int getUploadProgress() {
        return uploadProgress;
    }

    public void setUploadProgress(int uploadProgress) {
        this.uploadProgress = uploadProgress;
    }
}
