/*
 * Forwards kjjc scheme URIs to a UrlRouter whose handler is a DefaultWebCmdHandler bound to the
 * given Activity; URIs with any other scheme are ignored.
 */
package com.dordator.housing.lib.utils;

import android.app.Activity;
import android.net.Uri;

import com.dordator.housing.lib.tools.DefaultWebCmdHandler;
import com.dordator.modelc.web.UrlRouter;

/**
 * Description: 用来对不同的Scheme Url做转发处理
 */
public class SchemaDispatcher {

    private static final String LOG_TAG = "SchemaDispatcher";
    public static final String SCHEME_PREFIX = "kjjc://";

    private Activity activity;

    public SchemaDispatcher(Activity activity) {
        this.activity = activity;
    }

    public void dispatch(Uri uri) {
        UrlRouter router;
        // Only the bare scheme is compared, without the :// that SCHEME_PREFIX carries, and a new
        // router is built for each call.
        if ("kjjc".equals(uri.getScheme())) {
            router = new UrlRouter();
            router.setListener(new DefaultWebCmdHandler(activity)).handleWebUrl(uri.toString());

        }

    }

}
