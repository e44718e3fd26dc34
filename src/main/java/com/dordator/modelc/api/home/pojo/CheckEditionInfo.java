/*
 * Holds the result of a version check: whether a newer version exists, its code and name, release
 * notes, a download address and a force-update flag. It has no logic. Each field is read and
 * written through a plain accessor, so a field that was never set reads 0 or null.
 */
package com.dordator.modelc.api.home.pojo;

import java.io.Serializable;

/**
 * 版本检查结果
 */
public class CheckEditionInfo implements Serializable {
    /**
     * 1 有新版本
     */
    private int updateState;
    /**
     * Held as text rather than a number, and nothing here parses or compares it.
     */
    private String versionCode;
    private String versionName;
    /**
     * 更新说明
     */
    private String content;
    /**
     * Stored as given, with no check on its form.
     */
    private String downloadUrl;
    /**
     * 1 强制更新
     */
    private String forceUpdate;

    /**
     * A field that was never set reads 0, which is not the new-version value named in the field
     * note.
     */
    public int getUpdateState() {
        return updateState;
    }

    public void setUpdateState(int updateState) {
        this.updateState = updateState;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    /**
     * Unlike updateState this flag is a String, so testing for the force value means comparing
     * with the text "1", not the number 1.
     */
    public String getForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(String forceUpdate) {
        this.forceUpdate = forceUpdate;
    }
}
