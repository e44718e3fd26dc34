package com.dordator.housing.view;

/**
 * TouchImageView的触摸回调（该图片只保存它，未回调任何方法）
 */
public interface TouchListener {
}
