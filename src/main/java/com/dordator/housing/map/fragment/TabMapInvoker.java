package com.dordator.housing.map.fragment;

import org.aspectj.runtime.internal.AroundClosure;

public class TabMapInvoker extends AroundClosure{

    public TabMapInvoker(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        // 获取原有filed
        Object[] state = (Object[]) this.state;
        // Runs locate. state must hold the fragment first and the join point second.
        ((TabMapFragment) state[0]).locate();

        return null;

    }
}
