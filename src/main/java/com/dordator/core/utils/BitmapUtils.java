/*
 * Builds a video thumbnail by grabbing a frame with MediaMetadataRetriever. It then either
 * center-crops the frame to an exact size or scales it down proportionally.
 */
package com.dordator.core.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

import java.util.HashMap;

/**
 * 位图工具
 */
public class BitmapUtils {

    private BitmapUtils() {
    }

    /**
     * 取视频（本地路径或 http 地址）首帧作缩略图。
     * kind 为 MediaStore.Video.Thumbnails.MICRO_KIND 时裁成 width×height，否则按原比例缩到长边不超过 512。
     * 无法读取时返回 null。
     */
    public static Bitmap createVideoThumbnail(String url, int width, int height, int kind) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // Network URLs go through the overload that takes a header map, here an empty one; any
            // other string is treated as a local path.
            if (url.startsWith("http://") || url.startsWith("https://")) {
                retriever.setDataSource(url, new HashMap<String, String>());
            } else {
                retriever.setDataSource(url);
            }
            bitmap = retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            // 地址无效或格式不支持
        } finally {
            try {
                // release sits in finally so the retriever is freed even when setDataSource or
                // getFrameAtTime throws.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        if (bitmap == null) {
            return null;
        }
        if (kind == MediaStore.Video.Thumbnails.MICRO_KIND) {
            // OPTIONS_RECYCLE_INPUT recycles the full-size frame once the cropped copy has been
            // made.
            return ThumbnailUtils.extractThumbnail(bitmap, width, height, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        }
        int max = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (max > 512) {
            // For example, a 1920×1080 frame gives scale = 512/1920 ≈ 0.267, so the result is
            // 512×288.
            float scale = 512f / max;
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(scale * bitmap.getWidth()),
                    Math.round(scale * bitmap.getHeight()), true);
        }
        return bitmap;
    }
}
