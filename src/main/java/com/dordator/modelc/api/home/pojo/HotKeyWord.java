/*
 * Holds one list of hot search words for each of four house types, each as its own ArrayList.
 * Nothing links the lists, so the caller picks the right list by type.
 */
package com.dordator.modelc.api.home.pojo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 各房源类型的热门搜索词
 */
public class HotKeyWord implements Serializable {
    /**
     * 写字楼
     */
    private ArrayList<String> typeOneWords;
    /**
     * 联合办公
     */
    private ArrayList<String> typeFourWords;
    /**
     * 厂房
     */
    private ArrayList<String> typeTwelveWords;
    /**
     * 商铺
     */
    private ArrayList<String> typeFifteenWords;

    /**
     * Returns the stored list itself, not a copy, so adding to it changes this object; null if
     * never set.
     */
    public ArrayList<String> getTypeOneWords() {
        return typeOneWords;
    }

    public void setTypeOneWords(ArrayList<String> typeOneWords) {
        this.typeOneWords = typeOneWords;
    }

    /**
     * Null when the response left out this type, so check before showing.
     */
    public ArrayList<String> getTypeFourWords() {
        return typeFourWords;
    }

    public void setTypeFourWords(ArrayList<String> typeFourWords) {
        this.typeFourWords = typeFourWords;
    }

    /**
     * Same behaviour as the other getters: the stored reference or null.
     */
    public ArrayList<String> getTypeTwelveWords() {
        return typeTwelveWords;
    }

    public void setTypeTwelveWords(ArrayList<String> typeTwelveWords) {
        this.typeTwelveWords = typeTwelveWords;
    }

    /**
     * Same behaviour as the other getters: the stored reference or null.
     */
    public ArrayList<String> getTypeFifteenWords() {
        return typeFifteenWords;
    }

    public void setTypeFifteenWords(ArrayList<String> typeFifteenWords) {
        this.typeFifteenWords = typeFifteenWords;
    }
}
