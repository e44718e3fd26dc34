/*
 * Describes one server call: the path RequestManager appends to the URL and the result type
 * replies are parsed into.
 */
package com.dordator.housing.http;

import android.content.Context;

import com.dordator.housing.http.response.BaseResult;

import java.io.Serializable;

/**
 * 接口：路径、应答类型与等待提示
 */
public interface ApiService extends Serializable {

    String getLoadingHint(Context context, ApiService serviceip);

    /**
     * Also instantiated for failure results.
     */
    Class<? extends BaseResult> getResultClazz();

    String getApiName();

    /** 同 getApiName */
    default String getKey() {
        return getApiName();
    }

    /** 同 getApiName */
    default String getUrl() {
        return getApiName();
    }
}
