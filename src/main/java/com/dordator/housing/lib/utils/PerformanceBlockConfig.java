/*
 * Configures BlockCanary main-thread stall monitoring: stalls over 500 ms are recorded under a
 * fixed path, with no notification.
 */
package com.dordator.housing.lib.utils;

import com.github.moduth.blockcanary.BlockCanaryContext;

public class PerformanceBlockConfig extends BlockCanaryContext {
    @Override
    public String providePath() {
        return "/blockcanary/performance";
    }

    @Override
    public boolean displayNotification() {
        return false;
    }

    //主线程卡顿监控
    @Override
    public int provideBlockThreshold() {
        return 500;
    }
}
