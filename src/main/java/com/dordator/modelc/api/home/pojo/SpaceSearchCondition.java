/*
 * Holds the option lists behind one listing category's filters, each a list of ConditionKeyValue
 * that setters fill and several pages then read. Some lists are read under more than one getter
 * name: areas through three getters, rentPrices through three, sellPrices through three and prices
 * through two. Every getter returns the stored list itself and every setter keeps the caller's
 * list, so a change made through any one name shows up under all the others.
 */
package com.dordator.modelc.api.home.pojo;

import com.dordator.core.datamodel.ConditionKeyValue;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * 一类房源的筛选项（面积、租金、售价、装修、类型；联合办公另有人数、工位、品牌）
 */
public class SpaceSearchCondition implements Serializable {

    // 各页面读取的名称

    public ArrayList<ConditionKeyValue> getAreaList() {
        // Returns the field itself, not a copy, so adding to or clearing this list also changes
        // what getAreaOptions and getAreas return.
        return areas;
    }

    public ArrayList<ConditionKeyValue> getAreaOptions() {
        return areas;
    }

    public ArrayList<ConditionKeyValue> getRentPriceList() {
        return rentPrices;
    }

    public ArrayList<ConditionKeyValue> getRentPriceOptions() {
        return rentPrices;
    }

    public ArrayList<ConditionKeyValue> getSalePriceList() {
        // Named Sale here but Sell in getSellPriceOptions and getSellPrices; all three return
        // sellPrices.
        return sellPrices;
    }

    public ArrayList<ConditionKeyValue> getSellPriceOptions() {
        return sellPrices;
    }

    public ArrayList<ConditionKeyValue> getPriceList() {
        // Alias for getPrices; this list is separate from rentPrices and sellPrices, so filling
        // those leaves it empty.
        return prices;
    }
    /**
     * Each list stays null until its setter runs, so a category that never sets one gives null,
     * not an empty list, under every getter name.
     */
    private ArrayList<ConditionKeyValue> areas;
    private ArrayList<ConditionKeyValue> rentPrices;
    private ArrayList<ConditionKeyValue> sellPrices;
    /**
     * 联合办公的价格（只有一种）
     */
    private ArrayList<ConditionKeyValue> prices;
    private ArrayList<ConditionKeyValue> decorations;
    private ArrayList<ConditionKeyValue> houseTypes;
    private ArrayList<ConditionKeyValue> personOptions;
    private ArrayList<ConditionKeyValue> stationOptions;
    private ArrayList<ConditionKeyValue> brands;

    public ArrayList<ConditionKeyValue> getAreas() {
        return areas;
    }

    public void setAreas(ArrayList<ConditionKeyValue> areas) {
        // Keeps the given reference, so later edits by the caller show through all three area
        // getters, and passing null makes all three return null.
        this.areas = areas;
    }

    public ArrayList<ConditionKeyValue> getRentPrices() {
        return rentPrices;
    }

    public void setRentPrices(ArrayList<ConditionKeyValue> rentPrices) {
        this.rentPrices = rentPrices;
    }

    public ArrayList<ConditionKeyValue> getSellPrices() {
        return sellPrices;
    }

    public void setSellPrices(ArrayList<ConditionKeyValue> sellPrices) {
        this.sellPrices = sellPrices;
    }

    public ArrayList<ConditionKeyValue> getPrices() {
        return prices;
    }

    public void setPrices(ArrayList<ConditionKeyValue> prices) {
        this.prices = prices;
    }

    public ArrayList<ConditionKeyValue> getDecorations() {
        return decorations;
    }

    public void setDecorations(ArrayList<ConditionKeyValue> decorations) {
        this.decorations = decorations;
    }

    public ArrayList<ConditionKeyValue> getHouseTypes() {
        return houseTypes;
    }

    public void setHouseTypes(ArrayList<ConditionKeyValue> houseTypes) {
        this.houseTypes = houseTypes;
    }

    public ArrayList<ConditionKeyValue> getPersonOptions() {
        return personOptions;
    }

    public void setPersonOptions(ArrayList<ConditionKeyValue> personOptions) {
        this.personOptions = personOptions;
    }

    public ArrayList<ConditionKeyValue> getStationOptions() {
        return stationOptions;
    }

    public void setStationOptions(ArrayList<ConditionKeyValue> stationOptions) {
        this.stationOptions = stationOptions;
    }

    public ArrayList<ConditionKeyValue> getBrands() {
        return brands;
    }

    public void setBrands(ArrayList<ConditionKeyValue> brands) {
        this.brands = brands;
    }
}
