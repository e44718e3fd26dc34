package com.dordator.housing.home.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 企业信息
 */
public class EnterpriseInfoInvoker extends AroundClosure {
    public EnterpriseInfoInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // Stored state layout: activity, one string passed to callPhone, then the JoinPoint at
        // index 2.
        Object[] closureState = this.state;
        ((EnterpriseInfoActivity) closureState[0]).callPhone((String) closureState[1]);
        return null;
    }
}
