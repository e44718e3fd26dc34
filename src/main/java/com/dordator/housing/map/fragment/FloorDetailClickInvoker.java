/*
 * Around-closure whose run replays a stored click, calling onClick on state element 0 with state
 * element 1 as the view; run ignores its arguments and returns null.
 */
package com.dordator.housing.map.fragment;

import org.aspectj.runtime.internal.AroundClosure;

public class FloorDetailClickInvoker extends AroundClosure {

    public FloorDetailClickInvoker(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        // 获取原有filed
        Object[] state = (Object[]) this.state;
        ((android.view.View.OnClickListener) state[0]).onClick((android.view.View) state[1]);
        return null;
    }
}
