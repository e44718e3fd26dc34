package com.dordator.housing.fragment;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.dordator.housing.view.ShowToUpMenuListener;

/**
 * "拍照" or "从相册选择" for one attachment slot of the demand form. The camera answers with request
 * code 10 + group and the album with 20 + group (group 1 attorney letter, 2 QQ, 3 WeChat, 4 SMS);
 * "取消" does nothing.
 */
class PhotoSourceListener implements ShowToUpMenuListener {
    private final ReleaseIntentFragment fragment;
    private final String photoType;
    private final int group;

    public PhotoSourceListener(ReleaseIntentFragment fragment, String photoType, int group) {
        this.fragment = fragment;
        this.photoType = photoType;
        this.group = group;
    }

    @Override
    public void getCheckedTexts(int[] which) {
        int index = which[0];
        if (index == 0) {
            fragment.pendingPhotoType = photoType;
            fragment.cameraPhotoFile = ReleaseIntentFragment.createCameraFile();
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(fragment.cameraPhotoFile));
            fragment.startActivityForResult(intent, 10 + group);
        } else if (index == 1) {
            fragment.pendingPhotoType = photoType;
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            fragment.startActivityForResult(intent, 20 + group);
        }
    }
}
