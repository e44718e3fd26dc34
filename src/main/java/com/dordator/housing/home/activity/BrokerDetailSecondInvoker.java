package com.dordator.housing.home.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 经纪人详情
 */
public class BrokerDetailSecondInvoker extends AroundClosure {
    public BrokerDetailSecondInvoker(Object[] objs) {
        super(objs);
    }

    @Override
    public Object run(Object[] state) {
        // Reads the stored state, not the argument: index 0 is the activity, index 1 the
        // JoinPoint.
        Object[] state2 = this.state;
        ((BrokerDetailActivity) state2[0]).callPhone();
        return null;
    }
}
