/*
 * Form for publishing a delegation. The radio buttons set the type id and the area unit, the
 * region button opens ChoiceCityActivity, and onActivityResult stores the chosen city ids and
 * names. Submit checks login, region, area and description, then sends a DELEGATION request;
 * onTaskComplete finishes the screen on success or shows the server message.
 */
package com.dordator.housing.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.dordator.housing.R;
import com.dordator.housing.base.BaseActivity;
import com.dordator.housing.data.PreferUserUtils;
import com.dordator.housing.git.inject.InjectView;
import com.dordator.housing.http.NetworkTask;
import com.dordator.housing.http.RequestManager;
import com.dordator.housing.http.ServiceMap;
import com.dordator.housing.http.response.BaseResult;
import com.dordator.housing.http.send.DelegationParam;
import com.dordator.housing.tools.EditTextEmotionFilter;
import com.dordator.housing.tools.ImageUrlUtils;
import com.dordator.housing.tools.ViewClickListener;

/**
 * 发布委托
 */
public class ReleaseDelegationActivity extends BaseActivity implements View.OnClickListener {
	@InjectView(value = R.id.common_back_btn_iv)
	private ImageView backButton;
	@InjectView(value = R.id.rb_delegation_office)
	private RadioButton officeRadio;
	@InjectView(value = R.id.rb_delegation_industry)
	private RadioButton industryRadio;
	@InjectView(value = R.id.rb_delegation_land)
	private RadioButton landRadio;
	@InjectView(value = R.id.et_delegation_area)
	private EditText areaInput;
	@InjectView(value = R.id.tv_delegation_areaunit)
	private TextView areaUnitText;
	@InjectView(value = R.id.et_delegation_describe)
	private EditTextEmotionFilter describeInput;
	@InjectView(value = R.id.region_delegation_btn)
	private Button regionButton;
	@InjectView(value = R.id.btn_delegation_submit)
	private Button submitButton;
	@InjectView(value = R.id.btn_delegation_phone)
	private Button phoneButton;

	/**
	 * Starts at the office value, so submitting without touching the radios sends that type.
	 */
	private int areaTypeId = 11; // 类型id
	/**
	 * An empty string means no region has been chosen yet, and submit blocks on it.
	 */
	private String cityIds = ""; // 城市id
	private String cityNames = ""; // 城市名称

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_release_delegation);

		// 初始化组件
		backButton.setOnClickListener(new ViewClickListener(this));
		officeRadio.setOnClickListener(this);
		industryRadio.setOnClickListener(this);
		landRadio.setOnClickListener(this);
		regionButton.setOnClickListener(new ViewClickListener(this));
		submitButton.setOnClickListener(new ViewClickListener(this));
		phoneButton.setOnClickListener(new ViewClickListener(this));
	}

	@Override
	public void onClick(View v) {
		// 隐藏手机虚拟键盘
		ImageUrlUtils.hideKeyboard(this);
		switch (v.getId()) {
		case R.id.rb_delegation_office: // 办公单位
			areaTypeId = 11;
			areaUnitText.setText("㎡");
			break;
		case R.id.rb_delegation_industry: // 工业单位
			areaTypeId = 12;
			areaUnitText.setText("㎡");
			break;
		case R.id.rb_delegation_land: // 地皮单位
			areaTypeId = 13;
			// Land is measured in mu; the other two types use square metres.
			areaUnitText.setText("亩");
			break;
		case R.id.region_delegation_btn: // 点击地区按钮
			Intent intent = new Intent();
			intent.setClass(this, ChoiceCityActivity.class);
			// Sends the current city ids to the picker. Request code 1 is matched in
			// onActivityResult.
			intent.putExtra("cityids", cityIds);
			startActivityForResult(intent, 1);
			break;
		case R.id.common_back_btn_iv: // 点击关闭按钮
			finish();
			break;
		case R.id.btn_delegation_phone: // 点击官方电话按钮
			// Opens the dialer with the number from a string resource; no call is placed.
			Intent phoneIntent = new Intent("android.intent.action.DIAL", Uri.parse("tel:"
					+ getString(R.string.dordator_telephone)));
			phoneIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(phoneIntent);
			break;
		case R.id.btn_delegation_submit: // 点击提交按钮
			String uid = PreferUserUtils.getInstance(this).getUid();
			if (TextUtils.isEmpty(uid)) {
				Toast.makeText(this, "还没有登录", Toast.LENGTH_SHORT).show();
			} else {
				// Set to true only when region, area and description are all non-empty. Each
				// missing field shows its own toast, checked in that order.
				boolean flag = false;
				if (TextUtils.isEmpty(cityIds)) {
					Toast.makeText(this, "请选择地区", Toast.LENGTH_SHORT).show();
				} else if (TextUtils.isEmpty(areaInput.getText().toString())) {
					Toast.makeText(this, "请输入面积", Toast.LENGTH_SHORT).show();
				} else if (TextUtils.isEmpty(describeInput.getText().toString())) {
					Toast.makeText(this, "请填写描述", Toast.LENGTH_SHORT).show();
				} else {
					flag = true;
				}
				if (flag) {
					DelegationParam p = new DelegationParam();
					p.uid = uid;
					p.typeid = areaTypeId;
					// The area is sent as a whole number parsed from the input text.
					p.area = Integer.parseInt(areaInput.getText().toString());
					p.cityids = cityIds;
					p.desc = describeInput.getText().toString();
					RequestManager.getInstance(this).send(p, ServiceMap.DELEGATION, 10, this);
				}
			}
			break;
		}
	}

	// 通过Activity跳转，获取城市的返回值
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only request code 1 with result code 110 updates the selection; any other result leaves
		// the earlier region in place.
		if (requestCode == 1 && resultCode == 110) {
			cityIds = data.getStringExtra("cityids");
			cityNames = data.getStringExtra("cityNames");
			regionButton.setText(cityNames);
		}
	}

	@Override
	public final void onTaskComplete(NetworkTask task) {
		super.onTaskComplete(task);
		// Success shows a toast and closes the form; failure shows the server message and keeps
		// the input.
		if (task.serviceMap.getApiName().equals(ServiceMap.DELEGATION.getApiName())) { // 委托接口
			if (task.isSuccess()) {
				Toast.makeText(this, "发布委托成功", Toast.LENGTH_SHORT).show();
				finish();
			} else {
				Toast.makeText(this, ((BaseResult) task.result).msg, Toast.LENGTH_SHORT).show();
			}
		}
	}
}
