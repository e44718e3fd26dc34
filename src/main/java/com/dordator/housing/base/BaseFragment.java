/*
 * Base fragment that mirrors the activity base. It keeps an extras Bundle that is never null after
 * onCreate, injects annotated views once the host activity exists, and shows or dismisses one
 * progress dialog from network task callbacks. Task uiProperty bit 0x2 requests the dialog and bit
 * 0x10 makes it non-cancelable. The dialog is built on the host activity, so it needs the fragment
 * to be attached.
 */
package com.dordator.housing.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.dordator.housing.R;
import com.dordator.housing.git.inject.ViewInjector;
import com.dordator.housing.http.NetworkCallback;
import com.dordator.housing.http.NetworkTask;

public class BaseFragment extends Fragment implements NetworkCallback{
    protected Bundle extras;

	private ProgressDialog progressDialog = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Saved state wins over fragment arguments, and an empty Bundle covers the case where
		// neither exists.
		extras = savedInstanceState != null ? savedInstanceState : getArguments();
		if (extras == null) {
            extras = new Bundle();
        }
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Injection happens here rather than in onCreateView because this callback runs after
		// onCreateView, so views a subclass inflated there are already in place. The host activity
		// serves as the context.
		ViewInjector.inject(this.getActivity(), this);
	}

	/**
	 * 保存Bundle
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		if (extras != null) {
            // Values written into extras are put back into the saved state, so onCreate restores
            // them after recreation.
            outState.putAll(extras);
        }
		super.onSaveInstanceState(outState);
	}

	public final void showProgressDialog(String title, String message, boolean isCancelable, NetworkTask task){

		// Any dialog already showing is dismissed before the new one is created, so the field
		// never loses track of a visible dialog.
		dismissProgressDialog();

		// getActivity() is the dialog's context, so calling this while detached has no activity to
		// build on.
		progressDialog = new ProgressDialog(this.getActivity(), R.style.MyDialog);

		if(!TextUtils.isEmpty(title)){progressDialog.setTitle(title);}
		if(!TextUtils.isEmpty(message)){progressDialog.setMessage(message);}
		progressDialog.setIndeterminate(true);
		progressDialog.setCancelable(isCancelable);
		progressDialog.setCanceledOnTouchOutside(false);

		if(isCancelable){
			// A cancel listener exists only when the user may cancel. It gets this fragment and
			// the task that started the dialog.
			progressDialog.setOnCancelListener(new FragmentProgressCancelListener(this,task));
		}
		progressDialog.show();

        Window window = progressDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 1.0f;
        params.dimAmount = 0.0f;
        window.setAttributes(params);
        // This runs after show() so the custom layout replaces the one ProgressDialog sets up when
        // first shown. The zero dimAmount above keeps the content behind fully visible.
        progressDialog.setContentView(R.layout.progress_dialog);
	}

	public final void dismissProgressDialog(){
		// If the dialog exists but is no longer showing, the reference is kept and is replaced on
		// the next show.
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
			// Example: uiProperty 0x2 gives a cancelable dialog. uiProperty 0x12 gives a dialog
			// that back and outside touches cannot close.
			showProgressDialog("", "", !((uiProperty & 0x10) == 0x10), task);
		}
	}

}
