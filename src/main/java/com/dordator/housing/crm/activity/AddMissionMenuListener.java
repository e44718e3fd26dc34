package com.dordator.housing.crm.activity;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.dordator.housing.view.PhotoMenuListener;

/**
 * 添加图片菜单：0 拍照（108），1 从相册选择一张（107），2 取消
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
			intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(activity.photoFile));
			activity.startActivityForResult(intent, 108);
		} else if (which[0] == 1) {
			Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			activity.startActivityForResult(intent, 107);
		}
	}
}
