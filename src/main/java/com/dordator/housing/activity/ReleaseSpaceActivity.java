/*
 * Runs a form for publishing an office-space listing: it collects a source project, floor, price,
 * area, features, contact details and photos, validates them, and submits them. Picking a source
 * (request 3) chains straight into the floor picker (103) unless manualFloor is set. Photos come
 * from the camera (108) or an album screen (107) and always pass through CropImageActivity (109)
 * before they join the shared photos list, which backs the grid adapter. Submit builds an
 * OfficeBuildingParam and sends it as KJADD. onTaskComplete then either starts
 * UploadSpacePicService with the returned kjid and the photos, or posts events and finishes. The
 * upload broadcast receiver is registered in onCreate and unregistered in onDestroy.
 */
package com.dordator.housing.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dordator.housing.R;
import com.dordator.housing.adapter.PhotoGridAdapter;
import com.dordator.housing.base.BaseActivity;
import com.dordator.housing.cropimg.CropImageActivity;
import com.dordator.housing.cropimg.PhotoModel;
import com.dordator.housing.cropimg.util.ImagePathUtils;
import com.dordator.housing.data.PreferUserUtils;
import com.dordator.housing.event.EventBus;
import com.dordator.housing.event.ReleaseDoneEvent;
import com.dordator.housing.event.UserDataRefreshEvent;
import com.dordator.housing.git.inject.InjectView;
import com.dordator.housing.http.NetworkTask;
import com.dordator.housing.http.RequestManager;
import com.dordator.housing.http.ServiceMap;
import com.dordator.housing.http.response.BaseResult;
import com.dordator.housing.http.response.ReleaseSpaceResult;
import com.dordator.housing.http.send.OfficeBuildingParam;
import com.dordator.housing.service.UploadSpacePicService;
import com.dordator.housing.tools.EditTextEmotionFilter;
import com.dordator.housing.tools.ImageCompressor;
import com.dordator.housing.tools.ImageUrlUtils;
import com.dordator.housing.tools.ViewClickListener;
import com.dordator.housing.view.PhotoMenuListener;
import com.dordator.housing.view.ShowToUpMenu;
import com.zcw.togglebutton.ToggleButton;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * 写字楼发布页
 */
