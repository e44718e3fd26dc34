/*
 * Routes every link followed in a WebView: app-scheme links go to a UrlRouter and the listener set
 * on it, and all other links load in the same view.
 */
package com.dordator.modelc.web;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 应用内网页的 WebViewClient：kjjc:// 链接交给 UrlRouter 按命令处理，其他链接在本 WebView 里打开
 */
public class BaseWebViewClient extends WebViewClient {

    private final UrlRouter router = new UrlRouter();

    /**
     * 处理 kjjc:// 命令的对象
     */
    public void setCmdHandler(WebActionListener cmdHandler) {
        router.setListener(cmdHandler);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true in both branches tells the WebView the app handled the link, so no
        // external browser opens; ordinary links are loaded in this view instead.
        if (router.handleAppUrl(url)) {
            return true;
        }
        view.loadUrl(url);
        return true;
    }
}
