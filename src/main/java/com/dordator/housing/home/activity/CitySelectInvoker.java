/*
 * Runs CitySelectActivity's requestLocationPermission when the around advice proceeds, taking the
 * activity from slot 0 of the stored closure state.
 */
package com.dordator.housing.home.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 城市选择
 */
public class CitySelectInvoker extends AroundClosure {
    public CitySelectInvoker(Object[] state) {
        super(state);
    }

    /**
     * Ignores the state argument and returns null after the call.
     */
    @Override
    public Object run(Object[] state) {
        Object[] closureState = this.state;
        ((CitySelectActivity) closureState[0]).requestLocationPermission();
        return null;
    }
}
