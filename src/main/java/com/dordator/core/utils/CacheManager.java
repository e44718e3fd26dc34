/*
 * Measures and empties the app's internal cache directory, plus its external cache directory when
 * external storage is mounted. getCacheSize sums both trees recursively and formats the byte
 * count. clearAllCache deletes what the directories contain but keeps the directories themselves.
 */
package com.dordator.core.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * 应用缓存目录（内部 cache 与外部 cache）的大小统计与清除
 */
public class CacheManager {

    private static final CacheManager instance = new CacheManager();

    private CacheManager() {
    }

    public static CacheManager getInstance() {
        return instance;
    }

    /**
     * 缓存总大小的显示文字，如 "0K"、"12.5M"
     */
    public String getCacheSize(Context context) {
        long size = sizeOf(context.getCacheDir());
        // The external cache only counts when storage is mounted; getExternalCacheDir can still
        // return null, which sizeOf treats as 0.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += sizeOf(context.getExternalCacheDir());
        }
        return formatSize(size);
    }

    public void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null when a directory can't be read; such a directory adds 0.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // A directory's children are removed first because File.delete fails on a
                // non-empty directory.
                if (child.isDirectory()) {
                    deleteContents(child);
                }
                child.delete();
            }
        }
    }

    private static String formatSize(long bytes) {
        // Thresholds step by 1024. For example, 500 bytes gives "0K", 1536 bytes gives "1.5K", and
        // 1048576 bytes gives "1M".
        double kb = bytes / 1024.0;
        if (kb < 1) {
            return "0K";
        }
        double mb = kb / 1024;
        if (mb < 1) {
            return scale(kb) + "K";
        }
        double gb = mb / 1024;
        if (gb < 1) {
            return scale(mb) + "M";
        }
        return scale(gb) + "G";
    }

    private static String scale(double value) {
        // Rounds half-up to two decimals, then strips trailing zeros, so 12.50 becomes "12.5" and
        // 3.00 becomes "3".
        return BigDecimal.valueOf(value).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
    }
}
