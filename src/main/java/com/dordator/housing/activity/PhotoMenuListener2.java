package com.dordator.housing.activity;

import android.content.Intent;
import android.provider.MediaStore;

import com.dordator.housing.view.PhotoMenuListener;

/**
 * The avatar menu: "拍照" opens the camera (result 1), "从相册选择" the gallery (result 2), "取消"
 * nothing.
 */
class PhotoMenuListener2 implements PhotoMenuListener {
    private final ChangeInformationActivity activity;

    public PhotoMenuListener2(ChangeInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void getCheckedTexts(int[] which) {
        if (which[0] == 0) {
            activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 1);
        } else if (which[0] == 1) {
            activity.startActivityForResult(new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 2);
        }
    }
}
