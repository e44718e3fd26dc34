/*
 * Downsamples an image file in two decode passes. The first pass reads only the bounds to pick a
 * power-of-two sample size, and the second decodes at that size. The result is written as a JPEG
 * at quality 80 under a timestamped name.
 */
package com.dordator.core.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片压缩（上传前）
 */
public class ImageUtils {

    private ImageUtils() {
    }

    /**
     * 把 srcPath 的图片缩到不超过 maxWidth×maxHeight（按 2 的幂采样），以 JPEG 写入 outDir，
     * 返回新文件路径；无法解码或写入时返回原路径
     */
    public static String compress(String srcPath, String outDir, int maxWidth, int maxHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return srcPath;
        }
        int sample = 1;
        // Doubles the sample until both dimensions fit. For example, 4000×3000 with a 1080×1920
        // limit tries 4000, then 2000, then 1000 for the width, so sample becomes 4 and the decode
        // is about 1000×750.
        while (options.outWidth / sample > maxWidth || options.outHeight / sample > maxHeight) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        if (bitmap == null) {
            return srcPath;
        }
        File dir = new File(outDir);
        if (!dir.exists()) {
            // The result of mkdirs isn't checked; if the directory is still missing,
            // FileOutputStream throws, and the IOException branch returns srcPath.
            dir.mkdirs();
        }
        File out = new File(dir, "compress_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(out);
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos)) {
                return srcPath;
            }
            return out.getPath();
        } catch (IOException e) {
            return srcPath;
        } finally {
            // Runs on every return path after a successful decode, including the successful one,
            // so the decoded bitmap is always recycled after compress has used it.
            bitmap.recycle();
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
