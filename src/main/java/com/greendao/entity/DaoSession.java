/*
 * Builds one greenDAO session over a single SQLiteDatabase that holds a DAO for each of three
 * entity types. The constructor copies each DAO's config from the shared map and gives the copy an
 * identity scope of the requested type. It then builds the DAO on that copy and registers it under
 * its entity class.
 */
package com.greendao.entity;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig cITY_INFODaoConfig;
    private final DaoConfig cITY_DIS_INFODaoConfig;
    private final DaoConfig cITY_SQ_INFODaoConfig;

    private final CITY_INFODao cITY_INFODao;
    private final CITY_DIS_INFODao cITY_DIS_INFODao;
    private final CITY_SQ_INFODao cITY_SQ_INFODao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning lets this session set its own identity scope without changing the config stored
        // in the map. A missing map entry makes get return null and throws NullPointerException.
        cITY_INFODaoConfig = daoConfigMap.get(CITY_INFODao.class).clone();
        cITY_INFODaoConfig.initIdentityScope(type);

        cITY_DIS_INFODaoConfig = daoConfigMap.get(CITY_DIS_INFODao.class).clone();
        cITY_DIS_INFODaoConfig.initIdentityScope(type);

        cITY_SQ_INFODaoConfig = daoConfigMap.get(CITY_SQ_INFODao.class).clone();
        cITY_SQ_INFODaoConfig.initIdentityScope(type);

        cITY_INFODao = new CITY_INFODao(cITY_INFODaoConfig, this);
        cITY_DIS_INFODao = new CITY_DIS_INFODao(cITY_DIS_INFODaoConfig, this);
        cITY_SQ_INFODao = new CITY_SQ_INFODao(cITY_SQ_INFODaoConfig, this);

        // Registering maps each entity class to its DAO, so the base session's generic calls can
        // find it.
        registerDao(CITY_INFO.class, cITY_INFODao);
        registerDao(CITY_DIS_INFO.class, cITY_DIS_INFODao);
        registerDao(CITY_SQ_INFO.class, cITY_SQ_INFODao);
    }
    
    /**
     * Empties all three identity scopes, so later loads are read from the database instead of from
     * cached objects.
     */
    public void clear() {
        cITY_INFODaoConfig.getIdentityScope().clear();
        cITY_DIS_INFODaoConfig.getIdentityScope().clear();
        cITY_SQ_INFODaoConfig.getIdentityScope().clear();
    }

    public CITY_INFODao getCITY_INFODao() {
        return cITY_INFODao;
    }

    public CITY_DIS_INFODao getCITY_DIS_INFODao() {
        return cITY_DIS_INFODao;
    }

    public CITY_SQ_INFODao getCITY_SQ_INFODao() {
        return cITY_SQ_INFODao;
    }

}
