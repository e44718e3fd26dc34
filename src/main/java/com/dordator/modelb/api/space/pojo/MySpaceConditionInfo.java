/*
 * Decodes two option lists, auditStatus and spaceType, each entry pairing a label read from show
 * with a value. Both nested types are static, so Gson builds them without any enclosing instance,
 * and a missing key leaves its list null.
 */
package com.dordator.modelb.api.space.pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MySpaceConditionInfo implements Serializable {

    @SerializedName("auditStatus")
    private List<AuditStatusBean> auditStatus;
    @SerializedName("spaceType")
    private List<SpaceTypeBean> spaceType;

    public List<SpaceTypeBean> getSpaceType() {
        return spaceType;
    }

    public void setSpaceType(List<SpaceTypeBean> spaceType) {
        this.spaceType = spaceType;
    }

    public List<AuditStatusBean> getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(List<AuditStatusBean> auditStatus) {
        this.auditStatus = auditStatus;
    }

    public static class AuditStatusBean implements Serializable {
        @SerializedName("show")
        private String show;
        /**
         * value is a String here but an int in SpaceTypeBean, and BrokersMySpaceListParameter
         * holds auditStatus as an int, so this value needs parsing before it can be set there.
         */
        @SerializedName("value")
        private String value;

        public String getShow() {
            return show;
        }

        public void setShow(String show) {
            this.show = show;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    public static class SpaceTypeBean implements Serializable {
        @SerializedName("show")
        private String show;
        @SerializedName("value")
        private int value;

        public String getShow() {
            return show;
        }

        public void setShow(String show) {
            this.show = show;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }
}
