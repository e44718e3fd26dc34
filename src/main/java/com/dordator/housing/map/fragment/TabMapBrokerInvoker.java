package com.dordator.housing.map.fragment;

import com.dordator.modelc.api.map.pojo.MapBrokerInfo;

import org.aspectj.runtime.internal.AroundClosure;

public class TabMapBrokerInvoker extends AroundClosure {

    public TabMapBrokerInvoker(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        // 获取原有filed
        Object[] state = (Object[]) this.state;
        // Runs brokerAroundBody. state holds the fragment, the broker info and the join point, in
        // that order.
        TabMapFragment.brokerAroundBody((TabMapFragment) state[0], (MapBrokerInfo) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
