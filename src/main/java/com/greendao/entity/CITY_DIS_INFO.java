/*
 * Entity for one row of the CITY_DIS_INFO table; CITY_DIS_INFODao fills it from a cursor and, on
 * attach, gives it a DaoSession. cityInfoId links the row to its parent CITY_INFO. The session
 * lets getCITY_SQ_INFOList load the child rows whose DisInfoId equals this row's id.
 */
package com.greendao.entity;

import java.util.List;

/**
 * 缓存的县区，属于一个CITY_INFO，下属商圈
 */
public class CITY_DIS_INFO {

    private Long id;
    private String disid;
    private String disname;
    private String dislat;
    private String dislng;
    private Long cityInfoId;

    /**
     * transient keeps the session out of Java serialization; it is set only through
     * __setDaoSession by the DAO.
     */
    private transient DaoSession daoSession;
    /**
     * Cached child list, null until the first load succeeds.
     */
    private List<CITY_SQ_INFO> cITY_SQ_INFOList;

    public CITY_DIS_INFO() {
    }

    public CITY_DIS_INFO(Long id, String disid, String disname, String dislat, String dislng, Long cityInfoId) {
        this.id = id;
        this.disid = disid;
        this.disname = disname;
        this.dislat = dislat;
        this.dislng = dislng;
        this.cityInfoId = cityInfoId;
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

    public String getDisid() {
        return disid;
    }

    public void setDisid(String disid) {
        this.disid = disid;
    }

    public String getDisname() {
        return disname;
    }

    public void setDisname(String disname) {
        this.disname = disname;
    }

    public String getDislat() {
        return dislat;
    }

    public void setDislat(String dislat) {
        this.dislat = dislat;
    }

    public String getDislng() {
        return dislng;
    }

    public void setDislng(String dislng) {
        this.dislng = dislng;
    }

    public Long getCityInfoId() {
        return cityInfoId;
    }

    public void setCityInfoId(Long cityInfoId) {
        this.cityInfoId = cityInfoId;
    }

    /** 首次调用时从数据库读取下属商圈 */
    public List<CITY_SQ_INFO> getCITY_SQ_INFOList() {
        // Without a session, as for an entity not attached by the DAO, this returns null; once
        // loaded, the list is kept and later database changes are not re-read.
        if (cITY_SQ_INFOList == null && daoSession != null) {
            cITY_SQ_INFOList = daoSession.getCITY_SQ_INFODao().queryBuilder()
                    .where(CITY_SQ_INFODao.Properties.DisInfoId.eq(id)).list();
        }
        return cITY_SQ_INFOList;
    }
}
