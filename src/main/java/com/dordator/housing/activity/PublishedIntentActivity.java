/*
 * Requests the intentions published by the uid passed in the intent, using PUBLISHED_INT. When the
 * response has a non-null body, onTaskComplete stores the body in intents and attaches the adapter
 * to the list. A null body hides the list and shows a toast, and a failed request shows a
 * different toast.
 */
package com.dordator.housing.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.dordator.housing.R;
import com.dordator.housing.base.BaseSwipeActivity;
import com.dordator.housing.git.inject.InjectView;
import com.dordator.housing.http.NetworkTask;
import com.dordator.housing.http.RequestManager;
import com.dordator.housing.http.ServiceMap;
import com.dordator.housing.http.response.PublishedIntentResult;
import com.dordator.housing.http.send.CallCenterParam;

import java.util.ArrayList;

public class PublishedIntentActivity extends BaseSwipeActivity {
    @InjectView(R.id.title)
    public TextView titleView;
    @InjectView(R.id.back_btn)
    public ImageView backButton;
    @InjectView(R.id.listV_publishedI)
    public ListView intentListView;
    private PublishedIntentAdapter intentAdapter;
    /**
     * Starts as an empty list and is replaced by the response body on success.
     */
    ArrayList<PublishedIntentResult.PublishedIntent> intents;
    private String uid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_published_intent);
        intents = new ArrayList<PublishedIntentResult.PublishedIntent>();
        intentAdapter = new PublishedIntentAdapter(PublishedIntentActivity.this);
        // Null when the "uid" extra is missing. The uid is sent as a string, without being checked
        // first.
        uid = getIntent().getStringExtra("uid");
        CallCenterParam param = new CallCenterParam();
        param.uid = uid;
        RequestManager.getInstance(PublishedIntentActivity.this).request(param, ServiceMap.PUBLISHED_INT, 10, this);
        titleView.setText("我发布的意向");
        backButton.setOnClickListener(new PublishedIntentBackListener(PublishedIntentActivity.this));
    }

    @Override
    public final void onTaskComplete(NetworkTask task) {
        super.onTaskComplete(task);
        if (task.serviceMap.getApiName().equals(
                ServiceMap.PUBLISHED_INT.getApiName())) {
            if (task.isSuccess()) {
                PublishedIntentResult result = (PublishedIntentResult) task.result;
                if (result.body != null) {
                    intents = result.body;
                    // The adapter is attached only here, so the list shows nothing until a
                    // successful response with a body arrives.
                    intentListView.setAdapter(intentAdapter);
                } else {
                    // INVISIBLE hides the list but keeps its space in the layout.
                    intentListView.setVisibility(View.INVISIBLE);
                    Toast.makeText(PublishedIntentActivity.this, "您还没有发布信息！", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(PublishedIntentActivity.this, "下载失败", Toast.LENGTH_SHORT).show();
            }
        }
    }

}
