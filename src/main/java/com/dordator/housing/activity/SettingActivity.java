/*
 * Settings screen that links to password change, about, feedback and offline map pages, checks for
 * a newer app version and logs the user out. onCreate shows the quit button only when a uid is
 * stored and binds the rows. The version check sends an UPDATA_TEXT request, and onTaskComplete
 * handles its reply: it compares the server edition with AppConfig.currentVersion and offers the
 * download link. logout removes push tags, sends a USERQUIT request, posts LoginStateEvent, stops
 * TimerService and closes the screen. AppConfig's static version and URL fields carry state from
 * the request to the reply and on to the update dialog's button.
 */
package com.dordator.housing.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.android.pushservice.PushManager;
import com.dordator.housing.R;
import com.dordator.housing.config.AppConfig;
import com.dordator.housing.base.BaseSwipeActivity;
import com.dordator.housing.crm.activity.TimerService;
import com.dordator.housing.data.PreferUserUtils;
import com.dordator.housing.data.PreferUserUtils.AccountField;
import com.dordator.housing.data.SharedPrefs;
import com.dordator.housing.event.EventBus;
import com.dordator.housing.event.LoginStateEvent;
import com.dordator.housing.fragment.ResetDialog;
import com.dordator.housing.git.inject.InjectView;
import com.dordator.housing.http.NetworkTask;
import com.dordator.housing.http.RequestManager;
import com.dordator.housing.http.ServiceMap;
import com.dordator.housing.http.response.UpdatatextResult;
import com.dordator.housing.http.send.UpDataParam;
import com.dordator.housing.http.send.UserQuitParam;
import com.dordator.housing.tools.ImageUrlUtils;
import com.dordator.housing.tools.TagUtils;
import com.dordator.housing.tools.ViewClickListener;

import java.io.File;
import java.util.List;

/**
 * 设置页面
 */
public class SettingActivity extends BaseSwipeActivity implements View.OnClickListener {

	/**
	 * 返回按钮
	 */
	@InjectView(value = R.id.common_back_btn_iv)
	private ImageView backButton;
	/**
	 * 修改密码
	 */
	@InjectView(value = R.id.modify_pwd)
	private RelativeLayout modifyPwdLayout;
	/**
	 * 关于
	 */
	@InjectView(value = R.id.about)
	private RelativeLayout aboutLayout;
	
	/**
	 * 检查新版本
	 */
	@InjectView(value = R.id.checkVersion)
	private RelativeLayout checkVersionLayout;
	/**
	 * 意见反馈按钮
	 */
	@InjectView(value = R.id.rl_feedback)
	private RelativeLayout feedbackLayout;
	
	/**
	 * 退出登录
	 */
	@InjectView(value = R.id.quit_btn)
	private TextView quitButton;
	/**
	 * 显示当前版本号
	 */
	@InjectView(value = R.id.setting_version_txt)
	private TextView versionText;
	/**
	 * 离线地图
	 */
	@InjectView(value = R.id.offline_map)
	private RelativeLayout offlineMapLayout;
	
	/**
	 * 意见反馈
	 */
	@InjectView(value = R.id.fankui)
	private RelativeLayout fankuiLayout;
	
