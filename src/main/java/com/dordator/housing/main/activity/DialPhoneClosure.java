/*
 * Wraps a pending dialPhone call so PermissionAspect can run it later. The constructor stores the
 * activity, URL and join point, and run passes them to WebViewActivity.dialPhone.
 */
package com.dordator.housing.main.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DialPhoneClosure extends AroundClosure {
    public DialPhoneClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] closureState = this.state;
        WebViewActivity.dialPhone((WebViewActivity) closureState[0], (String) closureState[1], (JoinPoint) closureState[2]);
        return null;
    }
}
