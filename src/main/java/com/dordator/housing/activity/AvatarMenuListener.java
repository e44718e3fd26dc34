/*
 * Acts on the avatar menu choice: index 0 makes a new photo file and starts the camera writing
 * into it through a FileProvider uri, request code 1; index 1 starts the gallery picker, request
 * code 2; any other index does nothing.
 */
package com.dordator.housing.activity;

import android.content.Intent;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.dordator.housing.tools.ImageCompressor;
import com.dordator.housing.view.PhotoMenuListener;

import java.io.File;

/**
 * The avatar menu: "拍照" opens the camera (result 1, into photoFile), "从相册选择" the gallery (result 2), "取消"
 * nothing.
 */
class AvatarMenuListener implements PhotoMenuListener {
    private final ChangeInformationActivity activity;

    public AvatarMenuListener(ChangeInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void getCheckedTexts(int[] which) {
        if (which[0] == 0) {
            // The file is kept on the activity because a camera writing to EXTRA_OUTPUT returns no
            // path for the picture.
            activity.photoFile = new File(ImageCompressor.newPhotoPath());
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The authority is the package name plus .fileprovider and must match a declared
            // provider, or getUriForFile throws IllegalArgumentException.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity,
                    activity.getPackageName() + ".fileprovider", activity.photoFile));
            activity.startActivityForResult(intent, 1);
        } else if (which[0] == 1) {
            activity.startActivityForResult(new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 2);
        }
    }
}
