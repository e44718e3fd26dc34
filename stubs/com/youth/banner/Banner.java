// Stand-in for Banner 1.4 (not served; the served 2.x has another API): a pager of images that
// turns the page by itself every few seconds, with a dot or number indicator, and reports taps.
// Some callers use the minified names (a, b, d), which are kept next to the readable ones.
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoaderInterface;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {

    /** Indicator styles as the callers pass them: 1 dots, 2 a "page/count" number. */
    private static final int STYLE_DOTS = 1;
    private static final int STYLE_NUMBER = 2;
    /** Indicator gravity as the callers pass it: 6 centre (5 left, 7 right). */
    private static final int GRAVITY_LEFT = 5;
    private static final int GRAVITY_CENTER = 6;
    /**
     * A fixed 3000 ms between page turns, where the library's Banner waits 2000 ms by default.
     */
    private static final long PAGE_TIME = 3000;

    private final ViewPager pager;
    private final LinearLayout dots;
    private final TextView number;
    private final List<Object> images = new ArrayList<>();
    private final List<View> pages = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ImageLoaderInterface imageLoader;
    private OnBannerListener listener;
    private int style = STYLE_DOTS;
    private int indicatorGravity = GRAVITY_CENTER;
    private boolean started;

    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            if (pages.size() > 1) {
                // The next page wraps with the modulo, so with 3 pages it goes 0, 1, 2 and then (2
                // + 1) % 3 = 0, which scrolls back over every page to the first. The library's
                // Banner instead loops on forward to the first page.
                pager.setCurrentItem((pager.getCurrentItem() + 1) % pages.size(), true);
                handler.postDelayed(this, PAGE_TIME);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dots = new LinearLayout(context);
        dots.setOrientation(LinearLayout.HORIZONTAL);
        int margin = (int) (10 * density);
        LayoutParams dotsParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        dotsParams.setMargins(margin, margin, margin, margin);
        addView(dots, dotsParams);
        number = new TextView(context);
        number.setTextColor(Color.WHITE);
        number.setBackgroundColor(0x80000000);
        number.setPadding(margin, margin / 4, margin, margin / 4);
        LayoutParams numberParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END);
        numberParams.setMargins(margin, margin, margin, margin);
        addView(number, numberParams);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
    }

    public Banner setImageLoader(ImageLoaderInterface imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    public Banner setBannerStyle(int style) {
        this.style = style;
        return this;
    }

    public Banner setIndicatorGravity(int gravity) {
        this.indicatorGravity = gravity;
        return this;
    }

    public Banner setImages(List<?> images) {
        this.images.clear();
        this.images.addAll(images);
        return this;
    }

    /** Builds one page per image and starts turning the pages. */
    public Banner start() {
        pages.clear();
        for (int i = 0; i < images.size(); i++) {
            View page = imageLoader.createImageView(getContext());
            // A loader whose page view is not a RelativeLayout makes this cast throw
            // ClassCastException, where the library's generic ImageLoaderInterface accepts any
            // View type.
            imageLoader.displayImage(getContext(), images.get(i), (RelativeLayout) page);
            final int position = i;
            page.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.OnBannerClick(position);
                    }
                }
            });
            pages.add(page);
        }
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = pages.get(position);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        buildIndicator();
        showIndicator(0);
        started = true;
        handler.removeCallbacks(turnPage);
        if (isAttachedToWindow()) {
            handler.postDelayed(turnPage, PAGE_TIME);
        }
        return this;
    }

    private void buildIndicator() {
        dots.removeAllViews();
        LayoutParams dotsParams = (LayoutParams) dots.getLayoutParams();
        dotsParams.gravity = Gravity.BOTTOM | (indicatorGravity == GRAVITY_CENTER ? Gravity.CENTER_HORIZONTAL
                : indicatorGravity == GRAVITY_LEFT ? Gravity.START : Gravity.END);
        dots.setLayoutParams(dotsParams);
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < pages.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            dots.addView(dot, params);
        }
        // Only styles 1 and 2 give an indicator, and dots only with more than one page. Any other
        // style, such as the library's title styles, shows neither dots nor number, and no titles
        // are shown.
        dots.setVisibility(style == STYLE_DOTS && pages.size() > 1 ? VISIBLE : GONE);
        number.setVisibility(style == STYLE_NUMBER && pages.size() > 0 ? VISIBLE : GONE);
    }

    private void showIndicator(int position) {
        for (int i = 0; i < dots.getChildCount(); i++) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(i == position ? Color.WHITE : 0x80FFFFFF);
            dots.getChildAt(i).setBackground(shape);
        }
        number.setText((position + 1) + "/" + pages.size());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (started) {
            handler.removeCallbacks(turnPage);
            handler.postDelayed(turnPage, PAGE_TIME);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(turnPage);
        super.onDetachedFromWindow();
    }

    // ---- the minified names some callers use ----

    /** setOnBannerListener with the minified listener type. */
    public Banner a(final com.youth.banner.a.b listener) {
        return setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                listener.a(position);
            }
        });
    }

    /** setImageLoader. */
    public Banner a(ImageLoaderInterface imageLoader) {
        return setImageLoader(imageLoader);
    }

    /** setBannerStyle. */
    public Banner d(int style) {
        return setBannerStyle(style);
    }

    /** setIndicatorGravity. */
    public Banner b(int gravity) {
        return setIndicatorGravity(gravity);
    }

    /** setImages. */
    public Banner b(List<?> images) {
        return setImages(images);
    }

    /** start. */
    public Banner a() {
        return start();
    }
}
