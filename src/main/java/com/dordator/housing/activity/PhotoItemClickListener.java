package com.dordator.housing.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.dordator.housing.R;
import com.dordator.housing.cropimg.CropImageActivity;
import com.dordator.housing.cropimg.PhotoModel;

/**
 * A tap on a photo of a publish form crops it again (request 109, which replaces it); a tap on the
 * grid's add cell adds a photo as the add button does.
 */
class PhotoItemClickListener implements AdapterView.OnItemClickListener {
    private final Activity activity;

    public PhotoItemClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        PhotoModel photo = (PhotoModel) parent.getAdapter().getItem(position);
        if (photo == null) {
            activity.findViewById(R.id.addImg).performClick();
            return;
        }
        Intent intent = new Intent(activity, CropImageActivity.class);
        intent.putExtra("oneImg", photo);
        activity.startActivityForResult(intent, 109);
    }
}
