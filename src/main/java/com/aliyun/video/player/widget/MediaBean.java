/*
 * Serializable holder for one playable item: a URL or video id, an integer media kind (TYPE_URL or
 * TYPE_VID), a string source type (TYPE_VIDSTS or TYPE_LOCAL_SOURCE), an STSResult and a cover
 * URL. Constructors fill a subset of these and setters fill the rest, and getters return the
 * fields as stored.
 */
package com.aliyun.video.player.widget;

import com.dordator.core.datamodel.STSResult;

import java.io.Serializable;

public class MediaBean implements Serializable {
    public static final String TYPE_VIDSTS = "vidsts";
    public static final String TYPE_LOCAL_SOURCE = "localSource";

    public static final int TYPE_URL = 1;
    public static final int TYPE_VID = 0;
    private int mediaType;
    private String url;
    private String videoId;
    private String type;
    private STSResult stsResult;
    private String coverUrl;

    public MediaBean() {
    }

    /**
     * Only a URL is given, yet the item is marked TYPE_VID with an empty video id rather than a
     * null one.
     */
    public MediaBean(String url) {
        this(url, "", TYPE_VID);
    }

    /**
     * Leaves type, stsResult and coverUrl null.
     */
    public MediaBean(String url, String videoId, int mediaType) {
        this.url = url;
        this.mediaType = mediaType;
        this.videoId = videoId;
    }

    /**
     * Sets the string type instead of a video id, so videoId stays null here.
     */
    public MediaBean(String url, int mediaType, String type) {
        this.url = url;
        this.mediaType = mediaType;
        this.type = type;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public STSResult getStsResult() {
        return stsResult;
    }

    public void setStsResult(STSResult stsResult) {
        this.stsResult = stsResult;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }
}
