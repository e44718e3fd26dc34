/*
 * Carries the arguments of a login-checked collect call into CheckLoginAspect; when run, it
 * unpacks them and calls SpaceDetailPresenter.doRequestCollect. The state array order is fixed:
 * presenter, boxed space id, join point.
 */
package com.dordator.housing.home.presenter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SpaceDetailClosure extends AroundClosure {

    public SpaceDetailClosure(Object[] state) {
        super(state);
    }


    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SpaceDetailPresenter.doRequestCollect((SpaceDetailPresenter) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);

        return null;
    }
}
