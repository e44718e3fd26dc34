/*
 * Collects three star ratings and a text review for the item whose id arrives as "wyid", checks
 * them, and sends RATINGBARSUBMIT. A successful response with a non-null result sets RESULT_OK and
 * closes the screen, so the caller can tell the submit went through.
 */
package com.dordator.housing.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.Toast;

import com.dordator.housing.R;
import com.dordator.housing.base.BaseSwipeActivity;
import com.dordator.housing.data.PreferUserUtils;
import com.dordator.housing.git.inject.InjectView;
import com.dordator.housing.http.NetworkTask;
import com.dordator.housing.http.RequestManager;
import com.dordator.housing.http.ServiceMap;
import com.dordator.housing.http.send.RatingSubmitParam;
import com.dordator.housing.tools.EditTextEmotionFilter;

/**
 * 星级评论提交界面
 */
public class RatingBarSubmitActivity extends BaseSwipeActivity implements View.OnClickListener {

    /**
     * Parsed with Integer.parseInt at submit time, so it must be a numeric string.
     */
    private String wyid;

    @InjectView(R.id.office_environment_ratingBar)
    private RatingBar environmentRatingBar;
    @InjectView(R.id.premeter_ratingBar)
    private RatingBar premeterRatingBar;
    @InjectView(R.id.property_server_ratingBar)
    private RatingBar propertyRatingBar;
    @InjectView(R.id.submit_rating_button)
    private Button submitButton;
    @InjectView(R.id.write_rating_text)
    private EditTextEmotionFilter contentEdit;
    @InjectView(R.id.common_back_btn_iv)
    private ImageView backButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ratingbar_submit);

        wyid = getIntent().getStringExtra("wyid");

        backButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);


    }

    @Override
    public final void onTaskComplete(NetworkTask task) {
        super.onTaskComplete(task);
        if (ServiceMap.RATINGBARSUBMIT.getApiName().equals(task.serviceMap.getApiName())) {
            if (task.isSuccess()) {
                if (task.result != null) {
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v == backButton) {
            finish();
        } else if (v == submitButton) {// 提交的方法

            // The checks run in a fixed order: login, then the environment, premeter and property
            // ratings, then the text. Only the first failure shows its toast, and any failure
            // blocks the request.
            boolean flag = true;

            if (TextUtils.isEmpty(PreferUserUtils.getInstance(RatingBarSubmitActivity.this).getUid()
            )) {
                Toast.makeText(RatingBarSubmitActivity.this, R.string.login_admin_limit, Toast.LENGTH_SHORT).show();
                flag = false;
            } else if (0 == environmentRatingBar.getRating()) {
                Toast.makeText(RatingBarSubmitActivity.this, R.string.rating_limit_enviroment_dialog, Toast.LENGTH_SHORT).show();
                flag = false;
            } else if (0 == premeterRatingBar.getRating()) {
                Toast.makeText(RatingBarSubmitActivity.this, R.string.rating_limit_premeter_dialog, Toast.LENGTH_SHORT).show();
                flag = false;
            } else if (0 == propertyRatingBar.getRating()) {
                Toast.makeText(RatingBarSubmitActivity.this, R.string.rating_limit_property_dialog, Toast.LENGTH_SHORT).show();
                flag = false;
            } else {
                // The trimmed text must have at least 8 characters. For example, "  abcdefg  "
                // trims to 7 characters and is rejected, while "abcd efgh" has 9 and passes.
                String content = contentEdit.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    Toast.makeText(RatingBarSubmitActivity.this, "标题不能为空", Toast.LENGTH_SHORT).show();
                    flag = false;
                } else if (content.length() < 8) {
                    Toast.makeText(RatingBarSubmitActivity.this, R.string.rating_limit_dialog, Toast.LENGTH_SHORT).show();
                    flag = false;
                }
            }

            if (flag) {
                RatingSubmitParam param = new RatingSubmitParam();
                param.wyid = Integer.parseInt(wyid);
                // Casting to int drops the fraction, so a 3.5-star rating is sent as 3.
                param.bghj = (int) environmentRatingBar.getRating();
                param.wyfw = (int) propertyRatingBar.getRating();
                param.zbpt = (int) premeterRatingBar.getRating();
                // The text is sent untrimmed, even though its length was checked on the trimmed
                // form.
                param.content = contentEdit.getText().toString();

                String uid = PreferUserUtils.getInstance(RatingBarSubmitActivity.this).getUid();
                    // This uid was already checked as non-empty above, so the request is sent
                    // whenever validation passed.
                    if (!TextUtils.isEmpty(uid)) {
                        param.uid = uid;
                        RequestManager.getInstance(RatingBarSubmitActivity.this).request(param, ServiceMap.RATINGBARSUBMIT, 10, this);
                    }
            }
        }
    }
}
