package com.dordator.housing.home.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SpaceDetailSecondInvoker extends AroundClosure {
    public SpaceDetailSecondInvoker(Object[] objs) {
        super(objs);
    }

    @Override
    public Object run(Object[] state) {
        // Reads the stored state: index 0 is the activity and index 1 the JoinPoint.
        Object[] state2 = this.state;
        ((SpaceDetailActivity) state2[0]).share();
        return null;
    }
}
