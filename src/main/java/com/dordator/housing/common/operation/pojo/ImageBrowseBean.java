/*
 * Serializable carrier passed in an Intent to the image browser: the media to page through and the
 * index to open first.
 */
package com.dordator.housing.common.operation.pojo;

import com.aliyun.video.player.widget.MediaBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 大图浏览的参数：要浏览的图片（视频取封面）和首先显示的位置
 */
public class ImageBrowseBean implements Serializable {

    private List<MediaBean> mediaList = new ArrayList<>();
    /**
     * Not checked here; the browser clamps it into 0..size-1, so 7 with three items opens the last
     * one.
     */
    private int position;

    public List<MediaBean> getMediaList() {
        return mediaList;
    }

    public void setMediaList(List<MediaBean> mediaList) {
        this.mediaList = mediaList;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
