/*
 * Describes one metro line by id and name, with its stations in son. The nested station type has
 * only an id and a name. The list is stored and returned as given, so null means no stations were
 * set.
 */
package com.dordator.modelc.api.home.pojo;

import java.io.Serializable;
import java.util.List;

/**
 * 一条地铁线
 */
public class Metro implements Serializable {
    private int id;
    private String name;
    /**
     * 站点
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
     * Returns the stored list itself, so edits to it change this line.
     */
    public List<SonBean> getSon() {
        return son;
    }

    public void setSon(List<SonBean> son) {
        this.son = son;
    }

    /**
     * 站点
     */
    public static class SonBean implements Serializable {
        /**
         * Stands apart from City's SonBean despite the shared name; the two are different nested
         * types with separate ids.
         */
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
