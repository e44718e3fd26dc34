package com.dordator.housing.activity;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.dordator.housing.view.MenuActionCallback;

/**
 * The shop form's photo menu: the camera writes to a new file (cropped on return), the album picks
 * up to 8 (cropped together); "取消" does nothing.
 */
class MenuItemListener implements MenuActionCallback {
    private final ReleaseStoreActivity activity;

    public MenuItemListener(ReleaseStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void getCheckedTexts(int[] which) {
        switch (which[0]) {
            case 0:
                activity.imageFile = ReleaseStoreActivity.createImageFile();
                Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                camera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(activity.imageFile));
                activity.startActivityForResult(camera, 108);
                break;
            case 1:
                Intent album = new Intent(activity, AlbumActivity.class);
                album.putExtra("maxNum", 8);
                album.putExtra("selecteImages", activity.photos);
                activity.startActivityForResult(album, 107);
                break;
            default:
                break;
        }
    }
}