	//版本更新检查结果
	public UpdatatextResult.updataResult updateResult = new UpdatatextResult.updataResult();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting);
		// A user counts as logged in when the stored uid is non-empty; without one the quit button
		// is hidden, and onClick's quit case makes the same check and shows a toast.
		if (TextUtils.isEmpty(PreferUserUtils.getInstance(context).getUid())) {
			quitButton.setVisibility(View.GONE);
		}
		else {
			quitButton.setVisibility(View.VISIBLE);
		}
		backButton.setOnClickListener(this);
		// Only the back and quit buttons are bound to this activity's onClick directly; the other
		// rows get a ViewClickListener built on this activity, so their dispatch depends on that
		// class.
		modifyPwdLayout.setOnClickListener(new ViewClickListener(SettingActivity.this));
		aboutLayout.setOnClickListener(new ViewClickListener(SettingActivity.this));
		checkVersionLayout.setOnClickListener(new ViewClickListener(SettingActivity.this));
		feedbackLayout.setOnClickListener(new ViewClickListener(SettingActivity.this));
		quitButton.setOnClickListener(this);
		offlineMapLayout.setOnClickListener(new ViewClickListener(SettingActivity.this));
		fankuiLayout.setOnClickListener(new ViewClickListener(SettingActivity.this));
		// Shows the installed version name, while the update check uses the separate numeric
		// version code.
		versionText.setText(ImageUrlUtils.getVersionName(context));
	}
	
	@Override
	public void onClick(View v) {
		// Branches on the clicked view's id; any id not listed reaches default and does nothing.
		switch (v.getId()) {
			case R.id.common_back_btn_iv:
				finish();
				break;
				// 关于
			case R.id.about:
				Intent aboutIntent = new Intent(SettingActivity.this, AboutKjjAcitvity.class);
				startActivity(aboutIntent);
				break;
			
			// 检查新版本
			case R.id.checkVersion:
				UpDataParam dataParam = new UpDataParam();
				// The request names the app and platform and carries the installed version code as
				// myedition.
				dataParam.appname = "kjj";
				dataParam.platform="android";
				// The version code is saved to AppConfig before the request because onTaskComplete
				// compares the server edition against AppConfig.currentVersion, not a value sent
				// back in the response.
				AppConfig.currentVersion = ImageUrlUtils.getVersionCode(this);
				dataParam.myedition = AppConfig.currentVersion;
				// The reply arrives later in onTaskComplete, which matches it by the UPDATA_TEXT
				// api name.
				RequestManager.getInstance(this).request(dataParam, ServiceMap.UPDATA_TEXT, 9, this);
				break;
			
			case R.id.quit_btn:
				//退出登录
				if (TextUtils.isEmpty(PreferUserUtils.getInstance(context).getUid())) {
					Toast.makeText(context, "还没有登录", Toast.LENGTH_SHORT).show();
				}
				else {
					// With a uid present, the reset dialog is shown instead of logging out at
					// once; the logout steps themselves are in logout.
					ResetDialog resetDialog = new ResetDialog();
					resetDialog.show(getSupportFragmentManager(), "resetDialog");
				}
				break;
			
			case R.id.rl_feedback:
			// Both feedback rows open FeedBackActivity; the fankui row shows the
			// under-construction toast first and then opens it as well.
			case R.id.fankui:
				if (v.getId() == R.id.fankui) {
					Toast.makeText(SettingActivity.this, "建设中，敬请期待", Toast.LENGTH_SHORT).show();
				}
				Intent intent_fee = new Intent(SettingActivity.this, FeedBackActivity.class);
				startActivity(intent_fee);
				break;
			case R.id.offline_map:
				Intent intent1 = new Intent(SettingActivity.this, OfflineMapActivity.class);
				startActivity(intent1);
				break;
			//修改密码
			case R.id.modify_pwd:
				// Same login test as the quit case, here made through the application context.
				if (TextUtils.isEmpty(PreferUserUtils.getInstance(getApplicationContext()).getUid())) {
					Toast.makeText(getApplicationContext(), "还没有登录", Toast.LENGTH_SHORT).show();
				}
				else {
					Intent intent = new Intent(SettingActivity.this, ModifyPwdActivity.class);
					startActivity(intent);
				}
				break;
			default:
				break;
		}
	}
	
	@Override
	public final void onTaskComplete(NetworkTask task) {
		// The base class handles every task first; this override only adds handling for
		// UPDATA_TEXT replies, so USERQUIT replies from logout get only the base handling.
		super.onTaskComplete(task);
		//更新数据
		if (task.serviceMap.getApiName().equals(ServiceMap.UPDATA_TEXT.getApiName())) {
			if (task.isSuccess()) {
				UpdatatextResult updataResult = (UpdatatextResult) task.result;
				if (updataResult != null) {
					updateResult = updataResult.body;
					// ifup=1 时比较版本号并提示更新，ifup=-1 时提示已经是最新版本.
					if (updateResult.ifup == 1) {
						// edition must be a decimal integer string, or parseInt throws
						// NumberFormatException; the parsed value and the link are kept in
						// AppConfig so the dialog's button can read the URL after this method
						// returns.
						AppConfig.latestVersion = Integer.parseInt(updateResult.edition);
						AppConfig.downloadUrl = updateResult.linkurl;
						// Example: installed code 12 and edition "15" give 12 < 15, so the upgrade
						// dialog appears; an edition of "12" or lower takes the else branch.
						if (AppConfig.currentVersion < AppConfig.latestVersion) {
							AlertDialog.Builder builder = new AlertDialog.Builder(context);
							builder.setTitle("软件升级").setMessage("发现新版本，建议您立即更新使用.").setPositiveButton("更新", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {Intent intent = new Intent();
									intent.setAction("android.intent.action.VIEW");
									Uri content_url = Uri.parse(AppConfig.downloadUrl);
									intent.setData(content_url);
									startActivity(intent);
								}
							}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
								// Tapping an AlertDialog button dismisses the dialog on its own,
								// so an empty listener is enough to give a working cancel button.
								@Override
								public void onClick(DialogInterface dialog, int which) {
								}
							});
							Dialog dialog = builder.create();
							dialog.show();
						}
						else {
							// With no newer version, a file named after the app_name string plus
							// ".apk" is deleted if it exists, using AppConfig.downloadUrl as its
							// parent path.
							File f = new File(AppConfig.downloadUrl, getResources().getString(R.string.app_name) + ".apk");
							if (f.exists()) {
								f.delete();
							}
						}
					}
					else if (updateResult.ifup == -1) {
						// Any ifup value other than 1 or -1 falls through with no message at all.
						AlertDialog.Builder builder = new AlertDialog.Builder(this);
						builder.setTitle("").setMessage("当前已是最新版本").setPositiveButton("确定", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
							}
						});
						Dialog dialog = builder.create();
						dialog.show();
					}
				}
			}
			else {
				// Only a failed task reaches this toast; a successful task with a null result
				// shows nothing.
				Toast.makeText(SettingActivity.this, "失败！！", Toast.LENGTH_SHORT).show();
			}
		}
	}
	
	/**
	 * Runs the logout steps in a fixed order: hide the quit button, set the flag, remove push
	 * tags, notify the server, post the event, stop the service, then finish.
	 */
	public final void logout() {
		quitButton.setVisibility(View.GONE);
		Toast.makeText(context, "退出登录成功", Toast.LENGTH_SHORT).show();
		// Stores 1 under the TIMERSERVICE key before the service is stopped below.
		SharedPrefs.writeInt(context, "TIMERSERVICE", 1);
		
		// Tags are stored as one string under BDTAG and parsed back into a list; a null or empty
		// list skips the Baidu push call.
		List<String> tagsList = TagUtils.parseTags(SharedPrefs.readString(context, "BDTAG", ""));
		if (tagsList != null && tagsList.size() > 0) {
			PushManager.delTags(getApplicationContext(), tagsList);//取消百度推送Tag
		}
		UserQuitParam userQuitParam = new UserQuitParam();
		userQuitParam.uid = PreferUserUtils.readString(context, AccountField.UID);
		// channelId stays null when no CHANNEL value was saved.
		userQuitParam.channelId = SharedPrefs.readString(context, "CHANNEL", null);
		// The listener is this activity, which finishes right after the request is queued.
		RequestManager.getInstance(SettingActivity.this).request(userQuitParam, ServiceMap.USERQUIT, 9, this);
		EventBus.getDefault().post(new LoginStateEvent());
		// TimerService is stopped before finish(), while the activity can still serve as the
		// context.
		stopService(new Intent(SettingActivity.this, TimerService.class));
		finish();
	}
}
