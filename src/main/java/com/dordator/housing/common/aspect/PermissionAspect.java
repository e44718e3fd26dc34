/*
 * Around-advice for methods annotated @PermissionRequest: it gathers the requested permissions
 * and, if any is missing and a FragmentActivity can be found, hands the join point to
 * PermissionFragment. That fragment asks the user and later either runs the method or gives it up.
 * In that case the advice itself returns null, so the method's result never reaches the original
 * caller. Toast texts come from several annotation attributes, and the first non-empty one wins.
 */
package com.dordator.housing.common.aspect;

import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.dordator.housing.common.aspect.annotation.PermissionRequest;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 带 @PermissionRequest 的方法：权限都已授予时照常执行；否则向用户申请，
 * 全部同意后再执行，被拒绝时提示并调用注解里的 deniedCallback。
 */
@Aspect
public class PermissionAspect {

    private static final PermissionAspect INSTANCE = new PermissionAspect();

    public static PermissionAspect aspectOf() {
        return INSTANCE;
    }

    public static boolean hasAspect() {
        return true;
    }

    @Around("execution(@com.dordator.housing.common.aspect.annotation.PermissionRequest * *(..)) && @annotation(request)")
    public Object checkPermission(final ProceedingJoinPoint joinPoint, PermissionRequest request) throws Throwable {
        // Merges value, permission and permissions in that order, keeping duplicates; if all are
        // empty, isGranted returns true and the method simply runs.
        String[] permissions = permissionsOf(request);
        FragmentActivity activity = findActivity(joinPoint);
        // 找不到可以发起申请的页面时照常执行，由系统决定结果
        if (activity == null || isGranted(activity, permissions)) {
            return joinPoint.proceed();
        }
        PermissionFragment.request(activity, permissions,
                firstNonEmpty(request.rationale(), request.requestText(), request.showRationale(),
                        request.rationaleTitle(), request.messageResId()),
                firstNonEmpty(request.deniedMessage(), request.denied(), request.deny(), request.deniedTip(),
                        request.rejectText(), request.rejectedTextResId(), request.messageDescResId(),
                        request.rationaleMessage(), request.settings(), request.outOfApp()),
                joinPoint, request.deniedCallback());
        // The method has not run yet; it runs later inside PermissionFragment, and only if the
        // user grants everything.
        return null;
    }

    static boolean isGranted(FragmentActivity activity, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private static String[] permissionsOf(PermissionRequest request) {
        List<String> list = new ArrayList<>();
        Collections.addAll(list, request.value());
        Collections.addAll(list, request.permission());
        Collections.addAll(list, request.permissions());
        return list.toArray(new String[list.size()]);
    }

    /**
     * 被切的对象是页面或 Fragment 时用它的页面，否则在参数里找
     */
    private static FragmentActivity findActivity(ProceedingJoinPoint joinPoint) {
        Object target = joinPoint.getThis();
        if (target instanceof FragmentActivity) {
            return (FragmentActivity) target;
        }
        if (target instanceof Fragment) {
            return ((Fragment) target).getActivity();
        }
        // The first FragmentActivity argument wins. A Fragment's getActivity can return null while
        // it is detached, and then the method runs without a check.
        for (Object arg : joinPoint.getArgs()) {
            if (arg instanceof FragmentActivity) {
                return (FragmentActivity) arg;
            }
        }
        return null;
    }

    /**
     * e.g. ("", null, "Camera needed") returns "Camera needed"; with no non-empty text it returns
     * "".
     */
    private static String firstNonEmpty(String... texts) {
        for (String text : texts) {
            if (!TextUtils.isEmpty(text)) {
                return text;
            }
        }
        return "";
    }
}
