package com.dordator.housing.home.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 经纪人列表
 */
public class BrokerListInvoker extends AroundClosure {
    public BrokerListInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // Stored state layout: activity, two strings passed to dialPhone, then the JoinPoint at
        // index 3.
        Object[] closureState = this.state;
        ((BrokerListActivity) closureState[0]).dialPhone((String) closureState[1], (String) closureState[2]);
        return null;
    }
}