public class ReleaseSpaceActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Reset to false in every onCreate, then set true when the user is not official and their
     * state is not 1. When true, the floor is typed into floorEditText instead of being picked,
     * and submit skips both the three-photo minimum and the remaining-area check. It is static, so
     * every instance of this activity shares it.
     */
    private static boolean manualFloor = false;
    @InjectView(id = R.id.common_back_btn_iv)
    private ImageView backButton;
    @InjectView(id = R.id.tv_space_title)
    private EditTextEmotionFilter titleView;
    //盘源
    @InjectView(id = R.id.rl_space_source)
    private RelativeLayout sourceLayout;
    @InjectView(id = R.id.tv_space_source)
    private TextView sourceText;
    //楼层
    @InjectView(id = R.id.rl_space_floor)
    private RelativeLayout floorLayout;
    @InjectView(id = R.id.tv_space_floor)
    private TextView floorText;
    //自定义楼层
    @InjectView(id = R.id.pt_space_floor_tv)
    private TextView floorPrefixText;
    @InjectView(id = R.id.pt_space_floor_et)
    private EditText floorEditText;
    //预期
    @InjectView(id = R.id.rb_rent)
    private RadioButton rentRadio;
    @InjectView(id = R.id.rb_sell)
    private RadioButton sellRadio;
    //面积
    @InjectView(id = R.id.et_space_area)
    EditText areaEdit;
    //价格
    @InjectView(id = R.id.space_price)
    EditText priceEdit;
    //单位
    @InjectView(id = R.id.price_yuan)
    private TextView priceYuanText;
    @InjectView(id = R.id.price_spinner)
    private Button priceSpinner;
    //装修规格
    @InjectView(id = R.id.decorate_spinner)
    private Button decorateSpinner;
    //空间功能
    @InjectView(id = R.id.cb_bangong)
    private CheckBox bangongCheck;
    @InjectView(id = R.id.cb_fuhua)
    private CheckBox fuhuaCheck;
    @InjectView(id = R.id.cb_cangchu)
    private CheckBox cangchuCheck;
    @InjectView(id = R.id.cb_keyan)
    private CheckBox cbKeyan;
    @InjectView(id = R.id.cb_shengchan)
    private CheckBox cbShengchan;
    @InjectView(id = R.id.kongzhi_tog)
    private ToggleButton kongzhiToggle;
    @InjectView(id = R.id.vacancy_time_spinner)
    private Button vacancyTimeSpinner;
    @InjectView(id = R.id.vacancy_time_layout)
    private RelativeLayout vacancyTimeLayout;
    //联系方式
    @InjectView(id = R.id.space_name)
    private EditTextEmotionFilter spaceName;
    @InjectView(id = R.id.space_phone)
    private EditText spacePhone;
    //空间介绍
    @InjectView(id = R.id.space_introduce)
    private EditTextEmotionFilter spaceIntroduce;
    //图库
    @InjectView(id = R.id.gv_photos)
    private GridView photoGrid;
    @InjectView(id = R.id.addImg)
    private ImageView addImg;
    //提交
    @InjectView(id = R.id.btn_submit)
    private Button submitButton;

    // 发布提示
    private String releaseHint = "";
    // 验证参数
    boolean decorateUnset = true;
    private String projectId;
    private String sourceName;
    private Intent floorIntent;
    /**
     * 1 when rb_rent is tapped and 2 when rb_sell is tapped. It is sent as yixiang, and the value
     * 1 also makes a price unit from priceSpinner's tag mandatory.
     */
    private int priceType = 1;
    /**
     * Starts at 1, which matches kongzhiToggle being switched on in onCreate. The toggle handler
     * sets it to 0, and only then does submit send tillkong from vacancyTimeSpinner's tag.
     */
    private int kongzhiFlag = 1;
    /**
     * layer, blockName and lastArea are filled from the floor picker's result (request 103). In
     * manual-floor mode, layer is overwritten at submit from the typed text.
     */
    private int layer = 0;
    private String blockName = null;
    /**
     * Stays -1 until a floor is picked. Submit in picker mode only sends when area is less than or
     * equal to this, so a missing floor result blocks every positive area.
     */
    private int lastArea = -1;
    private RelativeLayout.LayoutParams layoutParams;
    // 功能
    boolean[] functionChecked = {false, true, false, false, false};
    // 照片集合
    private ArrayList<PhotoModel> photos;

    PhotoGridAdapter photoAdapter;
    /**
     * Set when the camera option is chosen, so it survives until the request-108 result arrives
     * and can be checked and cropped.
     */
    File tempFile;

    /**
     * 页面返回结果处理
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Request 3 is the SearchProjectActivity launched by the source row, and result code 112
        // is the only result handled from it.
        if (requestCode == 3 && resultCode == 112) {
            //选中盘源带入楼栋表
            sourceName = intent.getStringExtra("floor_layout");
            String projectIdTemp = intent.getStringExtra("projectid");
            if (sourceName != null && projectIdTemp != null) {
                sourceText.setText(sourceName);
                // In picker mode a newly chosen source opens the floor picker straight away.
                // projectId is assigned first because buildFloorIntent reads it.
                if (floorLayout.getVisibility() == View.VISIBLE && !manualFloor) {
                    projectId = projectIdTemp;
                    buildFloorIntent();
                    startActivityForResult(floorIntent, 103);
                }
            }
            // projectId always takes the returned value, even null. A null value makes a later tap
            // on the floor row show the "pick a source first" toast.
            projectId = projectIdTemp;
        } else if (requestCode == 103) {
            // 返回楼层
            if (resultCode == RESULT_OK) {
                // The extras default to 0, so a result without lastArea sets lastArea to 0, and
                // any positive area then fails the submit area check.
                layer = intent.getIntExtra("layer", 0);
                blockName = intent.getStringExtra("blockName");
                lastArea = intent.getIntExtra("lastArea", 0);
                floorText.setText(layer + "层");
            }
        } else if (requestCode == 104) {
            //预览
            if (resultCode == RESULT_OK) {
                // The preview screen returns the whole list, possibly with items removed. The
                // contents are replaced in place so the adapter keeps seeing the same list, and
                // the grid height is recalculated for the new count.
                photos.clear();
                photos.addAll((ArrayList<PhotoModel>) intent.getSerializableExtra("data"));
                photoAdapter.notifyDataSetChanged();
                ImageCompressor.updateGridHeight(photoGrid, photos.size());
            }
        } else if (requestCode == 107) {
            // 从相册选取图片后回调
            if (resultCode == RESULT_OK) {
                // Album result: it refuses when 8 photos are already held. Otherwise it rejects a
                // URI string that matches one already stored, and forwards this same intent, with
                // a PhotoModel added, to the cropper as request 109.
                boolean isDuplicate = false;
                if (photos != null && photos.size() >= 8) {
                    Toast.makeText(context, "最多选择8张图片", Toast.LENGTH_SHORT).show();
                } else {
                    // 检查是否重复添加
                    if (photos.size() > 0) {
                        for (int i = 0; i < photos.size(); i++) {
                            PhotoModel p = photos.get(i);
                            // Duplicates are detected by comparing the returned data URI as a
                            // string. Photos taken with the camera have no URI, so they never
                            // match here.
                            if (p.getUri() != null && p.getUri().equals(intent.getData().toString())) {
                                isDuplicate = true;
                                break;
                            }
                        }
                    }
                    if (isDuplicate) {
                        Toast.makeText(context, "已经选择过这张图片", Toast.LENGTH_SHORT).show();
                    } else {
                        PhotoModel photo = new PhotoModel();
                        photo.setUri(intent.getData().toString());
                        String path = ImagePathUtils.getPath(context, intent.getData());
                        // When no file path can be resolved for the URI, the URI string itself is
                        // used as the path, so the path-based dedupe at request 109 still has a
                        // key.
                        if (path == null) {
                            photo.setPath(intent.getData().toString());
                        } else {
                            photo.setPath(path);
                        }
                        intent.putExtra("oneImg", photo);
                        intent.setClass(this, CropImageActivity.class);
                        startActivityForResult(intent, 109);
                    }
                }
            }
        } else if (requestCode == 108) {
            // 拍照后回调
            if (resultCode == RESULT_OK) {
                // A missing file, or one of 10 bytes or fewer, is treated as a failed capture. The
                // media-scan broadcast lets the gallery index the new DCIM file before it is sent
                // to the cropper.
                if (tempFile != null && tempFile.exists() && tempFile.length() > 10) {
                    Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    Uri contentUri = Uri.fromFile(tempFile);
                    mediaScanIntent.setData(contentUri);
                    sendBroadcast(mediaScanIntent);
                    Intent wholeIntent = new Intent();
                    PhotoModel phModel = new PhotoModel();
                    phModel.setPath(tempFile.getAbsolutePath());
                    wholeIntent.putExtra("oneImg", phModel);
                    wholeIntent.setClass(this, CropImageActivity.class);
                    startActivityForResult(wholeIntent, 109);
                } else {
                    Toast.makeText(context, "获取图片失败", Toast.LENGTH_SHORT).show();
                }
            }
        } else if (requestCode == 109) {
            // 裁剪完后照片添加到界面展示
            if (resultCode == RESULT_OK) {
                // A cropped photo whose path matches an existing entry replaces that entry at the
                // same index, so the count stays the same. For example, with paths [a, b] a
                // returned crop of b goes into index 1 and the size stays 2. Otherwise it is
                // appended and the grid height grows.
                PhotoModel photo = (PhotoModel) intent.getSerializableExtra("oneImg");
                boolean isDuplicate = false;
                for (int i = 0; i < photos.size(); i++) {
                    if (photos.get(i).getPath() != null) {
                        if (photos.get(i).getPath().equals(photo.getPath())) {
                            photos.set(i, photo);
                            isDuplicate = true;
                            break;
                        }
                    }
                }
                if (isDuplicate) {
                    photoAdapter.notifyDataSetChanged();
                } else {
                    photos.add(photo);
                    photoAdapter.notifyDataSetChanged();
                    ImageCompressor.updateGridHeight(photoGrid, photos.size());
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_space);
        releaseHint = getResources().getString(R.string.release_hint);
        // Switching the toggle on here keeps it in step with kongzhiFlag's starting value of 1 and
        // with vacancyTimeLayout being hidden.
        kongzhiToggle.setToggleOn();
        vacancyTimeLayout.setVisibility(View.GONE);
        //注册广播接收者
        IntentFilter intentFilter = new IntentFilter("UPLOAD_RESULT");
        // Listens for the "UPLOAD_RESULT" action that reports the photo upload. It must be matched
        // by the unregisterReceiver call in onDestroy.
        registerReceiver(uploadReceiver, intentFilter);
        // Prefills the contact phone from stored user data when it is available.
        String phone = PreferUserUtils.getInstance(this).getTelephoneNum();
        if (!TextUtils.isEmpty(phone)) {
            spacePhone.setText(phone);
        }
        // Cleared explicitly because the field is static and would otherwise carry over from an
        // earlier instance.
        manualFloor = false;
        // 非会员也可录入楼层信息
        if (!PreferUserUtils.getInstance(this).isOfficial() && PreferUserUtils.getInstance(this).getState() != 1) {
            manualFloor = true;
            floorText.setVisibility(View.GONE);
            floorPrefixText.setVisibility(View.VISIBLE);
            floorEditText.setVisibility(View.VISIBLE);
        }
        // 返回按钮
        backButton.setOnClickListener(this);
        // 盘源
        sourceLayout.setOnClickListener(new ViewClickListener(this));
        // 楼层
        floorLayout.setOnClickListener(new ViewClickListener(this));
        // 提交
        submitButton.setOnClickListener(new ViewClickListener(this));
        // 出租/出售
        rentRadio.setOnClickListener(new ViewClickListener(this));
        sellRadio.setOnClickListener(new ViewClickListener(this));
        // 空间功能
        bangongCheck.setOnCheckedChangeListener(checkedListener);
        fuhuaCheck.setOnCheckedChangeListener(checkedListener);
        cangchuCheck.setOnCheckedChangeListener(checkedListener);
        cbKeyan.setOnCheckedChangeListener(checkedListener);
        cbShengchan.setOnCheckedChangeListener(checkedListener);
        // 空置
        kongzhiToggle.setOnClickListener(this);
        // 添加图片
        addImg.setOnClickListener(this);
        // Grid cell taps either add a photo or open the preview; see itemClickListener.
        photoGrid.setOnItemClickListener(itemClickListener);
        // 装修规格
        decorateSpinner.setOnClickListener(this);
        // 空置时间
        vacancyTimeSpinner.setOnClickListener(this);
        // 价格单位
        priceSpinner.setOnClickListener(this);
        // editText。
        areaEdit.addTextChangedListener(new AreaTextWatcher(this));
        priceEdit.addTextChangedListener(new PriceTextWatcher(this));
        // 图片适配器
        photos = new ArrayList<>();
        photoAdapter = new PhotoGridAdapter(photos, this, photoGrid);
        photoGrid.setAdapter(photoAdapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(uploadReceiver);
    }

    @Override
    public void onClick(View v) {
        // Each case handles a view id whose click listener was wired up in onCreate.
        switch (v.getId()) {
            case R.id.btn_submit:
                ImageUrlUtils.hideSoftInput(this);
                StringBuilder function = new StringBuilder();
                // Builds the comma-joined feature codes from functionChecked, using 1-based codes.
                for (int i = 0; i < functionChecked.length; i++) {
                    boolean check = functionChecked[i];
                    if (check) {
                        function.append((i + 1) + ",");
                    }
                }

                // Drops the trailing comma. An empty builder stays empty and is refused a few
                // checks below.
                if (function.length() != 0) {
                    function = function.deleteCharAt(function.length() - 1);
                }
                //标题
                String title = titleView.getText().toString().trim();
                //1是出租 2是出售
                int releaseType = priceType;
                // Despite its name, true here means every check passed. Each else-if branch sets
                // it false and shows a single toast, so one tap reports only the first failing
                // check.
                boolean isDataError = true;

                if (TextUtils.isEmpty(title)) {
                    isDataError = false;
                    Toast.makeText(this, "标题不能为空", Toast.LENGTH_SHORT).show();
                } else if (title.length() < 8) {
                    isDataError = false;
                    Toast.makeText(this, R.string.input_title_min_limit, Toast.LENGTH_SHORT).show();
                } else if (releaseHint.equals(sourceText.getText())) {
                    isDataError = false;
                    Toast.makeText(this, "盘源不能为空", Toast.LENGTH_SHORT).show();
                } else if (releaseHint.equals(floorText.getText()) && !manualFloor) {
                    isDataError = false;
                    Toast.makeText(this, "楼层不能为空", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(floorEditText.getText()) && manualFloor) {
                    isDataError = false;
                    Toast.makeText(this, "楼层不能为空", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(areaEdit.getText())) {
                    isDataError = false;
                    Toast.makeText(this, "面积不能为空", Toast.LENGTH_SHORT).show();
                } else if (Float.valueOf(areaEdit.getText().toString()) <= 0) {
                    isDataError = false;
                    Toast.makeText(context, "面积必须大于0", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(priceEdit.getText())) {
                    isDataError = false;
                    Toast.makeText(this, "价格不能为空", Toast.LENGTH_SHORT).show();
                } else if (Float.valueOf(priceEdit.getText().toString()) <= 0) {
                    isDataError = false;
                    Toast.makeText(context, "价格必须大于0", Toast.LENGTH_SHORT).show();
                } else if (priceType == 1 && Integer.valueOf(priceSpinner.getTag().toString()) == 0) {
                    isDataError = false;
                    Toast.makeText(this, "请选择价格单位", Toast.LENGTH_SHORT).show();
                } else if (decorateUnset) {
                    isDataError = false;
                    Toast.makeText(context, "请选择装修规格", Toast.LENGTH_SHORT).show();
                } else if (function.length() == 0) {
                    isDataError = false;
                    Toast.makeText(context, "请选择空间功能", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(spaceName.getText().toString())) {
                    isDataError = false;
                    Toast.makeText(this, "联系人不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    String mobile = spacePhone.getText().toString();
                    if (TextUtils.isEmpty(mobile)) {
                        isDataError = false;
                        Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show();
                    } else if (mobile != null && !mobile.equals("") && !ImageUrlUtils.isMobile(mobile)) {
                        isDataError = false;
                        Toast.makeText(context, "手机号格式不对", Toast.LENGTH_SHORT).show();
                    } else if (!TextUtils.isEmpty(spaceIntroduce.getText().toString()) && spaceIntroduce.getText().toString().length() > 500) {
                        Toast.makeText(context, "空间介绍最多输入500字", Toast.LENGTH_SHORT).show();
                        isDataError = false;
                    } else if (!manualFloor && (photos == null || photos.size() < 3)) {
                        Toast.makeText(context, "至少选择3张图片", Toast.LENGTH_SHORT).show();
                        isDataError = false;
                    } else if (photos != null && photos.size() > 8) {
                        isDataError = false;
                        Toast.makeText(context, "最多选择8张图片", Toast.LENGTH_SHORT).show();
                    }
                }


                if (isDataError) {
                    // 发布空间
                    OfficeBuildingParam officeParam = new OfficeBuildingParam();
                    officeParam.uid = PreferUserUtils.getInstance(this).getUid();
                    // typeid 1 matches the typeid passed to SearchProjectActivity and to the floor
                    // picker.
                    officeParam.typeid = 1;
                    officeParam.projectid = Integer.valueOf(projectId);
                    officeParam.title = titleView.getText().toString();
                    officeParam.yixiang = releaseType;
                    officeParam.area = Float.valueOf(areaEdit.getText().toString());
                    officeParam.price = Float.valueOf(priceEdit.getText().toString());
                    // decorateSpinner's tag must hold an integer by this point; it is parsed
                    // directly.
                    officeParam.dec_state = Integer.valueOf(decorateSpinner.getTag().toString());
                    if (releaseType == 1) { // 如果出租，设置租金单位
                        officeParam.priceunit = Integer.valueOf(priceSpinner.getTag().toString());
                    }
                    officeParam.iskongzhi = kongzhiFlag;
                    if (kongzhiFlag == 0) { // 如果不空置，设置空置时间
                        // The vacancy-time tag is parsed only when kongzhiFlag is 0, because only
                        // then is vacancyTimeLayout shown.
                        officeParam.tillkong = Integer.valueOf(vacancyTimeSpinner.getTag().toString());
                    }
                    officeParam.function = function.toString();
                    officeParam.linkman = spaceName.getText().toString();
                    officeParam.mobile = spacePhone.getText().toString();
                    officeParam.content = spaceIntroduce.getText().toString();
                    // 针对非认证会员手动录入楼层
                    if (manualFloor) {
                        // In manual mode the typed floor text is parsed as an integer and replaces
                        // any picked layer.
                        layer = Integer.parseInt(floorEditText.getText().toString());
                    }
                    officeParam.layer = layer;
                    officeParam.blockname = blockName;
                    officeParam.source = getResources().getString(R.string.release_source);
                    // convertToParam is called after every field is assigned and before the
                    // request is sent.
                    officeParam.convertToParam();
                    // Manual mode always sends. Picker mode sends only if area is at most
                    // lastArea. For example, with lastArea 200 an area of 150.5 is sent, while 250
                    // shows a toast and no request is made. The response arrives in
                    // onTaskComplete.
                    if (manualFloor) {
                        RequestManager.getInstance(this).request(officeParam, ServiceMap.KJADD, 10, this);
                    } else if (officeParam.area <= lastArea) {
                        RequestManager.getInstance(this).request(officeParam, ServiceMap.KJADD, 10, this);
                    } else {
                        Toast.makeText(this, "发布面积不能大于实际剩余面积", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            // Switching to rent clears the price, anchors priceEdit left of priceSpinner, and
            // shows the spinner in place of the fixed unit text.
            case R.id.rb_rent:
                priceType = 1;
                priceEdit.setText("");
                layoutParams = (RelativeLayout.LayoutParams) priceEdit.getLayoutParams();
                // addRule on the same LayoutParams replaces the earlier LEFT_OF anchor, and
                // setLayoutParams applies the change.
                layoutParams.addRule(RelativeLayout.LEFT_OF, R.id.price_spinner);
                priceEdit.setLayoutParams(layoutParams);
                priceSpinner.setVisibility(View.VISIBLE);
                priceYuanText.setVisibility(View.GONE);
                break;
            // Switching to sell clears the price, sets the fixed unit text, anchors priceEdit left
            // of that text, and hides the unit spinner.
            case R.id.rb_sell:
                priceType = 2;
                priceEdit.setText("");
                priceYuanText.setText("万元");
                layoutParams = (RelativeLayout.LayoutParams) priceEdit.getLayoutParams();
                layoutParams.addRule(RelativeLayout.LEFT_OF, R.id.price_yuan);
                priceEdit.setLayoutParams(layoutParams);
                priceSpinner.setVisibility(View.GONE);
                priceYuanText.setVisibility(View.VISIBLE);
                break;
            case R.id.price_spinner:
                String[] price = getResources().getStringArray(R.array.price);
                showOptionMenu("选择单位", priceSpinner, price);
                break;
            case R.id.kongzhi_tog:
                // The toggle's state is flipped here by hand. Turning it off sets kongzhiFlag to 0
                // and reveals the vacancy time row, and turning it back on hides the row and sets
                // the flag to 1.
                if (kongzhiToggle.getToggleOn()) {// 不空置
                    kongzhiFlag = 0;
                    vacancyTimeLayout.setVisibility(View.VISIBLE);
                    kongzhiToggle.setToggleOff();
                } else { // 空置
                    kongzhiFlag = 1;
                    vacancyTimeLayout.setVisibility(View.GONE);
                    kongzhiToggle.setToggleOn();
                }
                break;
            case R.id.vacancy_time_spinner:
                String[] vacancy = getResources().getStringArray(R.array.vacancy);
                showOptionMenu("空置时间", vacancyTimeSpinner, vacancy);
                break;
            case R.id.addImg:
                // Applies the same 8-photo limit as the album result. The menu items map to
                // indices 0 (camera) and 1 (album) in photoMenuListener. Index 2 has no case
                // there, so choosing it does nothing.
                if (photos != null && photos.size() >= 8) {
                    Toast.makeText(context, "最多选择8张图片", Toast.LENGTH_SHORT).show();
                } else {
                    String[] listArray = new String[]{"拍照", "从相册选择", "取消"};
                    ShowToUpMenu.create(this, getSupportFragmentManager()).setTitle("选择功能").setItems(listArray)
                            .setListener(photoMenuListener).show();
                }
                break;
            case R.id.rl_space_source:// 选择盘源
                // Opens the project search for typeid 1. Its result comes back as request 3.
                Intent sourceIntent = new Intent();
                sourceIntent.setClass(this, SearchProjectActivity.class);
                sourceIntent.putExtra("typeid", 1);
                startActivityForResult(sourceIntent, 3);
                break;
            case R.id.rl_space_floor:// 选择楼层
                // The floor picker needs a non-empty projectId, which only a source result sets.
                if (projectId != null && !projectId.equals("")) {
                    buildFloorIntent();
                    startActivityForResult(floorIntent, 103);
                } else {
                    Toast.makeText(this, "请先选择盘源!", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.decorate_spinner:// 选择装修
                // The decorate menu is given the button and the option array, so the chosen item
                // can be shown on that button.
                String[] decorate = getResources().getStringArray(R.array.decorate);
                Button decorateText = decorateSpinner;
                ShowToUpMenu.create(this, getSupportFragmentManager()).setTitle("装修规格").setItems(decorate)
                        .setListener(new DecorateMenuListener(this, decorateText, decorate)).show();
                break;
            case R.id.common_back_btn_iv:
                // Hides the keyboard before finishing so it does not remain open over the previous
                // screen.
                ImageUrlUtils.hideSoftInput(this);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 创建图片文件
     *
     * @return
     */
    public static File createImageFile() {
        String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss")
                .format(new Date(System.currentTimeMillis()));
        String imageFileName = "IMG_" + timeStamp + ".jpg";
        File image = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                imageFileName);
        return image;
    }

    /**
     * Reads projectId at call time, so it must be assigned first. typeid is passed as the string
     * "1" here, unlike the int passed to the source search. needReturn is set to true, and the
     * result arrives as request 103.
     */
    private void buildFloorIntent() {
        floorIntent = new Intent();
        floorIntent.putExtra("typeid", "1");
        floorIntent.putExtra("pjid", projectId);
        floorIntent.putExtra("needReturn", true);
        floorIntent.setClass(this, FloorDetailActivity.class);
    }

    /**
     * Shared by the price unit and vacancy time menus. Both use PriceUnitMenuListener with the
     * button that should receive the choice.
     */
    private void showOptionMenu(String title, Button button, String[] array) {
        ShowToUpMenu.create(this, getSupportFragmentManager()).setTitle(title).setItems(array)
                .setListener(new PriceUnitMenuListener(this, button, array)).show();
    }

    // listener
    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // A tap on an empty grid, or at a position equal to the photo count, opens
            // SysCameraCropActivity as request 107. Any other position opens the preview with the
            // full list and that position as request 104.
            if (photos.size() == 0 || photos.size() == position) {
                Intent intent = new Intent(ReleaseSpaceActivity.this, SysCameraCropActivity.class);
                intent.putExtra("canAdd", true);
                startActivityForResult(intent, 107);
            } else {
                Intent intent = new Intent(ReleaseSpaceActivity.this, PhotoPreviewActivity.class);
                intent.putExtra("position", position);
                intent.putExtra("data", photos);
                startActivityForResult(intent, 104);
            }
        }
    };

    /**
     * 空间功能监听
     */
    private CompoundButton.OnCheckedChangeListener checkedListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Each checkbox id writes its fixed index 0–4 in functionChecked, and submit turns
            // that index into the codes 1–5.
            switch (buttonView.getId()) {
                case R.id.cb_bangong:
                    functionChecked[0] = isChecked;
                    break;
                case R.id.cb_fuhua:
                    functionChecked[1] = isChecked;
                    break;
                case R.id.cb_cangchu:
                    functionChecked[2] = isChecked;
                    break;
                case R.id.cb_keyan:
                    functionChecked[3] = isChecked;
                    break;
                case R.id.cb_shengchan:
                    functionChecked[4] = isChecked;
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 选择图片菜单监听
     */
    PhotoMenuListener photoMenuListener = new PhotoMenuListener() {

        public void getCheckedTexts(int[] which) {
            // which[0] is the index of the chosen menu item.
            switch (which[0]) {
                case 0:
                    //相机拍照文件路径
                    tempFile = createImageFile();
                    Uri uri = Uri.fromFile(tempFile);
                    Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                    startActivityForResult(openCameraIntent, 108);
                    break;
                case 1:
                    Intent intent = new Intent(ReleaseSpaceActivity.this, AlbumCameraCropActivity.class);
                    intent.putExtra("canAdd", true);
                    startActivityForResult(intent, 107);
                    break;
            }
        }
    };

    /**
     * 服务是否请求成功
     */
    @Override
    public final void onTaskComplete(NetworkTask task) {
        // Reacts only to responses whose API name matches KJADD.
        super.onTaskComplete(task);
        if (task.serviceMap.getApiName().equals(ServiceMap.KJADD.getApiName())) {
            if (task.isSuccess()) {
                String kjId = ((ReleaseSpaceResult) task.result).kjid;
                // With photos, it shows progress and starts UploadSpacePicService with kjid and
                // the list. The activity stays open until uploadReceiver gets "UPLOAD_RESULT".
                // Without photos, which the submit checks allow only when manualFloor is true, it
                // posts both events, sets RESULT_OK and finishes.
                if (photos != null && photos.size() != 0) {
                    showProgressDialog("", "", false, null);
                    Toast.makeText(this, "发布成功,开始上传图片...", Toast.LENGTH_SHORT).show();
                    showProgressDialog("", "", false, null);
                    Intent uploadIntent = new Intent(this, UploadSpacePicService.class);
                    uploadIntent.putExtra("kjid", kjId);
                    uploadIntent.putExtra("photos", photos);
                    startService(uploadIntent);
                } else {
                    postRefreshEvent();
                    postReleaseDoneEvent();
                    Toast.makeText(this, "发布数据成功", Toast.LENGTH_SHORT).show();
                    setResult(RESULT_OK);
                    finish();
                }
            } else {
                // On failure the server's message from BaseResult is shown, and the form stays
                // filled for another try.
                Toast.makeText(this, ((BaseResult) task.result).msg, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 上传图片结果广播接收者
     */

    UploadResultReceiver uploadReceiver = new UploadResultReceiver(this);


    /**
     * Static and stateless; it posts a UserDataRefreshEvent on the default EventBus.
     */
    static void postRefreshEvent() {
        UserDataRefreshEvent event = new UserDataRefreshEvent();
        EventBus.getDefault().post(event);
    }

    /**
     * Static and stateless; it posts a ReleaseDoneEvent on the default EventBus.
     */
    static void postReleaseDoneEvent() {
        ReleaseDoneEvent event = new ReleaseDoneEvent();
        EventBus.getDefault().post(event);
    }
}
