/*
 * Screen for logging in with an SMS verification code: the mobile number and password come in as
 * intent extras, the register button asks the server to send a code, and the ok button submits a
 * login carrying the typed code and the server-issued scode. Both requests go through
 * RequestManager and come back to onTaskComplete, which tells them apart by API name. Only a
 * successful code request fills serverCode and starts the countdown on the register button, so the
 * code must be requested before the login for scode to be set. A successful login either opens
 * ModifyPwdActivity or stores the session, push tags and refresh events, then closes.
 */
package com.dordator.housing.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.android.pushservice.PushManager;
import com.dordator.housing.R;
import com.dordator.housing.base.BaseSwipeActivity;
import com.dordator.housing.crm.activity.TimerService;
import com.dordator.housing.data.PreferUserUtils;
import com.dordator.housing.data.SharedPrefs;
import com.dordator.housing.event.DataChangedEvent;
import com.dordator.housing.event.EventBus;
import com.dordator.housing.event.UserDataRefreshEvent;
import com.dordator.housing.git.inject.InjectView;
import com.dordator.housing.http.NetworkTask;
import com.dordator.housing.http.RequestManager;
import com.dordator.housing.http.ServiceMap;
import com.dordator.housing.http.response.BaseResult;
import com.dordator.housing.http.response.GetCodeResult;
import com.dordator.housing.http.response.LoginResult;
import com.dordator.housing.http.send.LoginParam;
import com.dordator.housing.http.send.SecCodeParam;
import com.dordator.housing.tools.CountDownTimer;
import com.dordator.housing.tools.DeviceUtils;
import com.dordator.housing.tools.ImageUrlUtils;
import com.dordator.housing.tools.TagUtils;
import com.dordator.housing.tools.ViewClickListener;

import java.util.List;

/**
 * Back and register are handled directly by this listener, while the ok button goes through a
 * ViewClickListener wrapper around it.
 */
public class CheckCodeActivity extends BaseSwipeActivity implements
		View.OnClickListener {

	@InjectView(id = R.id.back_btn)
	private ImageView backButton;

	@InjectView(id = R.id.title)
	private TextView titleView;

	@InjectView(id = R.id.register_btn)
	private Button registerButton;

	@InjectView(id = R.id.ok)
	private Button okButton;

	@InjectView(id = R.id.inputSecCode)
	private EditText secCodeInput;

	/**
	 * Read from the launching intent; stays null when the extra is absent and is then sent as null
	 * in both requests.
	 */
	private String mobile;

	private String pwd;
	/**
	 * Set from the scode of the last successful code request; null until then, and passed
	 * unchanged as scode in the login.
	 */
	private String serverCode = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_check_code);
		titleView.setText("验证");
		if (getIntent() != null) {
			mobile = getIntent().getStringExtra("mobile");
			pwd = getIntent().getStringExtra("pwd");
		}
		backButton.setOnClickListener(this);
		registerButton.setOnClickListener(this);
		okButton.setOnClickListener(new ViewClickListener(this));
	}

	@Override
	public void onClick(View v) {
		if (v == backButton) {

			ImageUrlUtils.hideSoftInput(this);
			this.finish();

		} else if (v == registerButton) {
			// 申请获取验证码
			
			SecCodeParam param = new SecCodeParam();
			param.mobile = mobile;
			param.act = "single";
			RequestManager.getInstance(context).sendRequest(param, ServiceMap.SECCODE, 10, this);
			
		} else if (v == okButton) {
			String code = secCodeInput.getText().toString();
			// Only an empty field is rejected here; input of spaces passes and is sent trimmed to
			// an empty string.
			if (null == code || code.equals("")) {
				Toast.makeText(context, "请输入验证码", Toast.LENGTH_SHORT).show();
				return;
			}

			ImageUrlUtils.hideSoftInput(this);
			// 使用验证码登录
			LoginParam param = new LoginParam();
			param.mobile = mobile;
			param.pwd = pwd;
			// Null when no CHANNEL value has been stored yet.
			param.channelId= SharedPrefs.getString(context, "CHANNEL", null);
			param.flag=1;
			param.deviceid = DeviceUtils.getDeviceId(context);
			param.code = code.trim();
			// Null if the user never requested a code on this screen.
			param.scode = serverCode;
			RequestManager.getInstance(context).sendRequest(param, ServiceMap.LOGIN, 10, this);
			
		}

	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public final void onTaskComplete(NetworkTask task) {
		super.onTaskComplete(task);
		// Both responses arrive here, so the API name decides which branch handles the result.
		if (task.serviceMap.getApiName().equals(ServiceMap.SECCODE.getApiName())) {
			if (task.isSuccess()) {
				GetCodeResult result = (GetCodeResult) task.result;
				serverCode = result.scode;
				// The countdown is bound to the register button and starts only after a successful
				// send.
				new CountDownTimer(registerButton).start();
				Toast.makeText(this, "已向手机号 " + mobile + " 成功发送验证码,请注意接收!", Toast.LENGTH_SHORT).show();
			} else {
				// On failure the result is read as a BaseResult and its server message is shown.
				Toast.makeText(this,
						((BaseResult) task.result).msg, Toast.LENGTH_SHORT)
						.show();
			}
		} else if (task.serviceMap.getApiName().equals(ServiceMap.LOGIN.getApiName())) {
			if (task.isSuccess()) {
				LoginResult result = (LoginResult) task.result;
				// When modifypwd is 1 the password change screen gets the uid, but no session is
				// stored and RESULT_OK is not set, though this screen still closes below.
				if(result.modifypwd == 1){//需要修改
					Intent intent = new Intent(this, ModifyPwdActivity.class);
					intent.putExtra("needModify", true);
					intent.putExtra("uid", result.uid);
					startActivity(intent);
				}else{
					Toast.makeText(this, "登录成功",
							Toast.LENGTH_SHORT).show();
					// Stores uid, official flag, state and token in the user preferences before
					// anything else reads them.
					PreferUserUtils.getInstance(context).setUid(result.uid)
					.setOfficial(result.isofficial).setState(result.state)
					.setToken(result.token);
					// Tags are kept under BDTAG as one string and also split into a list for the
					// push service; null tags skip both.
					if(result.tags!=null){
						SharedPrefs.putString(this.getApplicationContext(),"BDTAG", result.tags);
						List<String> tags = TagUtils.splitTags(result.tags);
						PushManager.setTags(this.getApplicationContext(), tags);
					}
					// Only an isofficial value of 1 starts TimerService.
					if(result.isofficial==1){//已认证
						this.startService(new Intent(this, TimerService.class));
					}
					// Two events are posted so subscribers of either type refresh after login.
					UserDataRefreshEvent event = new UserDataRefreshEvent();
					EventBus.getDefault().post(event);
					DataChangedEvent levent = new DataChangedEvent();
					EventBus.getDefault().post(levent);
					// RESULT_OK is set only on the normal login path.
					setResult(RESULT_OK);
				}
				// Runs for both login outcomes, so the screen closes whether or not a password
				// change is required.
				this.finish();
				
			} else {
				Toast.makeText(this,
						((BaseResult) task.result).msg, Toast.LENGTH_SHORT)
						.show();
			}
		}
	}
}
