package com.dordator.housing.map.fragment;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs the wrapped click body. state holds the target, the clicked view and the join point, in
 * that order.
 */
public class FloorDetailClickInvoker extends AroundClosure {

    public FloorDetailClickInvoker(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        // 获取原有filed
        Object[] state = (Object[]) this.state;
        FloorDetailActionSheetBuilding$1.onClickAroundBody((FloorDetailActionSheetBuilding$1) state[0], (android.view.View) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
