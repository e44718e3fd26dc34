/*
 * Carries the arguments of a login-checked collect call into CheckLoginAspect; when run, it
 * unpacks them and calls ProjectDetailPresenterImpl.doRequestCollect. The state array order is
 * fixed: presenter, boxed project id, join point.
 */
package com.dordator.housing.home.presenter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ProjectDetailClosure extends AroundClosure {

    public ProjectDetailClosure(Object[] state) {
        super(state);
    }


    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ProjectDetailPresenterImpl.doRequestCollect((ProjectDetailPresenterImpl) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);

        return null;
    }
}
