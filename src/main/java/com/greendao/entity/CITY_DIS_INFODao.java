/*
 * Maps CITY_DIS_INFO entities to the SQLite table of the same name through greenDAO's AbstractDao,
 * which calls these hooks on insert, update and query. One column order is shared by the
 * Properties ordinals, createTable's column list, bindValues' 1-based indexes and readEntity's
 * cursor offsets: _id, DISID, DISNAME, DISLAT, DISLNG, CITY_INFO_ID. Changing one without the
 * others misreads data. Entities read or inserted through the DAO are attached to the DaoSession
 * so their child list can load lazily.
 */
package com.greendao.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * 缓存县区表CITY_DIS_INFO的DAO
 */
public class CITY_DIS_INFODao extends AbstractDao<CITY_DIS_INFO, Long> {

    public static final String TABLENAME = "CITY_DIS_INFO";

    /**
     * The first Property argument is the column ordinal and the last is the column name;
     * readEntity offsets and bindValues indexes must match these ordinals.
     */
    public static class Properties {
        /**
         * _id is the only primary-key property, mapped to the Long id field.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Disid = new Property(1, String.class, "disid", false, "DISID");
        public final static Property Disname = new Property(2, String.class, "disname", false, "DISNAME");
        public final static Property Dislat = new Property(3, String.class, "dislat", false, "DISLAT");
        public final static Property Dislng = new Property(4, String.class, "dislng", false, "DISLNG");
        public final static Property CityInfoId = new Property(5, Long.class, "cityInfoId", false, "CITY_INFO_ID");
    }

    private DaoSession daoSession;

    public CITY_DIS_INFODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /**
     * With ifNotExists true, an existing table is skipped instead of causing an error. _id as
     * INTEGER PRIMARY KEY is SQLite's row id, district ids and coordinates are TEXT, and
     * CITY_INFO_ID carries no foreign-key constraint, so the parent link is kept by code only.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "'CITY_DIS_INFO' (" +
                "'_id' INTEGER PRIMARY KEY ," +
                "'DISID' TEXT," +
                "'DISNAME' TEXT," +
                "'DISLAT' TEXT," +
                "'DISLNG' TEXT," +
                "'CITY_INFO_ID' INTEGER);");
    }

    /**
     * With ifExists false, dropping a missing table raises an SQL error.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'CITY_DIS_INFO'");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, CITY_DIS_INFO entity) {
        // Clearing first makes every null field below go in as SQL NULL, not a value left from the
        // statement's previous use.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            // Bind indexes are ordinals plus one, so ordinal 0 binds at index 1.
            stmt.bindLong(1, id);
        }
        String disid = entity.getDisid();
        if (disid != null) {
            stmt.bindString(2, disid);
        }
        String disname = entity.getDisname();
        if (disname != null) {
            stmt.bindString(3, disname);
        }
        String dislat = entity.getDislat();
        if (dislat != null) {
            stmt.bindString(4, dislat);
        }
        String dislng = entity.getDislng();
        if (dislng != null) {
            stmt.bindString(5, dislng);
        }
        Long cityInfoId = entity.getCityInfoId();
        if (cityInfoId != null) {
            stmt.bindLong(6, cityInfoId);
        }
    }

    @Override
    protected void attachEntity(CITY_DIS_INFO entity) {
        super.attachEntity(entity);
        // Giving the entity the session is what lets getCITY_SQ_INFOList query its child rows.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id yields a null key; the offset lets the entity's columns start anywhere in the
        // cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CITY_DIS_INFO readEntity(Cursor cursor, int offset) {
        // Each column is null-checked so SQL NULL becomes a null field instead of 0 or an empty
        // string.
        return new CITY_DIS_INFO(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
    }

    @Override
    public void readEntity(Cursor cursor, CITY_DIS_INFO entity, int offset) {
        // Reads into a fresh object and copies each field, so the passed entity ends up matching
        // the row, nulls included.
        CITY_DIS_INFO read = readEntity(cursor, offset);
        entity.setId(read.getId());
        entity.setDisid(read.getDisid());
        entity.setDisname(read.getDisname());
        entity.setDislat(read.getDislat());
        entity.setDislng(read.getDislng());
        entity.setCityInfoId(read.getCityInfoId());
    }

    @Override
    protected Long updateKeyAfterInsert(CITY_DIS_INFO entity, long rowId) {
        // The SQLite row id is the _id value; writing it back lets the entity be updated or
        // deleted afterward.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CITY_DIS_INFO entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
