/*
 * One node of a multi-level filter, linked upward through parent; selected and checked are two
 * names for one flag.
 */
package com.dordator.core.datamodel;

import java.io.Serializable;

/**
 * 多级筛选（区域 / 商圈 / 附近 / 行业等）中的一项：id 与显示名 name，
 * parent 为上一级（如商圈所属的区域），selected 为界面上的选中状态（isChecked 是其别名）。
 */
public class ExpandTabLevelInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String name;
    /**
     * Serialization carries the whole parent chain along with the item; null when no parent is
     * set, as both constructors leave it.
     */
    private ExpandTabLevelInfo parent;
    private boolean selected;

    public ExpandTabLevelInfo() {
    }

    public ExpandTabLevelInfo(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ExpandTabLevelInfo getParent() {
        return parent;
    }

    public void setParent(ExpandTabLevelInfo parent) {
        this.parent = parent;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isChecked() {
        return selected;
    }

    /**
     * Writes the same field as setSelected, so setChecked(true) makes isSelected() true.
     */
    public void setChecked(boolean checked) {
        this.selected = checked;
    }

    /**
     * 选中后回传给上一页显示的文字
     */
    public String getSelectKey() {
        return name;
    }

    /**
     * List views that rely on toString show name.
     */
    @Override
    public String toString() {
        return name;
    }
}
