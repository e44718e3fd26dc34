package com.dordator.housing.entity;

/**
 * One city of the offline-map list: its name and map id, how much of its map is stored, and what
 * its row offers (Flag).
 */
public class OfflineMapCityBean {
    /** NO_STATUS: not downloading; PAUSE: downloading (can be paused); DEL: deleted; UPDATE: a newer map is out. */
    public enum Flag {
        NO_STATUS, PAUSE, DEL, UPDATE
    }

    private String cityName;
    private int cityCode;
    private int progress;
    private Flag flag = Flag.NO_STATUS;

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getCityCode() {
        return cityCode;
    }

    public void setCityCode(int cityCode) {
        this.cityCode = cityCode;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public Flag getFlag() {
        return flag;
    }

    public void setFlag(Flag flag) {
        this.flag = flag;
        if (flag == Flag.DEL) {
            progress = 0;
        }
    }
}
