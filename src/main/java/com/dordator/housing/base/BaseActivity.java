/*
 * Base activity that keeps one extras Bundle alive across recreation, runs view injection whenever
 * a layout is set, and drives a single progress dialog from network task callbacks. onTaskStart
 * and onTaskComplete read the task's uiProperty bits. Bit 0x2 means show the dialog at start and
 * dismiss it at completion. Bit 0x10 makes the dialog non-cancelable. Only one dialog is held in
 * the field, because showProgressDialog first dismisses any dialog already showing.
 */
package com.dordator.housing.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import com.dordator.housing.R;
import com.dordator.housing.git.inject.ViewInjector;
import com.dordator.housing.http.NetworkCallback;
import com.dordator.housing.http.NetworkTask;

public class BaseActivity extends FragmentActivity implements NetworkCallback{
	protected Bundle extras;
	public Context context;

	private ProgressDialog progressDialog = null;//在应用中维护一个progressDialog


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		// Restored state takes priority over the launch intent's extras, and an empty Bundle is
		// used when both are absent, so subclasses can read extras after super.onCreate without a
		// null check.
		extras = savedInstanceState != null ? savedInstanceState : getIntent().getExtras();
		if (extras == null) {
			extras = new Bundle();
		}
	}
	@Override
	public void setContentView(int layoutResID) {
		// Routing the framework override through here means every plain setContentView also
		// injects annotated views. Call setContentViewAndInject(id, false) to skip injection.
		this.setContentViewAndInject(layoutResID, true);
	}

	public void setContentViewAndInject(int layoutResID, boolean injectContent) {
		super.setContentView(layoutResID);
		if (injectContent){
			ViewInjector.inject(this.getApplicationContext(), this);
		}
	}

	/**
	 * 保存Bundle
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Copying extras into outState makes them the savedInstanceState that onCreate reads next
		// time, so values a subclass puts into extras survive recreation.
		if (extras != null) {outState.putAll(extras);}
		super.onSaveInstanceState(outState);
	}

	public final void showProgressDialog(String title, String message, boolean isCancelable, NetworkTask task){

		// Clearing the old dialog first keeps two overlapping task starts from stacking dialogs.
		dismissProgressDialog();

		progressDialog = new ProgressDialog(this, R.style.MyDialog);

		if(!TextUtils.isEmpty(title)){progressDialog.setTitle(title);}
		if(!TextUtils.isEmpty(message)){progressDialog.setMessage(message);}
		progressDialog.setIndeterminate(true);
		progressDialog.setCancelable(isCancelable);
		progressDialog.setCanceledOnTouchOutside(false);

		if(isCancelable){
			// The listener is attached only for cancelable dialogs, and it receives the task so a
			// user cancel can be tied back to that request.
			progressDialog.setOnCancelListener(new ActivityProgressCancelListener(this,task));
		}
		progressDialog.show();

        // Window attributes are read after show(). A dimAmount of 0 leaves the screen behind
        // undimmed. The custom layout is set after show(), so it replaces the layout the
        // ProgressDialog builds on first show.
        Window window = progressDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 1.0f;
        params.dimAmount = 0.0f;
        window.setAttributes(params);
        progressDialog.setContentView(R.layout.progress_dialog);
	}

	public final void dismissProgressDialog(){
		// The field is cleared only when the dialog was actually showing.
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
	public final void onTaskStart(NetworkTask task)  {
		final int uiProperty = task.uiProperty;
		if((uiProperty & 0x2) == 0x2){
			// Example: uiProperty 0x12 has 0x2 set, so a dialog shows, and 0x10 set, so
			// isCancelable is false. With 0x02 alone, the dialog is cancelable. The empty title
			// and message are skipped by the isEmpty checks.
			showProgressDialog("", "", !((uiProperty & 0x10) == 0x10), task);
		}
	}

}
