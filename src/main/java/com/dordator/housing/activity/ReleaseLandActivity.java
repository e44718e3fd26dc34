/*
 * Runs a form for publishing a land listing and submits it to the server, followed by an optional
 * photo upload. The user ties the listing either to a project picked on a search screen or to a
 * place picked on a map; click handlers flip shared fields such as typeid, business, iskongzhi and
 * istdzFlag. Photos reach the shared photos list through onActivityResult: a gallery pick or
 * camera capture is sent to CropImageActivity, and its result is added or replaced. On submit,
 * onClick runs a chain of checks, fills a LandBuildingParam and sends it through RequestManager.
 * onTaskComplete then either finishes or starts UploadSpacePicService with the returned kjid and
 * the photos. The upload-result receiver is registered in onCreate and must be unregistered in
 * onDestroy.
 */
package com.dordator.housing.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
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
import com.dordator.housing.event.UserDataRefreshEvent;
import com.dordator.housing.event.ReleaseDoneEvent;
import com.dordator.housing.git.inject.InjectView;
import com.dordator.housing.http.NetworkTask;
import com.dordator.housing.http.RequestManager;
import com.dordator.housing.http.ServiceMap;
import com.dordator.housing.http.response.BaseResult;
import com.dordator.housing.http.response.ReleaseSpaceResult;
import com.dordator.housing.http.send.LandBuildingParam;
import com.dordator.housing.service.UploadSpacePicService;
import com.dordator.housing.tools.EditTextEmotionFilter;
import com.dordator.housing.tools.ImageCompressor;
import com.dordator.housing.tools.ImageUrlUtils;
import com.dordator.housing.tools.ViewClickListener;
import com.dordator.housing.view.ShowToUpMenu;
import com.dordator.housing.view.ShowToUpMenuListener;
import com.zcw.togglebutton.ToggleButton;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Handles some views' clicks directly through onClick; the source row, submit button and radio
 * buttons are wired through ViewClickListener wrapping this activity instead.
 */
public class ReleaseLandActivity extends BaseActivity implements OnClickListener {

    /* 返回 **/
    @InjectView(R.id.common_back_btn_iv)
    private ImageView mBackBtnIv;

    /* 标题 **/
    @InjectView(R.id.tv_land_title)
    private EditTextEmotionFilter mName;

    /* 选择项目或位置 **/
    @InjectView(R.id.belong_tog)
    private ToggleButton mBelongTog;
    /* 选择项目 **/
    @InjectView(R.id.rl_land_source)
    private RelativeLayout mLandSourceRl;
    /**
     * Holds either the chosen project's floor_layout or the placeholder mReleaseStr; submit treats
     * the placeholder text as "no project chosen".
     */
    @InjectView(R.id.tv_land_source)
    private TextView mLandSourceTv;
    //返回回用的信息
    private String mFloorLayout;
    /**
     * Stored as a string from the search result and parsed with Integer.valueOf at submit when
     * typeid is 1.
     */
    private String mProjectid;

    //选中的是项目
    private final static int PROJECTREQUEST = 3;
    // 选择地图
    @InjectView(R.id.rl_land_loc)
    private RelativeLayout mLandLocRl;
    /**
     * Shows city name followed by district name once a map result arrives; submit compares it with
     * mMapHintStr to detect that no place was picked.
     */
    @InjectView(R.id.tv_land_loc)
    private TextView mLandLocTv;
    //选中的是地图
    private final static int LOCREQUEST = 2;
    //返回用的信息
    private String mCityName;
    /**
     * The disName, lat, lng and kj_address fields are sent only when typeid is 2; project listings
     * send empty strings instead.
     */
    private String mDisName;
    private String mLat;
    private String mLng;
    private String mKjAddress;

    /* 用途 **/
    @InjectView(R.id.rb_invest)
    private RadioButton mInvest;
    /**
     * Selecting this sets business to 2, while mInvest sets it to 1.
     */
    @InjectView(R.id.rb_transfer)
    private RadioButton mTransfer;

