/*
 * Carries one highlighted map area: an AreaEntity with a name and a polygon geometry, paired with
 * an OnlineUserEntity giving the name, avatar and phone of the person linked to that area. Both
 * parts are nested static classes that also implement Serializable, so they serialize with the
 * outer object. Every field is a plain string or list with a getter and setter, and either part
 * may be null if the reply leaves it out.
 */
package com.dordator.modelc.api.map.pojo;

import java.io.Serializable;
import java.util.List;

/**
 * 高亮的区域及其专属管家
 */
public class MapBrokerAreaBrightInfo implements Serializable {
    private AreaEntity area;
    private OnlineUserEntity onlineUser;

    public AreaEntity getArea() {
        return area;
    }

    public void setArea(AreaEntity area) {
        this.area = area;
    }

    public OnlineUserEntity getOnlineUser() {
        return onlineUser;
    }

    public void setOnlineUser(OnlineUserEntity onlineUser) {
        this.onlineUser = onlineUser;
    }

    /**
     * 区域
     */
    public static class AreaEntity implements Serializable {
        private String name;
        private GeometryEntity geometry;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public GeometryEntity getGeometry() {
            return geometry;
        }

        public void setGeometry(GeometryEntity geometry) {
            this.geometry = geometry;
        }

        /**
         * GeoJSON 多边形
         */
        public static class GeometryEntity implements Serializable {
            /**
             * The GeoJSON geometry type string; the coordinates field below has only three levels
             * of nesting, which fits Polygon, while MultiPolygon nests one level deeper.
             */
            private String type;
            /**
             * Rings, then points, then coordinate values, kept as strings that callers must parse
             * before drawing; under GeoJSON the first ring is the outer edge, any later rings are
             * holes, and each point lists longitude before latitude.
             */
            private List<List<List<String>>> coordinates;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public List<List<List<String>>> getCoordinates() {
                return coordinates;
            }

            public void setCoordinates(List<List<List<String>>> coordinates) {
                this.coordinates = coordinates;
            }
        }
    }

    /**
     * 区域专属管家
     */
    public static class OnlineUserEntity implements Serializable {
        private String name;
        private String avatar;
        /**
         * Phone is a string as received; nothing here checks or formats it before it is shown or
         * dialled.
         */
        private String phone;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
