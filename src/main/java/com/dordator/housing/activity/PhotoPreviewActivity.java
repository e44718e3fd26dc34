/*
 * Shows a serialized list of PhotoModel entries in a ViewPager, one decoded bitmap per page, with
 * a position counter in the title and a delete action. Deleting changes the list in place and
 * forces the pager to rebuild its pages. Every exit goes through finish, which returns the
 * possibly shortened list to the caller with RESULT_OK.
 */
package com.dordator.housing.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dordator.housing.R;
import com.dordator.housing.cropimg.PhotoModel;

import java.util.ArrayList;

/**
 * The listing's picked photos ("data") full size from "position"; "删除" drops the one shown. Leaving
 * hands the list back as "data".
 */
public class PhotoPreviewActivity extends Activity implements View.OnClickListener {
    private ArrayList<PhotoModel> photos;
    private ViewPager pager;
    private TextView titleText;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_preview);
        // Precondition: the caller passes a non-null list under data; the adapter and showTitle
        // read it without a check.
        photos = (ArrayList<PhotoModel>) getIntent().getSerializableExtra("data");
        titleText = (TextView) findViewById(R.id.common_text_tv);
        pager = (ViewPager) findViewById(R.id.photo_preview_pager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return photos.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                PhotoModel photo = photos.get(position);
                ImageView image = new ImageView(PhotoPreviewActivity.this);
                image.setImageBitmap(BitmapFactory.decodeFile(photo.isCropped() ? photo.getCroppedPath() : photo.getPath()));
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(Object object) {
                // POSITION_NONE makes every page be recreated after notifyDataSetChanged, so after
                // a removal the following photos move into view.
                return POSITION_NONE;
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTitle();
            }
        });
        // showTitle is also called directly after this, so the counter is set even when no
        // page-change event fires.
        pager.setCurrentItem(getIntent().getIntExtra("position", 0));
        showTitle();
        findViewById(R.id.common_back_btn_iv).setOnClickListener(this);
        TextView delete = (TextView) findViewById(R.id.common_right_tv);
        delete.setText("删除");
        delete.setVisibility(View.VISIBLE);
        delete.setOnClickListener(this);
    }

    private void showTitle() {
        // The counter is 1-based: with current item 2 of 5 photos it shows 3/5, and an empty list
        // shows nothing.
        titleText.setText(photos.isEmpty() ? "" : (pager.getCurrentItem() + 1) + "/" + photos.size());
    }

    @Override
    public void onClick(View v) {
        // Deleting the last remaining photo leaves the list empty and falls through to finish; any
        // other view, such as the back button, finishes at once.
        if (v.getId() == R.id.common_right_tv && !photos.isEmpty()) {
            photos.remove(pager.getCurrentItem());
            pager.getAdapter().notifyDataSetChanged();
            showTitle();
            if (!photos.isEmpty()) {
                return;
            }
        }
        finish();
    }

    @Override
    public void finish() {
        // The list is returned whether the user leaves by delete or by back, so deletions always
        // reach the caller.
        setResult(Activity.RESULT_OK, new Intent().putExtra("data", photos));
        super.finish();
    }
}
