/*
 * Describes a city as a three-level tree. The city holds its centre coordinates and a list of
 * districts in son, and each district holds a list of blocks in its own son. The nested types are
 * linked only through these lists, so getting from a city to a block takes getSon on the city and
 * then getSon on a district. Lists are stored and returned as given, so a null or empty list means
 * that level has no children.
 */
package com.dordator.modelc.api.home.pojo;

import java.io.Serializable;
import java.util.List;

/**
 * 城市的区域树与中心坐标
 */
public class City implements Serializable {
    private int id;
    private String name;
    /**
     * Latitude and longitude are strings and must be parsed before any map use; each is null when
     * absent.
     */
    private String latitude;
    private String longitude;
    /**
     * 区
     */
    private List<SonBeanX> son;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * Returns the stored list itself, so editing it changes this city; it can be null, so check
     * before iterating.
     */
    public List<SonBeanX> getSon() {
        return son;
    }

    public void setSon(List<SonBeanX> son) {
        this.son = son;
    }

    /**
     * 区
     */
    public static class SonBeanX implements Serializable {
        /**
         * Ids at each level are separate ints, and nothing here keeps a district id distinct from
         * a block id.
         */
        private int id;
        private String name;
        /**
         * 板块
         */
        private List<SonBean> son;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Has the same name as City.getSon but works one level down: it returns blocks, not
         * districts.
         */
        public List<SonBean> getSon() {
            return son;
        }

        public void setSon(List<SonBean> son) {
            this.son = son;
        }

        /**
         * 板块
         */
        public static class SonBean implements Serializable {
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
