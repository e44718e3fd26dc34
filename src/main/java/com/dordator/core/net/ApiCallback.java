package com.dordator.core.net;

import android.util.Log;

/**
 * 接口回调，全部在主线程执行。
 * 网络结果依次经过 onNext -> onResult -> onSuccess：重写其中靠前的一个即截住结果，
 * 所以同时重写几个时只有最前面的那个收到一次。
 * 出错时先后调用 onError 与 onFailure，各自重写的都会收到。
 * 读缓存的请求先收到 onCacheSuccess / onCacheFailure，再收到网络结果。
 * 每次网络请求结束都会调用 onComplete（成功时参数为 null）。
 */
public class ApiCallback<T> {

    public void onNext(T response) {
        onResult(response);
    }

    public void onResult(T response) {
        onSuccess(response);
    }

    public void onSuccess(T response) {
    }

    public void onError(Throwable e) {
    }

    public void onFailure(Throwable e) {
        Log.w("ApiCallback", "request failed", e);
    }

    public void onCacheSuccess(T data) {
    }

    public void onCacheFailure(Throwable e) {
    }

    public void onComplete(Throwable t) {
    }
}
