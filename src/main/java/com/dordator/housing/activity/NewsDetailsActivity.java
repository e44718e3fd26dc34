/*
 * Shows one message fetched by the id from the launch extras, and asks the server to mark it read
 * when the ifread extra is "0". The MSGDETAIL and MYMSGREAD requests both carry the same parameter
 * object holding that id. onTaskComplete fills the title, sender, indented content and date from
 * the detail result, while the read-mark result only has isSuccess called on it. The back button
 * and the back key both leave through onBackPressed, which also sets RESULT_OK.
 */
package com.dordator.housing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dordator.housing.R;
import com.dordator.housing.base.BaseSwipeActivity;
import com.dordator.housing.git.inject.InjectView;
import com.dordator.housing.http.NetworkTask;
import com.dordator.housing.http.RequestManager;
import com.dordator.housing.http.ServiceMap;
import com.dordator.housing.http.response.MyMsgDetailResult;
import com.dordator.housing.http.send.MyMsgDetailParam;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class NewsDetailsActivity extends BaseSwipeActivity implements View.OnClickListener {

    @InjectView(R.id.newsdetails_title_tv)
    private TextView titleText;
    @InjectView(R.id.newsdetails_time_tv)
    private TextView timeText;
    @InjectView(R.id.newsdetails_context_tv)
    private TextView contentText;
    @InjectView(R.id.common_back_btn_iv)
    private ImageView backButton;
    @InjectView(R.id.newsdetails_name_tv)
    private TextView senderText;
    private String newsId;
    private String readFlag;
    private MyMsgDetailResult detailResult;
    private MyMsgDetailResult.MyMsgDetailresult detailBody;
    private int position;
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newsdetails);
        backButton.setOnClickListener(this);
        //从上个页面取过来的值
        intent = getIntent();
        newsId = intent.getStringExtra("id");
        readFlag = intent.getStringExtra("ifread");
        position = intent.getIntExtra("position", 0);
        intent.putExtra("position", position);
        //传id,到api去获取详情内容
        MyMsgDetailParam detailParam = new MyMsgDetailParam();
        detailParam.id = newsId;
        RequestManager.getInstance(getApplicationContext()).request(detailParam, ServiceMap.MSGDETAIL, 11, this);
        // Comparing from the literal keeps a missing ifread extra from throwing: a null value
        // simply skips the read request.
        if ("0".equals(readFlag)) {
            //标记消息为已读状态
            RequestManager.getInstance(getApplicationContext()).request(detailParam, ServiceMap.MYMSGREAD, 11, this);
        }

    }

    /**
     * 网络请求完成后的回调
     *
     * @param task
     */
    @Override
    public final void onTaskComplete(NetworkTask task) {
        super.onTaskComplete(task);
        //加载详情的回调
        if (task.serviceMap.getApiName().equals(ServiceMap.MSGDETAIL.getApiName())) {
            if (task.isSuccess()) {
                detailResult = (MyMsgDetailResult) task.result;
                // With a null body, the views keep their layout contents.
                if (detailResult.body != null) {
                    detailBody = detailResult.body;
                    titleText.setText(detailBody.title);
                    // 进行空格处理
                    contentText.setText("         " + detailBody.content);
                    senderText.setText(detailBody.sendername);
                    //时间戳处理
                    //先乘1000
                    long time = Long.parseLong(detailBody.time) * 1000;
                    Date date = new Date(time);
                    // The pattern is all digits, so Locale.CHINA only fixes the number format. The
                    // day shown still follows the device's default time zone.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                    // 时间戳转换成时间
                    String sd = sdf.format(date);
                    timeText.setText(sd);
                }

            }
            //标记已读的回调
        } if (task.serviceMap.getApiName().equals(ServiceMap.MYMSGREAD.getApiName())) {
            task.isSuccess();
        }
    }

    @Override
    public void onClick(View view) {
        // Any click, in practice the back button, takes the same exit as the back key.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(Activity.RESULT_OK);
        finish();
    }
}
