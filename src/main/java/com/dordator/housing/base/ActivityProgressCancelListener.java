/*
 * When a BaseActivity progress dialog is cancelled, marks its network task cancelled and dismisses
 * the dialog through the owner.
 */
package com.dordator.housing.base;

import android.content.DialogInterface;

import com.dordator.housing.http.NetworkTask;

/**
 * 取消BaseActivity的进度框时，同时取消对应的网络任务，其结果不再回调
 */
class ActivityProgressCancelListener implements DialogInterface.OnCancelListener {

	private final BaseActivity owner;
	private final NetworkTask task;

	ActivityProgressCancelListener(BaseActivity owner, NetworkTask task) {
		this.owner = owner;
		this.task = task;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		// With no task, only the dialog is dismissed.
		if (task != null) {
			task.isCancel = true;
		}
		owner.dismissProgressDialog();
	}
}
