/*
 * Sets up app-wide services at startup and hands out process-wide database objects that are
 * created only when first asked for. onCreate records the first instance and turns on
 * uncaught-exception capture in the analytics agent. It then starts the map SDK with the
 * application context and makes Glide load GlideUrl images through a Volley request queue. The
 * static getters chain together: the session comes from the master, and the master wraps the
 * writable database. Each is built on its first call and reused afterwards.
 */
package com.dordator.housing;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.baidu.mapapi.SDKInitializer;
import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.volley.VolleyUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.dordator.core.base.BaseApplication;
import com.greendao.entity.DaoMaster;
import com.greendao.entity.DaoSession;
import com.umeng.analytics.MobclickAgent;

import java.io.InputStream;

public class HousingApplication extends BaseApplication {

    public static boolean isFininshCache = false;

    public static boolean FNIN = true;

    @Override
    public void onCreate() {
        super.onCreate();
        // mInstance is static, so only the first instance is kept; getApplication returns null
        // until onCreate has run.
        if (mInstance == null) {
            mInstance = this;
        }
        MobclickAgent.setCatchUncaughtExceptions(true);
        // 在使用SDK各组间之前初始化context信息，传入ApplicationContext
        SDKInitializer.initialize(getApplicationContext());
        RequestQueue queue = Volley.newRequestQueue(getApplicationContext());
        // This registration makes Glide send GlideUrl to InputStream fetches through the Volley
        // queue built on the line above.
        Glide.get(this).register(GlideUrl.class, InputStream.class,
                new VolleyUrlLoader.Factory(queue));
    }

    public static HousingApplication getApplication() {
        return mInstance;
    }

    private static SQLiteDatabase db;

    private static DaoMaster daoMaster;

    private static DaoSession daoSession;

    private static HousingApplication mInstance;

    public static SQLiteDatabase getSQLiteDatabase(Context context) {
        if (db == null) {
            // Only the context from the first call is used; later callers get the same open
            // database whatever context they pass.
            db = new DaoMaster.DevOpenHelper(context, "house_db", null)
                    .getWritableDatabase();
        }
        return db;
    }

    public static DaoMaster getDaoMaster(Context context) {
        if (daoMaster == null) {
            daoMaster = new DaoMaster(getSQLiteDatabase(context));
        }
        return daoMaster;

    }

    public static DaoSession getDaoSession(Context context) {
        if (daoSession == null) {
            if (daoMaster == null) {
                daoMaster = getDaoMaster(context);
            }
            daoSession = daoMaster.newSession();
        }
        return daoSession;
    }
}
