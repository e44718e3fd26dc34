/*
 * greenDAO mapping between CITY_INFO entities and the CITY_INFO SQLite table, with the same hooks
 * and rules as the district DAO. The five columns _id, CITYID, CITYNAME, LAT and LNG keep one
 * order across the Properties ordinals, the CREATE TABLE list, the bindValues indexes (ordinal
 * plus one) and the readEntity offsets. Attached entities get the DaoSession needed for their lazy
 * district list.
 */
package com.greendao.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * 缓存城市表CITY_INFO的DAO
 */
public class CITY_INFODao extends AbstractDao<CITY_INFO, Long> {

    public static final String TABLENAME = "CITY_INFO";

    /**
     * Ordinals must match the cursor offsets and bind indexes below; CityInfoId in the district
     * DAO refers to this table's Id.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Cityid = new Property(1, String.class, "cityid", false, "CITYID");
        public final static Property Cityname = new Property(2, String.class, "cityname", false, "CITYNAME");
        public final static Property Lat = new Property(3, String.class, "lat", false, "LAT");
        public final static Property Lng = new Property(4, String.class, "lng", false, "LNG");
    }

    private DaoSession daoSession;

    public CITY_INFODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /**
     * Lat and lng are TEXT, so callers parse coordinates themselves; _id as INTEGER PRIMARY KEY is
     * SQLite's row id.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "'CITY_INFO' (" +
                "'_id' INTEGER PRIMARY KEY ," +
                "'CITYID' TEXT," +
                "'CITYNAME' TEXT," +
                "'LAT' TEXT," +
                "'LNG' TEXT);");
    }

    /**
     * Without IF EXISTS, the statement fails when the table is missing.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'CITY_INFO'");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, CITY_INFO entity) {
        // Clearing bindings makes skipped null fields go in as SQL NULL rather than values left
        // from a previous row.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String cityid = entity.getCityid();
        if (cityid != null) {
            stmt.bindString(2, cityid);
        }
        String cityname = entity.getCityname();
        if (cityname != null) {
            stmt.bindString(3, cityname);
        }
        String lat = entity.getLat();
        if (lat != null) {
            stmt.bindString(4, lat);
        }
        String lng = entity.getLng();
        if (lng != null) {
            stmt.bindString(5, lng);
        }
    }

    @Override
    protected void attachEntity(CITY_INFO entity) {
        super.attachEntity(entity);
        // Attachment gives the entity the session that getCITY_DIS_INFOList needs; without it that
        // list stays null.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CITY_INFO readEntity(Cursor cursor, int offset) {
        // Every column is null-checked so NULL stays null in the entity; offset + 0 is the key
        // column.
        return new CITY_INFO(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    public void readEntity(Cursor cursor, CITY_INFO entity, int offset) {
        // Fills an existing instance by reading a temporary one and copying all five fields.
        CITY_INFO read = readEntity(cursor, offset);
        entity.setId(read.getId());
        entity.setCityid(read.getCityid());
        entity.setCityname(read.getCityname());
        entity.setLat(read.getLat());
        entity.setLng(read.getLng());
    }

    @Override
    protected Long updateKeyAfterInsert(CITY_INFO entity, long rowId) {
        // Stores the SQLite row id, which equals _id, so a newly inserted city has its key for
        // later updates and for district links.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CITY_INFO entity) {
        // A null entity gives a null key rather than an exception.
        return entity != null ? entity.getId() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
