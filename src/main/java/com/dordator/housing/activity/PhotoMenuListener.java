/*
 * Answers the industrial form's photo menu: index 0 creates a new image file, points the camera at
 * it and starts request 108; index 1 opens the gallery for request 107; any other index does
 * nothing.
 */
package com.dordator.housing.activity;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.dordator.housing.view.OnMenuItemClickListener;

/**
 * "拍照" (request 108, into photoFile) or "从相册选择" (request 107) for the industrial form's photos.
 */
class PhotoMenuListener implements OnMenuItemClickListener {
    private final ReleaseIndustryActivity activity;

    public PhotoMenuListener(ReleaseIndustryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void getCheckedTexts(int[] which) {
        if (which[0] == 0) {
            // Assigned before the camera starts, so that the handler for result 108 can read the
            // captured picture from photoFile.
            activity.photoFile = ReleaseIndustryActivity.createImageFile();
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(activity.photoFile));
            activity.startActivityForResult(intent, 108);
        } else if (which[0] == 1) {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            activity.startActivityForResult(intent, 107);
        }
    }
}
