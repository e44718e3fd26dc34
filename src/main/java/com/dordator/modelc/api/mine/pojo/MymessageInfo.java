/*
 * One entry of the message list, filled from a server answer and passed on as a Serializable
 * value. Besides the display fields (title, thumbnail and display time), it carries a read flag
 * stored as the string "1" or "2" and an int type that selects the target kind. jumpType, param
 * and param1 are untyped extra values that callers use when acting on the entry.
 */
package com.dordator.modelc.api.mine.pojo;

import java.io.Serializable;

/**
 * 消息列表条目
 */
public class MymessageInfo implements Serializable {
    private String id;
    /**
     * Kept apart from id, and this class does not derive one from the other.
     */
    private String messageId;
    private String title;
    private String thumbnailUrl;
    /**
     * 显示用的时间
     */
    private String timeFiber;
    /**
     * A free string separate from isRead, and nothing here keeps the two consistent.
     */
    private String status;
    /**
     * "1" 未读，"2" 已读
     */
    private String isRead;
    /**
     * 9 空间 14 项目 17 资讯 19 网页
     */
    private int type;
    /**
     * jumpType, param and param1 have no meaning defined in this class, so their interpretation
     * lies with the callers.
     */
    private int jumpType;
    private String param;
    private String param1;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getTimeFiber() {
        return timeFiber;
    }

    public void setTimeFiber(String timeFiber) {
        this.timeFiber = timeFiber;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getIsRead() {
        return isRead;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    /**
     * Returns 0 when the answer had no type, and 0 is not one of the documented codes.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public String getParam1() {
        return param1;
    }

    public void setParam1(String param1) {
        this.param1 = param1;
    }
}
