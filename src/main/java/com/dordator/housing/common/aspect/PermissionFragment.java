/*
 * Headless fragment that carries one pending permission request. request adds it to the activity;
 * onCreate shows the rationale toast when needed and asks for the permissions.
 * onRequestPermissionsResult removes the fragment, then either runs the held join point or shows
 * the denial toast and calls the named callback. Its state lives in plain fields, not an arguments
 * bundle, so it is lost if the fragment is recreated.
 */
package com.dordator.housing.common.aspect;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.dordator.core.log.AppLog;
import com.dordator.housing.common.utils.ToastUtils;

import org.aspectj.lang.ProceedingJoinPoint;

import java.lang.reflect.Method;

/**
 * 没有界面的 Fragment，替 PermissionAspect 申请权限并接收结果
 */
public class PermissionFragment extends Fragment {

    private static final String TAG = "PermissionAspect";
    private static final int REQUEST_CODE = 0x5A;

    private String[] permissions;
    private String rationale;
    private String deniedMessage;
    private String deniedCallback;
    private ProceedingJoinPoint joinPoint;

    static void request(FragmentActivity activity, String[] permissions, String rationale, String deniedMessage,
                        ProceedingJoinPoint joinPoint, String deniedCallback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = permissions;
        fragment.rationale = rationale;
        fragment.deniedMessage = deniedMessage;
        fragment.joinPoint = joinPoint;
        fragment.deniedCallback = deniedCallback;
        // commitAllowingStateLoss lets the request start even after the activity has saved its
        // state.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 页面重建后没有待执行的操作，直接移除
        if (joinPoint == null) {
            remove();
            return;
        }
        // At most one rationale toast is shown, triggered by the first permission the system says
        // needs explaining.
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission)) {
                ToastUtils.showToast(getActivity(), rationale);
                break;
            }
        }
        requestPermissions(permissions, REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE) {
            return;
        }
        // Counts as granted only when there is at least one result and every result is granted; an
        // empty result array counts as denied.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        FragmentActivity activity = getActivity();
        remove();
        if (granted) {
            try {
                joinPoint.proceed();
            } catch (Throwable throwable) {
                AppLog.logError(throwable);
            }
        } else {
            ToastUtils.showToast(activity, deniedMessage);
            callDeniedCallback();
        }
    }

    /**
     * 调用宿主上名为 deniedCallback 的无参方法
     */
    private void callDeniedCallback() {
        Object target = joinPoint.getThis();
        if (TextUtils.isEmpty(deniedCallback) || target == null) {
            return;
        }
        try {
            // getDeclaredMethod finds only a no-argument method declared on the target's own
            // class, not an inherited one; setAccessible lets a private one run.
            Method method = target.getClass().getDeclaredMethod(deniedCallback);
            method.setAccessible(true);
            method.invoke(target);
        } catch (Exception e) {
            AppLog.logError(e);
        }
    }

    private void remove() {
        if (getFragmentManager() != null) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
