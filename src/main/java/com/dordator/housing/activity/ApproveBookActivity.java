/*
 * Shows a static certificate layout; clicks on its back icon go to an ApproveBookClickListener
 * that is given this activity.
 */
package com.dordator.housing.activity;

import android.os.Bundle;
import android.widget.ImageView;

import com.dordator.housing.R;
import com.dordator.housing.base.BaseSwipeActivity;
import com.dordator.housing.git.inject.InjectView;

/**
 * 官方认证書
 */
public class ApproveBookActivity extends BaseSwipeActivity {
    @InjectView(R.id.common_back_btn_iv)
    private ImageView backButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_approve_book);
        backButton.setOnClickListener(new ApproveBookClickListener(this));
    }

}
