package com.dordator.housing.home.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 企业信息
 */
public class EnterpriseInfoInvoker extends AroundClosure {
    public EnterpriseInfoInvoker(Object[] objs) {
        super(objs);
    }

    @Override
    public Object run(Object[] state) {
        // Stored state layout: activity, one string, then the JoinPoint at index 2, passed to
        // dialPhone.
        Object[] state2 = this.state;
        ((EnterpriseInfoActivity) state2[0]).callPhone((String) state2[1]);
        return null;
    }
}
