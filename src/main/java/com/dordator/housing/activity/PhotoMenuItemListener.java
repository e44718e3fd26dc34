/*
 * Handles the two-item photo menu of the land form: the first item starts the camera writing into
 * a fresh file, and the second opens the gallery picker. The activity's result handler tells them
 * apart by request code 108 or 107.
 */
package com.dordator.housing.activity;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.dordator.housing.view.ShowToUpMenuListener;

/**
 * "拍照" (request 108, into imageFile) or "从相册选择" (request 107) for the land form's photos.
 */
class PhotoMenuItemListener implements ShowToUpMenuListener {
    private final ReleaseLandActivity activity;

    public PhotoMenuItemListener(ReleaseLandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void getCheckedTexts(int[] which) {
        if (which[0] == 0) {
            // Kept on the activity so that the handler for result 108 can find the picture the
            // camera writes to this file.
            activity.imageFile = ReleaseLandActivity.createImageFile();
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(activity.imageFile));
            activity.startActivityForResult(intent, 108);
        } else if (which[0] == 1) {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            activity.startActivityForResult(intent, 107);
        }
    }
}