    /* 功能 **/
    @InjectView(R.id.cb_bangong)
    private CheckBox mBangong;
    /**
     * These five check boxes all share checkListener; submit builds the function list from
     * luBtnState, not from the boxes directly.
     */
    @InjectView(R.id.cb_fuhua)
    private CheckBox mFuhua;
    @InjectView(R.id.cb_cangchu)
    private CheckBox mCangchu;
    @InjectView(R.id.cb_keyan)
    private CheckBox mKeyan;
    @InjectView(R.id.cb_shengchan)
    private CheckBox mShengchan;

    /* 空置状态 **/
    @InjectView(R.id.kongzhi_tog)
    private ToggleButton mKongzhiTog;
    /**
     * Its text is chosen through showOptionMenu, and its tag is parsed into tillkong at submit
     * only when iskongzhi is 0.
     */
    @InjectView(R.id.vacancy_time_spinner)
    private Button mVacancySpinner;
    /**
     * Visible only while iskongzhi is 0, i.e. while the vacancy toggle is off.
     */
    @InjectView(R.id.vacancy_time_layout)
    private RelativeLayout mVacancy_time_layout;

    /* 是否可进行土地指标换算* */
    @InjectView(R.id.istdz_tog)
    private ToggleButton mIstdzTog;

    /* 土地性质 **/
    @InjectView(R.id.land_nature_spinner)
    private Button mLandSpinner;

    /* 交付状态 **/
    @InjectView(R.id.delivery_spinner)
    private Button mDeliverySpinner;

    /* 联系人 **/
    @InjectView(R.id.space_name)
    private EditTextEmotionFilter mContact;

    /* 手机号 **/
    @InjectView(R.id.space_phone)
    private EditText mPhone;

    /* 面积 **/
    @InjectView(R.id.et_land_area)
    EditText mArea;

    /* 价格 **/
    @InjectView(R.id.land_price)
    EditText mPrice;

    /* 空间介绍 **/
    @InjectView(R.id.space_introduce)
    private EditTextEmotionFilter mIntroduce;


    /* 发布 **/
    @InjectView(R.id.btn_submit)
    private Button mSubmit;


    /**
     * Opens the photo source menu unless the list already holds 8 photos.
     */
    @InjectView(R.id.addImg)
    private ImageView mAddPicIv;
    /**
     * Grid height is recomputed by ImageCompressor.resizeGridView whenever the photo count
     * changes.
     */
    @InjectView(R.id.gv_photos)
    private GridView mPhotoGv;

    //发布用的提示信息
    private String mReleaseStr = "";
    //地图用的提示
    private String mMapHintStr = "";
    //是否选择了土地性质
    boolean isLandDefault = true;
    //发布类型(默认项目)
    private int typeid = 1;
    //标注和记录场地用途(默认投资经营)
    private int business = 1;
    //是否空置(默认否)
    private int iskongzhi = 1;
    //是否可进行土地指标换算(默认否)(1:是,2:否)
    private int istdzFlag = 2;

    /**
     * The same list backs photoAdd and is put into the upload service intent, so every change must
     * be followed by notifyDataSetChanged; the add paths cap it at 8.
     */
    private ArrayList<PhotoModel> photos;
    PhotoGridAdapter photoAdd;
    /**
     * Static, so the value from the most recent onCreate is shared by all instances; when true the
     * three-photo minimum is skipped.
     */
    private static boolean isOptionalPhoto;
    /**
     * Read on request 108 as the file the camera wrote into; a null, missing or tiny file is
     * reported as a failed capture.
     */
    File imageFile;

    // 各项功能的选中状态
    boolean[] luBtnState = {false, false, false, false, true};
    /**
     * Each listener is built with this activity, so it can update the form's fields and views.
     */
    private CompoundButton.OnCheckedChangeListener checkListener = new CheckChangeListener(this);
    private AdapterView.OnItemClickListener photoclickListener = new PhotoItemClickListener(this);
    ShowToUpMenuListener photoMenuListener = new PhotoMenuItemListener(this);
    /**
     * Registered for the "UPLOAD_RESULT" action in onCreate and released in onDestroy.
     */
    UploadResultReceiver uploadResultReceiver = new UploadResultReceiver(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_land);
        // The placeholder strings are loaded before any click can reach onClick, which compares
        // view texts against them.
        mReleaseStr = getResources().getString(R.string.release_hint);
        mMapHintStr = getResources().getString(R.string.map_hint);

