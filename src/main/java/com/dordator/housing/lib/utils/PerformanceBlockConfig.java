package com.dordator.housing.lib.utils;

public class PerformanceBlockConfig extends com.c.a.a.b {
    @Override
    public String c() {
        return "/blockcanary/performance";
    }

    @Override
    public boolean b() {
        // Always false, whatever the build or context.
        return false;
    }

    //主线程卡顿监控
    @Override
    public int a() {
        // Passed through as is; the unit is set by the base class.
        return 500;
    }
}
