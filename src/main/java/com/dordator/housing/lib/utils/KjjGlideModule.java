package com.dordator.housing.lib.utils;

import android.content.Context;

import com.bumptech.glide.integration.okhttp3.OkHttpGlideModule;
import com.bumptech.glide.l;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.m;

/**
 * <p>概述：Glide全局配置</p>
 */
public class KjjGlideModule extends OkHttpGlideModule {

    /**
     * 50 MB of disk cache: 1024 * 1024 * 50 = 52,428,800 bytes.
     */
    int diskCacheSize = 1024 * 1024 * 50;
    /**
     * The cast binds to maxMemory() before the division, so a 192 MB heap gives 32 MB. The same
     * size is reused for both values passed below.
     */
    int memoryCacheSize = (int) Runtime.getRuntime().maxMemory() / 6;

    @Override
    public void a(Context context, m builder) {
        super.a(context, builder);
        builder.a(new com.bumptech.glide.load.engine.a.g(context, diskCacheSize));
        builder.a(new com.bumptech.glide.load.engine.a.h(memoryCacheSize));
        builder.a(new com.bumptech.glide.load.engine.bitmap_recycle.f(memoryCacheSize));
        // RGB_565 stores 2 bytes per pixel instead of 4 and has no alpha channel.
        builder.a(DecodeFormat.PREFER_RGB_565);
    }

    @Override
    public void a(Context context, l registry) {
        super.a(context, registry);
    }
}
