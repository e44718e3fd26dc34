/*
 * Describes one project in search results: identity and images, location by district, block and
 * nearest metro, area and price figures, two flags and coordinates. Only projectId, fidelity,
 * labelFlag and latLng are not text. Areas, prices and distance are Strings, so any sorting or
 * arithmetic needs parsing first. Prices come as a per-unit pair and a total pair, each with its
 * own unit string, plus a separate set for spaces.
 */
package com.dordator.modelc.api.home.pojo;

import java.io.Serializable;
import java.util.List;

/**
 * 搜索结果中的项目（楼盘/空间）
 */
public class ProjectInfo implements Serializable {
    /**
     * Int id, so it reads 0 when the response left it out.
     */
    private int projectId;
    private String name;
    private String logo;
    private String headImage;
    private String districtName;
    private String blockName;
    /**
     * 逗号分隔的特色标签
     */
    private String features;
    /**
     * subway, stationName and lineName are independent strings, and nothing here keeps them
     * consistent.
     */
    private String subway;
    private String stationName;
    private String lineName;
    /**
     * 到地铁站的距离（米）
     */
    private String distance;
    /**
     * area stands beside minArea and maxArea, all as text, and none of them is derived from the
     * others.
     */
    private String area;
    private String minArea;
    private String maxArea;
    /**
     * price with priceUnit, and totalPrice with totalPriceUnit, form two pairs.
     * SearchApiParameter.getPriceType is documented as meaning unit price for 1 and total price
     * otherwise, which matches these pairs.
     */
    private String price;
    private String priceUnit;
    private String totalPrice;
    private String totalPriceUnit;
    /**
     * The space fields repeat the price set for a space; spaceTotalPrice has no unit field of its
     * own, and spaceUnitLabel is a separate text label.
     */
    private String spacePrice;
    private String spacePriceUnit;
    private String spaceTotalPrice;
    private String spaceUnitLabel;
    /**
     * 1 真实房源
     */
    private int fidelity;
    /**
     * 1 显示标签
     */
    private int labelFlag;
    /**
     * [经度, 纬度]
     */
    private List<Double> latLng;

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getBlockName() {
        return blockName;
    }

    public void setBlockName(String blockName) {
        this.blockName = blockName;
    }

    /**
     * Returns the raw comma-joined string: splitting "A,B" on commas gives two tags, and callers
     * must handle null themselves.
     */
    public String getFeatures() {
        return features;
    }

    public void setFeatures(String features) {
        this.features = features;
    }

    public String getSubway() {
        return subway;
    }

    public void setSubway(String subway) {
        this.subway = subway;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getLineName() {
        return lineName;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    /**
     * Text, so it needs parsing before any comparison; for example "350" means 350 metres.
     */
    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getMinArea() {
        return minArea;
    }

    public void setMinArea(String minArea) {
        this.minArea = minArea;
    }

    public String getMaxArea() {
        return maxArea;
    }

    public void setMaxArea(String maxArea) {
        this.maxArea = maxArea;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getTotalPriceUnit() {
        return totalPriceUnit;
    }

    public void setTotalPriceUnit(String totalPriceUnit) {
        this.totalPriceUnit = totalPriceUnit;
    }

    public String getSpacePrice() {
        return spacePrice;
    }

    public void setSpacePrice(String spacePrice) {
        this.spacePrice = spacePrice;
    }

    public String getSpacePriceUnit() {
        return spacePriceUnit;
    }

    public void setSpacePriceUnit(String spacePriceUnit) {
        this.spacePriceUnit = spacePriceUnit;
    }

    public String getSpaceTotalPrice() {
        return spaceTotalPrice;
    }

    public void setSpaceTotalPrice(String spaceTotalPrice) {
        this.spaceTotalPrice = spaceTotalPrice;
    }

    public String getSpaceUnitLabel() {
        return spaceUnitLabel;
    }

    public void setSpaceUnitLabel(String spaceUnitLabel) {
        this.spaceUnitLabel = spaceUnitLabel;
    }

    /**
     * Only 1 is named in the field note; an unset value reads 0.
     */
    public int getFidelity() {
        return fidelity;
    }

    public void setFidelity(int fidelity) {
        this.fidelity = fidelity;
    }

    public int getLabelFlag() {
        return labelFlag;
    }

    public void setLabelFlag(int labelFlag) {
        this.labelFlag = labelFlag;
    }

    /**
     * Per the field note, index 0 is longitude and index 1 latitude, so [121.47, 31.23] gives
     * longitude 121.47. An API that takes latitude first needs the two swapped.
     */
    public List<Double> getLatLng() {
        return latLng;
    }

    public void setLatLng(List<Double> latLng) {
        this.latLng = latLng;
    }
}
