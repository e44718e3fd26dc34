/*
 * Holds one recommended space parsed by Gson. getName, getHeadImage and getRegion are aliases of
 * getSpaceName, getLitpic and getPlace over the same fields. PlaceBean does the same for its
 * second and third values, so setters on either side change both views.
 */
package com.dordator.modelc.api.home.pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RecommendSpaceInfo implements Serializable {
    /**
     * 地铁信息
     */
    private String subway;

    // 推荐空间列表读取的名称

    public String getName() {
        return spaceName;
    }

    public String getHeadImage() {
        return litpic;
    }

    /**
     * Same PlaceBean as getPlace and null when "place" is absent, so chained calls such as
     * getRegion().getDistrictName() need a null check first.
     */
    public PlaceBean getRegion() {
        return place;
    }

    public String getSubway() {
        return subway;
    }

    @SerializedName("id")
    private int id;
    @SerializedName("litpic")
    private String litpic;
    @SerializedName("spaceName")
    private String spaceName;
    @SerializedName("area")
    private String area;
    /**
     * price, priceUnit, area and areaUnit are independent strings, and nothing here joins a value
     * to its unit.
     */
    @SerializedName("price")
    private String price;
    @SerializedName("yixiang")
    private String yixiang;
    @SerializedName("priceUnit")
    private String priceUnit;
    @SerializedName("place")
    private PlaceBean place;
    @SerializedName("projectName")
    private String projectName;
    @SerializedName("areaUnit")
    private String areaUnit;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLitpic() {
        return litpic;
    }

    public void setLitpic(String litpic) {
        this.litpic = litpic;
    }

    public String getYixiang() {
        return yixiang;
    }

    public void setYixiang(String yixiang) {
        this.yixiang = yixiang;
    }

    public String getSpaceName() {
        return spaceName;
    }

    public void setSpaceName(String spaceName) {
        this.spaceName = spaceName;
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

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    public PlaceBean getPlace() {
        return place;
    }

    public void setPlace(PlaceBean place) {
        this.place = place;
    }

    public String getAreaUnit() {
        return areaUnit;
    }

    public void setAreaUnit(String areaUnit) {
        this.areaUnit = areaUnit;
    }


    /**
     * Static nested, so it can be created without an enclosing RecommendSpaceInfo.
     */
    public static class PlaceBean implements Serializable {

        /**
         * 区
         */
        public String getDistrictName() {
            // For example, {"second": "A", "third": "B"} gives getDistrictName "A" and
            // getBlockName "B"; a missing key yields null.
            return second;
        }

        /**
         * 板块
         */
        public String getBlockName() {
            return third;
        }

        @SerializedName("second")
        private String second;
        @SerializedName("third")
        private String third;

        public String getSecond() {
            return second;
        }

        public void setSecond(String second) {
            this.second = second;
        }

        public String getThird() {
            return third;
        }

        public void setThird(String third) {
            this.third = third;
        }
    }
}
