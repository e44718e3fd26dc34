package com.dordator.modelc.web;

/**
 * 网页里链接的处理者
 */
public interface UrlHandler {
    /**
     * 处理 kjjc:// 协议的链接
     */
    boolean handleAppUrl(String url);

    /**
     * 处理普通网页链接
     */
    boolean handleWebUrl(String url);
}
