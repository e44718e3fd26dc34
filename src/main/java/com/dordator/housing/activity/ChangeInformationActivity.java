/*
 * Lets the user edit their profile: name, sex, phone, company and avatar. onCreate fills the
 * fields from the intent extras and from PreferUserUtils, and makes the name read-only for
 * official or state-1 users. Tapping the avatar opens a photo menu. Camera results (request 1) and
 * gallery results (request 2) are both sent to a 250×250 crop (request 3), and the cropped bitmap
 * is kept in avatarBitmap. Submit sends CHANGEINFORM. On success the values are saved locally;
 * then either the avatar is compressed and posted through uploadHandler, or a success dialog is
 * shown whose button sets result 113 and finishes.
 */
package com.dordator.housing.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.dordator.housing.R;
import com.dordator.housing.base.BaseSwipeActivity;
import com.dordator.housing.data.PreferUserUtils;
import com.dordator.housing.event.ChangeInformationEvent;
import com.dordator.housing.event.EventBus;
import com.dordator.housing.git.inject.InjectView;
import com.dordator.housing.http.NetworkTask;
import com.dordator.housing.http.RequestManager;
import com.dordator.housing.http.ServiceMap;
import com.dordator.housing.http.response.BaseResult;
import com.dordator.housing.http.send.ChangeInformParam;
import com.dordator.housing.tools.ImageCompressor;
import com.dordator.housing.tools.ImageUrlUtils;
import com.dordator.housing.tools.ViewClickListener;
import com.dordator.housing.view.CircleImageView;
import com.dordator.housing.view.PhotoMenuListener;
import com.dordator.housing.view.ShowToUpMenu;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.util.Date;

/**
 * 个人信息界面
 */
