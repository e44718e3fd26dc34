/*
 * Reads the app's own version name from the package manager through a shared, eagerly created
 * singleton.
 */
package com.dordator.modelc.dao;

import android.content.Context;
import android.content.pm.PackageManager;

import com.dordator.core.base.BaseApplication;

/**
 * 应用自身信息
 */
public class AppInfoDao {

    private static final AppInfoDao instance = new AppInfoDao();

    public static AppInfoDao getInstance() {
        return instance;
    }

    /**
     * Looks up the package info of the running app itself; if the lookup throws
     * NameNotFoundException, the method returns an empty string instead of failing.
     */
    public String getVersionName() {
        Context context = BaseApplication.getInstance();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
