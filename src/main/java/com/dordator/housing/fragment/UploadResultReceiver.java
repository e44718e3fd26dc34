package com.dordator.housing.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.dordator.housing.activity.IntentDetailsActivity;
import com.dordator.housing.service.UploadIntentPicService;

/**
 * The end of a demand's attachment upload ("UPLOAD_YX_RESULT"): on success the demand is sent on to
 * the space owners and opens in its detail page; otherwise the form stays with a message.
 */
class UploadResultReceiver extends BroadcastReceiver {
    private final ReleaseIntentFragment fragment;

    public UploadResultReceiver(ReleaseIntentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.dismissProgressDialog();
        if (intent.getSerializableExtra("result") == UploadIntentPicService.UPLOADSTATE.SUCCESS) {
            Toast.makeText(context, "图片上传成功", Toast.LENGTH_SHORT).show();
            fragment.requestTenderUser();
            ReleaseIntentFragment.postIntentPublishedEvent();
            Intent detail = new Intent(fragment.getActivity(), IntentDetailsActivity.class);
            detail.putExtra("tid", fragment.yxId);
            fragment.startActivity(detail);
            fragment.getActivity().finish();
        } else {
            Toast.makeText(context, "图片上传失败", Toast.LENGTH_SHORT).show();
        }
    }
}
