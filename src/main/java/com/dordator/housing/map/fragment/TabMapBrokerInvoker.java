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
        // Runs callBrokerPhone. state holds the fragment, the broker info and the join point, in
        // that order.
        ((TabMapFragment) state[0]).callBrokerPhone((MapBrokerInfo) state[1]);
        return null;
    }
}
