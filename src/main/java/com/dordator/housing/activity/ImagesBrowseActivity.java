/*
 * Opens a paged viewer over a list of image URLs passed in the "data" extra, starting at the
 * "index" extra. onCreate inflates one page view per URL, starts a Glide load into each, and hands
 * the views to ImageBrowseAdapter. It also puts the position as "n/total" in the header title;
 * page changes go to ImagePageChangeListener.
 */
package com.dordator.housing.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dordator.housing.R;
import com.dordator.housing.base.BaseActivity;
import com.dordator.housing.git.inject.InjectView;
import com.dordator.housing.tools.ImageUrlUtils;
import com.dordator.housing.view.ImageBrowseTouchImageView;
import com.dordator.housing.view.ImageBrowseViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片浏览
 *
 */
public class ImagesBrowseActivity extends BaseActivity {

    @InjectView(value = R.id.view_pager)
    private ImageBrowseViewPager viewPager;
    @InjectView(value = R.id.common_back_btn_iv)
    private ImageView backBtn;

    @InjectView(value = R.id.common_text_tv)
    TextView titleView;

    /**
     * Null when the launching Intent has no "data" list.
     */
    List<String> imageUrls;
    private int currentIndex;

    private ImageBrowseAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_browser);
        imageUrls = getIntent().getStringArrayListExtra("data");
        currentIndex = getIntent().getIntExtra("index", 0);
        // Set before the empty-list check, so back still works when nothing is shown.
        backBtn.setOnClickListener(new BackButtonClickListener(this));

        List<View> list = new ArrayList<View>();

        // With no URLs, or when the screen is already finishing, the pager gets no adapter and the
        // title is left as the layout set it.
        if(imageUrls==null||imageUrls.size()==0||isFinishing()){
            return;
        }

        for (int i = 0; i < imageUrls.size(); i++) {
            View view = LayoutInflater.from(context).inflate(R.layout.activity_img_browser_item, null);
            ImageBrowseTouchImageView imageView = (ImageBrowseTouchImageView) view.findViewById(R.id.img_browser);
            // Skips starting a load once the screen is finishing. The page view is still added, so
            // the page count always matches the URL count.
            if(!isFinishing()){
                Glide.with(this).
                        load(ImageUrlUtils.getFullUrl(imageUrls.get(i))).
                        placeholder(R.mipmap.moren_little).into(imageView);
            }
            list.add(view);
        }

        adapter = new ImageBrowseAdapter(this, list);
        viewPager.setAdapter(adapter);
        viewPager.setPageMargin((int) context.getResources().getDimension(R.dimen.img_brow_page_marging));
        viewPager.setCurrentItem(currentIndex);
        // The position is shown 1-based: index 0 of five URLs gives "1/5".
        titleView.setText((currentIndex+1)+"/"+imageUrls.size());
        viewPager.setOnPageChangeListener(new ImagePageChangeListener(this));

    }

}
