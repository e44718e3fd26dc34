package com.dordator.housing.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

/**
 * The picked place goes back to the form (result 111: cityName, disName, lat, lng, kj_address);
 * without one, the user is told to pick on the map.
 */
class SearchButtonClickListener implements View.OnClickListener {
    private final SelectMapActivity activity;

    public SearchButtonClickListener(SelectMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (TextUtils.isEmpty(activity.city) || TextUtils.isEmpty(activity.district)) {
            Toast.makeText(activity, "请先在地图上选择位置", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("cityName", activity.city);
        intent.putExtra("disName", activity.district);
        intent.putExtra("lat", activity.latitude);
        intent.putExtra("lng", activity.longitude);
        intent.putExtra("kj_address", activity.address);
        activity.setResult(111, intent);
        activity.finish();
    }
}
