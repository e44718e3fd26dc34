/*
 * Holds one listing-type option as an int id and a name, each with a plain getter and setter; id
 * stays 0 until set.
 */
package com.dordator.modelc.api.home.pojo;

import java.io.Serializable;

/**
 * 房源类型选项
 */
public class TypeItem implements Serializable {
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
