package com.dordator.housing.home.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 搜索场地
 */
public class SpaceSearchInvoker extends AroundClosure {
    public SpaceSearchInvoker(Object[] objs) {
        super(objs);
    }

    @Override
    public Object run(Object[] state) {
        // Reads the stored state: index 0 is the activity and index 1 the JoinPoint.
        Object[] state2 = this.state;
        SpaceSearchActivity.lambda((SpaceSearchActivity)state2[0], (JoinPoint)state2[1]);
        return null;
    }
}
