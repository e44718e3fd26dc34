/*
 * Holds one cached row of the CITY_SQ_INFO table: CITY_SQ_INFODao builds it from a cursor through
 * the six-argument constructor and writes it back through the getters, with each field matching
 * one column.
 */
package com.greendao.entity;

/**
 * 缓存的商圈，属于一个CITY_DIS_INFO
 */
public class CITY_SQ_INFO {

    /**
     * Key in the _id column; it is null until an insert, after which
     * CITY_SQ_INFODao.updateKeyAfterInsert sets it to the new row id.
     */
    private Long id;
    private String sqid;
    private String sqname;
    /**
     * Kept as text because the SQLAT column is TEXT, so no number parsing happens here; the same
     * holds for sqlng.
     */
    private String sqlat;
    private String sqlng;
    /**
     * Value of the DIS_INFO_ID column; it may be null, and nothing in this class checks it against
     * another table.
     */
    private Long disInfoId;

    public CITY_SQ_INFO() {
    }

    public CITY_SQ_INFO(Long id, String sqid, String sqname, String sqlat, String sqlng, Long disInfoId) {
        this.id = id;
        this.sqid = sqid;
        this.sqname = sqname;
        this.sqlat = sqlat;
        this.sqlng = sqlng;
        this.disInfoId = disInfoId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSqid() {
        return sqid;
    }

    public void setSqid(String sqid) {
        this.sqid = sqid;
    }

    public String getSqname() {
        return sqname;
    }

    public void setSqname(String sqname) {
        this.sqname = sqname;
    }

    public String getSqlat() {
        return sqlat;
    }

    public void setSqlat(String sqlat) {
        this.sqlat = sqlat;
    }

    public String getSqlng() {
        return sqlng;
    }

    public void setSqlng(String sqlng) {
        this.sqlng = sqlng;
    }

    public Long getDisInfoId() {
        return disInfoId;
    }

    public void setDisInfoId(Long disInfoId) {
        this.disInfoId = disInfoId;
    }
}
