/*
 * Shows a single extra-detail page for a property: a title, a header image and body content. All
 * three are taken once in onCreate from the launching Intent's "title", "img" and "content"
 * extras. The only interaction is the back button, which finishes the screen.
 */
package com.dordator.housing.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dordator.housing.R;
import com.dordator.housing.base.BaseSwipeActivity;
import com.dordator.housing.git.inject.InjectView;
import com.dordator.housing.tools.ImageUrlUtils;
import com.dordator.housing.view.MyWebView;

/**
 * 楼盘详情----更多详情
 */
public class HouseMoreDetailActivity extends BaseSwipeActivity implements View.OnClickListener {

    @InjectView(value=R.id.img_view)
    private ImageView imageView;
    @InjectView(value=R.id.common_back_btn_iv)
    private ImageView backBtn;
    @InjectView(value=R.id.more_context_webview)
    private MyWebView contentWebView;
    @InjectView(value=R.id.building_title)
    private TextView titleView;

    private String imageUrl;
    private String content;
    private String title;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_more_detail);
        backBtn.setOnClickListener(this);
        Intent intent = getIntent();
        imageUrl = intent.getStringExtra("img");
        content = intent.getStringExtra("content");
        title = intent.getStringExtra("title");

        // The content string is handed to MyWebView unchanged and is null when the extra is
        // missing.
        contentWebView.loadContent(content);
        titleView.setText(title);

        // The stored image path is turned into a full URL first. The placeholder shows until the
        // load completes, and the image is centre-cropped into the view.
        Glide.with(this).load(ImageUrlUtils.getFullUrl(imageUrl)).centerCrop().placeholder(R.mipmap.moren_little).into(imageView);

    }

    @Override
    public void onClick(View v) {
        // Compared by identity, since backBtn is the only view given this listener.
        if (v == backBtn) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
