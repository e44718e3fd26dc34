package com.dordator.housing.config;

/**
 * 版本检查与更新下载的运行时配置
 */
public final class AppConfig {

	/** 首页检查到的版本：本机版本、服务端版本、是否强制更新（1是）、下载地址 */
	public static int currentEdition;
	public static int newEdition;
	public static int mustDownload;
	public static String linkUrl;

	/** 设置页检查到的版本：本机版本、服务端版本、下载地址 */
	public static int currentVersion;
	public static int latestVersion;
	public static String downloadUrl;

	/** UpdateAppService要下载的安装包地址 */
	public static String apkUrl;

	private AppConfig() {
	}
}
