package com.dordator.core.datamodel;

/**
 * 待上传图片的来源/状态
 */
public enum ImageFlag {
    /** 本地新选的图片，path 为本地文件路径 */
    LOCAL,
    /** 已在服务器上的图片，path 为服务器路径 */
    REMOTE,
    /** 已被用户移除 */
    CANCEL
}
