package com.dordator.housing.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dordator.housing.R;
import com.dordator.housing.base.BaseSwipeActivity;
import com.dordator.housing.git.inject.InjectView;
import com.dordator.housing.tools.InputUtils;

public class BrowserAcitvity extends BaseSwipeActivity implements View.OnClickListener {

    @InjectView(R.id.common_back_btn_iv)
    private ImageView backButton;

    @InjectView(R.id.webView)
    private WebView webView;

    @InjectView(R.id.common_text_tv)
    private TextView titleView;

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser);
        titleView.setText("详情");
        backButton.setOnClickListener(this);
        // JavaScript is on for every page this screen loads.
        webView.getSettings().setJavaScriptEnabled(true);//使网页具有交互性
        webView.setWebViewClient(new BrowserWebViewClient(this));
        Intent intent=getIntent();
        if (intent!=null){
            String linkurl=intent.getStringExtra("linkurl");
            String title=intent.getStringExtra("title");
            // The "详情" title is kept unless a non-empty title extra is passed.
            if (!TextUtils.isEmpty(title)){
                titleView.setText(title);
            }
            // Nothing is loaded when the link extra is missing or empty.
            if (!TextUtils.isEmpty(linkurl)){
                webView.loadUrl(InputUtils.buildUrl(linkurl).toString());
            }
        }

    }

    @Override
    public void onClick(View v) {
        // Only the back button is registered, so any click closes the screen.
        finish();
    }
}
