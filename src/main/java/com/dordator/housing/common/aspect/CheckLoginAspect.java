/*
 * AspectJ around-advice for methods annotated @CheckLogin: it runs the method only when
 * ImageUrls.isLogin() is true, and otherwise routes to "/me/login" through ARouter. aspectOf and
 * hasAspect expose a single shared instance to the woven code.
 */
package com.dordator.housing.common.aspect;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dordator.modelc.prefs.ImageUrls;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

/**
 * 带 @CheckLogin 的方法：已登录时照常执行，未登录时不执行并打开登录页
 */
@Aspect
public class CheckLoginAspect {

    private static final CheckLoginAspect INSTANCE = new CheckLoginAspect();

    public static CheckLoginAspect aspectOf() {
        return INSTANCE;
    }

    public static boolean hasAspect() {
        return true;
    }

    @Around("execution(@com.dordator.housing.common.aspect.annotation.CheckLogin * *(..))")
    public Object aroundCheckLogin(ProceedingJoinPoint joinPoint) throws Throwable {
        if (ImageUrls.isLogin()) {
            return joinPoint.proceed();
        }
        ARouter.getInstance().build("/me/login").navigation();
        // A skipped call returns null to its caller.
        return null;
    }
}
