/*
 * Shows the user's invite QR code together with the stored name, an official or unofficial agent
 * label, and an avatar whose path comes from the img extra. The QR image is cached per user as a
 * uid-named jpg in the app's files directory. When that file exists it is decoded and shown at
 * once; otherwise a QrcodeDownloadTask on a new thread is handed the stored invite code and that
 * target path. The avatar is loaded through Glide with DiskCacheStrategy.ALL.
 */
package com.dordator.housing.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dordator.housing.R;
import com.dordator.housing.base.BaseSwipeActivity;
import com.dordator.housing.data.PreferUserUtils;
import com.dordator.housing.git.inject.InjectView;
import com.dordator.housing.tools.ImageUrlUtils;
import com.dordator.housing.view.CircleImageView;

import java.io.File;

/**
 * 我的二维码
 */
public class MyQrcodeActivity extends BaseSwipeActivity {
    static int qrcodeState = 0;
    /**
     * 返回键
     */
    @InjectView(R.id.common_back_btn_iv)
    private ImageView backButton;
    /**
     * 二维码图片
     */
    @InjectView(R.id.pic_qrcode)
    ImageView qrcodeImage;
    /**
     * 用户昵称
     */
    @InjectView(R.id.my_tv_name)
    private TextView nameText;

    @InjectView(R.id.my_tv_subOfficial)
    private TextView subOfficialText;
    /**
     * 头像
     */
    @InjectView(R.id.Qrcode_logo)
    private CircleImageView logoImage;

    static int downloadState =0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_me_qrcode);

        Intent intent = getIntent();
        String logo = intent.getStringExtra("img");
        backButton.setOnClickListener(new QrcodeBackListener(MyQrcodeActivity.this));
        String picPath = PreferUserUtils.getInstance(context).getInviteCode();

        nameText.setText(PreferUserUtils.getInstance(context).getName());

        String subOfficial = "非官方经纪人";
        if (PreferUserUtils.getInstance(context).isOfficial()) {
            subOfficial = "官方经纪人";
        }
        subOfficialText.setText(subOfficial);

        String uid = PreferUserUtils.getInstance(context).getUid();

        // 优先使用外部存储的应用目录，否则使用内部存储
        String filesDir = null;
        // getExternalFilesDir can return null even while media is mounted, so both checks must
        // pass before the external path is used.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File externalFilesDir = getExternalFilesDir(null);
            if (externalFilesDir != null) {
                filesDir = externalFilesDir.getAbsolutePath();
            }
        }
        if (filesDir == null) {
            filesDir = getFilesDir().getAbsolutePath();
        }

        filesDir = String.valueOf(filesDir);
        // For uid 42 the path is the files directory plus 42.jpg, so each account has its own
        // cached image. A null uid is appended as the text null.
        String downloadLocation = new StringBuilder(filesDir).append(File.separator).append(uid).append(".jpg").toString();
        if (new File(downloadLocation).exists()) {
            Bitmap image = BitmapFactory.decodeFile(downloadLocation);

            qrcodeImage.setImageBitmap(image);
        } else {
            QrcodeDownloadTask qrcodeDownloadTask = new QrcodeDownloadTask(MyQrcodeActivity.this, picPath, downloadLocation);
            // The download runs on its own thread, and onCreate returns without waiting for it.
            new Thread(qrcodeDownloadTask).start();
        }

        //加载头像
        Glide.with(MyQrcodeActivity.this)
                .load(ImageUrlUtils.getImageUrl(logo))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(logoImage);
    }

}
