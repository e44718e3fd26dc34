package com.dordator.housing.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the links that a page opens inside the browser screen.
 */
class BrowserWebViewClient extends WebViewClient {
    private final BrowserAcitvity activity;

    public BrowserWebViewClient(BrowserAcitvity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
