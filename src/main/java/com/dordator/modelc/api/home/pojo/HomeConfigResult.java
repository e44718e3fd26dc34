/*
 * Models the home-page configuration as seven sections. Each section is a holder that pairs a
 * PageInfo with a list of items. Every item type extends JumpBean, so each item carries an id, an
 * image url and the three jump fields used on click. Subclasses add only display text such as a
 * name, title, price or address, and the slider and popup item types add nothing. A missing
 * section or list stays null, so readers must check each level before use.
 */
package com.dordator.modelc.api.home.pojo;

import java.io.Serializable;
import java.util.List;

/**
 * 首页配置：每个版块为 {pageInfo, data:[...]}，条目点击经 UrlRouter.dispatchUrl(jumpUrl, jumpTitle, jumpExtra) 处理
 * （jumpTitle 为打开方式：1 网页 2 路由 3 视频；jumpExtra 为网页来源：1 内部 2 外部）
 */
public class HomeConfigResult implements Serializable {

    /**
     * The sections are independent; any one may be null when the response omits it, and that does
     * not affect the others.
     */
    private HomeSliderBean homeSlider;
    /**
     * Function entries, whose items are DataBeanXXXXX.
     */
    private ServiceListBean serviceList;
    /**
     * Topic items, whose items are DataBeanX.
     */
    private HotNewsBean hotNews;
    /**
     * Trading-area items, whose items are DataBeanXX.
     */
    private HotTradingAreaBean hotTradingArea;
    /**
     * Featured-project items, whose items are DataBeanXXX.
     */
    private BoutiqueProjectBean boutiqueProject;
    /**
     * Recommended listings, whose items are DataBeanXXXX.
     */
    private RecommendProjectBean recommendProject;
    /**
     * The popup also depends on its PageInfo.displayType, not just on whether data has items.
     */
    private PopupAdBean popupAd;

    public HomeSliderBean getHomeSlider() {
        return homeSlider;
    }

    public void setHomeSlider(HomeSliderBean homeSlider) {
        this.homeSlider = homeSlider;
    }

    public ServiceListBean getServiceList() {
        return serviceList;
    }

    public void setServiceList(ServiceListBean serviceList) {
        this.serviceList = serviceList;
    }

    public HotNewsBean getHotNews() {
        return hotNews;
    }

    public void setHotNews(HotNewsBean hotNews) {
        this.hotNews = hotNews;
    }

    public HotTradingAreaBean getHotTradingArea() {
        return hotTradingArea;
    }

    public void setHotTradingArea(HotTradingAreaBean hotTradingArea) {
        this.hotTradingArea = hotTradingArea;
    }

    public BoutiqueProjectBean getBoutiqueProject() {
        return boutiqueProject;
    }

    public void setBoutiqueProject(BoutiqueProjectBean boutiqueProject) {
        this.boutiqueProject = boutiqueProject;
    }

    public RecommendProjectBean getRecommendProject() {
        return recommendProject;
    }

    public void setRecommendProject(RecommendProjectBean recommendProject) {
        this.recommendProject = recommendProject;
    }

    public PopupAdBean getPopupAd() {
        return popupAd;
    }

    public void setPopupAd(PopupAdBean popupAd) {
        this.popupAd = popupAd;
    }

    /**
     * 版块的展示信息
     */
    public static class PageInfo implements Serializable {
        /**
         * Title of the section as a whole; items that need their own text carry a title or name
         * field.
         */
        private String title;
        /**
         * 展示方式（弹窗广告：为空不弹出）
         */
        private String displayType;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDisplayType() {
            return displayType;
        }

        public void setDisplayType(String displayType) {
            this.displayType = displayType;
        }
    }

    /**
     * 可点击条目的公共字段
     */
    public static class JumpBean implements Serializable {
        /**
         * Int id, so it reads 0 when the response omits it.
         */
        private int id;
        /**
         * Shared by all item types. The entry, trading-area and recommend items also declare a
         * separate image field, and nothing keeps the two in step.
         */
        private String imageUrl;
        /**
         * The click target; how it is opened depends on jumpTitle and, for web pages, on
         * jumpExtra.
         */
        private String jumpUrl;
        /**
         * Int code for how to open jumpUrl, using the mapping in the class comment; 0 when unset,
         * which matches none of the listed values.
         */
        private int jumpTitle;
        /**
         * Int code that the class comment gives as the web-page source, so it bears on the
         * web-page case; 0 when unset.
         */
        private int jumpExtra;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public int getJumpTitle() {
            return jumpTitle;
        }

        public void setJumpTitle(int jumpTitle) {
            this.jumpTitle = jumpTitle;
        }

        public int getJumpExtra() {
            return jumpExtra;
        }

        public void setJumpExtra(int jumpExtra) {
            this.jumpExtra = jumpExtra;
        }
    }

    /**
     * 首页轮播
     */
    public static class HomeSliderBean implements Serializable {
        /**
         * Every section holder has this same pageInfo and data pair; only the element type of the
         * list differs.
         */
        private PageInfo pageInfo;
        private List<DataBean> data;

        public PageInfo getPageInfo() {
            return pageInfo;
        }

        public void setPageInfo(PageInfo pageInfo) {
            this.pageInfo = pageInfo;
        }

