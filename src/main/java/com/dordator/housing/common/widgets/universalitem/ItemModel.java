/*
 * Describes one row of a generic form: display flags, numeric limits, a selectable
 * ConditionKeyValue, a list of options and a typed value. Models are made through the nested
 * Builder, whose build copies each collected setting onto a new instance and turns a string
 * resource into the title. The item views in this package read these fields and write user choices
 * back into the condition and the value, so a model is shared, mutable state between the view that
 * shows it and the callback that receives it.
 */
package com.dordator.housing.common.widgets.universalitem;

import com.dordator.core.base.BaseApplication;
import com.dordator.core.datamodel.ConditionKeyValue;

import java.util.ArrayList;
import java.util.List;

public class ItemModel<T> {
    public boolean enabled = true;
    public boolean clickable = true;
    public boolean editable = true;
    public boolean required; // require or not
    public boolean visible=true; // visible or not
    public int gravity;
    public int columns;
    public int textSize;
    public int minValue;
    public int maxValue;
    public int step;
    public int defaultValue;
    public int sortOrder;
    public int type;
    public String title;
    public String hint; // empty prompt
    /**
     * Each model starts with its own ConditionKeyValue; build fills in its selected flag, key and
     * value, or swaps it whole for the builder's condition when one was given.
     */
    public ConditionKeyValue condition = new ConditionKeyValue();
    /**
     * build replaces this list with the builder's list by reference, so the model and its builder
     * share one list.
     */
    public List<ConditionKeyValue> items = new ArrayList<>();
    private T value;

    /**
     * title is a string resource id resolved at once through the application instance, so models
     * can only be built once BaseApplication has an instance; the field keeps the resolved text.
     */
    private ItemModel(int title, int type) {
        this.title = BaseApplication.getInstance().getText(title).toString();
        this.type = type;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }

    /**
     * Collects settings through chained setters that each return this and turns them into an
     * ItemModel on build. Defaults match the model's: enabled, clickable, editable and visible
     * start true, numbers at zero and strings null.
     */
    public static final class Builder<T> {

        private T value;
        private int columns;

        private boolean required;
        /** empty prompt. */
        private String hint;
        private boolean enabled = true;
        private boolean clickable = true;
        private boolean editable = true;
        /** visible or not. */
        private boolean visible = true;
        /** text gravity. */
        private int gravity;
        private int minValue;
        private int maxValue;
        private int step;
        private int defaultValue;
        private int sortOrder;
        private int textSize;
        /**
         * Preset to an empty list, so a model built without setItems still gets a non-null list;
         * it is handed over, not copied, so reusing one builder for several builds gives them all
         * the same list.
         */
        public List<ConditionKeyValue> items = new ArrayList<>();
        private int textRes;
        private int type;
        /**
         * Only written into the model's own condition during build; lost when setCondition
         * supplies a replacement.
         */
        private boolean selected;
        private ConditionKeyValue condition;
        /**
         * Like selected, these go into the model's fresh condition and are discarded when an
         * explicit condition is set.
         */
        private String conditionKey, conditionValue;

        /**
         * textRes becomes the title during build; columns stays 0 unless the three-argument
         * constructor or setColumns sets it.
         */
        public Builder(int textRes, int type) {
            this.textRes = textRes;
            this.type = type;
        }

        public Builder(int textRes, int type, int columns) {
            this.textRes = textRes;
            this.type = type;
            this.columns = columns;
        }


        /**
         * Item is visible or not
         */
        public Builder setVisible(boolean visible) {
            this.visible = visible;
            return this;
        }

        /**
         * set item is required
         */
        public Builder setRequired(boolean required) {
            this.required = required;
            return this;
        }

        public Builder setConditionKey(String conditionKey) {
            this.conditionKey = conditionKey;
            return this;
        }

        public Builder setEditable(boolean editable) {
            this.editable = editable;
            return this;
        }

        public Builder setCondition(ConditionKeyValue condition) {
            this.condition = condition;
            return this;
        }

        public Builder setConditionValue(String conditionValue) {
            this.conditionValue = conditionValue;
            return this;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public Builder setColumns(int columns) {
            this.columns = columns;
            return this;
        }

        public Builder setHint(String hint) {
            this.hint = hint;
            return this;
        }

        public Builder setTextSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder setMinValue(int minValue) {
            this.minValue = minValue;
            return this;
        }

        public Builder setMaxValue(int maxValue) {
            this.maxValue = maxValue;
            return this;
        }

        public Builder setStep(int step) {
            this.step = step;
            return this;
        }


        public Builder setDefaultValue(int defaultValue) {
            this.defaultValue = defaultValue;
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder setClickable(boolean clickable) {
            this.clickable = clickable;
            return this;
        }


        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setItems(List<ConditionKeyValue> items) {
            this.items = items;
            return this;
        }


        /**
         * The flag becomes the model condition's selected state, which SwitchItemView reads as the
         * switch's starting position.
         */
        public Builder setSelected(boolean Items) {
            this.selected = Items;
            return this;
        }

        public Builder setValue(T value) {
            this.value = value;
            return this;
        }

        public Builder setSortOrder(int sortOrder) {
            this.sortOrder = sortOrder;
            return this;
        }

        /**
         * With only setConditionKey("k") and setSelected(true), the model's condition gets key
         * "k", value null and selected true. If setCondition(c) was also called, the model's
         * condition is c itself and the "k" settings are dropped.
         */
        public ItemModel<T> build() {
            ItemModel<T> model = new ItemModel<>(this.textRes, this.type);
            model.columns = this.columns;
            model.hint = this.hint;
            model.minValue = this.minValue;
            model.maxValue = this.maxValue;
            model.items = this.items;
            model.step = this.step;
            model.defaultValue = this.defaultValue;
            model.enabled = this.enabled;
            model.clickable = this.clickable;
            model.gravity = this.gravity;
            model.sortOrder = this.sortOrder;
            model.condition.setSelected(selected);
            model.condition.setKey(this.conditionKey);
            model.condition.setValue(conditionValue);
            model.textSize = this.textSize;
            model.editable = this.editable;
            model.required = this.required;
            model.visible = this.visible;

            // Checked after the key, value and selected writes so that an explicit condition wins
            // over them.
            if (this.condition != null) {
                model.condition = this.condition;
            }
            model.setValue(value);
            return model;
        }
    }
}
