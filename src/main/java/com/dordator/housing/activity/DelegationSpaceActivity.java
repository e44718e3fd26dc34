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
import android.widget.ViewFlipper;

import com.dordator.housing.R;
import com.dordator.housing.base.BaseSwipeActivity;
import com.dordator.housing.data.PreferUserUtils;
import com.dordator.housing.git.inject.InjectView;
import com.dordator.housing.http.NetworkManager;
import com.dordator.housing.http.NetworkTask;
import com.dordator.housing.http.ServiceMap;
import com.dordator.housing.http.response.BaseResult;
import com.dordator.housing.http.send.DelegationParam;
import com.dordator.housing.tools.EditTextEmotionFilter;
import com.dordator.housing.tools.FocusChangeListener;
import com.dordator.housing.tools.InputUtils;
import com.dordator.housing.tools.ViewClickListener;

/**
 * Form for submitting a space request: property type, region, area and description. It needs a
 * logged-in user.
 */
public class DelegationSpaceActivity extends BaseSwipeActivity implements View.OnClickListener {

    @InjectView(R.id.common_back_btn_iv)
    private ImageView backButton;
    @InjectView(R.id.rb_delegation_office)
    private RadioButton officeRadio;
    @InjectView(R.id.rb_delegation_industry)
    private RadioButton industryRadio;
    @InjectView(R.id.rb_delegation_land)
    private RadioButton landRadio;
    @InjectView(R.id.rb_delegation_shop)
    private RadioButton shopRadio;
    @InjectView(R.id.et_delegation_area)
    private EditText areaEdit;
    @InjectView(R.id.area_vf)
    private ViewFlipper areaFlipper;
    @InjectView(R.id.et_delegation_describe)
    private EditTextEmotionFilter descEdit;
    @InjectView(R.id.region_delegation_btn)
    private TextView regionButton;
    @InjectView(R.id.btn_delegation_submit)
    private Button submitButton;
    @InjectView(R.id.btn_delegation_phone)
    private TextView phoneView;

    /**
     * typeId values used here are 11 office, 12 industry, 13 land and 15 shop; it starts as
     * office.
     */
    private int typeId = 11;
    private String cityIds = "";
    private String cityNames = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delegation_space);
        backButton.setOnClickListener(this);
        officeRadio.setOnClickListener(this);
        industryRadio.setOnClickListener(this);
        landRadio.setOnClickListener(this);
        shopRadio.setOnClickListener(this);
        regionButton.setOnClickListener(new ViewClickListener(this));
        submitButton.setOnClickListener(new ViewClickListener(this));
        phoneView.setOnClickListener(new ViewClickListener(this));
        areaEdit.setOnFocusChangeListener(new FocusChangeListener());
        descEdit.setOnFocusChangeListener(new FocusChangeListener());
    }

    @Override
    public void onClick(View v) {
        // The soft keyboard is hidden on every click before it is handled.
        InputUtils.hideSoftInput(this);
        switch (v.getId()) {
            case R.id.common_back_btn_iv:
                finish();
                break;
            case R.id.rb_delegation_office:
                typeId = 11;
                // Land shows flipper child 1; office, industry and shop share child 2.
                areaFlipper.setDisplayedChild(2);
                break;
            case R.id.rb_delegation_industry:
                typeId = 12;
                areaFlipper.setDisplayedChild(2);
                break;
            case R.id.rb_delegation_land:
                typeId = 13;
                areaFlipper.setDisplayedChild(1);
                break;
            case R.id.rb_delegation_shop:
                typeId = 15;
                areaFlipper.setDisplayedChild(2);
                break;
            case R.id.region_delegation_btn:
                Intent goCityIntent = new Intent();
                goCityIntent.setClass(this, ChoiceCityActivity.class);
                // The current city ids are passed to the chooser, which is started with request
                // code 1.
                goCityIntent.putExtra("cityids", cityIds);
                startActivityForResult(goCityIntent, 1);
                break;
            case R.id.btn_delegation_submit:
                String uid = PreferUserUtils.getInstance(this).getUid();
                // Without a uid, submission stops before any field is checked.
                if (TextUtils.isEmpty(uid)) {
                    Toast.makeText(this, "还没有登录", Toast.LENGTH_SHORT).show();
                    break;
                }
                boolean isAllChecked = true;
                // Checks run in order region, area, description and stop at the first empty one,
                // so only one toast is shown.
                if (TextUtils.isEmpty(cityIds)) {
                    Toast.makeText(this, "请选择地区", Toast.LENGTH_SHORT).show();
                    isAllChecked = false;
                } else if (TextUtils.isEmpty(areaEdit.getText().toString())) {
                    Toast.makeText(this, "请输入面积", Toast.LENGTH_SHORT).show();
                    isAllChecked = false;
                } else if (TextUtils.isEmpty(descEdit.getText().toString())) {
                    Toast.makeText(this, "请填写描述", Toast.LENGTH_SHORT).show();
                    isAllChecked = false;
                }
                if (isAllChecked) {
                    DelegationParam param = new DelegationParam();
                    param.uid = uid;
                    param.typeid = typeId;
                    // The area text is sent as an int.
                    param.area = Integer.parseInt(areaEdit.getText().toString());
                    param.cityids = cityIds;
                    param.desc = descEdit.getText().toString();
                    NetworkManager.getInstance(this).sendRequest(param, ServiceMap.DELEGATION, 10, this);
                }
                break;
            case R.id.btn_delegation_phone:
                // ACTION_DIAL only opens the dialer with the number filled in; the user still has
                // to place the call.
                Intent phoneIntent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + getString(R.string.dordator_telephone)));
                phoneIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(phoneIntent);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 with result code 110 updates the region; any other result keeps the
        // earlier choice.
        if (requestCode == 1 && resultCode == 110) {
            cityIds = data.getStringExtra("cityids");
            cityNames = data.getStringExtra("cityNames");
            regionButton.setText(cityNames);
        }
    }

    @Override
    public final void onTaskComplete(NetworkTask task) {
        super.onTaskComplete(task);
        if (task.serviceMap.getKey().equals(ServiceMap.DELEGATION.getKey())) {
            if (task.isSuccess()) {
                // On success the screen closes after the confirmation toast; on failure it stays
                // open so the form can be sent again.
                Toast.makeText(this, "您已成功发出一条委托，我们会在稍后电话联系您，请保持手机通畅", Toast.LENGTH_LONG).show();
                finish();
            } else {
                Toast.makeText(this, ((BaseResult) task.result).msg, Toast.LENGTH_SHORT).show();
            }
        }
    }

}