        // Toggle on matches the default iskongzhi of 1 (not vacant), so the vacancy time row
        // starts hidden.
        mKongzhiTog.setToggleOn();
        mVacancy_time_layout.setVisibility(View.GONE);

        // Toggle on matches the default typeid of 1, i.e. listing by project.
        mBelongTog.setToggleOn();

        IntentFilter intentFilter = new IntentFilter("UPLOAD_RESULT");
        registerReceiver(uploadResultReceiver, intentFilter);
        //填入已保存的手机号
        String myphoneNum = PreferUserUtils.getInstance(this).getTelephoneNum();
        if (!TextUtils.isEmpty(myphoneNum)) {
            mPhone.setText(myphoneNum);
        }
        // Example: a user who is not official and whose state is 2 gets optional photos; an
        // official user, or one whose state is 1, must add at least three.
        isOptionalPhoto = !PreferUserUtils.getInstance(this).isOfficial() && 1 != PreferUserUtils.getInstance(this).getState();
        mBackBtnIv.setOnClickListener(this);
        mLandSourceRl.setOnClickListener(new ViewClickListener(this));
        mLandLocRl.setOnClickListener(this);
        mSubmit.setOnClickListener(new ViewClickListener(this));
        mInvest.setOnClickListener(new ViewClickListener(this));
        mTransfer.setOnClickListener(new ViewClickListener(this));
        // One listener serves all five function boxes.
        mBangong.setOnCheckedChangeListener(checkListener);
        mFuhua.setOnCheckedChangeListener(checkListener);
        mCangchu.setOnCheckedChangeListener(checkListener);
        mKeyan.setOnCheckedChangeListener(checkListener);
        mShengchan.setOnCheckedChangeListener(checkListener);
        mKongzhiTog.setOnClickListener(this);
        mIstdzTog.setOnClickListener(this);
        mAddPicIv.setOnClickListener(this);
        mBelongTog.setOnClickListener(this);
        mDeliverySpinner.setOnClickListener(this);
        mVacancySpinner.setOnClickListener(this);
        mLandSpinner.setOnClickListener(this);
        mArea.addTextChangedListener(new AreaTextWatcher(this));
        mPrice.addTextChangedListener(new PriceTextWatcher(this));
        // The adapter wraps the list itself rather than a copy, so later additions show up after
        // notifyDataSetChanged.
        photos = new ArrayList<PhotoModel>();
        photoAdd = new PhotoGridAdapter(photos, this, mPhotoGv);
        mPhotoGv.setAdapter(photoAdd);
        mPhotoGv.setOnItemClickListener(photoclickListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in onCreate; leaving the receiver registered after
        // destruction would leak it.
        unregisterReceiver(uploadResultReceiver);
    }


