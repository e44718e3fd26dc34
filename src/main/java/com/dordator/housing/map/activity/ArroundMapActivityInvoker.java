/*
 * Replays a stored click as an AspectJ around-closure. run ignores its arguments and calls onClick
 * on the listener held in state[0], passing the view held in state[1]. It always returns null.
 */
package com.dordator.housing.map.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArroundMapActivityInvoker extends AroundClosure {
    public ArroundMapActivityInvoker( Object[] state) {
        super(state);
    }

    @Override
    public Object run( Object[] arguments) {
        Object[] args = this.state;
        ((View.OnClickListener) args[0]).onClick((View) args[1]);
        return null;
    }
}
