package com.selectimgs.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;
import android.widget.ImageView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads the picker's thumbnails: each picture file decoded small on a worker thread and kept in a
 * memory cache, and shown in its view unless the view has since been given another picture.
 */
public class ImageLoader {
    private static ImageLoader instance;
    private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(4 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };
    private ExecutorService workers = Executors.newFixedThreadPool(2);

    public static synchronized ImageLoader getInstance() {
        if (instance == null) {
            instance = new ImageLoader();
        }
        return instance;
    }

    /** Shows the picture file in the view, at about the given size in pixels. */
    public void loadImage(final String path, final ImageView view, final int size) {
        view.setTag(path);
        Bitmap cached = cache.get(path);
        view.setImageBitmap(cached);
        if (cached != null) {
            return;
        }
        workers.execute(new Runnable() {
            @Override
            public void run() {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(path, options);
                options.inSampleSize = Math.max(1, Math.min(options.outWidth, options.outHeight) / Math.max(1, size));
                options.inJustDecodeBounds = false;
                final Bitmap bitmap = BitmapFactory.decodeFile(path, options);
                if (bitmap == null) {
                    return;
                }
                cache.put(path, bitmap);
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        if (path.equals(view.getTag())) {
                            view.setImageBitmap(bitmap);
                        }
                    }
                });
            }
        });
    }

    /** Lets go of the kept thumbnails and the workers; the next picker starts afresh. */
    public synchronized void release() {
        cache.evictAll();
        workers.shutdownNow();
        instance = null;
    }
}
