package com.dordator.housing.activity;

import android.widget.Toast;

import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;

/**
 * The new avatar's upload: once it is up the profile is changed (result 113, as the profile save
 * without a new avatar gives) and the screen closes; a failed upload is told.
 */
class AvatarUploadHandler extends AsyncHttpResponseHandler {
    private final ChangeInformationActivity activity;

    public AvatarUploadHandler(ChangeInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        activity.progressDialog2.dismiss();
        ChangeInformationActivity.postChangeInformationEvent();
        Toast.makeText(activity, "修改资料成功", Toast.LENGTH_SHORT).show();
        activity.setResult(113);
        activity.finish();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        activity.progressDialog2.dismiss();
        Toast.makeText(activity, "头像上传失败", Toast.LENGTH_SHORT).show();
    }
}
