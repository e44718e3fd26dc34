/*
 * Lets a user publish a space listing and sends it to the KJADD service. Choosing a project goes
 * through SearchProjectActivity (request 3, result 112). When the floor row is visible, this leads
 * straight into FloorDetailActivity (request 103), whose result supplies the floor, block and
 * remaining area. The submit button checks the fields in a fixed order and copies the widget
 * values and the rent/sell, room and vacancy choices into one reused AddSpaceParam. It then
 * applies the area and month limits before sending the request; onTaskComplete reports the outcome
 * and, on success, starts UploadSpacePicService.
 */
package com.dordator.housing.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dordator.housing.R;
import com.dordator.housing.activity.FloorDetailActivity;
import com.dordator.housing.activity.SearchProjectActivity;
import com.dordator.housing.base.BaseFragment;
import com.dordator.housing.data.PreferUserUtils;
import com.dordator.housing.git.inject.InjectView;
import com.dordator.housing.http.NetworkTask;
import com.dordator.housing.http.RequestManager;
import com.dordator.housing.http.ServiceMap;
import com.dordator.housing.http.response.BaseResult;
import com.dordator.housing.http.send.AddSpaceParam;
import com.dordator.housing.service.UploadSpacePicService;
import com.zcw.togglebutton.ToggleButton;

/**
 * 发布空间fragment
 */
