/*
 * Runs the countdown screen's timed view changes on the main thread by message code, so timer
 * threads post codes instead of touching views. Codes 2 to 6 play the activity's prepared wave
 * animation sets, 7 and 8 call static methods of the activity, and unknown codes are ignored.
 */
package com.dordator.housing.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * 倒计时页面在主线程上的动作：1 闪动经纪人数，2-6 波纹依次出现、消失，7 重启波纹，8 走一秒
 */
class CountDownHandler extends Handler {

	private final CountDownActivity activity;

	CountDownHandler(CountDownActivity activity) {
		// Bound to the main looper, so messages run on the main thread even when the handler is
		// built on another thread.
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case 1:
				activity.agentFlipper.showNext();
				break;
			case 2:
				activity.waveView2.startAnimation(activity.waveEnterSet2);
				break;
			case 3:
				activity.waveView3.startAnimation(activity.waveEnterSet3);
				break;
			case 4:
				activity.waveView1.startAnimation(activity.waveExitSet1);
				break;
			case 5:
				activity.waveView2.startAnimation(activity.waveExitSet2);
				break;
			case 6:
				activity.waveView3.startAnimation(activity.waveExitSet3);
				break;
			case 7:
				CountDownActivity.restartWaveAnimation(activity);
				break;
			case 8:
				CountDownActivity.countDownTick(activity);
				break;
			default:
				break;
		}
	}
}
