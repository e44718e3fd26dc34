package com.dordator.housing.home.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 经纪人详情
 */
public class BrokerDetailFirstInvoker extends AroundClosure {
    /**
     * Holds the state array that run unpacks; index 0 is the activity and index 1 the JoinPoint.
     */
    public BrokerDetailFirstInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // Reads the stored state, not the argument, then calls shareBroker and returns null.
        Object[] closureState = this.state;
        ((BrokerDetailActivity) closureState[0]).shareBroker();
        return null;
    }
}
