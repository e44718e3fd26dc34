/*
 * Runs ProjectDetailActivity's callPhone when the around advice proceeds, taking the activity from
 * slot 0 of the stored closure state.
 */
package com.dordator.housing.home.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProjectDetailFirstInvoker extends AroundClosure {
    public ProjectDetailFirstInvoker(Object[] state) {
        super(state);
    }

    /**
     * Ignores the state argument and returns null.
     */
    @Override
    public Object run(Object[] state) {
        Object[] closureState = this.state;
        ((ProjectDetailActivity) closureState[0]).callPhone();
        return null;
    }
}
