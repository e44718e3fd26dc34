/*
 * Serializable bundle of map-search settings: a type id, a show flag, a yixiang value, and the
 * area and price ConditionKeyValue filters. Every setter returns this, so a bean can be built in
 * one chained expression.
 */
package com.dordator.housing.lib.pojo;

import com.dordator.core.datamodel.ConditionKeyValue;

import java.io.Serializable;

/**
 * Java serialization also writes the two ConditionKeyValue fields, so writing an instance with
 * either one set needs ConditionKeyValue to be serializable too, or it fails with
 * NotSerializableException.
 */
public class MapShearchBean implements Serializable {

    int typeid;
    boolean isShow;
    int yixiang;
    ConditionKeyValue areaCondition;
    ConditionKeyValue priceCondition;

    public int getTypeId() {
        return typeid;
    }

    public MapShearchBean setTypeId(int typeid) {
        this.typeid = typeid;
        return this;
    }

    public boolean isShow() {
        return isShow;
    }

    public MapShearchBean setShow(boolean show) {
        isShow = show;
        return this;
    }

    public int getYixiang() {
        return yixiang;
    }

    public MapShearchBean setYixiang(int yixiang) {
        this.yixiang = yixiang;
        return this;
    }

    public ConditionKeyValue getAreaCondition() {
        return areaCondition;
    }

    public MapShearchBean setAreaCondition(ConditionKeyValue areaCondition) {
        this.areaCondition = areaCondition;
        return this;
    }

    public ConditionKeyValue getPriceCondition() {
        return priceCondition;
    }

    public MapShearchBean setPriceCondition(ConditionKeyValue priceCondition) {
        this.priceCondition = priceCondition;
        return this;
    }
}
