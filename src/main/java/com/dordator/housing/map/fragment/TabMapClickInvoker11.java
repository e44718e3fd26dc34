/*
 * Around-closure whose run replays a captured click by calling onClick on state element 0, passing
 * state element 1 as the view, and returns null.
 */
package com.dordator.housing.map.fragment;

import org.aspectj.runtime.internal.AroundClosure;

public class TabMapClickInvoker11 extends AroundClosure {

    public TabMapClickInvoker11(Object[] args) {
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