public class ChangeInformationActivity extends BaseSwipeActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    @InjectView(R.id.common_back_btn_iv)
    private ImageView backButton;

    @InjectView(R.id.changeInf_name_et)
    private EditText nameEdit;

    @InjectView(R.id.changeInf_sex_RG)
    private RadioGroup sexGroup;
    @InjectView(R.id.changeInf_TelN_et)
    private EditText phoneEdit;
    @InjectView(R.id.changeInf_Company_et)
    private EditText companyEdit;
    @InjectView(R.id.changeInf_boy_rb)
    private RadioButton boyRadio;
    @InjectView(R.id.changeInf_girl_rb)
    private RadioButton girlRadio;
    @InjectView(R.id.changeInf_submit_btn)
    private Button submitButton;
    @InjectView(R.id.change_CircleImageView)
    private CircleImageView avatarView;

    private String avatarUrl;
    private int isOfficial;
    private String companyName;// 公司名称
    private String userName;// 用户姓名
    /**
     * Request 1 reads the camera photo from this file, so it must point at the camera's output
     * before that result comes back.
     */
    File photoFile;
    private Bitmap avatarBitmap;

    ProgressDialog progressDialog2;
    ChangeInformParam param;
    /**
     * Holds "男", "女" or "" when no sex is stored or chosen; submit refuses the empty value.
     */
    public String sex = "";
    PhotoMenuListener menuListener = new AvatarMenuListener(this);
    String cachedValue = null;
    Date updateTime = null;
    AsyncHttpResponseHandler uploadHandler = new AvatarUploadHandler(
            this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_information);

        Intent intent = getIntent();
        avatarUrl = intent.getStringExtra("hearUrl");
        // Defaults to -1 when the extra is missing; only the value 1 is treated as official in
        // this class.
        isOfficial = intent.getIntExtra("isoffical", -1);
        companyName = intent.getStringExtra("company");
        userName = intent.getStringExtra("username");
        // The name field is disabled only when the intent marks the user official and passes no
        // username.
        if (1 == this.isOfficial && TextUtils.isEmpty(userName)) {
            nameEdit.setEnabled(false);
        }

        if (!TextUtils.isEmpty(companyName)) {
            companyEdit.setText(companyName);
        }
        String name = PreferUserUtils.getInstance(this).getName();
        nameEdit.setText(name);
        // For official users per the preferences, and for non-official users in state 1, the key
        // listener is removed. This makes the name read-only while keeping it clickable, and it is
        // restyled to look like plain text.
        if (!PreferUserUtils.getInstance(this).isOfficial()) {
            if (1 == PreferUserUtils.getInstance(this).getState()) {
                nameEdit.setKeyListener(null);
                nameEdit.setTextColor(getResources().getColorStateList(R.color.black_dark));
                nameEdit.setTextSize(14);
            }
        }
        if (PreferUserUtils.getInstance(this).isOfficial()) {
            nameEdit.setKeyListener(null);
            nameEdit.setTextColor(getResources().getColorStateList(R.color.black_dark));
            nameEdit.setTextSize(14);
        }
        // Puts the cursor after the last character of the prefilled name.
        if (!TextUtils.isEmpty(name)) {
            nameEdit.setSelection(name.length());
        }
        sex = PreferUserUtils.getInstance(this).getSex();
        if ("男".equals(sex)) {
            boyRadio.setChecked(true);
        } else if ("女".equals(sex)) {
            girlRadio.setChecked(true);
        }
        phoneEdit.setText(PreferUserUtils.getInstance(this).getTelephoneNum());

        // Back and submit are wrapped in ViewClickListener with this activity, while the avatar
        // and name fields use this activity directly.
        backButton.setOnClickListener(new ViewClickListener(this));
        submitButton.setOnClickListener(new ViewClickListener(this));
        sexGroup.setOnCheckedChangeListener(this);
        avatarView.setOnClickListener(this);
        nameEdit.setOnClickListener(this);
        Glide.with(ChangeInformationActivity.this).load(ImageUrlUtils.getImageUrl(avatarUrl)).into(avatarView);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.change_CircleImageView:
                // Three items are offered; the choice is handled by menuListener.
                String[] titles = {"拍照", "从相册选择",
                        "取消"};
                ShowToUpMenu.newInstance(this, getSupportFragmentManager())
                        .setTitle("选择功能").setItems(titles)
                        .setListener(menuListener).show();
                break;
            case R.id.changeInf_name_et:
                // Only the intent flag triggers this toast; a name locked through the preferences
                // gives no message.
                if (1 == isOfficial) {
                    Toast.makeText(this, "官方经纪人不能修改姓名！", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.changeInf_submit_btn:
                // The parameters are kept in a field because onTaskComplete saves the submitted
                // values from it, not from the edit fields.
                param = new ChangeInformParam();
                param.uid = PreferUserUtils.getInstance(this).getUid();
                param.truename = nameEdit.getText().toString();
                param.mobile = phoneEdit.getText().toString();
                param.sex = sex;
                param.company = companyEdit.getText().toString();
                // Only name and sex are required; phone and company may be sent empty.
                if (!TextUtils.isEmpty(param.truename)
                        && !TextUtils.isEmpty(param.sex)) {
                    RequestManager.getInstance(this).execute(param, ServiceMap.CHANGEINFORM, 10, this);
                } else {
                    Toast.makeText(this, "信息不能为空", Toast.LENGTH_SHORT).show();
                }
                break;
            // This is the button in the success dialog built in onTaskComplete; result code 113 is
            // returned to the caller.
            case R.id.dialog_dismiss:
                setResult(113);
                finish();
                break;
            case R.id.common_back_btn_iv: {
                // The soft keyboard is hidden before finishing so it doesn't stay on screen; the
                // case then falls into default, which only breaks.
                ImageUrlUtils.hideSoftInput(this);
                finish();
            }
            default:
                break;
        }
    }

    static void postChangeInformationEvent() {
        ChangeInformationEvent event = new ChangeInformationEvent();
        EventBus.getDefault().post(event);
    }

    static boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        switch (requestCode) {
            case 1: // from camera
                // Only the camera result checks resultCode; the gallery and crop cases check for a
                // non-null intent instead.
                if (resultCode != RESULT_OK) {
                    break;
                }
                // The camera photo is only cropped when external storage is mounted; otherwise the
                // user is told no storage card was found.
                if (isExternalStorageMounted()) {
                    startCrop(Uri.fromFile(photoFile));
                    // 开启一个Activity
                } else {
                    Toast.makeText(this, "未找到存储卡，无法存储照片！",
                            Toast.LENGTH_SHORT).show();
                }
                break;
            case 2: // from gallery
                if (intent != null) {
                    startCrop(intent.getData());
                }
                break;
            // Because the crop asks for return-data, the bitmap comes back in the "data" extra.
            // With a null intent the method returns before calling super; otherwise it falls into
            // default and reaches super.
            case 3: // from crop
                if (intent != null) {
                    avatarBitmap = intent.getParcelableExtra("data");
                    avatarView.setImageBitmap(avatarBitmap);
                } else {
                    return;
                }
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    private void startCrop(Uri uri) {
        // Asks the system crop activity for a 1:1, 250×250 JPEG with face detection off. The
        // bitmap is returned in the result intent rather than saved to a file, and the result
        // comes back as request 3.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", 250);
        intent.putExtra("outputY", 250);
        intent.putExtra("outputFormat", "JPEG");
        intent.putExtra("noFaceDetection", true);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, 3);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other id leaves sex unchanged.
        switch (checkedId) {
            case R.id.changeInf_boy_rb:
                sex = "男";
                break;
            case R.id.changeInf_girl_rb:
                sex = "女";
                break;
        }
    }

    @Override
    public final void onTaskComplete(NetworkTask task) {
        super.onTaskComplete(task);
        if (task.serviceMap.getApiName().equals(
                ServiceMap.CHANGEINFORM.getApiName())) {
            BaseResult result = task.result;
            if (task.isSuccess()) {
                // The values stored are the ones sent in param, so edits made after tapping submit
                // are not saved.
                PreferUserUtils.getInstance(this).setName(param.truename);
                PreferUserUtils.getInstance(this).setSex(param.sex);
                PreferUserUtils.getInstance(this).setTelephoneNum(param.mobile);
                PreferUserUtils.writeString(getApplicationContext(), PreferUserUtils.AccountField.COMPANY, param.company);
                // The avatar is uploaded only after the profile save succeeds, and only when a
                // cropped bitmap exists.
                if (avatarBitmap != null) {
                    progressDialog2 = ProgressDialog.show(context, null, "正在上传图片，请稍候...");
                    try {
                        File to = ImageCompressor.saveBitmapToFile(avatarBitmap);
                        if (to.exists()) {
                            Bitmap bitmap = BitmapFactory.decodeFile(to.getAbsolutePath());
                            avatarView.setImageBitmap(bitmap);
                            RequestParams params = new RequestParams();
                            String uid = PreferUserUtils.getInstance(this)
                                    .getUid();
                            // uid is sent only when non-empty, and the compressed image goes in
                            // the "file" part.
                            if (!TextUtils.isEmpty(uid))
                                params.put("uid", uid);
                            params.put("file", to);
                            // The upload URL is the api_base_url string resource followed by the
                            // avatar upload path, and its reply goes to uploadHandler.
                            new AsyncHttpClient()
                                    .post(getString(R.string.api_base_url) + "app/index.php/Upuserface/index/",
                                            params, uploadHandler);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // If compressing or posting throws, the progress dialog is closed and a
                        // failure toast is shown.
                        if (progressDialog2.isShowing()) {
                            progressDialog2.dismiss();
                        }
                        Toast.makeText(this, "头像上传失败", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Without a new avatar, a custom dialog confirms the save. Its button uses
                    // this activity as listener, so the dialog_dismiss case in onClick runs.
                    final AlertDialog dialog = new AlertDialog.Builder(this)
                            .create();
                    LayoutInflater inflate = LayoutInflater.from(this);

                    View view = inflate.inflate(R.layout.dialog_show_view, null);
                    dialog.setView(view, 0, 0, 0, 0);
                    Button bt = (Button) view.findViewById(R.id.dialog_dismiss);
                    TextView tv = (TextView) view.findViewById(R.id.dialog_message);
                    tv.setText("修改资料成功");
                    bt.setOnClickListener(this);
                    dialog.show();
                }
            } else {
                Toast.makeText(this, result.msg, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
