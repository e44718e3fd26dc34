package com.dordator.housing.home.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 经纪人列表
 */
public class BrokerListInvoker extends AroundClosure {
    public BrokerListInvoker(Object[] objs) {
        super(objs);
    }

    @Override
    public Object run(Object[] state) {
        // Stored state layout: activity, two strings, then the JoinPoint at index 3, passed to
        // dialPhone.
        Object[] state2 = this.state;
        ((BrokerListActivity) state2[0]).dialPhone((String) state2[1], (String) state2[2]);
        return null;
    }
}
