/*
 * Forwards to RequestManager.getInstance and returns that same shared instance.
 */
package com.dordator.housing.http;

import android.content.Context;

/**
 * 同 RequestManager
 */
public final class NetworkEngine {

    public static RequestManager getInstance(Context context) {
        return RequestManager.getInstance(context);
    }
}
