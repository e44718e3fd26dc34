/*
 * Swipe-back activity base that combines the extras handling and view injection of the plain
 * activity base with an EventBus subscription. In onCreate it registers for BackAllEvent, and in
 * onDestroy it unregisters that event class. When a posted event reports shouldFinish, every live
 * instance finishes. The progress dialog is built directly inside onTaskStart from the task's
 * uiProperty bits: 0x2 shows it and 0x10 makes it non-cancelable. onTaskComplete dismisses it when
 * 0x2 is set.
 */
package com.dordator.housing.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import com.dordator.housing.R;
import com.dordator.housing.event.BackAllEvent;
import com.dordator.housing.event.EventBus;
import com.dordator.housing.git.inject.ViewInjector;
import com.dordator.housing.http.NetworkCallback;
import com.dordator.housing.http.NetworkTask;
import com.dordator.housing.swipebacklayout.SwipeBackActivity;

public class BaseSwipeActivity extends SwipeBackActivity implements NetworkCallback {
	protected Bundle extras;
	protected Context context;

	private ProgressDialog progressDialog = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registration happens before anything else in setup, so a BackAllEvent posted while this
		// screen is alive reaches onEvent.
		EventBus.getDefault().register(this, BackAllEvent.class);
		context = this;
		// Restored state is preferred over intent extras, and an empty Bundle is used when neither
		// exists.
		extras = savedInstanceState != null ? savedInstanceState : getIntent().getExtras();
		if (extras == null) {
			extras = new Bundle();
		}
	}

	@Override
	public void setContentView(int layoutResID) {
		// Every layout set this way also triggers injection. Pass false to setContentViewAndInject
		// to avoid it.
		this.setContentViewAndInject(layoutResID, true);
	}

	public void setContentViewAndInject(int layoutResID, boolean injectContent) {
		super.setContentView(layoutResID);
		if (injectContent){
			ViewInjector.inject(this.getApplicationContext(), this);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}


	/**
	 * 保存Bundle
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Putting extras into the saved state lets onCreate pick them up again as
		// savedInstanceState.
		if (extras != null) {outState.putAll(extras);}
		super.onSaveInstanceState(outState);
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregistration is by event class, which pairs with the register call in onCreate.
		EventBus.getDefault().unregister(BackAllEvent.class);
	}

	public void dismissProgressDialog(){
		// The reference is dropped only after dismissing a dialog that is showing.
		if(progressDialog != null && progressDialog.isShowing()){
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	// uiProperty：0x2 显示进度框，0x10 进度框不可取消
	@Override
	public void onTaskComplete(NetworkTask task) {
		if((task.uiProperty & 0x2) == 0x2){
			dismissProgressDialog();
		}
	}
	@Override
	public final void onTaskStart(NetworkTask task) {
		final int uiProperty = task.uiProperty;
		if ((uiProperty & 0x2) == 0x2) {
			final String message = "";
			final String title = "";
			// Example: 0x12 yields isCancelable false, and 0x02 yields true. Title and message are
			// empty constants, so the isEmpty checks always skip setTitle and setMessage here.
			final boolean isCancelable = !((uiProperty & 0x10) == 0x10);

			// A previous dialog is closed before the field is overwritten.
			dismissProgressDialog();

			progressDialog = new ProgressDialog(this, R.style.MyDialog);

			if(!TextUtils.isEmpty(title)){progressDialog.setTitle(title);}
			if(!TextUtils.isEmpty(message)){progressDialog.setMessage(message);}
			progressDialog.setIndeterminate(true);
			progressDialog.setCancelable(isCancelable);
			progressDialog.setCanceledOnTouchOutside(false);

			if(isCancelable){
				// Only cancelable dialogs get a listener, which is handed this activity and the
				// task.
				progressDialog.setOnCancelListener(new SwipeProgressCancelListener(this,task));
			}
			progressDialog.show();

			Window window = progressDialog.getWindow();
			WindowManager.LayoutParams params = window.getAttributes();
			params.alpha = 1.0f;
			params.dimAmount = 0.0f;
			window.setAttributes(params);
			// The custom layout is applied after show() so it replaces the dialog's own layout. A
			// dimAmount of 0 keeps the screen behind undimmed.
			progressDialog.setContentView(R.layout.progress_dialog);
		}
	}

	public void onEvent(BackAllEvent backAllEvent) {
		// Events whose shouldFinish is false are ignored, and the activity stays open.
		if(backAllEvent.shouldFinish()){
			this.finish();
		}

	}
}
