/*
 * Entity for one CITY_INFO row with city id, name and text coordinates; CITY_INFODao builds it
 * from a cursor and attaches a DaoSession, so getCITY_DIS_INFOList can lazily load the district
 * rows whose CityInfoId equals this row's id.
 */
package com.greendao.entity;

import java.util.List;

/**
 * 缓存的城市：id、名称、中心坐标，下属县区
 */
public class CITY_INFO {

    private Long id;
    private String cityid;
    private String cityname;
    private String lat;
    private String lng;

    /**
     * transient so it is not serialized; set only through __setDaoSession by the DAO.
     */
    private transient DaoSession daoSession;
    private List<CITY_DIS_INFO> cITY_DIS_INFOList;

    public CITY_INFO() {
    }

    public CITY_INFO(Long id, String cityid, String cityname, String lat, String lng) {
        this.id = id;
        this.cityid = cityid;
        this.cityname = cityname;
        this.lat = lat;
        this.lng = lng;
    }

    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCityid() {
        return cityid;
    }

    public void setCityid(String cityid) {
        this.cityid = cityid;
    }

    public String getCityname() {
        return cityname;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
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

    /** 首次调用时从数据库读取下属县区 */
    public List<CITY_DIS_INFO> getCITY_DIS_INFOList() {
        // Returns null while the entity has no session; after the first load the list is cached,
        // so districts added later are not seen on this object. Example: a city with id 3 loads
        // the districts whose CITY_INFO_ID is 3.
        if (cITY_DIS_INFOList == null && daoSession != null) {
            cITY_DIS_INFOList = daoSession.getCITY_DIS_INFODao().queryBuilder()
                    .where(CITY_DIS_INFODao.Properties.CityInfoId.eq(id)).list();
        }
        return cITY_DIS_INFOList;
    }
}
