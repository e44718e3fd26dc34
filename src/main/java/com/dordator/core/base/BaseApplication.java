/*
 * Startup sets the global instance, registers each module's route tables with ARouter's
 * LogisticsCenter through reflection, initialises ARouter, then registers every CC component class
 * that can be loaded. Route registration must finish before ARouter.init, and any reflection
 * failure there aborts startup with an IllegalStateException; component classes that cannot be
 * found or built are skipped.
 */
package com.dordator.core.base;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.IComponent;

import java.lang.reflect.Method;

/**
 * 应用入口：保存全局实例，注册各模块的路由表与组件
 */
public class BaseApplication extends Application {

    /**
     * 各模块生成的 ARouter 路由表（无法扫描 dex，在 init 之前逐个注册，等同路由插件的注入）
     */
    private static final String[] ROUTE_TABLES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$modulemain",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$modulehome",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$modulemap",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$moduleme",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$modulelib",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$modulemain",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$modulehome",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$modulemap",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$moduleme",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$modulelib"};

    /**
     * 各模块的 CC 组件；未组装进来的模块由调用方显示占位页
     */
    private static final String[] COMPONENTS = {
            "com.dordator.housing.main.MainComponent",
            "com.dordator.housing.home.HomeComponent",
            "com.dordator.housing.map.MapComponent",
            "com.dordator.housing.me.MeModuleComponent"};

    /**
     * Set in onCreate, so getInstance returns null before the application has been created.
     */
    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so code run during route or component registration can already use
        // getInstance.
        instance = this;
        try {
            // register is looked up by name with one String parameter and made accessible;
            // invoke(null, ...) requires it to be static.
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : ROUTE_TABLES) {
                register.invoke(null, table);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        ARouter.init(this);
        for (String component : COMPONENTS) {
            try {
                // newInstance needs an accessible no-argument constructor; a missing class or
                // failed construction falls into the catch and that module is left out.
                CC.registerComponent((IComponent) Class.forName(component).newInstance());
            } catch (ReflectiveOperationException e) {
                // 模块未组装
            }
        }
    }
}
