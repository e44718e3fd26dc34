/*
 * Holds one search suggestion or history entry: ids, keyword, name and title, item type, target,
 * detail id, extra text, map level, coordinates and a time. Three accessors read across keyWord
 * and name with opposite priority. getKeyWord and getSearchKey prefer keyWord, while getSearchName
 * prefers name. The other members are plain accessors.
 */
package com.dordator.modelc.api.home.pojo;

import java.io.Serializable;

/**
 * 搜索联想/搜索历史条目
 */
public class SmartSearchInfo implements Serializable {
    private int id;
    private String keyWord;
    private String name;
    private String title;
    /**
     * 0 项目 3 关键字 ...
     */
    private int itemType;
    /**
     * 房源类型
     */
    private int targetId;
    private String targetName;
    /**
     * A String, while id and targetId are ints.
     */
    private String detailId;
    private String extra;
    /**
     * 地图缩放级别（区/商圈/楼盘）
     */
    private int level;
    /**
     * lat and lng are separate strings; their order is independent of ProjectInfo.latLng.
     */
    private String lat;
    private String lng;
    /**
     * A long stored as given; nothing here sets it to the current time.
     */
    private long time;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * 搜索用的关键字，联想条目没有时取其名称
     */
    public String getKeyWord() {
        // Falls back only on null, not on an empty string. For example, keyWord null and name
        // "Tower" gives "Tower", while keyWord "gym" gives "gym".
        return keyWord != null ? keyWord : name;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getTargetId() {
        return targetId;
    }

    public void setTargetId(int targetId) {
        this.targetId = targetId;
    }

    public String getTargetName() {
        return targetName;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public String getDetailId() {
        return detailId;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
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

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * 历史条目显示的名称
     */
    public String getSearchName() {
        // Uses the opposite priority to getKeyWord: with name "Tower" and keyWord "gym", this
        // gives "Tower" and getKeyWord gives "gym". It returns null only when both are null.
        return name != null ? name : keyWord;
    }

    public String getSearchKey() {
        // Delegates to getKeyWord, so the two always give the same result.
        return getKeyWord();
    }
}
