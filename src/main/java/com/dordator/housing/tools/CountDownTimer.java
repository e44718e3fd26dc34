package com.dordator.housing.tools;

import android.view.View;
import android.widget.TextView;

/**
 * 获取验证码按钮的60秒倒计时：倒计时期间按钮不可点并显示剩余秒数，结束后恢复原文字
 */
public class CountDownTimer extends android.os.CountDownTimer {

	private final TextView button;
	private final CharSequence text;

	public CountDownTimer(TextView button) {
		super(60000, 1000);
		this.button = button;
		this.text = button.getText();
		// A screen closed before the end takes its button off the window: the countdown stops with it.
		button.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
			@Override
			public void onViewAttachedToWindow(View v) {
			}

			@Override
			public void onViewDetachedFromWindow(View v) {
				cancel();
			}
		});
	}

	@Override
	public void onTick(long millisUntilFinished) {
		button.setEnabled(false);
		button.setText((millisUntilFinished / 1000) + "秒");
	}

	@Override
	public void onFinish() {
		button.setEnabled(true);
		button.setText(text);
	}
}
