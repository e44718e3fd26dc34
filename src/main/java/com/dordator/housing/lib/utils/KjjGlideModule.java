/*
 * Global Glide setup that extends the OkHttp integration module, so image requests go through
 * OkHttp, and then sets a 50 MB disk cache in internal storage, a memory cache and a bitmap pool
 * each sized to one sixth of the maximum heap, and RGB_565 decoding, which uses less memory than
 * ARGB_8888.
 */
package com.dordator.housing.lib.utils;

import android.content.Context;

import com.bumptech.glide.integration.okhttp3.OkHttpGlideModule;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.GlideBuilder;

/**
 * <p>概述：Glide全局配置</p>
 */
public class KjjGlideModule extends OkHttpGlideModule {

    int diskCacheSize = 1024 * 1024 * 50;
    /**
     * Worked out once per module instance; a 192 MB heap gives 32 MB, used for both the memory
     * cache and the bitmap pool.
     */
    int memoryCacheSize = (int) Runtime.getRuntime().maxMemory() / 6;

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        super.applyOptions(context, builder);
        builder.setDiskCache(new com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory(context, diskCacheSize));
        builder.setMemoryCache(new com.bumptech.glide.load.engine.cache.LruResourceCache(memoryCacheSize));
        builder.setBitmapPool(new com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool(memoryCacheSize));
        builder.setDecodeFormat(DecodeFormat.PREFER_RGB_565);
    }

    @Override
    public void registerComponents(Context context, Glide glide) {
        super.registerComponents(context, glide);
    }
}
