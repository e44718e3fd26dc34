/*
 * Reads an ImageBrowseBean from the launching Intent, pages through its media in a ViewPager, and
 * shows a "current/total" indicator. initView fills mediaList and opens the start page, and
 * initListener keeps the indicator in step with swipes. The inner adapter reads the same mediaList
 * field. It creates one full-size ImageView per page and removes it when the pager discards the
 * page. Tapping any image finishes the activity.
 */
package com.dordator.housing.common.ui.activity;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.aliyun.video.player.widget.MediaBean;
import com.dordator.core.utils.ImageLoader;
import com.dordator.housing.R;
import com.dordator.housing.common.base.mvp.BaseDataBindingActivity;
import com.dordator.housing.common.databinding.CommonImageBrowserActivityBinding;
import com.dordator.housing.common.operation.pojo.ImageBrowseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 大图浏览：左右滑动查看 ImageBrowseBean 里的图片（视频显示封面），点图片关闭
 */
public class ImageBrowserActivity extends BaseDataBindingActivity<CommonImageBrowserActivityBinding> {

    /**
     * Key under which the Intent carries the Serializable bean; the router writes it and initView
     * reads it.
     */
    public static final String EXTRA_BROWSE_BEAN = "browse_bean";

    /**
     * Starts empty so the adapter and indicator still work when the extra is missing; the activity
     * then shows no pages and a blank indicator.
     */
    private List<MediaBean> mediaList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.c_activity_image_browser;
    }

    @Override
    protected void initView() {
        ImageBrowseBean bean = (ImageBrowseBean) getIntent().getSerializableExtra(EXTRA_BROWSE_BEAN);
        int position = 0;
        if (bean != null && bean.getMediaList() != null) {
            mediaList = bean.getMediaList();
            // Clamps the start index into range: position 5 with three items gives min(5, 2) = 2.
            // With an empty list, min(p, -1) is -1 and max(0, -1) returns 0.
            position = Math.max(0, Math.min(bean.getPosition(), mediaList.size() - 1));
        }
        binding.viewPager.setAdapter(new ImagePagerAdapter());
        binding.viewPager.setCurrentItem(position);
        // Sets the first indicator text here; the page-change listener only updates it when the
        // selected page changes.
        showIndicator(position);
    }

    @Override
    protected void initListener() {
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
    }

    private void showIndicator(int position) {
        // Shows a 1-based index, so page 0 of four items reads "1/4".
        binding.tvIndicator.setText(mediaList.isEmpty() ? "" : (position + 1) + "/" + mediaList.size());
    }

    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mediaList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page is its ImageView itself, which instantiateItem returns as the page key, so
            // a reference comparison is enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            ImageLoader.getInstance().display(container.getContext(), mediaList.get(position).getUrl(), imageView,
                    ImageLoader.DEFAULT_PLACEHOLDER);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
