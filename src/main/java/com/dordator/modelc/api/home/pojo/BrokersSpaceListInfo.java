/*
 * One item of a broker's listing list, mapped from JSON by Gson through @SerializedName keys, plus
 * a nested BrandBean holding a logo and an id. The getters after the existing comment give
 * list-screen names for the raw fields: getName reads title, getHeadImage reads litpic,
 * getDistrict reads place, getFeatures reads label and getPromotionType reads isDiscounts. Price,
 * area and dates are kept as the strings received.
 */
package com.dordator.modelc.api.home.pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BrokersSpaceListInfo implements Serializable {
    /**
     * 地铁信息
     */
    private String subway;

    // 经纪人房源列表读取的名称

    public String getName() {
        return title;
    }

    public String getHeadImage() {
        return litpic;
    }

    public String getDistrict() {
        return place;
    }

    /**
     * 品牌（联合办公）
     */
    public BrandBean getLogo() {
        // Returns the whole BrandBean, the same object as getBrand, not a logo string; the string
        // itself comes from BrandBean.getLogo or getUrl.
        return brand;
    }

    public List<String> getFeatures() {
        // Same list object as getLabel, returned as held and not copied, so setLabel changes what
        // this returns.
        return label;
    }

    /**
     * 1 优惠
     */
    public int getPromotionType() {
        // Same field as getIsDiscounts, so setIsDiscounts changes what this returns.
        return isDiscounts;
    }

    /**
     * No setter is declared for subway, so within this class its value can only arrive through
     * reflective filling such as JSON parsing.
     */
    public String getSubway() {
        return subway;
    }

    @SerializedName("id")
    private int id;

    public BrandBean getBrand() {
        return brand;
    }

    public void setBrand(BrandBean brand) {
        this.brand = brand;
    }

    @SerializedName("brand")
    private BrandBean brand;

    public int getIsDiscounts() {
        return isDiscounts;
    }

    public void setIsDiscounts(int isDiscounts) {
        this.isDiscounts = isDiscounts;
    }

    @SerializedName("isDiscounts")
    private int isDiscounts;

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    @SerializedName("projectName")
    private String projectName;
    @SerializedName("title")
    private String title;
    @SerializedName("senddate")
    private String senddate;
    @SerializedName("area")
    private String area;
    @SerializedName("yixiang")
    private String yixiang;
    @SerializedName("price")
    private String price;
    @SerializedName("place")
    private String place;
    @SerializedName("litpic")
    private String litpic;
    @SerializedName("label")
    private List<String> label;//标签

    @SerializedName("priceUnit")
    private String
            priceUnit;//价格单位

    public String getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    public List<String> getLabel() {
        return label;
    }

    public void setLabel(List<String> label) {
        this.label = label;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSenddate() {
        return senddate;
    }

    public void setSenddate(String senddate) {
        this.senddate = senddate;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getYixiang() {
        return yixiang;
    }

    public void setYixiang(String yixiang) {
        this.yixiang = yixiang;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getLitpic() {
        return litpic;
    }

    public void setLitpic(String litpic) {
        this.litpic = litpic;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    /**
     * Brand data for a listing; getUrl and getLogo both return the logo field, so it is one value
     * under two names.
     */
    public class BrandBean implements Serializable {

        public String getUrl() {
            return logo;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        @SerializedName("logo")
        private String logo;
        @SerializedName("id")
        private int id;
    }

}
