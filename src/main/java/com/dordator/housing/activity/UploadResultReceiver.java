package com.dordator.housing.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.dordator.housing.event.EventBus;
import com.dordator.housing.event.UserDataRefreshEvent;
import com.dordator.housing.event.ReleaseDoneEvent;
import com.dordator.housing.service.UploadSpacePicService;

/**
 * The publish forms' "UPLOAD_RESULT": once the listing's photos are up, the listing is published as
 * without photos (refresh, done, close with RESULT_OK); a failed upload is told and the form stays.
 */
class UploadResultReceiver extends BroadcastReceiver {
    private final Activity activity;

    public UploadResultReceiver(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getSerializableExtra("result") == UploadSpacePicService.UPLOADSTATE.SUCCESS) {
            EventBus.getDefault().post(new UserDataRefreshEvent());
            EventBus.getDefault().post(new ReleaseDoneEvent());
            Toast.makeText(activity, "发布数据成功", Toast.LENGTH_SHORT).show();
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            Toast.makeText(activity, "图片上传失败", Toast.LENGTH_SHORT).show();
        }
    }
}
