/*
 * Ends the add-mission screen's wait for a picture upload. The progress dialog is dismissed on
 * every result; SUCCESS then toasts, posts a user data refresh event and finishes the screen with
 * RESULT_OK, while any other result only shows a failure toast.
 */
package com.dordator.housing.crm.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.dordator.housing.event.EventBus;
import com.dordator.housing.event.UserDataRefreshEvent;

/**
 * 图片上传结果：成功则关闭任务页，失败则提示
 */
public class UploadResultReceiver extends BroadcastReceiver {

	private final AddMissionActivity activity;

	public UploadResultReceiver(AddMissionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		activity.dismissProgressDialog();
		// Identity comparison works because enum constants are singletons; a missing extra reads
		// as null and counts as failure.
		if (intent.getSerializableExtra("result") == CRMUploadPicService.UPLOADSTATER.SUCCESS) {
			Toast.makeText(activity, "图片上传成功", Toast.LENGTH_SHORT).show();
			EventBus.getDefault().post(new UserDataRefreshEvent());
			activity.setResult(Activity.RESULT_OK);
			activity.finish();
		} else {
			Toast.makeText(activity, "图片上传失败", Toast.LENGTH_SHORT).show();
		}
	}
}
