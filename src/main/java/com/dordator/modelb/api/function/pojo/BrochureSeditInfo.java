/*
 * Holds one brochure as Gson reads it from JSON: four text fields and an int at the top level,
 * plus a list of PropertyItem and a list of TripItem. Each PropertyItem names a project and
 * carries its own KjItem list and a list of reason strings, so the data forms a three-level tree.
 * All accessors just read or write one field. Any list whose key is missing stays null rather than
 * empty, so callers need to check before iterating.
 */
package com.dordator.modelb.api.function.pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 普通数据类，用于接收和赋值
 */

public class BrochureSeditInfo implements Serializable {
    /**
     * These first four keys are the same ones InfoParam carries.
     */
    @SerializedName("cusname")
    private String cusname;
    @SerializedName("title")
    private String title;
    @SerializedName("subtitle")
    private String subtitle;
    @SerializedName("content")
    private String content;
    /**
     * Kept as the raw int from the isstroke key; nothing here turns it into a boolean.
     */
    @SerializedName("isstroke")
    private int isstroke;

    /**
     * The capitalised field name matches the JSON key Properties, while the getter and setter drop
     * the capital. The annotation fixes the key, so renaming the field alone does not change what
     * Gson reads.
     */
    @SerializedName("Properties")
    private List<PropertyItem> Properties;
    @SerializedName("trip")
    private List<TripItem> trip;

    /**
     * Static, so it can be created without an instance of the enclosing class. It keeps projectid
     * as an int and reason as a list of strings, whereas PropertiesParam holds projectid, kjid and
     * reason as single strings.
     */
    public static class PropertyItem {
        /*推荐项目*/
        @SerializedName("bdid")
        private int bdid;
        @SerializedName("projectid")
        private int projectid;
        @SerializedName("weizhi")
        private String weizhi;
        @SerializedName("projectname")
        private String projectname;
        /*推荐房源*/
        @SerializedName("kjs")
        private List<KjItem> kjs;
        @SerializedName("reason")
        private List<String> reason;

        /**
         * Pairs a kjid with a kjname, both kept as strings even though other ids in this tree are
         * ints.
         */
        public static class KjItem {
            @SerializedName("kjid")
            private String kjid;
            @SerializedName("kjname")
            private String kjname;

            public String getKjid() {
                return kjid;
            }

            public void setKjid(String kjid) {
                this.kjid = kjid;
            }

            public String getKjname() {
                return kjname;
            }

            public void setKjname(String kjname) {
                this.kjname = kjname;
            }
        }

        public int getBdid() {
            return bdid;
        }

        public void setBdid(int bdid) {
            this.bdid = bdid;
        }

        public int getProjectid() {
            return projectid;
        }

        public void setProjectid(int projectid) {
            this.projectid = projectid;
        }

        public String getWeizhi() {
            return weizhi;
        }

        public void setWeizhi(String weizhi) {
            this.weizhi = weizhi;
        }

        public String getProjectname() {
            return projectname;
        }

        public void setProjectname(String projectname) {
            this.projectname = projectname;
        }

        public List<KjItem> getKjs() {
            return kjs;
        }

        public void setKjs(List<KjItem> kjs) {
            this.kjs = kjs;
        }

        public List<String> getReason() {
            return reason;
        }

        public void setReason(List<String> reason) {
            this.reason = reason;
        }
    }

    /**
     * Static for the same reason as PropertyItem. TripParam carries date, time, content, address,
     * lat, lng, cityname and spaceid of these keys, all as strings; bsid, cityid, spacename,
     * quyuname and quyuid appear only here.
     */
    public static class TripItem {
        @SerializedName("date")
        private String date;
        @SerializedName("time")
        private String time;
        @SerializedName("bsid")
        private int bsid;
        @SerializedName("address")
        private String address;
        @SerializedName("content")
        private String content;
        /**
         * Coordinates are held as strings, so nothing here parses or range-checks them.
         */
        @SerializedName("lat")
        private String lat;
        @SerializedName("lng")
        private String lng;
        @SerializedName("cityname")
        private String cityname;
        @SerializedName("cityid")
        private int cityid;
        @SerializedName("spacename")
        private String spacename;
        @SerializedName("spaceid")
        private int spaceid;
        @SerializedName("quyuname")
        private String quyuname;
        @SerializedName("quyuid")
        private int quyuid;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public int getBsid() {
            return bsid;
        }

        public void setBsid(int bsid) {
            this.bsid = bsid;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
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

        public String getCityname() {
            return cityname;
        }

        public void setCityname(String cityname) {
            this.cityname = cityname;
        }

        public int getCityid() {
            return cityid;
        }

        public void setCityid(int cityid) {
            this.cityid = cityid;
        }

        public String getSpacename() {
            return spacename;
        }

        public void setSpacename(String spacename) {
            this.spacename = spacename;
        }

        public int getSpaceid() {
            return spaceid;
        }

        public void setSpaceid(int spaceid) {
            this.spaceid = spaceid;
        }

        public String getQuyuname() {
            return quyuname;
        }

        public void setQuyuname(String quyuname) {
            this.quyuname = quyuname;
        }

        public int getQuyuid() {
            return quyuid;
        }

        public void setQuyuid(int quyuid) {
            this.quyuid = quyuid;
        }
    }

    public String getCusname() {
        return cusname;
    }

    public void setCusname(String cusname) {
        this.cusname = cusname;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getIsstroke() {
        return isstroke;
    }

    public void setIsstroke(int isstroke) {
        this.isstroke = isstroke;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this object.
     */
    public List<PropertyItem> getProperties() {
        return Properties;
    }

    public void setProperties(List<PropertyItem> properties) {
        Properties = properties;
    }

    public List<TripItem> getTrip() {
        return trip;
    }

    public void setTrip(List<TripItem> trip) {
        this.trip = trip;
    }
}
