/*
 * Wraps Glide 3 requests behind a singleton. Instance methods take a Context; static methods take
 * only an ImageView and use its context. Most entry points are aliases that funnel into two
 * helpers. into sets the placeholder and error image, and intoRounded does the same and adds a
 * center-crop followed by a rounded-corner transformation. Loads by resource id and the two
 * setImageResource helpers bypass this placeholder path.
 */
package com.dordator.core.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.target.SimpleTarget;
import com.dordator.housing.R;

import java.io.File;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 图片加载（Glide 3）。
 * 占位图参数均为 drawable/mipmap 资源 id，0 表示不设占位图；加载失败时显示同一张占位图。
 * 静态方法供数据绑定类直接对 ImageView 调用。
 */
public class ImageLoader {

    /** 通用图片占位 */
    public static final int DEFAULT_PLACEHOLDER = R.drawable.core_placeholder_image;
    /**
     * These aliases all hold the DEFAULT_PLACEHOLDER id, so changing that drawable changes every
     * one of them.
     */
    public static final int DEFAULT_IMAGE = DEFAULT_PLACEHOLDER;
    public static final int DEFAULT_OPTIONS = DEFAULT_PLACEHOLDER;
    public static final int DEFAULT_OPTION = DEFAULT_PLACEHOLDER;
    public static final int DEFAULT_PICTURE = DEFAULT_PLACEHOLDER;
    public static final int DEFAULT_COVER = DEFAULT_PLACEHOLDER;
    public static final int placeholder = DEFAULT_PLACEHOLDER;
    /** 头像占位 */
    public static final int PLACEHOLDER_HEAD = R.drawable.core_placeholder_head;
    /**
     * Holds the same id as PLACEHOLDER_HEAD.
     */
    public static final int defaultHead = PLACEHOLDER_HEAD;
    /** 轮播图占位 */
    public static final int TYPE_BANNER = R.drawable.core_placeholder_banner;
    /**
     * Holds the same id as TYPE_BANNER.
     */
    public static final int DEFAULT_TYPE = TYPE_BANNER;
    /** 品牌/楼盘 logo 占位 */
    public static final int PLACEHOLDER_LOGO = R.drawable.core_placeholder_logo;

    /**
     * The class has no instance fields, so the singleton only serves as a receiver for the
     * instance methods.
     */
    private static final ImageLoader instance = new ImageLoader();

    private ImageLoader() {
    }

    public static ImageLoader getInstance() {
        return instance;
    }

    // ---------------- 实例方法 ----------------

    public void display(Context context, String url, ImageView view, int placeholderRes) {
        // Glide.with(context) ties the request to that context's lifecycle when it is an Activity.
        into(Glide.with(context).load(url), placeholderRes, view);
    }

    public void display(Context context, int res, ImageView view) {
        // Delegates to loadImageRes, so this overload sets no placeholder or error drawable.
        loadImageRes(context, res, view);
    }

    public void displayImage(Context context, String url, ImageView view, int placeholderRes) {
        display(context, url, view, placeholderRes);
    }

    public void load(Context context, String url, ImageView view) {
        display(context, url, view, DEFAULT_PLACEHOLDER);
    }

    public void loadImage(Context context, String url, ImageView view) {
        display(context, url, view, DEFAULT_PLACEHOLDER);
    }

    public void loadImage(Context context, String url, ImageView view, int placeholderRes) {
        display(context, url, view, placeholderRes);
    }

    public void loadImage(Context context, File file, ImageView view, int placeholderRes) {
        // Builds the same chain as the URL overload; only the model passed to load is a File.
        into(Glide.with(context).load(file), placeholderRes, view);
    }

    public void loadImage(Context context, String url, ImageView view, int placeholderRes,
                          int radius, RoundedCornersTransformation.CornerType cornerType) {
        loadRoundedImage(context, url, view, placeholderRes, radius, cornerType);
    }

    public void loadImageRes(Context context, int res, ImageView view) {
        // Resource-id loads set no placeholder or error drawable.
        Glide.with(context).load(res).into(view);
    }

