/*
 * Mutable list item for image picking: a path, its ImageFlag, a row type and an optional
 * description.
 */
package com.dordator.core.datamodel;

import java.io.Serializable;

/**
 * 图片选择列表中的一项。itemType 0 为图片格，1 为列表末尾的说明行（description 为说明文字）。
 * getType / setDesc 是 getItemType / setDescription 的别名。
 */
public class ImageEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    private String path;
    /**
     * LOCAL by default, so the no-argument constructor yields a local image; setFlag can still set
     * null.
     */
    private ImageFlag flag = ImageFlag.LOCAL;
    /**
     * Defaults to 0, an image cell, until set; getType returns the same field.
     */
    private int itemType;
    private String description;

    public ImageEntity() {
    }

    public ImageEntity(String path, ImageFlag flag) {
        this.path = path;
        this.flag = flag;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public ImageFlag getFlag() {
        return flag;
    }

    public void setFlag(ImageFlag flag) {
        this.flag = flag;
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
     * Same field as setDescription; the last call of either wins.
     */
    public void setDesc(String desc) {
        this.description = desc;
    }
}