        /**
         * Returns the stored list itself, not a copy, so changes to it change this object.
         */
        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * Adds no fields, so a slide is exactly a JumpBean: an id, an image url and the jump
         * fields.
         */
        public static class DataBean extends JumpBean implements Serializable {
        }
    }

    /**
     * 功能入口
     */
    public static class ServiceListBean implements Serializable {
        private PageInfo pageInfo;
        private List<DataBeanXXXXX> data;

        public PageInfo getPageInfo() {
            return pageInfo;
        }

        public void setPageInfo(PageInfo pageInfo) {
            this.pageInfo = pageInfo;
        }

        public List<DataBeanXXXXX> getData() {
            return data;
        }

        public void setData(List<DataBeanXXXXX> data) {
            this.data = data;
        }

        /**
         * A function entry adds a name and a second image field next to the inherited imageUrl.
         */
        public static class DataBeanXXXXX extends JumpBean implements Serializable {
            private String name;
            private String image;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }
        }
    }

    /**
     * 精选专题
     */
    public static class HotNewsBean implements Serializable {
        private PageInfo pageInfo;
        private List<DataBeanX> data;

        public PageInfo getPageInfo() {
            return pageInfo;
        }

        public void setPageInfo(PageInfo pageInfo) {
            this.pageInfo = pageInfo;
        }

        public List<DataBeanX> getData() {
            return data;
        }

        public void setData(List<DataBeanX> data) {
            this.data = data;
        }

        /**
         * Its title belongs to the item; the section title sits in PageInfo.
         */
        public static class DataBeanX extends JumpBean implements Serializable {
            private String title;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }

    /**
     * 热门商圈
     */
    public static class HotTradingAreaBean implements Serializable {
        private PageInfo pageInfo;
        private List<DataBeanXX> data;

        public PageInfo getPageInfo() {
            return pageInfo;
        }

        public void setPageInfo(PageInfo pageInfo) {
            this.pageInfo = pageInfo;
        }

        public List<DataBeanXX> getData() {
            return data;
        }

        public void setData(List<DataBeanXX> data) {
            this.data = data;
        }

        /**
         * Has the same fields as DataBeanXXXXX in the service list but is a distinct class, so a
         * change to one does not reach the other.
         */
        public static class DataBeanXX extends JumpBean implements Serializable {
            private String name;
            private String image;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }
        }
    }

    /**
     * 精品楼盘
     */
    public static class BoutiqueProjectBean implements Serializable {
        private PageInfo pageInfo;
        private List<DataBeanXXX> data;

        public PageInfo getPageInfo() {
            return pageInfo;
        }

        public void setPageInfo(PageInfo pageInfo) {
            this.pageInfo = pageInfo;
        }

        public List<DataBeanXXX> getData() {
            return data;
        }

        public void setData(List<DataBeanXXX> data) {
            this.data = data;
        }

        /**
         * A featured project adds title, description, city, area name and address, all free text.
         */
        public static class DataBeanXXX extends JumpBean implements Serializable {
            private String title;
            private String description;
            /**
             * Held as a String, unlike the int ids used in CityInfo.
             */
            private String city;
            private String areaName;
            private String address;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getAreaName() {
                return areaName;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }
        }
    }

    /**
     * 推荐房源
     */
    public static class RecommendProjectBean implements Serializable {
        private PageInfo pageInfo;
        private List<DataBeanXXXX> data;

        public PageInfo getPageInfo() {
            return pageInfo;
        }

        public void setPageInfo(PageInfo pageInfo) {
            this.pageInfo = pageInfo;
        }

        public List<DataBeanXXXX> getData() {
            return data;
        }

        public void setData(List<DataBeanXXXX> data) {
            this.data = data;
        }

        /**
         * A recommended listing adds name, image, area, price, price unit and tag, all strings.
         */
        public static class DataBeanXXXX extends JumpBean implements Serializable {
            private String name;
            private String image;
            private String area;
            /**
             * price and priceUnit are separate strings; showing a value means joining them, and
             * neither is parsed or checked here.
             */
            private String price;
            private String priceUnit;
            /**
             * A single tag string; unlike ProjectInfo.features, nothing here marks it as a list.
             */
            private String tag;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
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

            public String getPriceUnit() {
                return priceUnit;
            }

            public void setPriceUnit(String priceUnit) {
                this.priceUnit = priceUnit;
            }

            public String getTag() {
                return tag;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }
        }
    }

    /**
     * 弹窗广告
     */
    public static class PopupAdBean implements Serializable {
        private PageInfo pageInfo;
        /**
         * Even with items here, the displayType note says an empty value means nothing pops up.
         */
        private List<DataBeanXXXXXX> data;

        public PageInfo getPageInfo() {
            return pageInfo;
        }

        public void setPageInfo(PageInfo pageInfo) {
            this.pageInfo = pageInfo;
        }

        public List<DataBeanXXXXXX> getData() {
            return data;
        }

        public void setData(List<DataBeanXXXXXX> data) {
            this.data = data;
        }

        /**
         * Like the slider item, it adds nothing to JumpBean.
         */
        public static class DataBeanXXXXXX extends JumpBean implements Serializable {
        }
    }
}
