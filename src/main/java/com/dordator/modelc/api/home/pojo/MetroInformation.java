/*
 * Wraps a city's list of metro lines; the list is held and returned as given and is null if unset.
 */
package com.dordator.modelc.api.home.pojo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 城市的地铁线路
 */
public class MetroInformation implements Serializable {
    private ArrayList<Metro> metros;

    public ArrayList<Metro> getMetros() {
        return metros;
    }

    public void setMetros(ArrayList<Metro> metros) {
        this.metros = metros;
    }
}
