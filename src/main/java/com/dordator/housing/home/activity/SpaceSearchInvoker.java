/*
 * Runs SpaceSearchActivity's startLocation when the around advice proceeds, taking the activity
 * from slot 0 of the stored closure state.
 */
package com.dordator.housing.home.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 搜索场地
 */
public class SpaceSearchInvoker extends AroundClosure {
    public SpaceSearchInvoker(Object[] state) {
        super(state);
    }

    /**
     * Ignores the state argument and returns null.
     */
    @Override
    public Object run(Object[] state) {
        Object[] closureState = this.state;
        ((SpaceSearchActivity) closureState[0]).startLocation();
        return null;
    }
}
