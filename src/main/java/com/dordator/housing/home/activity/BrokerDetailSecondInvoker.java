/*
 * Runs the original BrokerDetailActivity callPhone when the around advice proceeds, taking the
 * activity from slot 0 of the stored closure state.
 */
package com.dordator.housing.home.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 经纪人详情
 */
public class BrokerDetailSecondInvoker extends AroundClosure {
    public BrokerDetailSecondInvoker(Object[] state) {
        super(state);
    }

    /**
     * Ignores the state argument and always returns null, since callPhone returns nothing.
     */
    @Override
    public Object run(Object[] state) {
        Object[] closureState = this.state;
        ((BrokerDetailActivity) closureState[0]).callPhone();
        return null;
    }
}
