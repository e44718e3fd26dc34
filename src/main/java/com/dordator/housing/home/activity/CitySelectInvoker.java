package com.dordator.housing.home.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 城市选择
 */
public class CitySelectInvoker extends AroundClosure {
    public CitySelectInvoker(Object[] objs) {
        super(objs);
    }

    @Override
    public Object run(Object[] state) {
        // Reads the stored state: index 0 is the activity and index 1 the JoinPoint.
        Object[] state2 = this.state;
        ((CitySelectActivity) state2[0]).requestLocationPermission();
        return null;
    }
}
