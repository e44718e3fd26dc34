/*
 * Plain mutable pair of submitted code and shown text, plus a UI selection flag.
 */
package com.dordator.core.datamodel;

import java.io.Serializable;

/**
 * 筛选条件项：key 为提交给接口的取值代码，value 为显示文字。
 * 如 ("1", "待确认")；自定义区间只有一段文字，如 "100-200"，key 与 value 相同。
 * getId 是 getKey 的别名；getName / getText / getLabel / getDisplayName / getSelectKey 是 getValue 的别名。
 */
public class ConditionKeyValue implements Serializable {

    /**
     * A fixed serial id keeps serialized instances readable after class changes that stay
     * field-compatible.
     */
    private static final long serialVersionUID = 1L;

    private String key;
    private String value;
    /** 列表中是否选中（界面状态） */
    private boolean selected;

    public ConditionKeyValue() {
    }

    /**
     * Later setKey or setValue calls change only one field, breaking the key-equals-value pairing.
     */
    public ConditionKeyValue(String value) {
        this.key = value;
        this.value = value;
    }

    public ConditionKeyValue(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getId() {
        return key;
    }

    public String getName() {
        return value;
    }

    public String getText() {
        return value;
    }

    public String getLabel() {
        return value;
    }

    public String getDisplayName() {
        return value;
    }

    /**
     * 选中后回传给上一页显示的文字
     */
    public String getSelectKey() {
        return value;
    }

    /**
     * Adapters that show toString display the text, not the key; equals is not overridden, so two
     * items with the same key are still distinct objects.
     */
    @Override
    public String toString() {
        return value;
    }
}
