/*
 * Maps CITY_SQ_INFO objects to and from the CITY_SQ_INFO SQLite table for greenDAO's AbstractDao.
 * createTable and dropTable manage the schema and are called from DaoMaster. bindValues fills an
 * insert or update statement, readEntity and readKey turn a cursor row back into an object, and
 * updateKeyAfterInsert copies the new row id into the entity. Property ordinals 0 to 5 must match
 * both the bind indexes 1 to 6 and the cursor offsets, so a new column has to be added in the same
 * position in all three places.
 */
package com.greendao.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * 缓存商圈表CITY_SQ_INFO的DAO
 */
public class CITY_SQ_INFODao extends AbstractDao<CITY_SQ_INFO, Long> {

    public static final String TABLENAME = "CITY_SQ_INFO";

    /**
     * Column metadata used to build queries; each ordinal is the column's position, which the
     * binding and cursor code below relies on.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Sqid = new Property(1, String.class, "sqid", false, "SQID");
        public final static Property Sqname = new Property(2, String.class, "sqname", false, "SQNAME");
        public final static Property Sqlat = new Property(3, String.class, "sqlat", false, "SQLAT");
        public final static Property Sqlng = new Property(4, String.class, "sqlng", false, "SQLNG");
        public final static Property DisInfoId = new Property(5, Long.class, "disInfoId", false, "DIS_INFO_ID");
    }

    public CITY_SQ_INFODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the SQL reads "CREATE TABLE IF NOT EXISTS 'CITY_SQ_INFO' (...)"
        // and does nothing on an existing table; with false the statement fails if the table is
        // already there.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "'CITY_SQ_INFO' (" +
                "'_id' INTEGER PRIMARY KEY ," +
                "'SQID' TEXT," +
                "'SQNAME' TEXT," +
                "'SQLAT' TEXT," +
                "'SQLNG' TEXT," +
                "'DIS_INFO_ID' INTEGER);");
    }

    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'CITY_SQ_INFO'");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, CITY_SQ_INFO entity) {
        // The statement is reused, so old bindings are cleared first; a null field is then skipped
        // and stays SQL NULL rather than keeping the previous entity's value.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            // The bind index is the property ordinal plus one, because SQLite placeholders count
            // from 1.
            stmt.bindLong(1, id);
        }
        String sqid = entity.getSqid();
        if (sqid != null) {
            stmt.bindString(2, sqid);
        }
        String sqname = entity.getSqname();
        if (sqname != null) {
            stmt.bindString(3, sqname);
        }
        String sqlat = entity.getSqlat();
        if (sqlat != null) {
            stmt.bindString(4, sqlat);
        }
        String sqlng = entity.getSqlng();
        if (sqlng != null) {
            stmt.bindString(5, sqlng);
        }
        Long disInfoId = entity.getDisInfoId();
        if (disInfoId != null) {
            stmt.bindLong(6, disInfoId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, which is nonzero when
        // other columns come first; column 0 is _id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CITY_SQ_INFO readEntity(Cursor cursor, int offset) {
        return new CITY_SQ_INFO(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
    }

    @Override
    public void readEntity(Cursor cursor, CITY_SQ_INFO entity, int offset) {
        // Builds a fresh object and copies its fields, so the instance passed in is refreshed in
        // place and keeps its identity, for example an object already held by the session's
        // identity scope.
        CITY_SQ_INFO read = readEntity(cursor, offset);
        entity.setId(read.getId());
        entity.setSqid(read.getSqid());
        entity.setSqname(read.getSqname());
        entity.setSqlat(read.getSqlat());
        entity.setSqlng(read.getSqlng());
        entity.setDisInfoId(read.getDisInfoId());
    }

    @Override
    protected Long updateKeyAfterInsert(CITY_SQ_INFO entity, long rowId) {
        // rowId equals _id here because the key column is SQLite's rowid.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CITY_SQ_INFO entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
