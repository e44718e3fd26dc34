package com.dordator.housing.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.dordator.housing.cropimg.CropImageOneActivity;

/**
 * A tap on one of the shop form's photos opens it to be cropped again (the result updates it).
 */
class GridItemClickListener implements AdapterView.OnItemClickListener {
    private final ReleaseStoreActivity activity;

    public GridItemClickListener(ReleaseStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, CropImageOneActivity.class);
        intent.putExtra("image", activity.photos.get(position));
        activity.startActivityForResult(intent, 109);
    }
}