    /**
     * Dispatches on request code: 3 is project search (result 112), 2 is map pick (result 111),
     * 104 replaces the whole photo list, 107 is a gallery pick, 108 a camera capture and 109 a
     * crop result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 112 is accepted, so a cancelled search leaves the previous choice in
        // place.
        if (requestCode == PROJECTREQUEST && resultCode == 112) {
            //选择项目
            mFloorLayout = data.getStringExtra("floor_layout");
            String pid = data.getStringExtra("projectid");
            // The label changes only when both extras are present, but mProjectid below is
            // overwritten with whatever pid arrived.
            if (mFloorLayout != null && pid != null) {
                mLandSourceTv.setText(mFloorLayout);
            }
            mProjectid = pid;
        } else if (requestCode == LOCREQUEST && resultCode == 111) {
            //选择地图
            mCityName = data.getStringExtra("cityName");
            mDisName = data.getStringExtra("disName");
            // Latitude and longitude are kept as strings and sent unchanged in the request.
            mLat = data.getStringExtra("lat");
            mLng = data.getStringExtra("lng");
            mKjAddress = data.getStringExtra("kj_address");
            //{cityname城市名称 disname区县名称 latmap的维度 lngmap的经度kj_address空间位置}
            mLandLocTv.setText(mCityName + mDisName);
        } else if (requestCode == 104) {
            // Replaces the whole list with the serialized ArrayList under "data", then resizes the
            // grid for the new count.
            if (resultCode == RESULT_OK) {
                photos.clear();
                photos.addAll(((ArrayList<PhotoModel>) data.getSerializableExtra("data")));
                photoAdd.notifyDataSetChanged();//更新Adapter
                ImageCompressor.resizeGridView(mPhotoGv, photos.size());
            }
        } else if (requestCode == 107) {
            if (resultCode == RESULT_OK) {
                // Repeats the 8-photo cap here because a pick can come back after the list has
                // filled.
                if (photos != null && photos.size() >= 8) {
                    Toast.makeText(context, "最多选择8张图片", Toast.LENGTH_SHORT).show();
                    return;
                }
                // A duplicate is a photo whose stored uri string equals the picked uri; camera
                // photos carry only a path, so entries with a null uri are skipped.
                boolean has = false;
                if (photos.size() > 0) {
                    for (int i = 0; i < photos.size(); i++) {
                        PhotoModel m = photos.get(i);
                        if (m.getUri() == null) {
                            continue;
                        }
                        if (m.getUri().equals(data.getData().toString())) {
                            has = true;
                            break;
                        }
                    }
                }
                if (has) {
                    Toast.makeText(context, "已经选择过这张图片", Toast.LENGTH_SHORT).show();
                } else {
                    // When ImagePathUtils cannot resolve a file path, the uri string stands in as
                    // the path so the crop screen still receives something to load.
                    PhotoModel model = new PhotoModel();
                    model.setUri(data.getData().toString());
                    String path = ImagePathUtils.getPath(context, data.getData());
                    if (path == null) {
                        model.setPath(data.getData().toString());
                    } else {
                        model.setPath(path);
                    }
                    // Reuses the incoming result intent, keeping its data uri, and retargets it at
                    // CropImageActivity with request 109.
                    data.putExtra("oneImg", model);
                    data.setClass(this, CropImageActivity.class);
                    startActivityForResult(data, 109);
                }
            }
        } else if (requestCode == 108) {
            if (resultCode == RESULT_OK) {
                // A file of 10 bytes or fewer counts as a failed capture.
                if (imageFile != null && imageFile.exists() && imageFile.length() > 10) {
                    // The media-scanner broadcast lets the new capture show up in the device
                    // gallery.
                    Intent broadCast = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    Uri uri = Uri.fromFile(imageFile);
                    broadCast.setData(uri);
                    sendBroadcast(broadCast);
                    Intent intent = new Intent();
                    PhotoModel model = new PhotoModel();
                    model.setPath(imageFile.getAbsolutePath());
                    intent.putExtra("oneImg", model);
                    intent.setClass(this, CropImageActivity.class);
                    startActivityForResult(intent, 109);
                } else {
                    Toast.makeText(context, "获取图片失败", Toast.LENGTH_SHORT).show();
                }
            }
        } else if (requestCode == 109) {
            if (resultCode == RESULT_OK) {
                // Matches on path: re-cropping an existing photo replaces that entry, otherwise
                // the result is appended.
                PhotoModel result = (PhotoModel) data.getSerializableExtra("oneImg");
                boolean has = false;
                for (int i = 0; i < photos.size(); i++) {
                    if (photos.get(i).getPath() != null && photos.get(i).getPath().equals(result.getPath())) {
                        photos.set(i, result);
                        has = true;
                        break;
                    }
                }
                // On replacement the count is unchanged, so the grid is not resized.
                if (has) {
                    photoAdd.notifyDataSetChanged();
                    return;
                }
                photos.add(result);
                photoAdd.notifyDataSetChanged();//更新Adapter
                ImageCompressor.resizeGridView(mPhotoGv, photos.size());
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The keyboard is hidden for every click before the switch; the submit case hides it
        // again.
        ImageUrlUtils.hideSoftInput(this);
        switch (v.getId()) {
            case R.id.btn_submit:
                ImageUrlUtils.hideSoftInput(this);

                // Example: luBtnState {true, false, true, false, true} gives "1,3,5,", and the
                // trailing comma is then removed to give "1,3,5".
                StringBuilder function = new StringBuilder();
                for (int i = 0; i < luBtnState.length; i++) {
                    if (luBtnState[i]) {
                        function.append((i + 1) + ",");
                    }
                }
                if (function.length() != 0) {
                    function = function.deleteCharAt(function.length() - 1);
                }
                //验证发布
                boolean isSubmit = false;
                /**
                 * 标题规则
                 * 最少8字符
                 */
                String title = mName.getText().toString().trim();
                // Only the first failing check shows a toast; isSubmit is set only when every
                // check passes.
                boolean isTitleNull = TextUtils.isEmpty(title);
                if (isTitleNull) {
                    Toast.makeText(this, "标题不能为空", Toast.LENGTH_SHORT).show();
                } else if (title.length() < 8) {
                    Toast.makeText(this, R.string.input_title_min_limit, Toast.LENGTH_SHORT).show();
                } else if (typeid == 1 && mReleaseStr.equals(mLandSourceTv.getText())) {
                    Toast.makeText(this, "选择项目不能为空", Toast.LENGTH_SHORT).show();
                } else if (typeid == 2 && mMapHintStr.equals(mLandLocTv.getText())) {
                    Toast.makeText(this, "所在位置不能为空", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(mArea.getText())) {
                    Toast.makeText(this, "面积不能为空", Toast.LENGTH_SHORT).show();
                } else if (Float.valueOf(mArea.getText().toString()) <= 0) {
                    Toast.makeText(context, "面积必须大于0", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(mPrice.getText())) {
                    Toast.makeText(this, "价格不能为空", Toast.LENGTH_SHORT).show();
                } else if (Float.valueOf(mPrice.getText().toString()) <= 0) {
                    Toast.makeText(context, "价格必须大于0", Toast.LENGTH_SHORT).show();
                } else if (function.length() == 0) {
                    Toast.makeText(context, "请选择空间功能", Toast.LENGTH_SHORT).show();
                } else if (isLandDefault) {
                    Toast.makeText(context, "请选择土地性质", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(mContact.getText().toString())) {
                    Toast.makeText(this, "联系人不能为空", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(mPhone.getText().toString())) {
                    Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show();
                } else if (mPhone.getText().toString() != null
                        && !mPhone.getText().toString().equals("")
                        && !(ImageUrlUtils.isMobileNumber(mPhone.getText().toString()))) {
                    Toast.makeText(context, "手机号格式不对", Toast.LENGTH_SHORT).show();
                } else if (!TextUtils.isEmpty(mIntroduce.getText().toString())
                        && mIntroduce.getText().toString().length() > 500) {
                    Toast.makeText(context, "空间介绍最多输入500字", Toast.LENGTH_SHORT).show();
                } else if (!isOptionalPhoto && (photos == null || photos.size() < 3)) {
                    Toast.makeText(context, "至少选择3张图片", Toast.LENGTH_SHORT).show();
                } else if (photos != null && photos.size() > 8) {
                    Toast.makeText(context, "最多选择8张图片", Toast.LENGTH_SHORT).show();
                } else {
                    isSubmit = true;
                }
                if (isSubmit) {
                    // The request typeid is fixed at 3, while the form's own typeid only chooses
                    // between the project fields and the location fields.
                    LandBuildingParam lan = new LandBuildingParam();
                    lan.uid = PreferUserUtils.getInstance(this).getUid();
                    lan.typeid = 3;
                    if (typeid == 1) {
                        // Project mode sends the parsed project id and blanks all location fields.
                        lan.projectid = Integer.valueOf(mProjectid);
                        lan.cityname = "";
                        lan.disname = "";
                        lan.lat = "";
                        lan.lng = "";
                        lan.kj_address = "";
                    } else if (typeid == 2) {
                        // Location mode sends project id 0 together with the map fields.
                        lan.projectid = 0;
                        lan.cityname = mCityName;
                        lan.disname = mDisName;
                        lan.lat = mLat;
                        lan.lng = mLng;
                        lan.kj_address = mKjAddress;
                    }
                    // Source is a constant resource string, not user input.
                    lan.source = getResources().getString(R.string.release_source);
                    lan.title = mName.getText().toString();
                    lan.area = Float.valueOf(mArea.getText().toString());
                    lan.price = Float.valueOf(mPrice.getText().toString());

                    // Delivery status is sent only when the button text differs from mReleaseStr,
                    // its tag being parsed as an integer.
                    if (!mReleaseStr.equals(mDeliverySpinner.getText().toString())) {
                        lan.tudi_status = Integer.valueOf(mDeliverySpinner.getTag().toString());
                    }
                    lan.iskongzhi = iskongzhi;
                    // Vacancy time is sent only for a vacant site (iskongzhi 0), taken from the
                    // spinner's tag.
                    if (iskongzhi == 0) {
                        lan.tillkong = Integer.valueOf(mVacancySpinner.getTag().toString());
                    }
                    lan.function = function.toString();
                    lan.linkman = mContact.getText().toString();
                    lan.mobile = mPhone.getText().toString();
                    lan.content = mIntroduce.getText().toString();
                    // Land nature comes from the spinner's tag, which the isLandDefault check
                    // above requires to have been chosen.
                    lan.tdxz = Integer.valueOf(mLandSpinner.getTag().toString());
                    lan.business = business;
                    lan.istdz = istdzFlag;

                    // The answer arrives in onTaskComplete, matched there by the KJADD api
                    // name.
                    RequestManager.getInstance(this).request(lan, ServiceMap.KJADD, 10, this);
                }
                break;
            case R.id.belong_tog:
                // Switching to location mode resets the project label to its placeholder, and
                // switching back resets the map label, so submit checks only the active mode;
                // mProjectid and the map fields keep their old values.
                if (mBelongTog.getToggleOn()) {
                    mBelongTog.setToggleOff();
                    typeid = 2;
                    mLandSourceRl.setVisibility(View.GONE);
                    mLandSourceTv.setText(mReleaseStr);
                    mLandLocRl.setVisibility(View.VISIBLE);
                } else {
                    mBelongTog.setToggleOn();
                    typeid = 1;
                    mLandSourceRl.setVisibility(View.VISIBLE);
                    mLandLocRl.setVisibility(View.GONE);
                    mLandLocTv.setText(mMapHintStr);
                }
                break;
            case R.id.kongzhi_tog:
                // Toggle on means not vacant (iskongzhi 1); turning it off sets 0 and reveals the
                // vacancy time row.
                if (mKongzhiTog.getToggleOn()) {
                    iskongzhi = 0;
                    mVacancy_time_layout.setVisibility(View.VISIBLE);
                    mKongzhiTog.setToggleOff();
                } else {
                    iskongzhi = 1;
                    mVacancy_time_layout.setVisibility(View.GONE);
                    mKongzhiTog.setToggleOn();
                }
                break;
            case R.id.vacancy_time_spinner:
                // Options come from the vacancy string array resource.
                String[] vStr = getResources().getStringArray(R.array.vacancy);
                showOptionMenu("空置时间", mVacancySpinner, vStr);
                break;
            case R.id.addImg:
                // Blocks the menu once 8 photos are held, matching the submit limit.
                if (photos != null && photos.size() >= 8) {
                    Toast.makeText(context, "最多选择8张图片", Toast.LENGTH_SHORT).show();
                    return;
                }
                String[] items = {
                        "拍照", "从相册选择", "取消"
                };
                // What each menu item does is left to photoMenuListener.
                ShowToUpMenu.createBuilder(this, getSupportFragmentManager()).setTitle("选择功能").setItems(items).setListener(photoMenuListener).show();
                break;
            case R.id.rl_land_source:
                Intent projectSearch = new Intent();
                projectSearch.setClass(this, SearchProjectActivity.class);
                // Passes typeid 3 to the search screen, and its result returns under
                // PROJECTREQUEST.
                projectSearch.putExtra("typeid", 3);
                startActivityForResult(projectSearch, PROJECTREQUEST);
                break;
            case R.id.rl_land_loc:
                Intent mapIntent = new Intent();
                // The map screen's result is handled under LOCREQUEST with result code 111.
                mapIntent.setClass(this, SelectMapActivity.class);
                startActivityForResult(mapIntent, LOCREQUEST);
                break;
            case R.id.rb_invest:
                business = 1;
                break;
            case R.id.rb_transfer:
                business = 2;
                break;
            /*交货状态*/
            case R.id.delivery_spinner:
                String[] deliverStr = getResources().getStringArray(R.array.delivery);
                showOptionMenu("土地交付状态", mDeliverySpinner, deliverStr);
                break;
            case R.id.istdz_tog:
                // Toggle on corresponds to istdzFlag 1 (yes), and off to 2 (no), the default.
                if (mIstdzTog.getToggleOn()) {
                    istdzFlag = 2;
                    mIstdzTog.setToggleOff();
                } else {
                    istdzFlag = 1;
                    mIstdzTog.setToggleOn();
                }
                break;
            case R.id.land_nature_spinner:
                String[] lands = getResources().getStringArray(R.array.land);
                // A final local lets the listener hold the button.
                final Button landSpinner = mLandSpinner;
                ShowToUpMenu.createBuilder(this, getSupportFragmentManager()).setTitle("土地性质").setItems(lands)
                        .setListener(new LandNatureSelectListener(this, landSpinner, lands)).show();
                break;
            case R.id.common_back_btn_iv:
                // As the last case it needs no break.
                finish();
        }
    }


    /**
     * Builds a name of the form "IMG_" plus a yyyyMMddHHmmss timestamp plus ".jpg" in the public
     * DCIM folder; only the File object is made, nothing is created on disk.
     */
    public static File createImageFile() {
        String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss")
                .format(new Date(System.currentTimeMillis()));
        String imageFileName = "IMG_" + timeStamp + ".jpg";
        File storageDir = Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        File f = new File(storageDir, imageFileName);
        return f;
    }

    /**
     * Shared by the vacancy and delivery buttons; OptionSelectListener receives the target button
     * and the option array.
     */
    private void showOptionMenu(String title, Button targetView, String[] stringArray) {
        final String[] deliverStr = stringArray;
        final OptionSelectListener listener = new OptionSelectListener(this, targetView, deliverStr);
        ShowToUpMenu.createBuilder(this, getSupportFragmentManager()).setTitle(title).setItems(deliverStr).setListener(listener).show();
    }

    /**
     * Calls super first, then handles only responses whose api name matches KJADD.
     */
    @Override
    public final void onTaskComplete(NetworkTask task) {
        super.onTaskComplete(task);
        if (task.serviceMap.getApiName().equals(ServiceMap.KJADD.getApiName())) {
            if (task.isSuccess()) {
                ReleaseSpaceResult kjResult = (ReleaseSpaceResult) task.result;
                String kjid = kjResult.kjid;
                // With no photos the listing is complete: both events are posted, RESULT_OK is set
                // and the screen closes.
                if (photos == null || photos.size() == 0) {

                    postLandReleasedEvent();
                    postSpaceReleasedEvent();
                    Toast.makeText(this, "发布数据成功", Toast.LENGTH_SHORT).show();
                    setResult(RESULT_OK);
                    finish();

                } else {
                    showProgressDialog("", "", false, null);
                    Toast.makeText(this, "发布成功,开始上传图片...", Toast.LENGTH_SHORT).show();
                    showProgressDialog("", "", false, null);
                    // With photos, the returned kjid and the photo list go to
                    // UploadSpacePicService, and the activity stays open with a progress dialog.
                    Intent intent = new Intent(this, UploadSpacePicService.class);
                    intent.putExtra("kjid", kjid);
                    intent.putExtra("photos", photos);
                    startService(intent);
                }
            } else {
                // On failure the result is read as a BaseResult and its msg is shown.
                BaseResult result = (BaseResult) task.result;
                Toast.makeText(this, result.msg, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Package-private and static, so it can be called without an instance; it posts a
     * UserDataRefreshEvent on the shared EventBus.
     */
    static void postLandReleasedEvent() {
        UserDataRefreshEvent landReleasedEvent = new UserDataRefreshEvent();
        EventBus.getInstance().post(landReleasedEvent);
    }

    /**
     * Posts a ReleaseDoneEvent on the same bus; the no-photo success path calls both of these
     * methods.
     */
    static void postSpaceReleasedEvent() {
        ReleaseDoneEvent spaceReleasedEvent = new ReleaseDoneEvent();
        EventBus.getInstance().post(spaceReleasedEvent);
    }

}