public class ReleaseHouseFragment extends BaseFragment implements
        TextWatcher, View.OnClickListener {

    /**
     * Name returned by the project picker, which also becomes the title text.
     */
    private String floorName;

    private TextView titleText;
    private View rootView;
    @InjectView(R.id.release_house_area)
    private EditText areaEdit;
    @InjectView(R.id.release_house_price)
    private EditText priceEdit;
    @InjectView(R.id.release_house_jieshao)
    private EditText descriptionEdit;
    private EditText contactNameEdit;
    private EditText phoneEdit;
    /**
     * Rebuilt by prepareFloorIntent before each launch of the floor list.
     */
    private Intent floorIntent;


    /**
     * Project id as returned by the picker; it is null until one is chosen and is parsed with
     * Integer.valueOf on submit, so it must then hold a whole number.
     */
    private String projectId;


    @InjectView(R.id.release_house_from)
    private RelativeLayout projectSelectLayout;

    @InjectView(R.id.floor_layout)
    private RelativeLayout floorLayout;

    @InjectView(R.id.rent_radio)
    private RadioButton rentRadio;

    @InjectView(R.id.sell_radio)
    private RadioButton sellRadio;

    @InjectView(R.id.rad1)
    private RadioButton roomRadio1;

    @InjectView(R.id.rad2)
    private RadioButton roomRadio2;

    @InjectView(R.id.rad3)
    private RadioButton roomRadio3;

    @InjectView(R.id.rad4)
    private RadioButton roomRadio4;

    @InjectView(R.id.rad5)
    private RadioButton roomRadio5;

    @InjectView(R.id.rad6)
    private RadioButton roomRadio6;

    @InjectView(R.id.submit_btn)
    private Button submitButton;

    @InjectView(R.id.release_kongzhi_tog)
    private ToggleButton kongzhiToggle;

    @InjectView(R.id.yuan)
    private TextView priceUnitText;

    @InjectView(R.id.ll_afrterM)
    private LinearLayout monthLayout;

    @InjectView(R.id.et_AfterM)
    private EditText monthEdit;

    @InjectView(R.id.floor_view)
    private TextView floorText;

    private static boolean kongzhiToggled = false;
    /**
     * Sent as iskongzhi: 1 needs no month, while 0 shows the month row and requires a month from 1
     * to 6 before sending.
     */
    private int kongzhiMode = 1;
    /**
     * Sent as yixiang: 1 for rent and 2 for sell, set from the radios in onClick.
     */
    private int transactionType = 1;
    /**
     * Sent as function; it stays 0 until a room radio sets it.
     */
    private int roomType;
    /**
     * Set in onActivityCreated when the floor row is hidden; the floor and description checks are
     * then skipped on submit.
     */
    private static boolean floorHidden;

    /**
     * One instance is reused for every submit, so a field not written on a given submit keeps its
     * earlier value.
     */
    private AddSpaceParam addSpaceParam = new AddSpaceParam();
    private boolean submitting = false;

    /**
     * Floor number from the floor list; 0 is sent if none was picked.
     */
    private int layer = 0;
    private String blockName = null;
    /**
     * -1 means no floor result has arrived and turns off the area limit on submit; a floor result
     * that lacks lastArea sets it to 0 instead.
     */
    private int remainingArea = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_release_house, null);

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        titleText = (TextView) rootView.findViewById(R.id.release_house_title);
        contactNameEdit = (EditText) rootView.findViewById(R.id.release_house_name);
        phoneEdit = (EditText) rootView.findViewById(R.id.release_house_phone);

        Bundle arguments = getArguments();
        // The title starts as the caller's param1 text; the submit check compares it with the text
        // 未选择.
        titleText.setText(arguments.getString("param1"));

        String name = PreferUserUtils.getInstance(getActivity()).getName();
        if (TextUtils.isEmpty(name)) {
            contactNameEdit.setText("");
        } else {
            contactNameEdit.setText(name);
        }

        String phoneNum = PreferUserUtils.getInstance(getActivity())
                .getTelephoneNum();
        if (!TextUtils.isEmpty(phoneNum)) {
            phoneEdit.setText(phoneNum);
        }

        // Reset on each creation before the user check below decides it.
        floorHidden = false;
        // Users who are neither official nor in state 1 cannot pick a floor here, so the floor row
        // is hidden.
        if (!PreferUserUtils.getInstance(getActivity()).isOfficial() && 1 != PreferUserUtils.getInstance(
                getActivity()).getState()) {
            floorLayout.setVisibility(View.GONE);
            floorHidden = true;
        }

        projectSelectLayout.setOnClickListener(this);
        floorLayout.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        rentRadio.setOnClickListener(this);
        sellRadio.setOnClickListener(this);
        titleText.setOnClickListener(this);
        roomRadio1.setOnClickListener(this);
        roomRadio2.setOnClickListener(this);
        roomRadio3.setOnClickListener(this);
        roomRadio4.setOnClickListener(this);
        roomRadio5.setOnClickListener(this);
        kongzhiToggle.setOnClickListener(this);

        // Month input is checked on every edit by onTextChanged.
        monthEdit.addTextChangedListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The project picker returns with code 112; both extras must be present for the title to
        // change and for the floor list to open at once.
        if (requestCode == 3 && resultCode == 112) { // 返回选择项目/写字楼
            floorName = data.getStringExtra("floor_layout");
            String project2 = data.getStringExtra("projectid");
            if (floorName != null && project2 != null) {
                titleText.setText(floorName);
                // With the floor row visible, picking a project leads straight into choosing a
                // floor, so projectId is set first for prepareFloorIntent to read.
                if (floorLayout.getVisibility() == View.VISIBLE) {
                    projectId = project2;
                    prepareFloorIntent();
                    startActivityForResult(floorIntent, 103);// 查看写字楼层列表
                }
            }
            // Assigned whatever the picker returned, including null, in which case a floor click
            // asks for a project again.
            projectId = project2;

        } else if (requestCode == 103 && resultCode == Activity.RESULT_OK) { // 返回楼层/房间
            // A floor result sets the layer (shown as, say, 5层), the block name and the area limit
            // used on submit.
            layer = data.getIntExtra("layer", 0);
            blockName = data.getStringExtra("blockName");
            remainingArea = data.getIntExtra("lastArea", 0);
            floorText.setText(layer + "层");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Request code 3 pairs with the first branch of onActivityResult.
            case R.id.release_house_from:
                Intent intent = new Intent();
                intent.setClass(getActivity(), SearchProjectActivity.class);
                startActivityForResult(intent, 3);// 选择点击项目/写字楼
                break;
            case R.id.floor_layout: // 查看写字楼层列表
                // The floor list needs a project id; a null or empty id shows a toast instead.
                if (projectId == null || projectId.equals("")) {
                    Toast.makeText(getActivity(), "请先选择盘源!", Toast.LENGTH_SHORT).show();
                } else {
                    prepareFloorIntent();
                    startActivityForResult(floorIntent, 103);

                }
                break;
            // Both radios share this branch and read only rentRadio: checked gives rent with a
            // per-square-metre-per-day price unit, otherwise sell priced in 万元.
            case R.id.rent_radio:
            case R.id.sell_radio:
                if (rentRadio.isChecked()) {
                    transactionType = 1;
                    priceUnitText.setText("元/平米/天");
                } else {
                    transactionType = 2;
                    priceUnitText.setText("万元");
                }
                break;
            // Reads the toggle state and then flips it: on gives mode 1 with the month row hidden
            // and the toggle turned off; off gives mode 0 with the month row shown and the toggle
            // turned on.
            case R.id.release_kongzhi_tog:
                kongzhiToggled = kongzhiToggle.getToggleOn();
                if (kongzhiToggled) {
                    kongzhiMode = 1;
                    monthLayout.setVisibility(View.GONE);
                    kongzhiToggle.setToggleOff();
                } else {
                    kongzhiMode = 0;
                    monthLayout.setVisibility(View.VISIBLE);
                    kongzhiToggle.setToggleOn();
                }
                break;
            case R.id.rad1:
                if (roomRadio1.isChecked()) {
                    roomType = 2;
                }
            case R.id.rad2:
                if (roomRadio2.isChecked()) {
                    roomType = 4;
                }
            case R.id.rad3:
                if (roomRadio3.isChecked()) {
                    roomType = 5;
                }
            case R.id.rad4:
                if (roomRadio4.isChecked()) {
                    roomType = 1;
                }
                roomRadio6.setChecked(true);
                break;
            // Choosing rad5 unchecks rad1 to rad4 and sets room type 3.
            case R.id.rad5:
                if (roomRadio5.isChecked()) {
                    roomRadio1.setChecked(false);
                    roomRadio2.setChecked(false);
                    roomRadio3.setChecked(false);
                    roomRadio4.setChecked(false);
                    roomType = 3;
                }
                break;
            // Checks run in order, and the first failure shows its toast and ends the click; the
            // floor and description checks apply only when the floor row is shown.
            case R.id.submit_btn:
                // 校验信息完整性
                if ("未选择".equals(titleText.getText())) {
                    Toast.makeText(getActivity(), "盘源不能为空",
                            Toast.LENGTH_SHORT).show();
                } else if ("未选择".equals(floorText.getText()) && !floorHidden) {
                    Toast.makeText(getActivity(), "空间不能为空",
                            Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(areaEdit.getText())) {
                    Toast.makeText(getActivity(), "面积不能为空",
                            Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(priceEdit.getText())) {
                    Toast.makeText(getActivity(), "价格不能为空",
                            Toast.LENGTH_SHORT).show();
                } else if (TextUtils
                        .isEmpty(descriptionEdit.getText()) && !floorHidden) {
                    Toast.makeText(getActivity(), "空间介绍不能为空",
                            Toast.LENGTH_SHORT).show();
                } else {
                    // All checks passed, so the form is copied into the reused param.
                    addSpaceParam.uid = PreferUserUtils.getInstance(
                            getActivity()).getUid();
                    addSpaceParam.yixiang = transactionType;
                    // Type id is fixed at 1 here, matching the typeid "1" passed to the floor
                    // list.
                    addSpaceParam.typeid = 1;
                    addSpaceParam.title = titleText.getText().toString();
                    addSpaceParam.projectid = Integer
                            .valueOf(projectId);
                    // Price and area are parsed as int, so those fields must hold whole numbers.
                    addSpaceParam.price = Integer.valueOf(priceEdit
                            .getText().toString());
                    addSpaceParam.mobile = phoneEdit.getText()
                            .toString();
                    addSpaceParam.linkman = contactNameEdit.getText()
                            .toString();
                    addSpaceParam.layer = layer;
                    addSpaceParam.function = roomType;
                    addSpaceParam.iskongzhi = kongzhiMode;
                    // tillkong is set in mode 0 from the month entered, or 0 when it is empty. In
                    // mode 1 it keeps whatever the reused param already held.
                    if (!TextUtils.isEmpty(monthEdit.getText())
                            && kongzhiMode == 0) {
                        addSpaceParam.tillkong = Integer.parseInt(monthEdit
                                .getText().toString());
                    } else if (kongzhiMode == 0) {
                        addSpaceParam.tillkong = 0;
                    }
                    addSpaceParam.content = descriptionEdit.getText()
                            .toString();
                    addSpaceParam.blockname = blockName;
                    addSpaceParam.area = Integer.valueOf(areaEdit
                            .getText().toString());
                    new StringBuilder(String.valueOf(remainingArea)).append("lastArea").toString();
                    // Applies only once a floor result has set remainingArea; for example, with 80
                    // left, an area of 100 shows the toast and returns without sending.
                    if (remainingArea != -1) {
                        if (floorLayout.getVisibility() != rootView.getVisibility() || addSpaceParam.area > remainingArea) {
                            Toast.makeText(ReleaseHouseFragment.this.getActivity(), "发布面积不能大于实际剩余面积", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    // 校验成功后提交数据
                    if ((addSpaceParam.iskongzhi == 0 && addSpaceParam.tillkong > 0 && addSpaceParam.tillkong < 7 || addSpaceParam.iskongzhi == 1)) {
                        // Sent only in mode 1, or in mode 0 with tillkong from 1 to 6; mode 0 with
                        // an empty month gives tillkong 0 and the 信息不完整 toast. The reply arrives
                        // in onTaskComplete.
                        RequestManager.getInstance(getActivity())
                                .request(addSpaceParam, ServiceMap.KJADD,
                                        10, ReleaseHouseFragment.this);
                    } else {
                        Toast.makeText(getActivity(), "信息不完整", Toast.LENGTH_SHORT)
                                .show();
                    }
                }
                break;
            default:
                break;
        }

    }

    @Override
    public final void onTaskComplete(NetworkTask task) {
        super.onTaskComplete(task);
        // Only the KJADD reply is handled here, after the base class has seen the task.
        if (task.serviceMap.getApiName().equals(ServiceMap.KJADD.getApiName())) {
            BaseResult result = task.result;
            // On success, picture upload is handed to UploadSpacePicService, started with an empty
            // bundle.
            if (task.isSuccess()) {
                Toast.makeText(getActivity(), "发布成功", Toast.LENGTH_SHORT)
                        .show();
                Intent intent1 = new Intent(getActivity(),
                        UploadSpacePicService.class);
                Bundle bundle = new Bundle();
                intent1.putExtras(bundle);
                getActivity().startService(intent1);
            } else {
                // Failure shows the server's message.
                Toast.makeText(getActivity(), result.msg, Toast.LENGTH_SHORT)
                        .show();
            }

        }
    }

    /**
     * Builds the FloorDetailActivity intent from the current projectId; callers start it with
     * request code 103, which onActivityResult handles.
     */
    private void prepareFloorIntent() {
        floorIntent = new Intent();
        floorIntent.putExtra("typeid", "1");
        floorIntent.putExtra("pjid", projectId);
        floorIntent.setClass(getActivity(),
                FloorDetailActivity.class);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs only while the month row is shown: a value above 6 or at most 0, such as 7 or 0,
        // raises the error dialog and clears the field.
        if (monthLayout.getVisibility() == View.VISIBLE
                && !TextUtils.isEmpty(monthEdit.getText())
                && (Integer.parseInt(monthEdit.getText().toString()) > 6 || Integer
                .parseInt(monthEdit.getText().toString()) <= 0)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(
                    getActivity());
            builder.setTitle("月份输入错误").setMessage("请输入一至六个月")
                    .setNegativeButton("确定", new MonthErrorDialogListener(this));
            AlertDialog dialog = builder.create();
            dialog.show();
            // Clearing fires onTextChanged again, but the empty-text check stops there.
            monthEdit.setText("");
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

}
