/*
 * Reads the device's image library and turns chosen images into size-limited JPEG files.
 * loadAlbums queries MediaStore newest first, skips rows whose file no longer exists, and lists
 * each image under KEY_ALL and under its folder's absolute path. Image output runs decodeSampled,
 * then rotate, then scaleToFit, then save. Each step recycles the bitmap it replaces, so only the
 * latest returned bitmap is valid. save recycles its bitmap in every case, and each public method
 * that saves returns the file path, or null on failure.
 */
package com.dordator.housing.me.picture;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 相册读取与图片处理：按文件夹读取系统相册，按预览尺寸解码、旋转，裁剪与压缩后存成 JPEG。
 */
public class AlbumLoader {

    /**
     * loadAlbums 结果里存放全部照片的键
     */
    public static final String KEY_ALL = "temp";

    /**
     * JPEG quality on the 0 to 100 scale used by Bitmap.compress.
     */
    private static final int JPEG_QUALITY = 90;

    /**
     * 读取系统相册，按所在文件夹（完整路径）分组（新的在前）；KEY_ALL 下是全部照片
     */
    public static HashMap<String, List<ImageEntity>> loadAlbums(Context context) {
        HashMap<String, List<ImageEntity>> albums = new HashMap<>();
        List<ImageEntity> all = new ArrayList<>();
        albums.put(KEY_ALL, all);
        // The column order fixes the cursor indices read below: 0 id, 1 file path, 2 display name.
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DISPLAY_NAME};
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        // A null cursor yields a map that holds only KEY_ALL with an empty list.
        if (cursor == null) {
            return albums;
        }
        try {
            while (cursor.moveToNext()) {
                String path = cursor.getString(1);
                if (path == null || !new File(path).exists()) {
                    continue;
                }
                ImageEntity entity = new ImageEntity();
                entity.setImageId(cursor.getLong(0));
                entity.setImagePath(path);
                entity.setDisplayName(cursor.getString(2));
                all.add(entity);
                // 以所在文件夹的完整路径为键，显示时取最后两级
                File parent = new File(path).getParentFile();
                // A path with no parent directory is grouped under the empty-string key.
                String folder = parent != null ? parent.getAbsolutePath() : "";
                List<ImageEntity> list = albums.get(folder);
                if (list == null || folder.equals(KEY_ALL)) {
                    list = new ArrayList<>();
                    albums.put(folder, list);
                }
                list.add(entity);
            }
        } finally {
            cursor.close();
        }
        return albums;
    }

    /**
     * 按 reqWidth x reqHeight 解码（等比缩到区域内）
     */
    public static Bitmap loadBitmap(String path, int reqWidth, int reqHeight) {
        return loadRotatedBitmap(path, reqWidth, reqHeight, 0);
    }

    /**
     * 解码、旋转 rotation 度，再等比缩到 reqWidth x reqHeight 以内
     */
    public static Bitmap loadRotatedBitmap(String path, int reqWidth, int reqHeight, int rotation) {
        // At 90 or 270 degrees, width and height trade places. For a 400x300 request, the image is
        // decoded toward 300x400 before being rotated.
        boolean swap = rotation % 180 != 0;
        Bitmap bitmap = decodeSampled(path, swap ? reqHeight : reqWidth, swap ? reqWidth : reqHeight);
        if (bitmap == null) {
            return null;
        }
        bitmap = rotate(bitmap, rotation);
        return scaleToFit(bitmap, reqWidth, reqHeight);
    }

    /**
     * 把预览里裁剪框选中的区域从原图（旋转后）裁出来，限制在 maxWidth x maxHeight 内，存到 uploadDir。
     *
     * @param previewWidth  预览图显示宽度
     * @param previewHeight 预览图显示高度
     * @param left          裁剪框相对预览图的位置与大小
     * @return 保存的文件路径，失败时为 null
     */
    public static String clipImage(String path, String uploadDir, int previewWidth, int previewHeight,
                                   int left, int top, int width, int height,
                                   int maxWidth, int maxHeight, int rotation) {
        if (previewWidth <= 0 || previewHeight <= 0) {
            return null;
        }
        // 解码到不小于输出所需的清晰度
        Bitmap source = decodeSampled(path, Math.max(maxWidth, previewWidth) * 2, Math.max(maxHeight, previewHeight) * 2);
        if (source == null) {
            return null;
        }
        source = rotate(source, rotation);
        // Maps preview coordinates onto the decoded bitmap. With a 2000-wide source and a 500-wide
        // preview, scaleX is 4, so left 50 becomes x 200.
        float scaleX = source.getWidth() / (float) previewWidth;
        float scaleY = source.getHeight() / (float) previewHeight;
        // The clamps keep the origin inside the bitmap and the size at least 1 and within the
        // remaining area, so createBitmap gets a valid rectangle.
        int x = clamp(Math.round(left * scaleX), 0, source.getWidth() - 1);
        int y = clamp(Math.round(top * scaleY), 0, source.getHeight() - 1);
        int w = clamp(Math.round(width * scaleX), 1, source.getWidth() - x);
        int h = clamp(Math.round(height * scaleY), 1, source.getHeight() - y);
        Bitmap clipped = Bitmap.createBitmap(source, x, y, w, h);
        // createBitmap may return the source itself, and in that case it must not be recycled.
        if (clipped != source) {
            source.recycle();
        }
        return save(scaleToFit(clipped, maxWidth, maxHeight), uploadDir);
    }

    /**
     * 把原图等比压缩到 maxWidth x maxHeight 以内并存到 uploadDir
     *
     * @return 保存的文件路径，失败时为 null
     */
    public static String compressImage(String path, String uploadDir, int maxWidth, int maxHeight) {
        Bitmap bitmap = loadBitmap(path, maxWidth, maxHeight);
        if (bitmap == null) {
            return null;
        }
        return save(bitmap, uploadDir);
    }

    private static Bitmap decodeSampled(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // Bounds-only pass. An unreadable or non-image file leaves the sizes non-positive and
        // gives null.
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int sampleSize = 1;
        // Doubles sampleSize while halving again still meets both targets. For 4000x3000 with a
        // 1000x700 target, sampleSize goes to 2 and then 4 (1000x750); 8 would give 500 wide, so
        // it stops at 4. A non-positive target decodes at full size.
        while (reqWidth > 0 && reqHeight > 0
                && options.outWidth / (sampleSize * 2) >= reqWidth
                && options.outHeight / (sampleSize * 2) >= reqHeight) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }

    private static Bitmap rotate(Bitmap bitmap, int rotation) {
        // Any multiple of 360, including 0 and negative multiples, needs no new bitmap.
        if (rotation % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (rotated != bitmap) {
            bitmap.recycle();
        }
        return rotated;
    }

    private static Bitmap scaleToFit(Bitmap bitmap, int maxWidth, int maxHeight) {
        // A non-positive bound means no limit.
        if (maxWidth <= 0 || maxHeight <= 0) {
            return bitmap;
        }
        // The smaller ratio keeps the aspect ratio, and ratios of 1 or more return the bitmap
        // unchanged, so it never enlarges. For 1000x750 into 800x800, the scale is 0.8 and the
        // result is 800x600.
        float scale = Math.min(maxWidth / (float) bitmap.getWidth(), maxHeight / (float) bitmap.getHeight());
        if (scale >= 1f) {
            return bitmap;
        }
        int w = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int h = Math.max(1, Math.round(bitmap.getHeight() * scale));
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, w, h, true);
        if (scaled != bitmap) {
            bitmap.recycle();
        }
        return scaled;
    }

    private static String save(Bitmap bitmap, String uploadDir) {
        File dir = new File(uploadDir);
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        // The millisecond time plus nanoTime modulo 1000 makes two saves within the same
        // millisecond less likely to share a name.
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + "_" + System.nanoTime() % 1000 + ".jpg");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        } finally {
            bitmap.recycle();
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
