package com.dordator.housing.crm.activity;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.dordator.housing.view.PhotoMenuListener;

/**
 * 添加图片菜单：0 拍照（108，照片经 FileProvider 写入 photoFile），1 从相册选择一张（107），2 取消
 */
public class AddMissionMenuListener implements PhotoMenuListener {

	private final AddMissionActivity activity;

	public AddMissionMenuListener(AddMissionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void getCheckedTexts(int[] which) {
		if (which[0] == 0) {
			activity.photoFile = AddMissionActivity.createPhotoFile();
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			Uri uri = FileProvider.getUriForFile(activity, "com.dordator.housing.fileprovider", activity.photoFile);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
			intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
			activity.startActivityForResult(intent, 108);
		} else if (which[0] == 1) {
			Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			activity.startActivityForResult(intent, 107);
		}
	}
}