    /**
     * 以 Bitmap 交给 target（如弹窗、地图覆盖物）
     */
    public void loadBitmap(Context context, String url, int placeholderRes, SimpleTarget<Bitmap> target) {
        // asBitmap() turns this into a Bitmap request, so the SimpleTarget receives a decoded
        // Bitmap instead of a Drawable. No size override is set here, so the target's own size
        // decides the decoded size.
        Glide.with(context).load(url).asBitmap().placeholder(placeholderRes).error(placeholderRes).into(target);
    }

    public void loadImage(Context context, String url, int placeholderRes, SimpleTarget<Bitmap> target) {
        loadBitmap(context, url, placeholderRes, target);
    }

    /**
     * All three rounded loaders share intoRounded; the URL, File and byte[] versions differ only
     * in the model passed to load.
     */
    public void loadRoundedImage(Context context, String url, ImageView view, int placeholderRes,
                                 int radius, RoundedCornersTransformation.CornerType cornerType) {
        intoRounded(context, Glide.with(context).load(url), placeholderRes, view, radius, cornerType);
    }

    public void loadRoundedFile(Context context, File file, int placeholderRes, ImageView view,
                                int radius, RoundedCornersTransformation.CornerType cornerType) {
        intoRounded(context, Glide.with(context).load(file), placeholderRes, view, radius, cornerType);
    }

    public void loadRoundedBytes(Context context, byte[] bytes, int placeholderRes, ImageView view,
                                 int radius, RoundedCornersTransformation.CornerType cornerType) {
        intoRounded(context, Glide.with(context).load(bytes), placeholderRes, view, radius, cornerType);
    }

    // ---------------- 静态方法（数据绑定） ----------------

    public static void loadImage(ImageView view, String url, int placeholderRes) {
        // Uses the view's own context, so the request follows whatever lifecycle that context has.
        into(Glide.with(view.getContext()).load(url), placeholderRes, view);
    }

    /**
     * radius 为圆角半径（px），不大于 0 时不做圆角
     */
    public static void loadImage(ImageView view, String url, int placeholderRes, int radius) {
        // For example, radius 8 rounds all four corners after a center-crop. A radius of 0 or -1
        // goes to the plain loader, which applies no crop at all.
        if (radius > 0) {
            loadRoundedImage(view, url, placeholderRes, radius, RoundedCornersTransformation.CornerType.ALL);
        } else {
            loadImage(view, url, placeholderRes);
        }
    }

    public static void load(ImageView view, String url, int placeholderRes) {
        loadImage(view, url, placeholderRes);
    }

    public static void load(ImageView view, String url, int placeholderRes, int radius) {
        loadImage(view, url, placeholderRes, radius);
    }

    public static void loadRoundedImage(ImageView view, String url, int placeholderRes, int radius,
                                        RoundedCornersTransformation.CornerType cornerType) {
        Context context = view.getContext();
        // The view's context supplies both the Glide lifecycle and the Context that the CenterCrop
        // and rounded-corner transformations are built with.
        intoRounded(context, Glide.with(context).load(url), placeholderRes, view, radius, cornerType);
    }

    public static void loadImageResource(ImageView view, int res) {
        // Sets the drawable synchronously on the view and bypasses Glide entirely.
        view.setImageResource(res);
    }

    public static void setImageResource(ImageView view, int res) {
        view.setImageResource(res);
    }

    private static <T> void into(DrawableTypeRequest<T> request, int placeholderRes, ImageView view) {
        // The request starts as soon as into(view) is called, and Glide cancels any earlier
        // request it tracked on the same view.
        request.placeholder(placeholderRes).error(placeholderRes).into(view);
    }

    private static <T> void intoRounded(Context context, DrawableTypeRequest<T> request, int placeholderRes,
                                        ImageView view, int radius, RoundedCornersTransformation.CornerType cornerType) {
        // Transformations apply in order. CenterCrop first fills the view's bounds, then the
        // corners of the cropped bitmap are rounded with margin 0. Cropping first keeps the
        // rounded corners on the visible edge instead of cutting them off.
        request.placeholder(placeholderRes).error(placeholderRes)
                .bitmapTransform(new CenterCrop(context), new RoundedCornersTransformation(context, radius, 0, cornerType))
                .into(view);
    }
}
