/*
 * Ties the three city cache tables together for greenDAO. Static methods create or drop all the
 * tables, OpenHelper creates them the first time a database is opened, and the constructor
 * registers each DAO class so that sessions can be made from one open database. Callers open a
 * database through a helper, wrap it in DaoMaster, then call newSession to get DAOs that share it.
 */
package com.greendao.entity;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.database.sqlite.SQLiteOpenHelper;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

/**
 * 城市缓存库的入口：建表，打开会话
 */
public class DaoMaster extends AbstractDaoMaster {

    public static final int SCHEMA_VERSION = 1;

    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        CITY_INFODao.createTable(db, ifNotExists);
        CITY_DIS_INFODao.createTable(db, ifNotExists);
        CITY_SQ_INFODao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        CITY_INFODao.dropTable(db, ifExists);
        CITY_DIS_INFODao.dropTable(db, ifExists);
        CITY_SQ_INFODao.dropTable(db, ifExists);
    }

    public static abstract class OpenHelper extends SQLiteOpenHelper {

        public OpenHelper(Context context, String name, CursorFactory factory) {
            // Passing SCHEMA_VERSION means that raising it makes SQLiteOpenHelper call onUpgrade
            // on databases that already exist.
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // false, because onCreate runs only on a database that is being created and has no
            // tables yet.
            createAllTables(db, false);
        }
    }

    /** 开发用：升级时删表重建（缓存可以再从服务端取） */
    public static class DevOpenHelper extends OpenHelper {

        public DevOpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // ifExists true stops the drop from failing on a table that was never created; every
            // cached row is lost, and onCreate then builds empty tables.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(CITY_INFODao.class);
        registerDaoClass(CITY_DIS_INFODao.class);
        registerDaoClass(CITY_SQ_INFODao.class);
    }

    @Override
    public DaoSession newSession() {
        // The default scope is Session, so loading the same key twice in one session returns the
        // same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
}
