/*
 * Opens the intent details screen for the countdown's intent, passing on the "yxid" extra that
 * started the countdown activity under the key "tid".
 */
package com.dordator.housing.activity;

import android.content.Intent;
import android.view.View;

/**
 * 倒计时页面的“查看意向”：打开正在等待标书的意向详情
 */
class CountDownClickListener implements View.OnClickListener {

	private final CountDownActivity activity;

	CountDownClickListener(CountDownActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, IntentDetailsActivity.class);
		intent.putExtra("tid", activity.getIntent().getStringExtra("yxid"));
		activity.startActivity(intent);
	}
}
