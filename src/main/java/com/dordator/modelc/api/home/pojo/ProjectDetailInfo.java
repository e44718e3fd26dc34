/*
 * Holds one project detail record that Gson builds from JSON, with each field bound to its key
 * through @SerializedName and nested beans for breadcrumbs, broker phone and location, price
 * comparison, sharing, price and phone data. Two layers of accessors read the same fields. Alias
 * getters near the top return raw fields under other names, and the getter/setter pairs below
 * mirror the JSON keys. Because both layers share storage, a setter such as setTitle also changes
 * what getProjectName returns. ProjectComparisonBean is the one place that builds objects,
 * wrapping its price pairs in a new ComparisonItem on every call.
 */
package com.dordator.modelc.api.home.pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ProjectDetailInfo implements Serializable {

    // 联合办公详情页读取的名称

    public String getProjectName() {
        // Returns the same title field as getTitle, so it is null when the JSON has no "title" key
        // and it follows any later setTitle call.
        return title;
    }

    /**
     * 楼盘介绍
     */
    public String getDescription() {
        // Same string as getContent, returned as received with no trimming or formatting.
        return content;
    }

    /**
     * 周边配套，逗号分隔
     */
    public String getFacilities() {
        // The whole "facility" string is returned, and splitting it on commas is left to the
        // caller; getFacility returns the same value.
        return facility;
    }

    /**
     * Hands back the "office_img" list itself, not a copy, so a caller that modifies it also
     * changes what getOfficeImg returns; null when the key is absent.
     */
    public List<String> getImageList() {
        return officeImg;
    }

    /**
     * Reads topImg, the same list reference that getTopImg returns, and is null in the same way
     * when "topImg" is missing.
     */
    public List<String> getBannerUrls() {
        return topImg;
    }

    /**
     * Alias of getPrice; both return the PriceEntity parsed from "price", or null when that object
     * is absent.
     */
    public PriceEntity getPriceInfo() {
        return price;
    }

    /**
     * 预订规则
     */
    public int getType() {
        // Returns bookingType, which is filled from the "booking_type" key rather than any "type"
        // key. As a primitive int it reads 0 when the key is missing, so a real 0 cannot be told
        // apart from an absent value.
        return bookingType;
    }

    /**
     * Same PhoneBean reference as getPhone; its getName and getPhone in turn expose the showTel400
     * and tel400 strings.
     */
    public PhoneBean getContact() {
        return phone;
    }

    /**
     * Coordinates stay strings exactly as received. Gson's string adapter turns a JSON number such
     * as 31.2 into "31.2", and parsing to a number and handling null are up to the caller.
     */
    public String getLatitude() {
        return lat;
    }

    /**
     * Counterpart of getLatitude, reading lng under the same rules.
     */
    public String getLongitude() {
        return lng;
    }

    /**
     * Alias of getShare; null when the response has no "share" object.
     */
    public ShareBean getShareInfo() {
        return share;
    }

    /**
     * Read by both getProjectName and getTitle.
     */
    @SerializedName("title")
    private String title;
    @SerializedName("area")
    private String area;
    /**
     * Three breadcrumb levels (city, list, project), each a show/info string pair.
     */
    @SerializedName("crumbs")
    private CrumbsBean crumbs;
    @SerializedName("areaRange")
    private String areaRange;
    @SerializedName("brokerInfo")
    private BrokerInfoBean brokerInfo;
    /**
     * Primitive int, so an absent "showWYTel" key leaves 0; this is a separate field from showtel
     * below.
     */
    @SerializedName("showWYTel")
    private int showWYTel;
    /**
     * Source of the three ComparisonItem values and of the numeric max values.
     */
    @SerializedName("projectComparison")
    private ProjectComparisonBean projectComparison;
    @SerializedName("topImg")
    private List<String> topImg;
    @SerializedName("yetai")
    private String yetai; // 业态
    @SerializedName("leixing")
    private String leixing; // 类型
    @SerializedName("tzqd")
    private String tzqd;
    @SerializedName("ssyq")
    private String ssyq;
    @SerializedName("czyq")
    private String czyq;
    @SerializedName("cydw")
    private String cydw; // 产业定位

    @SerializedName("ketinums")
    private String ketinums;
    @SerializedName("huotinums")
    private String huotinums;

    /**
     * Values such as storeyheight, wuyefei and carport are held as strings, so any arithmetic on
     * them needs parsing by the caller.
     */
    @SerializedName("storeyheight")
    private String storeyheight; // 层高
    @SerializedName("rank")
    private String rank;

    @SerializedName("wygs")
    private String wygs; // 物业公司
    @SerializedName("wuyefei")
    private String wuyefei; // 物业费

    @SerializedName("carport")
    private String carport; // 停车位

    @SerializedName("shoupriceUnit")
    private String shoupriceUnit; // 售价单位

    @SerializedName("cnfs")
    private String cnfs;
    @SerializedName("ktlx")
    private String ktlx; // 空调类型
    /**
     * A separate int from rankOrSaleSpaceCount below; each comes from its own key and both default
     * to 0.
     */
    @SerializedName("rankSpaceCount")
    private int rankSpaceCount; // 楼盘出租空间总数
    /**
     * Exposed twice, through getType and getBookingType.
     */
    @SerializedName("booking_type")
    private int bookingType; // 预订规则
    @SerializedName("pressure")
    private String pressure;
    @SerializedName("rzqy")
    private String rzqy; // 入驻企业
    @SerializedName("content")
    private String content; // 楼盘介绍
    @SerializedName("facility")
    private String facility; // 周边配套

    @SerializedName("zupriceUnit")
    private String zupriceUnit; // 租价单位
    @SerializedName("blocks")
    private String blocks;


    /**
     * Defaults to 0 when "id" is absent, so 0 also covers a missing id.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("face")
    private String face;
    /**
     * The "price" object is independent of the zuprice and shouprice strings further down, and
     * nothing here keeps them consistent.
     */
    @SerializedName("price")
    private PriceEntity price;
    @SerializedName("is_entertained")
    private int isEntertained;
    @SerializedName("isCollected")
    private int isCollected;
    @SerializedName("shouCount")
    private int shouCount;
    @SerializedName("zuCount")
    private int zuCount;
    @SerializedName("isPayed")
    private int isPayed;
    @SerializedName("status")
    private int status;
    @SerializedName("rankOrSaleSpaceCount")
    private int rankOrSaleSpaceCount;
    @SerializedName("address")
    private String address;
    @SerializedName("lat")
    private String lat;
    @SerializedName("lng")
    private String lng;
    @SerializedName("phone")
    private PhoneBean phone;
    @SerializedName("jgtime")
    private String jgtime;
    @SerializedName("afforest")
    private String afforest;
    @SerializedName("structure")
    private String structure;
    @SerializedName("district")
    private String district;
    @SerializedName("areaUnit")
    private String areaUnit; // 面积单位
    /**
     * zuprice and shouprice sit apart from zupriceUnit and shoupriceUnit, and no method in this
     * class joins a price to its unit.
     */
    @SerializedName("zuprice")
    private String zuprice;
    @SerializedName("shouprice")
    private String shouprice;
    /**
     * A third phone string, separate from the tel400 values in PhoneBean and BrokerInfoBean.
     */
    @SerializedName("zstel")
    private String zstel; // 租售热线
    @SerializedName("share")
    private ShareBean share;
    /**
     * The field keeps the JSON spelling is_auth, while its accessors are named getIsAuth and
     * setIsAuth.
     */
    @SerializedName("is_auth")
    private int is_auth;
    @SerializedName("showtel")
    private int showtel;
    /**
     * Reached through both getImageList and getOfficeImg.
     */
    @SerializedName("office_img")
    private List<String> officeImg;

    /**
     * The getter/setter pairs from here on read and write fields directly, with no validation or
     * copying, and the setters accept null.
     */
    public PhoneBean getPhone() {
        return phone;
    }

    /**
     * Replaces the reference that getContact also returns.
     */
    public void setPhone(PhoneBean phone) {
        this.phone = phone;
    }

    public String getAreaUnit() {
        return areaUnit;
    }

    public void setAreaUnit(String areaUnit) {
        this.areaUnit = areaUnit;
    }


    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }


    public int getIsAuth() {
        return is_auth;
    }

    public void setIsAuth(int isAuth) {
        this.is_auth = isAuth;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getZstel() {
        return zstel;
    }

    public void setZstel(String zstel) {
        this.zstel = zstel;
    }

    public int getIsPayed() {
        return isPayed;
    }

    public void setIsPayed(int isPayed) {
        this.isPayed = isPayed;
    }

    public int getShowtel() {
        return showtel;
    }

    public void setShowtel(int showtel) {
        this.showtel = showtel;
    }

    public ShareBean getShare() {
        return share;
    }

    public void setShare(ShareBean share) {
        this.share = share;
    }


    public int getIsCollected() {
        return isCollected;
    }

    public void setIsCollected(int isCollected) {
        this.isCollected = isCollected;
    }

    /**
     * Also changes what getPriceInfo returns.
     */
    public void setPrice(PriceEntity price) {
        this.price = price;
    }

    public PriceEntity getPrice() {
        return price;
    }

    public int getZuCount() {
        return zuCount;
    }

    public void setZuCount(int zuCount) {
        this.zuCount = zuCount;
    }

    public int getShouCount() {
        return shouCount;
    }

    public void setShouCount(int shouCount) {
        this.shouCount = shouCount;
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

    /**
     * Also changes getProjectName, which reads the same field.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public int getIsEntertained() {
        return isEntertained;
    }

    public void setIsEntertained(int isEntertained) {
        this.isEntertained = isEntertained;
    }

    public String getZuprice() {
        return zuprice;
    }

    public void setZuprice(String zuprice) {
        this.zuprice = zuprice;
    }

    public String getShouprice() {
        return shouprice;
    }

    public void setShouprice(String shouprice) {
        this.shouprice = shouprice;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }


    public String getJgtime() {
        return jgtime;
    }

    public void setJgtime(String jgtime) {
        this.jgtime = jgtime;
    }

    public String getAfforest() {
        return afforest;
    }

    public void setAfforest(String afforest) {
        this.afforest = afforest;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getStructure() {
        return structure;
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getBlocks() {
        return blocks;
    }

    public void setBlocks(String blocks) {
        this.blocks = blocks;
    }

    public String getKetinums() {
        return ketinums;
    }

    public void setKetinums(String ketinums) {
        this.ketinums = ketinums;
    }

    public String getHuotinums() {
        return huotinums;
    }

    public void setHuotinums(String huotinums) {
        this.huotinums = huotinums;
    }

    public String getStoreyheight() {
        return storeyheight;
    }

    public void setStoreyheight(String storeyheight) {
        this.storeyheight = storeyheight;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getWygs() {
        return wygs;
    }

    public void setWygs(String wygs) {
        this.wygs = wygs;
    }

    public String getWuyefei() {
        return wuyefei;
    }

    public void setWuyefei(String wuyefei) {
        this.wuyefei = wuyefei;
    }

    public String getCarport() {
        return carport;
    }

    public void setCarport(String carport) {
        this.carport = carport;
    }

    public String getCnfs() {
        return cnfs;
    }

    public void setCnfs(String cnfs) {
        this.cnfs = cnfs;
    }

    public String getKtlx() {
        return ktlx;
    }

    public void setKtlx(String ktlx) {
        this.ktlx = ktlx;
    }

    public String getPressure() {
        return pressure;
    }

    public void setPressure(String pressure) {
        this.pressure = pressure;
    }

    public String getRzqy() {
        return rzqy;
    }

    public void setRzqy(String rzqy) {
        this.rzqy = rzqy;
    }

    public String getContent() {
        return content;
    }

    /**
     * Also changes getDescription.
     */
    public void setContent(String content) {
        this.content = content;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    /**
     * metroInfo is declared at the very end of the class but is bound to "metroInfo" like the
     * other fields, because Gson matches fields by their annotation, not by their position.
     */
    public String getMetroInfo() {
        return metroInfo;
    }

    public void setMetroInfo(String metroInfo) {
        this.metroInfo = metroInfo;
    }

    public String getZupriceUnit() {
        return zupriceUnit;
    }

    public void setZupriceUnit(String zupriceUnit) {
        this.zupriceUnit = zupriceUnit;
    }

    public String getShoupriceUnit() {
        return shoupriceUnit;
    }

    public void setShoupriceUnit(String shoupriceUnit) {
        this.shoupriceUnit = shoupriceUnit;
    }

    public int getRankOrSaleSpaceCount() {
        return rankOrSaleSpaceCount;
    }

    public void setRankOrSaleSpaceCount(int rankOrSaleSpaceCount) {
        this.rankOrSaleSpaceCount = rankOrSaleSpaceCount;
    }

    public String getAreaRange() {
        return areaRange;
    }

    public void setAreaRange(String areaRange) {
        this.areaRange = areaRange;
    }

    public CrumbsBean getCrumbs() {
        return crumbs;
    }

    public void setCrumbs(CrumbsBean crumbs) {
        this.crumbs = crumbs;
    }

    public BrokerInfoBean getBrokerInfo() {
        return brokerInfo;
    }

    public void setBrokerInfo(BrokerInfoBean brokerInfo) {
        this.brokerInfo = brokerInfo;
    }

    public int getShowWYTel() {
        return showWYTel;
    }

    public void setShowWYTel(int showWYTel) {
        this.showWYTel = showWYTel;
    }

    public ProjectComparisonBean getProjectComparison() {
        return projectComparison;
    }

    public void setProjectComparison(ProjectComparisonBean projectComparison) {
        this.projectComparison = projectComparison;
    }

    public List<String> getTopImg() {
        return topImg;
    }

    /**
     * Also changes getBannerUrls.
     */
    public void setTopImg(List<String> topImg) {
        this.topImg = topImg;
    }

    public String getYetai() {
        return yetai;
    }

    public void setYetai(String yetai) {
        this.yetai = yetai;
    }

    public String getLeixing() {
        return leixing;
    }

    public void setLeixing(String leixing) {
        this.leixing = leixing;
    }

    public String getTzqd() {
        return tzqd;
    }

    public void setTzqd(String tzqd) {
        this.tzqd = tzqd;
    }

    public String getSsyq() {
        return ssyq;
    }

    public void setSsyq(String ssyq) {
        this.ssyq = ssyq;
    }

    public String getCzyq() {
        return czyq;
    }

    public void setCzyq(String czyq) {
        this.czyq = czyq;
    }

    public String getCydw() {
        return cydw;
    }

    public void setCydw(String cydw) {
        this.cydw = cydw;
    }

    public int getRankSpaceCount() {
        return rankSpaceCount;
    }

    public void setRankSpaceCount(int rankSpaceCount) {
        this.rankSpaceCount = rankSpaceCount;
    }

    public int getBookingType() {
        return bookingType;
    }

    /**
     * Also changes getType.
     */
    public void setBookingType(int bookingType) {
        this.bookingType = bookingType;
    }

    public String getFacility() {
        return facility;
    }

    /**
     * Also changes getFacilities.
     */
    public void setFacility(String facility) {
        this.facility = facility;
    }

    public List<String> getOfficeImg() {
        return officeImg;
    }

    /**
     * Also changes getImageList.
     */
    public void setOfficeImg(List<String> officeImg) {
        this.officeImg = officeImg;
    }

    /**
     * Static nested, so it can be created without an enclosing ProjectDetailInfo instance.
     */
    public static class CrumbsBean implements Serializable {
        @SerializedName("city")
        private CityBean city;
        @SerializedName("list")
        private ListBean list;
        @SerializedName("project")
        private ProjectBean project;

        public CityBean getCity() {
            return city;
        }

        public void setCity(CityBean city) {
            this.city = city;
        }

        public ListBean getList() {
            return list;
        }

        public void setList(ListBean list) {
            this.list = list;
        }

        public ProjectBean getProject() {
            return project;
        }

        public void setProject(ProjectBean project) {
            this.project = project;
        }

        /**
         * CityBean, ListBean and ProjectBean have identical shapes, each a show string and an info
         * string read from keys of the same names; nothing here converts one into another.
         */
        public static class CityBean implements Serializable {
            @SerializedName("show")
            private String show;
            @SerializedName("info")
            private String info;

            public String getShow() {
                return show;
            }

            public void setShow(String show) {
                this.show = show;
            }

            public String getInfo() {
                return info;
            }

            public void setInfo(String info) {
                this.info = info;
            }
        }

        public static class ListBean implements Serializable {
            @SerializedName("show")
            private String show;
            @SerializedName("info")
            private String info;

            public String getShow() {
                return show;
            }

            public void setShow(String show) {
                this.show = show;
            }

            public String getInfo() {
                return info;
            }

            public void setInfo(String info) {
                this.info = info;
            }
        }

        public static class ProjectBean implements Serializable {
            @SerializedName("show")
            private String show;
            @SerializedName("info")
            private String info;

            public String getShow() {
                return show;
            }

            public void setShow(String show) {
                this.show = show;
            }

            public String getInfo() {
                return info;
            }

            public void setInfo(String info) {
                this.info = info;
            }
        }
    }

    public static class BrokerInfoBean implements Serializable {
        /**
         * 导航目的地：名称与 "纬度,经度" 坐标
         */
        private String name;
        private String location;

        public String getName() {
            return name;
        }

        public String getLocation() {
            return location;
        }

        /**
         * Same showTel400/tel400 pair as in PhoneBean, bound to the same key names.
         */
        @SerializedName("showTel400")
        private String showTel400;
        @SerializedName("tel400")
        private String tel400;

        public String getShowTel400() {
            return showTel400;
        }

        public void setShowTel400(String showTel400) {
            this.showTel400 = showTel400;
        }

        public String getTel400() {
            return tel400;
        }

        public void setTel400(String tel400) {
            this.tel400 = tel400;
        }
    }

    /**
     * Declared without static, so code outside ProjectDetailInfo must create it through an
     * enclosing instance. getDescription, getImageUrl and getUrl return the same fields as
     * getContent, getImg and getShareUrl.
     */
    public class ShareBean implements Serializable {

        public String getDescription() {
            return content;
        }

        public String getImageUrl() {
            return img;
        }

        public String getUrl() {
            return shareUrl;
        }

        /**
         * This title belongs to the nested "share" object and is unrelated to the outer title
         * field.
         */
        @SerializedName("title")
        private String title;
        @SerializedName("img")
        private String img;
        @SerializedName("content")
        private String content;
        @SerializedName("shareUrl")
        private String shareUrl;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }
    }

    /**
     * Inner class like ShareBean. getPrice and getMinPrice both return minPrice, and unit is kept
     * as a separate string that no method here combines with it.
     */
    public class PriceEntity implements Serializable {

        public String getPrice() {
            return minPrice;
        }

        @SerializedName("minPrice")
        private String minPrice;
        @SerializedName("unit")
        private String unit;

        public String getMinPrice() {
            return minPrice;
        }

        public void setMinPrice(String minPrice) {
            this.minPrice = minPrice;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }

    /**
     * Inner class. getName and getShowTel400 return showTel400, while getPhone and getTel400
     * return tel400.
     */
    public class PhoneBean implements Serializable {

        /**
         * 显示的号码
         */
        public String getName() {
            return showTel400;
        }

        public String getPhone() {
            return tel400;
        }

        @SerializedName("showTel400")
        private String showTel400;
        @SerializedName("tel400")
        private String tel400;

        public String getShowTel400() {
            return showTel400;
        }

        public void setShowTel400(String showTel400) {
            this.showTel400 = showTel400;
        }

        public String getTel400() {
            return tel400;
        }

        public void setTel400(String tel400) {
            this.tel400 = tel400;
        }
    }

    /**
     * Static nested. project, district and business each carry a pair of average-price strings,
     * while max carries doubles. Each of the three item getters reads one of the string beans and
     * returns a freshly built ComparisonItem.
     */
    public static class ProjectComparisonBean implements Serializable {

        /**
         * 比价的一项：valueMode1 租金均价，valueMode2 售价均价
         */
        public static class ComparisonItem implements Serializable {
            /**
             * Final fields make each item read-only. Because a new item is built on every call,
             * later setter calls on the source bean do not change an item already returned.
             */
            private final String valueMode1;
            private final String valueMode2;

            public ComparisonItem(String valueMode1, String valueMode2) {
                this.valueMode1 = valueMode1;
                this.valueMode2 = valueMode2;
            }

            public String getValueMode1() {
                return valueMode1;
            }

            public String getValueMode2() {
                return valueMode2;
            }
        }

        /**
         * 本楼盘
         */
        public ComparisonItem getFirstItem() {
            // Returns null when "project" is absent; otherwise both values are copied even if they
            // are null. For example, zuAvgPrice "80" with no shouAvgPrice gives valueMode1 "80"
            // and valueMode2 null. ComparisonItem does not override equals, so two calls return
            // items that are neither == nor equals.
            return project == null ? null : new ComparisonItem(project.getZuAvgPrice(), project.getShouAvgPrice());
        }

        /**
         * 所在区域
         */
        public ComparisonItem getSecondItem() {
            // Same pattern as getFirstItem, applied to district.
            return district == null ? null : new ComparisonItem(district.getZuAvgPrice(), district.getShouAvgPrice());
        }

        /**
         * 所在商圈
         */
        public ComparisonItem getThirdItem() {
            // Same pattern, applied to business; max never appears in any ComparisonItem.
            return business == null ? null : new ComparisonItem(business.getZuAvgPrice(), business.getShouAvgPrice());
        }

        @SerializedName("project")
        private ProjectBeanX project;
        @SerializedName("district")
        private DistrictBean district;
        @SerializedName("business")
        private BusinessBean business;
        /**
         * Holds primitive doubles, unlike the strings in the other three beans.
         */
        @SerializedName("max")
        private MaxBean max;

        public ProjectBeanX getProject() {
            return project;
        }

        public void setProject(ProjectBeanX project) {
            this.project = project;
        }

        public DistrictBean getDistrict() {
            return district;
        }

        public void setDistrict(DistrictBean district) {
            this.district = district;
        }

        public BusinessBean getBusiness() {
            return business;
        }

        public void setBusiness(BusinessBean business) {
            this.business = business;
        }

        public MaxBean getMax() {
            return max;
        }

        public void setMax(MaxBean max) {
            this.max = max;
        }

        /**
         * ProjectBeanX, DistrictBean and BusinessBean share one shape. The item getters above call
         * their getZuAvgPrice and getShouAvgPrice, so renaming those getters breaks them.
         */
        public static class ProjectBeanX implements Serializable {

            @SerializedName("zuAvgPrice")
            private String zuAvgPrice;
            @SerializedName("shouAvgPrice")
            private String shouAvgPrice;

            public String getZuAvgPrice() {
                return zuAvgPrice;
            }

            public void setZuAvgPrice(String zuAvgPrice) {
                this.zuAvgPrice = zuAvgPrice;
            }

            public String getShouAvgPrice() {
                return shouAvgPrice;
            }

            public void setShouAvgPrice(String shouAvgPrice) {
                this.shouAvgPrice = shouAvgPrice;
            }
        }

        public static class DistrictBean implements Serializable {

            @SerializedName("zuAvgPrice")
            private String zuAvgPrice;
            @SerializedName("shouAvgPrice")
            private String shouAvgPrice;

            public String getZuAvgPrice() {
                return zuAvgPrice;
            }

            public void setZuAvgPrice(String zuAvgPrice) {
                this.zuAvgPrice = zuAvgPrice;
            }

            public String getShouAvgPrice() {
                return shouAvgPrice;
            }

            public void setShouAvgPrice(String shouAvgPrice) {
                this.shouAvgPrice = shouAvgPrice;
            }
        }

        public static class BusinessBean implements Serializable {

            @SerializedName("zuAvgPrice")
            private String zuAvgPrice;
            @SerializedName("shouAvgPrice")
            private String shouAvgPrice;

            public String getZuAvgPrice() {
                return zuAvgPrice;
            }

            public void setZuAvgPrice(String zuAvgPrice) {
                this.zuAvgPrice = zuAvgPrice;
            }

            public String getShouAvgPrice() {
                return shouAvgPrice;
            }

            public void setShouAvgPrice(String shouAvgPrice) {
                this.shouAvgPrice = shouAvgPrice;
            }
        }

        /**
         * Primitive doubles default to 0.0, so a "max" object without zuAvgPrice reads 0.0 rather
         * than null; an absent "max" object makes getMax return null.
         */
        public static class MaxBean implements Serializable {

            @SerializedName("zuAvgPrice")
            private double zuAvgPrice;
            @SerializedName("shouAvgPrice")
            private double shouAvgPrice;

            public double getZuAvgPrice() {
                return zuAvgPrice;
            }

            public void setZuAvgPrice(double zuAvgPrice) {
                this.zuAvgPrice = zuAvgPrice;
            }

            public double getShouAvgPrice() {
                return shouAvgPrice;
            }

            public void setShouAvgPrice(double shouAvgPrice) {
                this.shouAvgPrice = shouAvgPrice;
            }
        }
    }

    /**
     * Read through getMetroInfo and written through setMetroInfo, both declared further up.
     */
    @SerializedName("metroInfo")
    private String metroInfo;




}
