/*
 * Models one block's space data: its layer count, project and block identity, two area strings,
 * and a list of layers (XkDataBean), each holding the space cards (KjBlockBean) on that layer. The
 * two static helpers take a layer list and return a new list for display. They append a
 * placeholder KjBlockBean, whose isVacancy is PLACEHOLDER_ID, to layers that are empty or not
 * full. They add the placeholder to each layer's own kj_block list, so the returned list holds the
 * same layer objects as the input, and those input layers are changed too.
 */
package com.dordator.modelc.api.home.pojo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BlockSpaceInfo implements Serializable {

    /**
     * Value written into isVacancy of every card the static helpers append, so a reader can pick
     * those added cards out by comparing getIsVacancy() with it.
     */
    public static final int PLACEHOLDER_ID = -1;

    private int layers;
    private String projectId;
    private String blockName;
    private String kz_area;
    private String zy_area;
    private List<XkDataBean> xk_data;

    public int getLayers() {
        return layers;
    }

    public void setLayers(int layers) {
        this.layers = layers;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getBlockName() {
        return blockName;
    }

    public void setBlockName(String blockName) {
        this.blockName = blockName;
    }

    public String getKzArea() {
        return kz_area;
    }

    public void setKzArea(String kz_area) {
        this.kz_area = kz_area;
    }

    public String getZyArea() {
        return zy_area;
    }

    public void setZyArea(String zy_area) {
        this.zy_area = zy_area;
    }

    public List<XkDataBean> getXkData() {
        return xk_data;
    }

    public void setXkData(List<XkDataBean> xk_data) {
        this.xk_data = xk_data;
    }

    //馆位全空／部分空的才保留。全空的要添加一个占位的馆位数据
    public static List<XkDataBean> keepOccupiedBlocks(List<XkDataBean> source) {
        // Builds a new list but not new layers. Each layer with kj_count above 0 is kept in input
        // order, and if it is also not full (is_full 0) a placeholder card is appended to its
        // kj_block. Layers with kj_count 0 or below are dropped. Example: A(kj_count 3, is_full
        // 0), B(kj_count 0), C(kj_count 2, is_full 1) gives [A, C], where A has one extra card and
        // C is unchanged. kj_block must be non-null for each kept layer that is not full, and
        // calling this twice on the same layers appends a second placeholder.
        List<XkDataBean> result = new ArrayList<>();
        for (XkDataBean xkDataBean : source) {
            if (xkDataBean.getKjCount() > 0) {
                if (0 == xkDataBean.getIsFull()) {
                    XkDataBean.KjBlockBean kjBlockBean = new XkDataBean.KjBlockBean();
                    kjBlockBean.setIsVacancy(PLACEHOLDER_ID);//空数据
                    xkDataBean.getKjBlock().add(kjBlockBean);
                }
                result.add(xkDataBean);
            }
        }
        return result;
    }

    //占位空馆位数据
    public static List<XkDataBean> addPlaceholderBlocks(List<XkDataBean> source) {
        // Keeps every layer in input order and appends a placeholder when the layer is empty
        // (kj_count 0) or not full (is_full 0), so only layers with non-zero kj_count and non-zero
        // is_full stay untouched. Example: B(kj_count 0, is_full 1) gets a placeholder here, while
        // keepOccupiedBlocks would drop it; C(kj_count 2, is_full 1) is left as is.
        List<XkDataBean> result = new ArrayList<>();
        for (XkDataBean xkDataBean : source) {
            // Either condition alone is enough, and a layer that is both empty and not full still
            // gets only one placeholder per call.
            if ((0 == xkDataBean.getKjCount()) || (0 == xkDataBean.getIsFull())) {
                XkDataBean.KjBlockBean kjBlockBean = new XkDataBean.KjBlockBean();
                kjBlockBean.setIsVacancy(PLACEHOLDER_ID);//空数据
                xkDataBean.getKjBlock().add(kjBlockBean);
            }
            result.add(xkDataBean);
        }
        return result;
    }

    /**
     * One layer of a block. is_full and kj_count decide in the helpers above whether the layer
     * gets a placeholder card, and kj_block is the mutable list those helpers append to, so it
     * must be non-null whenever a placeholder is due.
     */
    public static class XkDataBean implements Serializable {
        private int is_full;//0非满馆，1满馆
        private int kj_count;//0数据为空
        private int sort;
        private String layer;
        private List<KjBlockBean> kj_block;


        public String getLayer() {
            return layer;
        }

        public void setLayer(String layer) {
            this.layer = layer;
        }

        public int getIsFull() {
            return is_full;
        }

        public void setIsFull(int is_full) {
            this.is_full = is_full;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getKjCount() {
            return kj_count;
        }

        public void setKjCount(int kj_count) {
            this.kj_count = kj_count;
        }

        public List<KjBlockBean> getKjBlock() {
            return kj_block;
        }

        public void setKjBlock(List<KjBlockBean> kj_block) {
            this.kj_block = kj_block;
        }

        /**
         * Card data for one space on a layer. The getters just after the existing comment are
         * second names that read the same fields as the plain getters below: getName reads title,
         * getImageUrl reads litpic, getPriceUnit reads priceunit, getSpaceId reads kj_id and
         * getSpaceType reads type_id. Setting a field through its setter therefore changes what
         * both of its getters return.
         */
        public static class KjBlockBean implements Serializable {

            // 空间卡片读取的名称

            public String getName() {
                return title;
            }

            public String getImageUrl() {
                return litpic;
            }

            public String getPriceUnit() {
                return priceunit;
            }

            /**
             * 空间 id
             */
            public int getSpaceId() {
                return kj_id;
            }

            public int getSpaceType() {
                return type_id;
            }

            /**
             * id and kj_id are separate fields: getId reads id, while getSpaceId and getKjId both
             * read kj_id.
             */
            private int id;
            private int kj_id;
            private String roomnumber;
            private int type_id;
            private String p_id;
            private int move_type;


            private String title;
            private double area;
            private String yixiang;
            private float price;
            private String priceunit;
            private String litpic;
            private String enter_name;
            private String intro;
            private String qy_id;
            private String company_phone;
            //占用状态
            private String occupancyStatus;
            //行业类型
            private String industry;
            //空馆标识
            private int isVacancy;

            private int isNewCreated;
            private int isNewEnter;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getKjId() {
                return kj_id;
            }

            public void setKjId(int kj_id) {
                this.kj_id = kj_id;
            }

            public String getRoomnumber() {
                return roomnumber;
            }

            public void setRoomnumber(String roomnumber) {
                this.roomnumber = roomnumber;
            }

            public int getTypeId() {
                return type_id;
            }

            public void setTypeId(int type_id) {
                this.type_id = type_id;
            }

            public String getPid() {
                return p_id;
            }

            public void setPid(String p_id) {
                this.p_id = p_id;
            }

            public int getMoveType() {
                return move_type;
            }

            public void setMoveType(int move_type) {
                this.move_type = move_type;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public double getArea() {
                return area;
            }

            public void setArea(double area) {
                this.area = area;
            }

            public String getYixiang() {
                return yixiang;
            }

            public void setYixiang(String yixiang) {
                this.yixiang = yixiang;
            }

            public float getPrice() {
                return price;
            }

            public void setPrice(float price) {
                this.price = price;
            }

            public String getLitpic() {
                return litpic;
            }

            public void setLitpic(String litpic) {
                this.litpic = litpic;
            }

            public String getEnterName() {
                return enter_name;
            }

            public void setEnterName(String enter_name) {
                this.enter_name = enter_name;
            }

            public String getIntro() {
                return intro;
            }

            public void setIntro(String intro) {
                this.intro = intro;
            }

            public String getQyId() {
                return qy_id;
            }

            public void setQyId(String qy_id) {
                this.qy_id = qy_id;
            }

            public String getCompanyPhone() {
                return company_phone;
            }

            public void setCompanyPhone(String company_phone) {
                this.company_phone = company_phone;
            }

            public String getOccupancyStatus() {
                return occupancyStatus;
            }

            public void setOccupancyStatus(String occupancyStatus) {
                this.occupancyStatus = occupancyStatus;
            }

            public String getIndustry() {
                return industry;
            }

            public void setIndustry(String industry) {
                this.industry = industry;
            }

            public String getPriceunit() {
                return priceunit;
            }

            public void setPriceunit(String priceunit) {
                this.priceunit = priceunit;
            }

            public int getIsNewCreated() {
                return isNewCreated;
            }

            public void setIsNewCreated(int isNewCreated) {
                this.isNewCreated = isNewCreated;
            }

            public int getIsNewEnter() {
                return isNewEnter;
            }

            public void setIsNewEnter(int isNewEnter) {
                this.isNewEnter = isNewEnter;
            }

            /**
             * 是否是空馆标识
             */
            public int getIsVacancy() {
                // Returns PLACEHOLDER_ID (-1) for cards appended by keepOccupiedBlocks or
                // addPlaceholderBlocks; any other value is whatever was set on the card.
                return isVacancy;
            }

            public void setIsVacancy(int isVacancy) {
                this.isVacancy = isVacancy;
            }
        }
    }
}
