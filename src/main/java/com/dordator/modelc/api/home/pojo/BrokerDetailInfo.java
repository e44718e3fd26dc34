/*
 * Holds one broker's detail data: name, avatar, service areas, introduction, official and
 * authorization flags, company, rank, phone numbers, per-kind listing counts in SpaceInfoEntity
 * and share data in ShareBean. The getters at the top are second names for the raw getters further
 * down and read the same fields. For example, getName and getTruename both return truename, and
 * getStarLevel and getRank both return rank. getShareInfo is the only derived value: it copies the
 * four ShareBean strings into a new immutable ShareInfo.
 */
package com.dordator.modelc.api.home.pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BrokerDetailInfo implements Serializable {

    // 经纪人详情页读取的名称

    public String getName() {
        return truename;
    }

    public String getHeadImg() {
        return face;
    }

    public int getIsOfficial() {
        return isofficial;
    }

    public String getPhone() {
        return tel400;
    }

    /**
     * 分机号
     */
    public String getPhoneExtension() {
        // Reads showTel400, the same field as getShowTel400; getPhone reads the separate tel400
        // field that setTel400 writes.
        return showTel400;
    }

    public int getStarLevel() {
        return rank;
    }

    /**
     * Returns the held list itself, not a copy, so changes a caller makes to it show in later
     * calls; null when underarea was never set.
     */
    public List<String> getUnderAreas() {
        return underarea;
    }

    /**
     * 各类房源数量
     */
    public SpaceInfoEntity getHouseCounts() {
        // Returns the held SpaceInfoEntity itself, the same object as getSpaceInfo, so counts
        // changed through it are seen by later readers; null when none was set.
        return spaceInfo;
    }

    /**
     * The server's share data, in the fields that the detail screen hands to the share sheet as
     * its title (name), description (phone), image (code) and link (avatar)
     */
    public ShareInfo getShareInfo() {
        // Needs share to be set first: with share null this call throws NullPointerException. Each
        // call builds a new ShareInfo from the current ShareBean values, so two calls give
        // distinct objects holding the same strings.
        return new ShareInfo(share.getTitle(), share.getShareUrl(), share.getContent(), share.getImg());
    }

    private String truename;
    private List<String> underarea;
    private String face;
    private String introduce;
    private String is_auth;//授权与否
    private int isofficial;
    private String company;

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    private int rank;

    /**
     * Filled from the JSON key share; getShareInfo reads all four of its strings.
     */
    @SerializedName("share")
    private ShareBean share;

    public ShareBean getShare() {
        return share;
    }

    public void setShare(ShareBean share) {
        this.share = share;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setTruename(String truename) {
        this.truename = truename;
    }

    public void setUnderarea(List<String> underarea) {
        this.underarea = underarea;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setIsAuth(String is_auth) {
        this.is_auth = is_auth;
    }

    public void setIsofficial(int isofficial) {
        this.isofficial = isofficial;
    }

    public void setTel400(String tel400) {
        this.tel400 = tel400;
    }

    public void setSpaceInfo(SpaceInfoEntity spaceInfo) {
        this.spaceInfo = spaceInfo;
    }

    public void setBid(int bid) {
        this.bid = bid;
    }

    public void setShowTel400(String showTel400) {
        this.showTel400 = showTel400;
    }

    public String getTruename() {
        return truename;
    }

    public List<String> getUnderarea() {
        return underarea;
    }

    public String getFace() {
        return face;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getIsAuth() {
        return is_auth;
    }

    public int getIsofficial() {
        return isofficial;
    }

    public String getTel400() {
        return tel400;
    }

    public SpaceInfoEntity getSpaceInfo() {
        return spaceInfo;
    }

    public int getBid() {
        return bid;
    }

    public String getShowTel400() {
        return showTel400;
    }

    //    客服电话
    private String tel400;
    private SpaceInfoEntity spaceInfo;
    private int bid;
    private String showTel400;

    /**
     * Per-kind listing counts. The first four getters are second names for the raw getters below:
     * office building reads xzlCount, united office reads lhbgCount, store reads spCount and
     * industry reads cfCount.
     */
    public class SpaceInfoEntity implements Serializable {

        public int getOfficeBuildingCount() {
            return xzlCount;
        }

        public int getUnitedOfficeCount() {
            return lhbgCount;
        }

        public int getStoreCount() {
            return spCount;
        }

        public int getIndustryCount() {
            return cfCount;
        }

        private int xzlCount;

        public void setXzlCount(int xzlCount) {
            this.xzlCount = xzlCount;
        }

        public void setCfCount(int cfCount) {
            this.cfCount = cfCount;
        }

        public void setSpCount(int spCount) {
            this.spCount = spCount;
        }

        public void setLhbgCount(int lhbgCount) {
            this.lhbgCount = lhbgCount;
        }

        private int cfCount;
        private int spCount;
        private int lhbgCount;

        public int getXzlCount() {
            return xzlCount;
        }

        public int getCfCount() {
            return cfCount;
        }

        public int getSpCount() {
            return spCount;
        }

        public int getLhbgCount() {
            return lhbgCount;
        }
    }

    /**
     * Raw share data mapped from the JSON keys title, img, content and shareUrl; getShareInfo
     * rearranges these four strings into a ShareInfo.
     */
    public class ShareBean implements Serializable {
        @SerializedName("title")
        private String title;
        @SerializedName("img")
        private String img;
        @SerializedName("content")
        private String content;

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

        @SerializedName("shareUrl")
        private String shareUrl;
    }

    /**
     * 分享信息 (see getShareInfo)
     */
    public static class ShareInfo implements Serializable {
        /**
         * All four fields are final and set only in the constructor, so a ShareInfo cannot change
         * after getShareInfo builds it.
         */
        private final String name;
        private final String avatar;
        private final String phone;
        private final String code;

        public ShareInfo(String name, String avatar, String phone, String code) {
            this.name = name;
            this.avatar = avatar;
            this.phone = phone;
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getPhone() {
            return phone;
        }

        public String getCode() {
            return code;
        }
    }
}
