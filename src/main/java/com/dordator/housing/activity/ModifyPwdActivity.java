/*
 * Password-change form. Opened from LoginActivity with needModify true plus the uid and token as
 * extras, it blocks leaving by the back button or back key until the change succeeds. Opened
 * without a uid extra, it falls back to the stored uid. A MODIFY_PWD request is sent once all
 * three fields pass the checks. Success shows a dialog whose dismiss button leads to onClick,
 * which reopens LoginActivity when the change was forced.
 */
package com.dordator.housing.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.dordator.housing.R;
import com.dordator.housing.base.BaseActivity;
import com.dordator.housing.data.PreferUserUtils;
import com.dordator.housing.git.inject.InjectView;
import com.dordator.housing.http.NetworkTask;
import com.dordator.housing.http.RequestManager;
import com.dordator.housing.http.ServiceMap;
import com.dordator.housing.http.response.BaseResult;
import com.dordator.housing.http.send.ModifyPwdParam;
import com.dordator.housing.tools.ImageUrlUtils;
import com.dordator.housing.tools.ViewClickListener;

/**
 * 登录-修改密码
 */
public class ModifyPwdActivity extends BaseActivity implements
		View.OnClickListener {

	@InjectView(value = R.id.modify_pwd_btn)
	private Button modifyBtn;
	@InjectView(value = R.id.et_old_pwd)
	private EditText oldPwdInput;
	@InjectView(value = R.id.et_new_pwd)
	private EditText newPwdInput;
	@InjectView(value = R.id.et_new2_pwd)
	private EditText confirmPwdInput;
	@InjectView(value = R.id.common_back_btn_iv)
	private ImageView backBtn;

	/**
	 * Success dialog, built in onTaskComplete and dismissed in onClick.
	 */
	AlertDialog dialog;

	/**
	 * True only when the caller passed needModify; it controls back blocking and the return to
	 * login.
	 */
	private boolean needModify;
	private String token;
	private String uid;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_modify_pwd);
		Intent intent = getIntent();
		if (intent!=null) {
			needModify = intent.getBooleanExtra("needModify", false);
			uid = intent.getStringExtra("uid");
			token = intent.getStringExtra("token");
		}

		backBtn.setOnClickListener(this);
		modifyBtn.setOnClickListener(new ViewClickListener(this));
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.modify_pwd_btn:// 确认修改
			String oldPwd = oldPwdInput.getText().toString();
			String newPwd = newPwdInput.getText().toString();
			String confirmPwd = confirmPwdInput.getText().toString();
			// The checks run in order: any empty field, then newPwd against isValidPassword (the
			// toast asks for 6 to 16 digits or characters), then equality with the confirmation.
			// The first failure shows its toast and nothing is sent.
			if (TextUtils.isEmpty(newPwd) || TextUtils.isEmpty(confirmPwd)
					|| TextUtils.isEmpty(oldPwd)) {
				Toast.makeText(this, "密码不能为空", Toast.LENGTH_SHORT).show();
			} else if (!ImageUrlUtils.isValidPassword(newPwd)) {
				Toast.makeText(getApplicationContext(), "请输入数字或字符，长度在6~16之间",
						Toast.LENGTH_SHORT).show();
			} else if (!newPwd.equals(confirmPwd)) {
				Toast.makeText(this, "两次输入的密码不一致", Toast.LENGTH_SHORT).show();
			} else {
				ImageUrlUtils.hideSoftKeyboard(this);
				ModifyPwdParam param = new ModifyPwdParam();
				// Without a uid extra the stored account uid is used; token keeps whatever extra
				// came, or null if none did.
				if (TextUtils.isEmpty(uid)) {
					uid = PreferUserUtils.readString(getApplicationContext(),PreferUserUtils.AccountField.UID);
				}
				param.uid = uid;
				param.token = token;
				param.oldpwd = oldPwd;
				param.pwd = newPwd;
				RequestManager.getInstance(this).sendRequest(param, ServiceMap.MODIFY_PWD, 10, this);
			}
			break;
		case R.id.common_back_btn_iv:// 返回
			if (needModify) {
				Toast.makeText(context, "请先修改密码！", Toast.LENGTH_SHORT).show();
			} else {
				finish();
			}
			break;
		// This button gets this activity as its listener in onTaskComplete, which is how a click
		// in the dialog reaches this switch.
		case R.id.dialog_dismiss:// 对话框关闭按钮
			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
			}
			if (needModify) {
				// A forced change opens the login screen before this one closes.
				Intent intent = new Intent(this, LoginActivity.class);
				startActivity(intent);
			}
			finish();
			break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true consumes the key, so the screen stays open while a forced change is
		// pending.
		if (keyCode == KeyEvent.KEYCODE_BACK && this.needModify) {
			Toast.makeText(context, "请先修改密码！", Toast.LENGTH_SHORT).show();
			return true;
		}else{
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	public final void onTaskComplete(NetworkTask task) {
		super.onTaskComplete(task);
		if (task.serviceMap.getApiName().equals(
				ServiceMap.MODIFY_PWD.getApiName())) {
			BaseResult baseResult = task.result;
			if (task.isSuccess()) {
				dialog = new AlertDialog.Builder(this).create();
				View contentView = LayoutInflater.from(this).inflate(
						R.layout.dialog_show_view, null);
				// Zero spacing lets the custom layout fill the dialog.
				dialog.setView(contentView, 0, 0, 0, 0);

				Button dialog_dismiss = (Button) contentView
						.findViewById(R.id.dialog_dismiss);
				dialog_dismiss.setOnClickListener(this);
				dialog.show();
			} else {
				Toast.makeText(this, baseResult.msg, Toast.LENGTH_SHORT)
						.show();
			}
		}
	}
}
