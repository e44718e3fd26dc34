package com.dordator.housing.map.fragment;

import org.aspectj.runtime.internal.AroundClosure;

public class FloorDetailSheetInvoker extends AroundClosure {

    public FloorDetailSheetInvoker(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        // 获取原有filed
        Object[] state = (Object[]) this.state;
        // Runs callPhone. state must hold the sheet first and the join point second.
        ((FloorDetailActionSheetBuilding) state[0]).callPhone();
        return null;
    }
}
