/*
 * Collects the conditions for a project search: city, type, trade type, keyword, page, region and
 * filter ids, free-text ranges, a location with distance, a metro line and station, and sort
 * settings. Each field is set and read on its own with no validation, so unset ints stay 0 and
 * unset strings stay null. getPriceType is the only derived value, and it returns tradeType.
 */
package com.dordator.modelc.api.home.pojo;

import java.io.Serializable;

/**
 * 项目搜索条件
 */
public class SearchApiParameter implements Serializable {
    /**
     * An unset int here reads 0, which cannot be told apart from an explicit 0.
     */
    private int cityId;
    private int typeId;
    /**
     * 1 租 2 售
     */
    private int tradeType;
    private String keyword;
    /**
     * Page number as given; nothing here checks that it is positive or advances it.
     */
    private int page;
    private int regionId;
    private int districtId;
    private int brandId;
    private int decorationId;
    /**
     * houseTypes, area, price and personCount are free text, and nothing here fixes their format.
     */
    private String houseTypes;
    private String area;
    private String price;
    private String personCount;
    /**
     * "经度,纬度"
     */
    private String location;
    /**
     * Goes with location; an int that is 0 when unset.
     */
    private int distance;
    /**
     * Goes with lineName and stationName.
     */
    private int stationType;
    private String lineName;
    private String stationName;
    /**
     * sortField is paired with sortOrder, an int with no range check.
     */
    private String sortField;
    private int sortOrder;

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public int getTradeType() {
        return tradeType;
    }

    public void setTradeType(int tradeType) {
        this.tradeType = tradeType;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getRegionId() {
        return regionId;
    }

    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }

    public int getDistrictId() {
        return districtId;
    }

    public void setDistrictId(int districtId) {
        this.districtId = districtId;
    }

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public int getDecorationId() {
        return decorationId;
    }

    public void setDecorationId(int decorationId) {
        this.decorationId = decorationId;
    }

    public String getHouseTypes() {
        return houseTypes;
    }

    public void setHouseTypes(String houseTypes) {
        this.houseTypes = houseTypes;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPersonCount() {
        return personCount;
    }

    public void setPersonCount(String personCount) {
        this.personCount = personCount;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getStationType() {
        return stationType;
    }

    public void setStationType(int stationType) {
        this.stationType = stationType;
    }

    public String getLineName() {
        return lineName;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getSortField() {
        return sortField;
    }

    public void setSortField(String sortField) {
        this.sortField = sortField;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    /**
     * 价格展示方式：1 单价（租），其他为总价（售）
     */
    public int getPriceType() {
        // Reads tradeType rather than a field of its own, so setTradeType(2) makes this return 2
        // and selects total price. There is no separate setter for the price type.
        return tradeType;
    }
}
